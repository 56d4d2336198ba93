/*
 * Screen where the user rates a claim and leaves feedback text. Its one button collects three star
 * ratings and the text into an EvaluateBean and sends it through CarClaimViewModel. The data
 * observer returns to home on success and shows the error code otherwise, while a failed request
 * only hides the progress dialog.
 */
package com.torbevan.fusepro.claim;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.MyOnClickListener;
import com.example.idflutter.databinding.ActivityClaimEvaluateBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.bean.EvaluateBean;
import com.torbevan.fusepro.claim.viewModel.CarClaimViewModel;

/**
 * 评价理赔
 */
public class ActivityClaimEvaluate extends BaseActivity implements MyOnClickListener {
    ActivityClaimEvaluateBinding binding;

    CarClaimViewModel model;

    String claimCode = "", claimId = "", fusePolicyCode = "", productCode = "";


    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_evaluate);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        claimCode = getIntent().getStringExtra("claimCode");
        claimId = getIntent().getStringExtra("claimId");
        fusePolicyCode = getIntent().getStringExtra("fusePolicyCode");
        productCode = getIntent().getStringExtra("pro");
        model = ViewModelProviders.of(this).get(CarClaimViewModel.class);
        model.getDatas().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                dismissDialog();
                // A non-empty success code counts as success; otherwise the server's error code is
                // shown as the message and the screen stays open so the user can submit again.
                if (baseResult.getSuccessCode().length() > 0) {
                    jumpBackHome();
                } else {
                    showMsg(baseResult.getErrorCode());
                }
            }
        });
        model.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                dismissDialog();

            }
        });

        // Only this button is registered, so myOnClick does not check which view was clicked.
        MyRxView.getInstance().setMyRxViews(binding.mrlClaim, this);
    }

    @Override
    public void myOnClick(View view) {
        EvaluateBean evaluateBean = new EvaluateBean();
        evaluateBean.setClaimId(claimId);
        // Trimmed text is sent even when empty; no input is required before submitting.
        evaluateBean.setFeedBack(binding.fetContens.getText().toString().trim());
        // Ratings are floats cast to int, which truncates: a 3.5 star rating is sent as 3.
        evaluateBean.setWorkShopRate((int) binding.shopStar.getRating());
        evaluateBean.setFuseRate((int) binding.fuseStar.getRating());
        evaluateBean.setInsuranceRate((int) binding.insuranceStar.getRating());
        showDialog("");
        model.claimFeedBack(evaluateBean);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
