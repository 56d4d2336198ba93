/*
 * Shows the agent bonus passed in by the opening screen and lets the user choose between a bank
 * transfer and a top-up, forwarding the same MonthBonusObj under the "data" key to the chosen
 * screen. initData reads the views and the extra, and initView then fills in the amount, so
 * initView depends on initData having run first.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.MonthBonusObj;

public class ActivityWithdraw extends BaseActivity{

    TextView tv_cur,tv_bonus;
    View ll_banktrans,ll_topup;
    /**
     * Read from the "data" extra. It stays null when the intent has no extras; the amount then
     * keeps its layout text and null is forwarded on click.
     */
    private MonthBonusObj monthBonusObj;


    @Override
    protected int contentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_cur = getView(R.id.withdraw_tv_saldo_bonus_cur);
        tv_bonus = getView(R.id.withdraw_tv_saldo_bonus);
        ll_banktrans = getView(R.id.withdraw_ll_banktrans);
        ll_topup = getView(R.id.withdraw_ll_topup);
        if(intent!=null && intent.getExtras()!=null){
            monthBonusObj = (MonthBonusObj) intent.getExtras().getSerializable("data");
        }

    }

    @Override
    protected void initView() {
        super.initView();
        AppManager.getAppManager().setTarget(this);
        // This activity is passed as the listener for both rows, and onClick switches on their
        // ids.
        MyRxView.getInstance().setRxViews(ll_banktrans,this);
        MyRxView.getInstance().setRxViews(ll_topup,this);

        if(monthBonusObj!=null){
            // The bonus number is first turned into its string form, then given to
            // addCommaForAmount for grouping before display.
            tv_bonus.setText(TextUtil.addCommaForAmount(String.valueOf(monthBonusObj.getAgentBonus())));
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.withdraw_ll_banktrans://转账到银行卡
                bundle.putSerializable("data",monthBonusObj);
                startActivity(ActivityBankTrans.class,false,bundle);
                break;
            case R.id.withdraw_ll_topup://充值
                bundle.putSerializable("data",monthBonusObj);
                startActivity(ActivityTopUp.class,false,bundle);
                break;
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
