/*
 * Car insurance screen where the user decides whether to add a value-added service and, if so,
 * picks one from a short list or from a full list page. initData binds the views and reads the
 * tag, product code and service list from the intent extras. initView then wires the clicks,
 * builds the adapter and applies any service flagged as default, which also blocks switching to
 * no. Item taps, the result from the full list (request 36) and the default all go through
 * setChoosedVipService, which keeps mChoosedVipInfo and the header text in step. On Next, yes
 * without a service is refused; otherwise the choice goes into the application's shared policy
 * objects before step six opens when the tag is FROM_PRO_DETAIL, or is handed back to the caller
 * as the activity result.
 */
package com.torbevan.fusepro.carstep.automate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.enyity.policy.CarInsInfo;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityCarStepSix;
import com.torbevan.fusepro.carstep.activity.ActivityVipServiceList;
import com.torbevan.fusepro.carstep.adapter.VipServiceShortAdapter;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 车险 - 选择是否需要增值服务
 * */
public class ActivityChooseAutomate extends BaseActivity {

    /**
     * These view fields are only assigned in initData, so initView and the click handlers depend
     * on initData having run first.
     */
    Button btnNext;
    View llYes;
    RadioButton rbYes;
    View llNo;
    RadioButton rbNo;
    View ll_vip_service;
    ScrollRcvList rcv_service;
    TextView tv_seemore_service;
    TextView tv_vip_service_des;
    TextView tv_vip_service_name;
    MytitleBar mytitleBar;

    /**
     * Service list from the "data" extra; its indices are the positions shared by the adapter, the
     * item click handler and the full list page.
     */
    private List<VipServiceInfo> serviceInfos;
    private VipServiceShortAdapter vipServiceShortAdapter;
    /**
     * Service currently chosen, or null when none; this is what Next saves or returns.
     */
    private VipServiceInfo mChoosedVipInfo;
    /**
     * Header text shown while nothing is chosen; it starts as the first service's product name and
     * becomes the chosen service's product name after each selection.
     */
    private String proName;

    private String productCode;
    /**
     * Only the value "FROM_PRO_DETAIL" sends Next on to step six; any other value, including null,
     * returns a result instead.
     */
    private String tag;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        btnNext = (Button) getView(R.id.btnNext);
        llYes = getView(R.id.ll_yes);
        rbYes = (RadioButton) getView(R.id.cb_yes);
        llNo = getView(R.id.ll_no);
        rbNo = (RadioButton) getView(R.id.cb_no);
        ll_vip_service = getView(R.id.ll_vip_service);
        rcv_service = (ScrollRcvList) getView(R.id.rcv_service);
        tv_seemore_service = (TextView) getView(R.id.tv_seemore_service);
        tv_vip_service_des = (TextView) getView(R.id.tv_vip_service_des);
        tv_vip_service_name = (TextView) getView(R.id.tv_vip_service_name);
        mytitleBar = (MytitleBar) getView(R.id.choose_risk_title);

