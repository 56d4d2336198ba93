/*
 * Shows the user's points balance and links to the points history, exchange history, points
 * explanation and exchange screens. On every onResume it sends two independent requests. One
 * fetches the month bonus object, whose point value fills the balance text and which is kept for
 * the exchange screen; the other fetches agent details that decide whether the exchange button is
 * visible. Clicks on the four entry views are routed through MyRxView to this activity's onClick,
 * which opens the matching screen.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MonthBonusObj;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.HashMap;

/**
 * des: 积分主页
 */
public class ActivityFPAccount extends BaseActivity {
    FontButton btnToWallet;
    View ll_fuse_points_history;
    View ll_exchange_history;
    View fuse_points;

    FontTextView tvFusePoints;
    /**
     * Latest month bonus result; null until the first successful yearMonthAmount response, and
     * passed unchanged to the exchange screen when its button is tapped.
     */
    private MonthBonusObj monthBonusObj;

    @Override
    protected int contentView() {
        return R.layout.activity_fp_account;
    }

    @Override
    protected void initData(Intent data) {
        super.initData(data);
        tvFusePoints = (FontTextView) getView(R.id.tv_fuse_points);
        btnToWallet = (FontButton) getView(R.id.btn_to_wallet);
        ll_fuse_points_history = getView(R.id.ll_fuse_points_history);
        ll_exchange_history = getView(R.id.ll_exchange_history);
        fuse_points = getView(R.id.fuse_points);
    }


    private void getData() {
        // The request body is an empty JSON object; no user field is sent with it.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String what, String response) {
                BaseResponse pareResponse = JSON.parseObject(response, BaseResponse.class);
                if (pareResponse.isSuccess()) {
                    // The result object becomes a MonthBonusObj by writing it to JSON and parsing
                    // it back.
                    monthBonusObj = JSON.parseObject(JSON.toJSONString(pareResponse.getResultObj()), MonthBonusObj.class);
                    if (monthBonusObj != null) {
                        // The balance view is updated only when parsing gave an object; otherwise
                        // it keeps its earlier text.
                        TextUtil.setTextPoint(tvFusePoints,monthBonusObj.getAgentFusePointInDouble());
                    }
                } else {
                    showMsg(pareResponse.getErrorCode());
                }
            }

            @Override
            public void onFailure(String what, String err) {
                showMsg(err);
            }
        }, "no_dialog");
    }

    private void checkAgent() {
        Customer customer = SharePrefsUtil.getInstance().getUser();
        HashMap<String, String> params = new HashMap<>();
        // Without a stored user the body is sent as an empty JSON object.
        if (customer != null) {
            params.put("mobile", customer.getMobile());
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String what, String response) {
                BaseResponse pareResponse = JSON.parseObject(response, BaseResponse.class);
                if (pareResponse.isSuccess()) {
                    AgentInfo agentInfo = JSON.parseObject(JSON.toJSONString(pareResponse.getResultObj()), AgentInfo.class);
                    if (agentInfo != null) {
                        // Visibility follows showWithdrawl on each response, so the button can
                        // appear or disappear between resumes.
                        if (agentInfo.showWithdrawl())
                            btnToWallet.setVisibility(View.VISIBLE);
                        else
                            btnToWallet.setVisibility(View.GONE);
                    }
                } else {
                    showMsg(pareResponse.getErrorCode());
                }
            }

            // Failures are ignored, so the button keeps whatever visibility it already had.
            @Override
            public void onFailure(String what, String err) {

            }
        }, "no_dialog");
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        AppManager.getAppManager().setTarget(this);
        setRxClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the balance and the button refresh after the user
        // returns from a child screen; they are independent and may finish in either order.
        checkAgent();
        getData();
    }

    /**
     * Each of the four entry views is registered with MyRxView with this activity as the click
     * target, and its clicks reach onClick below.
     */
    private void setRxClickListener() {
        MyRxView.getInstance().setRxViews(ll_fuse_points_history, this);
        MyRxView.getInstance().setRxViews(ll_exchange_history, this);
        MyRxView.getInstance().setRxViews(btnToWallet, this);
        MyRxView.getInstance().setRxViews(fuse_points, this);
    }

    /**
     * Receives clicks from the views registered in setRxClickListener and dispatches on the view
     * id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_to_wallet:
                Bundle bundle = new Bundle();
                // monthBonusObj is null if the balance request has not yet succeeded; the bundle
                // then carries null under "data".
                bundle.putSerializable("data", monthBonusObj);
                startActivity(ActivityExchangeBonus.class, false, bundle);
                break;
            case R.id.ll_fuse_points_history:
                startActivity(ActivityFPHistory.class, false);
                break;
            case R.id.ll_exchange_history:
                startActivity(ActivityExChangeHistory.class, false);
                break;
            case R.id.fuse_points:
                startActivity(ActivityAboutFusePoint.class, false);
                break;
        }
    }
}
