/*
 * Shows the agent's bonus balance and sends the withdraw button to either a bank transfer screen
 * or an identity verification screen. onResume fetches the balance into monthBonusObj and re-runs
 * checkAgent, which shows or hides the withdraw button from the agent detail reply; initView also
 * runs checkAgent. Tapping withdraw calls checkIdentity, which posts the same agent detail request
 * but with the activity itself as listener, so that reply reaches the class-level onResponse
 * instead of an anonymous one. monthBonusObj is the shared state: the balance reply writes it and
 * the withdraw path reads it when launching the transfer screen.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.personData.AgentDetailBean;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.helper.AnalyticsHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.verify.ActivityVerify;

import java.util.HashMap;
import java.util.Map;

public class ActivityBonusAccount
        extends BaseActivity
        implements OkHttpUtil.OnDownDataCompletedListener
{
    TextView      tv_bonus_balance;
    View          ll_bonus_history;
    View          ll_withdraw_history;
    Button        btn_withdraw;
    /**
     * Holds the last balance reply. It stays null until getData succeeds and is handed to
     * ActivityBankTrans as it stands, so a withdraw tap before the reply arrives puts null under
     * "data".
     */
    private MonthBonusObj monthBonusObj;

    @Override
    protected void initData(Intent intent)
    {
        super.initData(intent);
        tv_bonus_balance = (TextView) getView(R.id.tv_fuse_bonus);
        ll_bonus_history = getView(R.id.ll_fuse_bonus_history);
        ll_withdraw_history = getView(R.id.ll_withdraw_history);
        btn_withdraw = (Button) getView(R.id.btn_withdraw);
    }

    @Override
    protected void initView()
    {
        super.initView();
        MyRxView.getInstance().setRxViews(ll_bonus_history, this);
        MyRxView.getInstance().setRxViews(btn_withdraw, this);
        MyRxView.getInstance().setRxViews(ll_withdraw_history, this);
        // Registers this screen with AppManager; ActivityChangePassWord calls finishaftertarget on
        // the same manager after a successful password change.
        AppManager.getAppManager().setTarget(this);
        checkAgent();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every return to the screen, so the button visibility and the balance both follow
        // the latest server replies.
        checkAgent();
        getData();
    }

    @Override
    protected int contentView()
    {
        return R.layout.activity_bonus_account;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Handles the three views passed to MyRxView in initView: the two history rows log an
        // analytics event and open their list, while withdraw defers to checkIdentity.
        switch (v.getId()){
                case R.id.ll_fuse_bonus_history:
                        AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedTransactionHistoryList);
                        startActivity(ActivityBonusHistory.class,false);
                        break;
                case R.id.btn_withdraw:
                        checkIdentity();
                        break;
                case R.id.ll_withdraw_history:
                        AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedTransactionWithdrawList);
                        startActivity(ActivityWithdrawHistory.class,false);
                        break;
        }
    }

    @Override
    protected BpPageInfor setThisPage()
    {
        return null;
    }



    private void getData()
    {
        // The balance endpoint is sent no parameters, only an empty JSON object.
        String        strData = "{}";
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", strData, new OkHttpUtil.OnDownDataCompletedListener()
        {
            @Override
            public void onResponse(String url, String json)
            {
                // The result object is serialized back to JSON and parsed again to turn fastjson's
                // generic value into a MonthBonusObj.
                BaseResponse mBaseResponse = JSON.parseObject(json, BaseResponse.class);
                if (mBaseResponse.isSuccess())
                {
                    monthBonusObj = JSON.parseObject(JSON.toJSONString(mBaseResponse.getResultObj()), MonthBonusObj.class);
                    if (monthBonusObj!=null) {
                        // The raw agentBonus value goes through String.valueOf and
                        // TextUtil.addCommaForAmount before display; on a null result the previous
                        // text stays.
                        tv_bonus_balance.setText(TextUtil.addCommaForAmount(String.valueOf(monthBonusObj.getAgentBonus())));
                    }
                } else
                {
                    showMsg(mBaseResponse.getErrorCode());
                }

            }

            // Network failures of the balance request are ignored, leaving the last shown balance
            // on screen.
            @Override
            public void onFailure(String url, String errorMsg)
            {

            }
        }, "no_dialog");
    }

    /**
     * With no stored user the map stays empty and the body is just "{}". The reply only toggles
     * the withdraw button, and a null result object leaves the button as it was.
     */
    private void checkAgent() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        Map<String, Object> parMap = new HashMap<>();
        if (customer != null) {
            parMap.put("mobile", customer.getMobile());
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(parMap), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String json) {
                BaseResponse mBaseResponse = JSON.parseObject(json, BaseResponse.class);
                if (mBaseResponse.isSuccess()) {
                    AgentInfo agentResult = JSON.parseObject(JSON.toJSONString(mBaseResponse.getResultObj()), AgentInfo.class);
                    if (agentResult!=null){
                        if (agentResult.showWithdrawl()) {
                            btn_withdraw.setVisibility(View.VISIBLE);
                        } else {
                            btn_withdraw.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showMsg(mBaseResponse.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String msg) {
            }
        }, "no_dialog");
    }

    /**
     * Logs the withdraw tap, then asks for the agent detail with this activity as listener; with
     * no stored user nothing is sent and the tap has no further effect.
     */
    private void checkIdentity(){

        AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedTransactionWithdraw);
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            Map<String, Object> parMap = new HashMap<>();
            parMap.put("mobile", customer.getMobile());
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(parMap), this);
        }
    }


    @Override
    public void onResponse(String url, String json) {
        BaseResponse mBaseResponse = JSON.parseObject(json, BaseResponse.class);
        // Only the request from checkIdentity uses this listener; checkAgent's calls to the same
        // URL have their own anonymous listener and never arrive here.
        if (url.contains("/insurance-finance-vs-api/api/fuse/agent/detail")){
            if (mBaseResponse.isSuccess()) {
                AgentDetailBean sellerResult = JSON.parseObject(JSON.toJSONString(mBaseResponse.getResultObj()), AgentDetailBean.class);
                if (sellerResult!=null) {
                    Bundle bundle = new Bundle();
                    // At most one branch runs. A verified KTP opens the transfer screen with the
                    // balance under "data", an unverified one opens verification with an empty
                    // bundle, and a checkable result opens verification tagged "FROM_KTP_CHECK";
                    // if none of the three checks holds, nothing opens.
                    if (sellerResult.ktpHasVerified()) {
                        bundle.putSerializable("data",monthBonusObj);
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityBankTrans.class, false,bundle);
                    } else if (sellerResult.ktpHasNotVerified()) {
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityVerify.class, false,bundle);
                    } else if (sellerResult.canCheckKTPResult()) {
                        bundle.putString("tag", "FROM_KTP_CHECK");
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityVerify.class, false,bundle);
                    }
                }
            } else {
                showMsg(mBaseResponse.getErrorCode());
            }
        }
    }



    @Override
    public void onFailure(String url, String errorMsg)
    {

        // Failures of the checkIdentity request are shown to the user, unlike the silent anonymous
        // listeners above.
        showMsg(errorMsg);
    }
}
