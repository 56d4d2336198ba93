/*
 * Shows the agent's bonus balance and monthly bonus, and leads to withdrawal, bonus history and
 * withdrawal history. The balances are fetched on every resume. The withdraw row first fetches the
 * agent details, then opens the bank transfer screen or the KTP verification screen depending on
 * verification state. Both requests go through okHttpUtil with this activity as listener, and
 * onResponse tells them apart by URL. When the tag extra is "from_massage", leaving opens
 * NewNaveActivity; otherwise the screen finishes.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.personData.AgentDetailBean;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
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

public class ActivityBonus extends BaseActivity implements
        OkHttpUtil.OnDownDataCompletedListener {

    TextView tv_saldo_bonus;
    TextView tv_month_bonus;
    TextView tv_bonus_cur;
    /**
     * Holds the last month-amount result, which is passed on to the bank transfer screen; it stays
     * null until a yearMonthAmount response succeeds.
     */
    private MonthBonusObj monthBonusObj;
    MytitleBar mytitleBar;
    View ll_wirhdraw;
    View ll_bonus_history;
    View ll_withdraw_history;
    /**
     * Origin marker read from the launching intent; it is null when the intent carried no extras.
     */
    String tag;


    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        ll_wirhdraw = getView(R.id.ll_whihdraw);
        tv_saldo_bonus = (TextView) getView(R.id.bonus_tv_saldo_bonus);
        tv_bonus_cur = (TextView) getView(R.id.bonus_tv_saldo_bonus_cur);
        tv_month_bonus = (TextView) getView(R.id.bonus_tv_month_bonus);
        ll_bonus_history= getView(R.id.ll_bonus_history);
        ll_withdraw_history=getView(R.id.ll_withdraw_history);
        mytitleBar = (MytitleBar) getView(R.id.twxt_titlebar);
        if (intent != null && intent.getExtras() != null) {
            tag = intent.getExtras().getString("tag");
        }
    }

    /**
     * Posts an empty JSON object. When no user is stored nothing is sent, and the amounts keep
     * their previous text.
     */
    private void getData() {
        if (SharePrefsUtil.getInstance().getUser() != null) {
            okHttpUtil.postTextJSONBody(ActivityBonus.this,
                    "/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount", "{}",
                    ActivityBonus.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of once in initView brings the amounts up to date each time the
        // user returns to this screen.
        getData();
    }

    @Override
    protected void initView() {
        super.initView();

        // Each row is handed to MyRxView with this activity as the handler; onClick below
        // dispatches on the row ids.
        MyRxView.getInstance()
                .setRxViews(ll_wirhdraw, this);
        MyRxView.getInstance()
                .setRxViews(ll_bonus_history, this);
        MyRxView.getInstance()
                .setRxViews(ll_withdraw_history, this);
        // Uses the same routing as the hardware back key in onKeyDown, so both ways out behave
        // alike.
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag != null) {
                    if (tag.equals("from_massage")) {
                        startActivity(NewNaveActivity.class, true);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });

        mytitleBar.setRightRes(R.mipmap.icon_title_info);
        // Opens ActivityText with the with_des_title and with_content strings and the tag
        // "default".
        mytitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("viewTitle", getString(R.string.with_des_title));
                bundle.putString("tv_content", getString(R.string.with_content));
                bundle.putString("tag", "default");
                startActivity(ActivityText.class, false, bundle);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tag != null) {
                if (tag.equals("from_massage")) {
                    startActivity(NewNaveActivity.class, true);
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // Returning true consumes the back key, so the superclass handling does not also run;
            // other keys fall through to it.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_bonus_history:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedTransactionHistoryList);
                startActivity(ActivityBonusHistory.class,false);
                break;
            case R.id.ll_whihdraw:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedTransactionWithdraw);
                // Withdrawal opens no screen directly: it requests the agent detail by the stored
                // mobile number, and onResponse picks the destination. Without a stored user, the
                // tap only sends the analytics event.
                Customer customer = SharePrefsUtil.getInstance().getUser();
                if (customer != null) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("mobile",
                            customer.getMobile());
                    okHttpUtil.postTextJSONBody(ActivityBonus.this,
                            "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(params),
                            ActivityBonus.this);
                }
                break;
            case R.id.ll_withdraw_history:
                AnalyticsHelper.getInstance().sendEvent(AnalyticsHelper.Event.kAnalyticsClickedTransactionWithdrawList);
                startActivity(ActivityWithdrawHistory.class,false);
                break;
        }
    }

    @Override
    public void onResponse(String url, String json) {
        // Both endpoints return the same envelope; the URL substring decides which payload type to
        // parse and which views or screens to use.
        BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
        if (url.contains("/insurance-finance-vs-api/api/fuse/agent/yearMonthAmount")) {
            if (baseResponse.isSuccess()) {
                // resultObj is untyped, so it is written back to JSON and parsed again into
                // MonthBonusObj; AgentDetailBean is read the same way below.
                monthBonusObj = JSON.parseObject(JSON.toJSONString(baseResponse
                        .getResultObj()), MonthBonusObj.class);
                if (monthBonusObj != null) {
                    tv_month_bonus.setText(TextUtil.addCommaForAmount(String
                            .valueOf(monthBonusObj.getYearMonthAmount())));
                    tv_saldo_bonus.setText(TextUtil.addCommaForAmount(String
                            .valueOf(monthBonusObj.getAgentBonus())));
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/agent/detail")) {//账户信息
            if (baseResponse.isSuccess()) {
                AgentDetailBean bean = JSON.parseObject(JSON.toJSONString(baseResponse
                        .getResultObj()), AgentDetailBean.class);
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    // The checks run in order, and only the first one that holds navigates.
                    // Verified opens bank transfer, not verified opens verification, and a
                    // checkable result opens verification with tag FROM_KTP_CHECK. If none holds,
                    // nothing happens.
                    if (bean.ktpHasVerified()) {//KTP已认证
                        // monthBonusObj comes from the last balance load, so it is null here if
                        // that load has not yet succeeded.
                        bundle.putSerializable("data", monthBonusObj);
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityBankTrans.class, false, bundle);
                    } else if (bean.ktpHasNotVerified()) {
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityVerify.class, false, bundle);
                    } else if (bean.canCheckKTPResult()) {//查看认证结果
                        bundle.putString("tag", "FROM_KTP_CHECK");
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityVerify.class, false, bundle);
                    }
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        }

    }

    @Override
    public void onFailure(String url, String message) {
        // A failure of either request only shows the message and leaves the displayed amounts
        // unchanged.
        showMsg(message);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_bonus;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
