/*
 * Shows the list of other insurance products and sends a tapped product to its own purchase screen
 * once the agent's profile has both an email and an address. The list is fetched once in initView.
 * A tap stores the row in pos and asks for the agent's details. onResponse tells the three
 * requests apart by URL: it either opens a dialog to fill in a missing email or address, posting
 * an update whose success continues the flow, or goes straight to showHint. The hint dialog's
 * button then switches on the product's policy type to pick the target screen and its extras. The
 * screen also sets up a display currency and finishes itself when the "CarstInsuranceFinish" event
 * arrives.
 */
package com.torbevan.fusepro.otherIns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.AmountUnit;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.dialogFragment.BottomDialogFragment;
import com.example.baselibrary.widget.dialogFragment.CurrencyBean;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.EditAgentParam;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.otherIns.adapter.OtherListAdapter;
import com.torbevan.fusepro.otherIns.entity.OherProParam;
import com.torbevan.fusepro.otherIns.viewMode.OtherInsViewMode;
import com.torbevan.fusepro.utils.TabPosRecorder;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.OtherInsInputAdsDialog;

import java.util.HashMap;
import java.util.List;

/**
 * All three requests (product list, agent detail, agent update) report to the single onResponse
 * below.
 */
public class ActivityOtherList extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    XRecyclerView lv_addrisk;
    OtherInsViewMode viewMode;
    private OtherListAdapter adapter;
    MytitleBar mytitleBar;
    /**
     * Set by the agent-detail response; updateInfo reads the agent name from it, so an update can
     * only follow a successful detail request.
     */
    private AgentInfo agentInfo;
    /**
     * Index of the last tapped row. It is read later, after asynchronous responses, so it must
     * still be a valid index into the adapter's data at that point.
     */
    private int pos;

    @Override
    protected int contentView() {
        return R.layout.activity_otherlist;
    }

    /**
     * Only looks up the views; initView uses them, so it relies on this running first.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mytitleBar = (MytitleBar) getView(R.id.choose_risk_title);
        lv_addrisk = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
    }

    @Override
    protected void initView() {
        super.initView();
        AppManager.getAppManager().setTarget(this);
        TabPosRecorder.getInstance().setmPos(9);
        TabPosRecorder.getInstance().setChangeEnable(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lv_addrisk.setLayoutManager(linearLayoutManager);
        // Refresh and load-more are both off, so the list is filled only by the single getData
        // call at the end of initView.
        lv_addrisk.setLoadingMoreEnabled(false);
        lv_addrisk.setPullRefreshEnabled(false);
        adapter = new OtherListAdapter(this, R.layout.item_other);
        lv_addrisk.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View v) {
                // The tap does not navigate directly; it starts the profile check, and navigation
                // happens only after the checks in onResponse pass.
                pos = position;
                checkPersonInfo();
            }
        });
        //判断用户货币
        Customer customer = SharePrefsUtil.getInstance().getUser();
        // A stored customer supplies the currency directly; otherwise the currency list is fetched
        // through the ViewModel.
        if (customer != null) {
            CurrencyBean bean = new CurrencyBean();
            bean.setCurrency(customer.getCurrency());
            AmountUnit.getInstance().setCurrencyBean(bean);
        } else {
            // viewMode is created only in this branch, so it stays null whenever a stored customer
            // exists.
            viewMode = ViewModelProviders.of(this).get(OtherInsViewMode.class);
            viewMode.otherCurrency();
            viewMode.getDatas().observe(this, new Observer<BaseResult>() {
                @Override
                public void onChanged(BaseResult baseResult) {
                    if (baseResult.getResultObj() != null) {
                        List<CurrencyBean> datas = JSON.parseArray(JSON.toJSONString(baseResult.getResultObj()), CurrencyBean.class);
                        // The first currency returned becomes both the title text and the active
                        // currency, and tapping the title's right side opens the CURRENCY bottom
                        // picker.
                        if (datas.size() > 0) {
                            mytitleBar.setRightText(datas.get(0).getCurrency());
                            AmountUnit.getInstance().setCurrencyBean(datas.get(0));
                            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BottomDialogFragment fragment = BottomDialogFragment.getInstance("CURRENCY", "", "");
                                    fragment.show(getSupportFragmentManager(), "CURRENCY");
                                }
                            });
                        }
                    }
                }
            });
        }
        // ActivityOtherInsurance posts this event from its success dialog, so the list closes
        // together with the finished order screen.
        LiveEventBus.get().with("CarstInsuranceFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        getData();
    }

    private void getData() {
        HashMap<String, String> paramsText = new HashMap<>();
        // Sends the app's request language so product names come back in that language.
        paramsText.put("language", FuseApplication.INS.getLanguageForRequest(this));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/other/queryOtherProductList", JSON.toJSONString(paramsText), this);
    }

    /**
     * With no stored user, no request is sent and the tap has no visible effect.
     */
    private void checkPersonInfo() {
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            HashMap<String, String> paramsText = new HashMap<>();
            paramsText.put("mobile", user.getMobile());
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(paramsText), this);
        }
    }

    /**
     * Only builds the dialog; the product lookup and navigation happen inside its button click.
     */
    private void showHint(int position) {
        final GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(getString(R.string.hint_pop_up_content));
        dialog.setContentGrivaty(Gravity.START);
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Reads the row when the button is clicked, using the position captured at tap
                // time.
                String text = adapter.getData().get(position).getProductName();
                String type = adapter.getData().get(position).getPolicyType();
                // A null or empty policy type dismisses the dialog and opens nothing; any type not
                // listed below does the same.
                if (!TextUtils.isEmpty(type) && type != null) {
                    // Shared extras for the branches that pass the bundle; the fleet,
                    // propertyMultiyear, autoSingleYear and multiyear branches build their own
                    // extras.
                    Bundle bundle = new Bundle();
                    bundle.putString("policyType", type);
                    bundle.putString("productName", text);
                    switch (type) {
                        // All three fleet types open ActivityOtherInsurance with the "Insurance"
                        // and "type" keys that screen reads in initViews.
                        case "travelFleet":
                            StartPageInfor.getInstance().setType("travelFleet");
                            ARouter.getInstance()
                                    .build("/otherIns/ActivityOtherInsurance")
                                    .withString("Insurance", text)
                                    .withString("type", type)
                                    .navigation();
                            break;
                        case "propertyFleet":
                            StartPageInfor.getInstance().setType("propertyFleet");
                            ARouter.getInstance()
                                    .build("/otherIns/ActivityOtherInsurance")
                                    .withString("Insurance", text)
                                    .withString("type", type)
                                    .navigation();
                            break;
                        case "motorFleet":
                            StartPageInfor.getInstance().setType("motorFleet");
                            ARouter.getInstance()
                                    .build("/otherIns/ActivityOtherInsurance")
                                    .withString("Insurance", text)
                                    .withString("type", type)
                                    .navigation();
                            break;
                        case "propertyAllRisk":
                            startActivity(ActivityPropertyAllRisk.class, false, bundle);
                            break;
                        case "heavyEquipment":
                            startActivity(ActivityHeavyEqIns.class, false, bundle);
                            break;
                        case "marineCargo":
                            startActivity(ActivityMarineCargo.class, false, bundle);
                            break;
                        case "marineHull":
                            startActivity(ActivityMarineHull.class, false, bundle);
                            break;
                        case "billboardInsurance":
                            ARouter.getInstance()
                                    .build("/otherIns/BillboardInsActivity")
                                    .with(bundle)
                                    .navigation();
                            break;
                        case "moneyInsurance":
                            ARouter.getInstance()
                                    .build("/otherIns/MoneyInsActivity")
                                    .with(bundle)
                                    .navigation();
                            break;
                        case "healthInsurance":
                            startActivity(ActivityHealthIns.class, false, bundle);
                            break;
                        case "personalAccident":
                            startActivity(ActivityPA.class, false, bundle);
                            break;
                        case "contractorAllRisk":
                            startActivity(ActivityCarEar.class, false, bundle);
                            break;
                        case "propertyMultiyear":
                            ARouter.getInstance().build("/property/PropertyInsuranceOne")
                                    .withString("insurance", type)
                                    .withString("productName", text)
                                    .navigation();
                            break;
                        case "pensionPlanProgram":
                            ARouter.getInstance()
                                    .build("/otherIns/ActivityOtherDPLK")
                                    .with(bundle)
                                    .navigation();
                            break;
                        // A policyAutoType of "1" opens the single-year screen with params 3 and
                        // page type CAR; any other value, including null, uses params 4 and MOTO.
                        case "autoSingleYear"://判断是车还是摩托车
                            if("1".equals(adapter.getData().get(position).getPolicyAutoType())){
                                StartPageInfor.getInstance().setType("CAR");
                                ARouter.getInstance().build("/otherIns/CarMotorSingleOneActivity")
                                        .withInt("params",3)
                                        .withString("categoryName",text)
                                        .withString("policyType",type)
                                        .navigation();
                            } else {//摩托车
                                StartPageInfor.getInstance().setType("MOTO");
                                ARouter.getInstance().build("/otherIns/CarMotorSingleOneActivity")
                                        .withInt("params",4)
                                        .withString("categoryName",text)
                                        .withString("policyType",type)
                                        .navigation();
                            }
                            break;
                        case "carMultiyear":
                            // Clears the shared parameter holder and sets tab and type 3 with
                            // renewal type 0 before step one; motoMultiyear repeats this with 4.
                            FuseApplication.INS.clearHolder();
                            TabPosRecorder.getInstance().recordTabPos(3);
                            FuseApplication.INS.setType(3);
                            FuseApplication.INS.getParamHolder().setRenewalType(0);
                            StartPageInfor.getInstance().setType("carMultiyear");
                            //车辆多年期
                            ARouter.getInstance()
                                    .build("/carstep/ActivityCarStepOne")
                                    .withString("insurance", type)
                                    .withString("productName", text)
                                    .navigation();
                            break;
                        case "motoMultiyear":
                            FuseApplication.INS.clearHolder();
                            TabPosRecorder.getInstance().recordTabPos(4);
                            FuseApplication.INS.setType(4);
                            FuseApplication.INS.getParamHolder().setRenewalType(0);
                            StartPageInfor.getInstance().setType("motoMultiyear");
                            //摩托车多年期
                            ARouter.getInstance()
                                    .build("/carstep/ActivityCarStepOne")
                                    .withString("insurance", type)
                                    .withString("productName", text)
                                    .navigation();
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onResponse(String url, String data) {
        BaseResponse response = JSON.parseObject(data, BaseResponse.class);
        // Routes by whether the URL contains each endpoint path, because one listener serves all
        // requests.
        if (url.contains("/insurance-finance-vs-api/api/fuse/agent/detail")) {
            if (response.isSuccess()) {
                agentInfo = JSON.parseObject(JSON.toJSONString(response.getResultObj()), AgentInfo.class);
                //判断是否有地址无地址需要填写地址
                if (agentInfo != null) {
                    // A missing address or a missing email is enough to require the form; the
                    // dialog is pre-filled with whatever values exist.
                    if (TextUtils.isEmpty(agentInfo.getAddress()) || TextUtils.isEmpty(agentInfo.getEmail())) {
                        OtherInsInputAdsDialog dialog = new OtherInsInputAdsDialog(this, agentInfo.getEmail(), agentInfo.getAddress());
                        dialog.setListener(new OtherInsInputAdsDialog.onBtnClickListener() {
                            @Override
                            public void disMiss(boolean isDisMiss) {
                                // Closing the form with true also closes this list.
                                if (isDisMiss) {
                                    finish();
                                }
                            }

                            @Override
                            public void getData(String email, String address) {
                                // Submitted form values go to the agent update, and a successful
                                // update continues to showHint.
                                updateInfo(email, address);
                            }
                        });
                        dialog.show();
                    } else {
                        // With both email and address present, it goes straight to the product
                        // dialog for the tapped row.
                        showHint(pos);
                    }
                }
            } else {
                showMsg(response.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/updateInfo")) {
            if (response != null) {
                if (response.isSuccess()) {
                    // The update succeeded, so the product flow resumes for the same row stored in
                    // pos.
                    showHint(pos);
                } else {
                    showMsg(response.getErrorCode());
                }
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/other/queryOtherProductList")) {
            if (response.isSuccess()) {
                List<OherProParam> datas = JSON.parseArray(JSON.toJSONString(response.getResultObj()), OherProParam.class);
                // A null or empty result leaves the adapter's current rows unchanged.
                if (datas != null && datas.size() > 0) {
                    adapter.setData(datas);
                }
            } else {
                showMsg(response.getErrorCode());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * PK_ID is set only when a user is stored; name, email and address are always sent.
     */
    private void updateInfo(String email, String address) {
        EditAgentParam editAgentParam = new EditAgentParam();
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            editAgentParam.setPK_ID(user.getAccountPkId());
        }
        editAgentParam.setName(agentInfo.getAgentName());
        editAgentParam.setEmail(email);
        editAgentParam.setAddress(address);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/updateInfo", JSON.toJSONString(editAgentParam), this);
    }

    /**
     * Every failed request, whichever endpoint it was, only shows its message; nothing is retried.
     */
    @Override
    public void onFailure(String reqContent, String msg) {
        showMsg(msg);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
