/*
 * Closing screen of the claim flow. It reads the claim identifiers from the intent and offers a
 * single button that returns to the home screen. A CarClaimViewModel is obtained, but no request
 * is made or observed here.
 */
package com.torbevan.fusepro.claim;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.MyOnClickListener;
import com.example.idflutter.databinding.ActivityClaimFeedbackBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.viewModel.CarClaimViewModel;

/**
 * 评价理赔
 */
public class ActivityClaimFeedback extends BaseActivity implements MyOnClickListener {
    ActivityClaimFeedbackBinding binding;

    CarClaimViewModel model;

    String claimCode = "", claimId = "", fusePolicyCode = "";

    String productCode;


    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_feedback);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        claimCode = getIntent().getStringExtra("claimCode");
        claimId = getIntent().getStringExtra("claimId");
        fusePolicyCode = getIntent().getStringExtra("fusePolicyCode");
        productCode = getIntent().getStringExtra("pro");
        // Registered through setRxViews, unlike the setMyRxViews calls on the other claim screens.
        MyRxView.getInstance().setRxViews(binding.mrlClaim, this);
        model = ViewModelProviders.of(this).get(CarClaimViewModel.class);
    }


    @Override
    public void myOnClick(View view) {
        // Only mrlClaim is registered with this listener in initViews, and any other view id is
        // ignored.
        if (view.getId() == binding.mrlClaim.getId()) {
            jumpBackHome();
        }

    }


    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
