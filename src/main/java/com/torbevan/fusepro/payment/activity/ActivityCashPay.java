/*
 * Shows the amount to be paid in cash and sends the user to the policy list. This happens from the
 * title bar's left button, the policy button or the hardware back key. initData looks up the
 * views, and initView wires all three routes to goPolicyList.
 */
package com.torbevan.fusepro.payment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.activity.NewNaveActivity;
import com.torbevan.fusepro.common.base.BaseActivity;

public class ActivityCashPay extends BaseActivity {


    TextView tv_amount;
    Button btn_topolicy;
    MytitleBar mytitleBar;

    @Override
    protected void initData(Intent dataIntent) {
        super.initData(dataIntent);
        tv_amount = (TextView) getView(R.id.cashpay_tv_amount);
        btn_topolicy = (Button) getView(R.id.cashpay_btn_policy);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
    }

    @Override
    protected void initView() {
        super.initView();
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPolicyList();
            }
        });
        MyRxView.getInstance().setRxViews(btn_topolicy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPolicyList();
            }
        });
        // The amount comes from the "data" extra. It is formatted with the saved user's currency,
        // and without a saved user the label keeps its layout text.
        if (getIntent() != null && getIntent().getExtras() != null) {
            long amount = this.getIntent().getExtras().getLong("data");
            Customer user = SharePrefsUtil.getInstance().getUser();
            if (user != null) {
                tv_amount.setText(TextUtil.addCommaForAmount(user.getCurrency(), String.valueOf(amount)));
            }
        }
    }

    /**
     * 跳去 保单列表 即可
     */
    private void goPolicyList() {
        PolicySearch policySearch = new PolicySearch();
        // Empty status and type are posted on the event bus before navigating, so listeners
        // receive a search with no filters.
        policySearch.setStatus("");
        policySearch.setType("");
        EventBusUtils.post(new EventMessage<>(EventCode.POLICY_TYPE_STATUS, policySearch));
        Bundle bundle = new Bundle();
        // routeIndex 1 tells the navigation activity which route to open.
        bundle.putInt("routeIndex", 1);
        startActivity(NewNaveActivity.class, true, bundle);
        AppManager.getAppManager().finishaftertarget();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the policy list instead of simply closing this page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goPolicyList();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_cashpay;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
