/*
 * Shows the inbox by hosting a single FragmentMyInbox in the fl_fragment container of
 * activity_inbox.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.widget.FrameLayout;

import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentMyInbox;

public class ActivityInbox extends BaseActivity {
    FrameLayout fl_fragment;

    @Override
    protected int contentView() {
        return R.layout.activity_inbox;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        fl_fragment = getView(R.id.fl_fragment);
    }

    @Override
    protected void initView() {
        isBackHome = true;
        // A new fragment is added only when the container holds none yet.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment) == null) {
            // After a configuration change the fragment manager restores the earlier fragment into
            // fl_fragment, so without the check a second inbox fragment would be stacked on top of
            // it.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, new FragmentMyInbox()).commit();
        }
    }
}
