/*
 * Confirmation screen that ActivityClaimAcceptance opens after a successful "109" request. It
 * reads the claim identifiers passed in the intent, and its only action, the back button, returns
 * to the home screen.
 */
package com.torbevan.fusepro.claim;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.MyOnClickListener;
import com.example.idflutter.databinding.ActivityClaimReceivedBinding;
import com.torbevan.fusepro.R;

/**
 * 已收到理赔
 */
public class ActivityClaimReceived extends BaseActivity {
    ActivityClaimReceivedBinding binding;

    String fusePolicyCode = "", productCode = "", claimId = "", claimCode = "";

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_received);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        claimCode = getIntent().getStringExtra("claimCode");
        claimId = getIntent().getStringExtra("claimId");
        fusePolicyCode = getIntent().getStringExtra("fusePolicyCode");
        productCode = getIntent().getStringExtra("pro");
        // An anonymous listener is used because this activity does not implement MyOnClickListener
        // itself.
        MyRxView.getInstance().setMyRxViews(binding.mrlBack, new MyOnClickListener() {
            @Override
            public void myOnClick(View v) {
                jumpBackHome();
            }
        });
    }


    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
