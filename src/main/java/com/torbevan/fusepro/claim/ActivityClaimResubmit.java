/*
 * Lets the user respond to a claim that can be resubmitted, showing the remarks passed in and
 * offering two buttons. One button sends a submission of type "104" for this claim through
 * CarClaimViewModel. The other reopens claim creation with the same claim and policy values. The
 * view model's result and error LiveData are observed in initViews, so every submission ends by
 * hiding the dialog and then either finishing the activity or showing the error code.
 */
package com.torbevan.fusepro.claim;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.MyOnClickListener;
import com.example.idflutter.databinding.ActivityClaimResubmitBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.viewModel.CarClaimViewModel;

public class ActivityClaimResubmit extends BaseActivity implements MyOnClickListener {

    ActivityClaimResubmitBinding binding;

    String claimCode = "";
    String claimId = "";
    String fusePolicyCode = "";
    String productCode;
    long takeEffect;
    String remarks = "";
    int statusFt = 0;

    CarClaimViewModel viewModel;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_resubmit);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        isBackHome = true;
        // The view model must exist before the observers below are attached and before submitClaim
        // can reach it.
        viewModel = ViewModelProviders.of(this).get(CarClaimViewModel.class);
        claimCode = getIntent().getStringExtra("claimCode");
        claimId = getIntent().getStringExtra("claimId");
        fusePolicyCode = getIntent().getStringExtra("fusePolicyCode");
        productCode = getIntent().getStringExtra("pro");
        remarks = getIntent().getStringExtra("remarks");
        // Missing string extras come back as null and a missing takeEffect as 0; of these, only
        // remarks is replaced with an empty string below.
        takeEffect = getIntent().getLongExtra("takeEffect", 0);

        MyRxView.getInstance().setMyRxViews(binding.rmlNo, this);
        MyRxView.getInstance().setMyRxViews(binding.mrlYes, this);

        viewModel.getDatas().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                dismissDialog();
                // A non-empty success code closes the screen, while an empty one keeps it open and
                // shows the error code as a message.
                if (baseResult.getSuccessCode().length() > 0) {
                    finish();
                } else {
                    showMsg(baseResult.getErrorCode());
                }
            }
        });
        viewModel.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                // An error only hides the progress dialog and leaves the screen open with no
                // message.
                dismissDialog();
            }
        });

        if (remarks == null) {
            remarks = "";
        }

        binding.ftvRemarks.setText(remarks);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


    @Override
    public void myOnClick(View view) {
        if (view.getId() == binding.rmlNo.getId()) {
            submitClaim("104");
        } else if (view.getId() == binding.mrlYes.getId()) {
            // Forwards the extras this screen received, except remarks, to the claim creation
            // screen, then finishes so this screen is not left beneath it.
            ARouter.getInstance().build("/claim/ActivityCreateClaim").withString("claimCode", claimCode)
                    .withString("claimId", claimId).withString("fusePolicyCode", fusePolicyCode)
                    .withString("pro", productCode)
                    .withLong("takeEffect", takeEffect)
                    .navigation();
            finish();
        }
    }

    public void submitClaim(String type) {
        // The dialog is hidden by whichever observer from initViews fires first, the result or the
        // error one.
        showDialog("");
        viewModel.submitClaim(claimId, type);
    }
}
