/*
 * Edits the logged-in agent's profile: name, email, address, occupation and location. initView
 * fills the form from the agent info held by FuseApplication and seeds choosedOcc and choosedLoc
 * from it. Occupation and location are chosen in ActivityChooseItem, and both option lists come
 * from one occuAndLoc request made the first time either row is tapped. The picker returns a
 * position that indexes occInfo or locationInfo. Pressing update validates the form, builds an
 * EditAgentParam from the fields and choices, and posts it; a successful reply closes the screen.
 * The address text comes from EditAddressDialog through onAddressConfirm.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.OccLocInfo;
import com.torbevan.fusepro.carstep.entity.OccLocInfoItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.EditAgentParam;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.EditAddressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 修改
 */

public class ActivityUbah extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, EditAddressDialog.OnAddressChoosedListener {
    TextView tv_changepass;
    /**
     * Picker request codes. They are also passed as the type to getOccLocList and showChooseItem,
     * and onActivityResult uses them to tell the two results apart.
     */
    private static final int OCC = 101;
    private static final int LOCATION = 102;
    EditText ed_name;
    EditText ed_email;
    EditText ed_mobile;
    TextView tv_address;
    Button btn_update;
    View ll_occupation;
    TextView tv_occupation;
    View ll_location;
    TextView tv_location;

    /**
     * Option lists from the server. A null list is what makes a row tap fetch the lists instead of
     * opening the picker directly.
     */
    private List<OccLocInfoItem> locationInfo, occInfo;
    /**
     * Current choices sent in the update. They are seeded from the agent info in initView and
     * replaced by picker results. Both stay null when no agent info is held.
     */
    private OccLocInfoItem choosedLoc, choosedOcc;
    View ll_input_other;
    EditText ed_other_occupation;

    /**
     * Display strings built once from the lists and reused on later openings. Their order matches
     * the lists, so a returned position indexes both.
     */
    private ArrayList<String> occStrs, locationStrs;
    /**
     * Address parts stored by onAddressConfirm. The update sends the combined text from tv_address
     * instead.
     */
    private String province, city, address;

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected int contentView() {
        return R.layout.activity_ubah_profil;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_changepass = getView(R.id.ungh_tv_changepass);
        ed_name = getView(R.id.ubah_ed_name);
        ed_email = getView(R.id.ubah_ed_email);
        btn_update = getView(R.id.ubah_btn_update);
        ed_mobile = getView(R.id.ubah_ed_mobile);
        tv_address = getView(R.id.ubah_ed_address);

        ll_occupation = getView(R.id.ll_occupation);
        tv_occupation = getView(R.id.tv_occupation);

        ll_location = getView(R.id.ll_location);
        tv_location = getView(R.id.tv_location);

        ll_input_other = getView(R.id.ll_input_other);
        ed_other_occupation = getView(R.id.ed_other_occupation);
    }

    @Override
    protected void initView() {
        super.initView();
        //设置代理人信息
        AgentInfo agentInfo = FuseApplication.INS.getParamHolder().getAgentInfo();

        if (agentInfo != null) {
            ed_name.setText(checkNull(agentInfo.getAgentName()));
            ed_email.setText(checkNull(agentInfo.getEmail()));
            ed_mobile.setText(checkNull(agentInfo.getMobile()));
            tv_address.setText(checkNull(agentInfo.getAddress()));

            // A saved free-text occupation is shown as the generic "other" label, with the input
            // revealed and prefilled and the id set to "-1". Otherwise the saved occupation id and
            // name are used.
            choosedOcc = new OccLocInfoItem();
            if (!TextUtils.isEmpty(agentInfo.getOther())) {
                choosedOcc.setOther(agentInfo.getOther());
                choosedOcc.setId("-1");

                ll_input_other.setVisibility(View.VISIBLE);
                ed_other_occupation.setText(agentInfo.getOther());
                tv_occupation.setText(getString(R.string.item_other));
            } else {
                choosedOcc.setId(agentInfo.getOccupationId());
                choosedOcc.setValue(agentInfo.getOccupation());
                tv_occupation.setText(checkNull(agentInfo.getOccupation()));
            }

            choosedLoc = new OccLocInfoItem();
            choosedLoc.setId(agentInfo.getLocationId());
            choosedLoc.setValue(agentInfo.getLocation());
            tv_location.setText(checkNull(agentInfo.getLocation()));
        }

        // Taps on these views go through MyRxView to onClick.
        MyRxView.getInstance().setRxViews(tv_changepass, this);
        MyRxView.getInstance().setRxViews(btn_update, this);
        MyRxView.getInstance().setRxViews(tv_address, this);
        MyRxView.getInstance().setRxViews(ll_location, this);
        MyRxView.getInstance().setRxViews(ll_occupation, this);
    }