        serviceInfos = new ArrayList<>();
        if (intent != null) {
            if (intent.getExtras() != null) {
                tag = intent.getExtras().getString("tag");
                productCode = intent.getExtras().getString("params");
                serviceInfos = (List<VipServiceInfo>) intent.getExtras().getSerializable("data");
            }
        }

    }

    /**
     * Runs once from initView after the adapter exists. Only the first entry flagged as default is
     * applied. With entries 0 to 2 and entries 1 and 2 both flagged, position 1 is chosen and
     * checked, and the loop breaks, so entry 2 stays unchosen. A default also dims the no row to
     * 0.4 alpha and sets hasDefault, which stops both deselection and the no option.
     */
    private void initServiceData() {
        if (serviceInfos !=null && serviceInfos.size()>0){
            proName = serviceInfos.get(0).getProductName();
            tv_vip_service_name.setText(checkNull(proName));

            //设置选择状态（默认选择）
            for (int i = 0; i < serviceInfos.size(); i++) {
                VipServiceInfo serviceInfo = serviceInfos.get(i);
                if (serviceInfo.isDefaultSelect()) {
                    llNo.setAlpha(0.4f);
                    vipServiceShortAdapter.setHasDefault(true);
                    vipServiceShortAdapter.setChoosedPos(i);
                    serviceInfo.setChecked(true);
                    setChoosedVipService(serviceInfo);
                    break;

                }
            }

            // Data is set again so the adapter draws the checked state and chosen position applied
            // above.
            vipServiceShortAdapter.setData(serviceInfos);
        }

    }

    @Override
    protected void initView() {
        super.initView();

        MyRxView.getInstance().setRxViews(btnNext, this);
        MyRxView.getInstance().setRxViews(llYes, this);
        MyRxView.getInstance().setRxViews(llNo, this);
        MyRxView.getInstance().setRxViews(tv_seemore_service, this);

        NoScrollLinnerLayoutManager noScrollLinnerLayoutManager = new NoScrollLinnerLayoutManager(this);
        rcv_service.setLayoutManager(noScrollLinnerLayoutManager);
        vipServiceShortAdapter = new VipServiceShortAdapter(this);
        rcv_service.setAdapter(vipServiceShortAdapter);

        // This first setData can receive null when the intent carried no "data" extra, because the
        // cast in initData replaces the empty list.
        vipServiceShortAdapter.setData(serviceInfos);
        mytitleBar.setTitleText(getPageTitle());
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vipServiceShortAdapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {

                // A tap on the row that is already chosen clears the choice only when that entry
                // is checked and there is no default, so a default can never be deselected. A tap
                // on any other row moves the choice to it.
                if (vipServiceShortAdapter.getChoosedPos() == position) {
                    if (serviceInfos.get(position).isChecked() && !vipServiceShortAdapter.isHasDefault()) {
                         vipServiceShortAdapter.resetChoosedPos();
                        setChoosedVipService(null);
                    }
                } else {
                    vipServiceShortAdapter.setChoosedPos(position);
                    setChoosedVipService(serviceInfos.get(position));
                }

            }
        });

        // Must run last, because it calls into vipServiceShortAdapter, which is created above.
        initServiceData();

    }

    /**
     * With null, the description shows again and the header falls back to proName. With a service,
     * the description hides, proName takes that service's product name, and the header shows the
     * service's own name.
     */
    private void setChoosedVipService(VipServiceInfo serviceInfo) {
        mChoosedVipInfo = serviceInfo;

        if (mChoosedVipInfo == null) {
            tv_vip_service_des.setVisibility(View.VISIBLE);
            tv_vip_service_name.setText(proName);

        } else {
            tv_vip_service_des.setVisibility(View.GONE);
            proName = checkNull(mChoosedVipInfo.getProductName());
            tv_vip_service_name.setText(checkNull(serviceInfo.getName()));
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_choose_automate;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * The chosen service is returned under "data" only when yes is checked; with no checked, the
     * caller gets a null "data" entry even if a service is still held.
     */
    private void backWithResult() {
        Bundle bundle = new Bundle();

        if (rbYes.isChecked()) {
            bundle.putSerializable("data", mChoosedVipInfo);
        }else {
            bundle.putSerializable("data",null);
        }

        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 增值服务列表页选择后返回
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 36 matches the one used when opening the full list in onClick. The
                // returned position resyncs the adapter's highlight, and getInt yields 0 if the
                // list page sent no position.
                case 36:
                    if (data != null) {
                        if (data.getExtras() != null) {

                            VipServiceInfo serviceInfo = (VipServiceInfo) data.getExtras().getSerializable("data");
                            int position = data.getExtras().getInt("position");

                            vipServiceShortAdapter.setChoosedPos(position);
                            setChoosedVipService(serviceInfo);
                        }
                    }

                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Selecting yes reveals the service panel; a repeat tap while yes is already checked
            // does nothing.
            case R.id.ll_yes:
                if (!rbYes.isChecked()) {
                    rbYes.setChecked(true);
                    rbNo.setChecked(false);
                    ll_vip_service.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_no:
                // No is ignored when it is already selected or when a default service exists, so a
                // default cannot be declined.
                if (rbNo.isChecked() || vipServiceShortAdapter.isHasDefault()) {
                    return;
                }
                rbYes.setChecked(false);
                rbNo.setChecked(true);
                ll_vip_service.setVisibility(View.GONE);
                break;

            case R.id.tv_seemore_service:
                // Passes the whole list and the current position to the full list page, which
                // answers through onActivityResult with request 36.
                bundle.putSerializable("data", (Serializable) serviceInfos);
                bundle.putInt("position", vipServiceShortAdapter.getChoosedPos());
                StartPageInfor.getInstance().setType("");
                startActivity(ActivityVipServiceList.class, false, bundle, 36);
                break;

            case R.id.btnNext:
                // Yes with no service chosen stops here and shows a hint.
                if (rbYes.isChecked() && mChoosedVipInfo == null) {
                    showMsg(getString(R.string.car_automate_hint));
                    return;
                }

                if ("FROM_PRO_DETAIL".equals(tag)){

                    // Both shared objects must be present for the choice to be stored; if either
                    // is null, nothing is written, but step six still opens.
                    CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
                    CarInsInfo carInsInfo = FuseApplication.INS.getParamHolder().getCarInsInfo();
                    if (carPolicyParam != null && carInsInfo != null) {
                        if (rbYes.isChecked()) {
                            carPolicyParam.setCarRentalService(mChoosedVipInfo);
                            carInsInfo.setVipServiceInfo(mChoosedVipInfo);
                        }else {

                            carPolicyParam.setCarRentalService(null);
                            carInsInfo.setVipServiceInfo(null);
                        }

                        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
                        FuseApplication.INS.getParamHolder().setCarInsInfo(carInsInfo);
                    }

                    // The bundle is empty on this path; step six reads the choice from the
                    // application's param holder instead.
                    startActivity(ActivityCarStepSix.class, false, bundle);

                }else {
                    backWithResult();
                }
                break;

        }
    }



}
