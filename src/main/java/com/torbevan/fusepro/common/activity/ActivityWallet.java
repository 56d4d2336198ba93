package com.torbevan.fusepro.common.activity;

import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentAccount;

/**
 * The agent's wallet (route /app/ActivityWallet; the push FUSEPRO_WITHDRAW_UPVIEW, the web page's
 * fusepro://gotowallet, the login's and the launcher's push targets): the account page
 * FragmentAccount (bonus balance, FUSE points, the wallet's plug-in grid) on a screen of its own.
 * Both are the analytics page "page_account".
 */
public class ActivityWallet extends BaseActivity {

    @Override
    protected int contentView() {
        return R.layout.activity_wallet;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, new FragmentAccount()).commit();
    }
}