    // 获取职位和地点 type ==》 职位还是地点
    private void getOccLocList(final int type) {
        // This request has its own listener, so its reply never reaches the activity-level
        // onResponse, which closes the screen on any success.
        okHttpUtil.postTextJSONBody(ActivityUbah.this, "/insurance-finance-vs-api/api/fuse/agent/occuAndLoc", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        OccLocInfo locInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), OccLocInfo.class);
                        if (locInfo != null) {
                            // OccLocInfoItem.getOther is appended as the last occupation entry.
                            // Both lists are stored whichever type was asked for, so a later tap
                            // on the other row opens without a request.
                            occInfo = locInfo.getOccupationInfo();
                            if (occInfo != null)
                                occInfo.add(OccLocInfoItem.getOther(ActivityUbah.this));
                            locationInfo = locInfo.getLocationInfo();

                            // Opens the picker for the row that triggered the load.
                            showChooseItem(type);
                        }
                    } else
                        showMsg(baseResponse.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String error) {
                showMsg(error);
            }
        });
    }

    // 显示选择选项
    private void showChooseItem(int type) {
        // The request code equals the type, so the result comes back to the matching branch of
        // onActivityResult. An unknown type still opens the picker, with an empty bundle.
        Bundle bundle = new Bundle();
        if (type == OCC) {
            if (occStrs == null)
                occStrs = getShowInfo(occInfo);
            bundle.putString("viewTitle", getString(R.string.ubah_occupation));
            bundle.putStringArrayList("data", occStrs);
        } else if (type == LOCATION) {
            if (locationStrs == null)
                locationStrs = getShowInfo(locationInfo);
            bundle.putString("viewTitle", getString(R.string.ubah_location));
            bundle.putStringArrayList("data", locationStrs);
        }
        startActivity(ActivityChooseItem.class, false, bundle, type);
    }

    // 转换显示信息
    private ArrayList<String> getShowInfo(List<OccLocInfoItem> items) {

        // A null or empty list gives an empty result. Otherwise each item's value is added in list
        // order.
        ArrayList<String> shownValues = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (OccLocInfoItem infoItem : items)
                shownValues.add(infoItem.getValue());
        }
        return shownValues;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // "content" defaults to "" when absent. With five occupations plus the appended entry,
            // position 5 picks that entry and reveals the free-text input.
            String content = data.getExtras().getString("content", "");
            int pos = data.getExtras().getInt("position");

            if (requestCode == OCC) {
                tv_occupation.setText(content);
                // The position indexes the same list that produced the strings, so both must keep
                // the same order.
                choosedOcc = occInfo.get(pos);
                if (choosedOcc.isOtherItem())
                    ll_input_other.setVisibility(View.VISIBLE);
                else
                    ll_input_other.setVisibility(View.GONE);
            } else if (requestCode == LOCATION) {
                choosedLoc = locationInfo.get(pos);
                tv_location.setText(content);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ungh_tv_changepass:
                startActivity(ActivityChangePassWord.class, false);
                break;
            case R.id.ubah_ed_address:
                new EditAddressDialog(this, this, this);
                break;
            case R.id.ubah_btn_update:
                if (checknullOk()) {
                    // PK_ID is set only when a user is stored. The address is sent as the
                    // displayed combined text.
                    EditAgentParam param = new EditAgentParam();
                    Customer customer = SharePrefsUtil.getInstance().getUser();
                    if (customer != null)
                        param.setPK_ID(customer.getAccountPkId());
                    param.setName(getTextStr(ed_name));
                    param.setEmail(getTextStr(ed_email));
                    param.setAddress(getTextStr(tv_address));
                    param.setLocationInfo(choosedLoc);
                    // A free-text occupation sends only the typed text, with id and value cleared.
                    // A listed occupation clears other, so only its id and value go out. This
                    // changes choosedOcc itself.
                    if (choosedOcc.isOtherItem()) {
                        choosedOcc.setValue(null);
                        choosedOcc.setId(null);
                        choosedOcc.setOther(getTextStr(ed_other_occupation));
                    } else
                        choosedOcc.setOther(null);
                    param.setOccupationInfo(choosedOcc);

                    // Logs the request body before it is posted.
                    Logger.d("editagent---->", JSON.toJSONString(param));
                    okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/updateInfo", JSON.toJSONString(param), this);
                }
                break;
            // The first tap on either row loads both lists; later taps open the picker from
            // memory.
            case R.id.ll_location:
                if (locationInfo != null)
                    showChooseItem(LOCATION);
                else
                    getOccLocList(LOCATION);
                break;
            case R.id.ll_occupation:
                if (occInfo != null)
                    showChooseItem(OCC);
                else
                    getOccLocList(OCC);
                break;
        }
    }

    // 检查输入信息
    private boolean checknullOk() {
        if (TextUtils.isEmpty(getTextStr(ed_name))) {
            showMsg(getString(R.string.ubah_hint_name));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_mobile))) {
            showMsg(getString(R.string.ubah_hint_mobile));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_occupation))) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.ubah_occupation)));
            return false;
        }
        if (choosedOcc != null && choosedOcc.isOtherItem() && TextUtils.isEmpty(getTextStr(ed_other_occupation))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.ubah_occupation)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_location))) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.ubah_location)));
            return false;
        }
        if (!TextUtil.complileEmail(getTextStr(ed_email))) {
            showMsg(getString(R.string.ubah_hint_email));
            return false;
        }
        return true;
    }

    @Override
    public void onResponse(String url, String response) {
        // Only the updateInfo request uses this listener, so any success closes the screen.
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            if (baseResponse.isSuccess()) {
                finish();
            } else
                showMsg(baseResponse.getErrorCode());
        }
    }

    @Override
    public void onFailure(String url, String error) {
        showMsg(error);
    }

    @Override
    public void onAddressConfirm(String postCode, String province, String city, String addressDetail) {
        // The parts are kept in fields, and the view shows the combined string from
        // TextUtil.getAddress.
        this.province = province;
        this.city = city;
        this.address = addressDetail;

        tv_address.setText(TextUtil.getAddress(province, city, addressDetail));
    }

    @Override
    public void onAddressFail(String error) {
        showMsg(error);
    }
}
