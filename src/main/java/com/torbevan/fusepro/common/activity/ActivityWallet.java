package com.torbevan.fusepro.common.activity;

import android.os.Bundle;

import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentAccount;

/**
 * The wallet (route /app/ActivityWallet; the push FUSEPRO_WITHDRAW_UPVIEW, the home bonus and banner
 * taps, the wallet link of the web pages): the account page, FragmentAccount, on a screen of its own
 * under a title bar. The page shows the bonus balance, the points and the wallet plug-ins
 * (withdrawal, points exchange, bills) and loads them itself; callers may pass the balances they
 * hold as "data" (MonthBonusObj), which the page replaces with the back end's.
 */
public class ActivityWallet extends BaseActivity {

    @Override
    protected int contentView() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.flWallet) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flWallet, new FragmentAccount()).commitNow();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // the page loads when it is shown, as a tab of the hub does when it is selected
        getSupportFragmentManager().findFragmentById(R.id.flWallet).setUserVisibleHint(true);
    }

    @Override
    protected BpPageInfor setThisPage() {
        // the account page reports itself
        return null;
    }
}
