/*
 * Screen where the user answers a claim decision with one of two buttons, each sending a status
 * code for the claim id through CarClaimViewModel. The click handler records which button was
 * pressed in the status field before the request. When the reply arrives, the data observer reads
 * that field to choose the next screen: the evaluation screen for the first button, the received
 * screen for the second. Any successful reply closes this screen, while errors only hide the
 * progress dialog.
 */
package com.torbevan.fusepro.claim;

import android.graphics.Paint;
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
import com.example.idflutter.databinding.ActivityClaimAcceptamceBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.viewModel.CarClaimViewModel;

/**
 * 接受理赔 知悉拒绝理赔
 */
public class ActivityClaimAcceptance extends BaseActivity implements MyOnClickListener {

    ActivityClaimAcceptamceBinding binding;

    CarClaimViewModel model;

    /**
     * Identifiers read from the launching intent and forwarded unchanged to whichever screen
     * follows; each is null if its extra was not supplied.
     */
    String claimCode = "", claimId = "", fusePolicyCode = "";

    String productCode;

    /**
     * 0 until a button is pressed; 1 means the "108" request was sent and 2 means the "109"
     * request was sent.
     */
    int status = 0;

    boolean resubmit = true;


    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_acceptamce);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        isBackHome = true;
        claimCode = getIntent().getStringExtra("claimCode");
        claimId = getIntent().getStringExtra("claimId");
        fusePolicyCode = getIntent().getStringExtra("fusePolicyCode");
        productCode = getIntent().getStringExtra("pro");
        MyRxView.getInstance().setMyRxViews(binding.mrlClaim, this);
        MyRxView.getInstance().setMyRxViews(binding.ftvNo, this);
        model = ViewModelProviders.of(this).get(CarClaimViewModel.class);
        model.getDatas().observe(this, new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult baseResult) {
                dismissDialog();
                // Success means a non-empty success code; an empty code leaves the screen open
                // with the dialog hidden and no message shown.
                if (baseResult.getSuccessCode().length() > 0) {
                    if (status == 1) {
                        ARouter.getInstance().build("/claim/ActivityClaimEvaluate").
                                withString("claimCode", claimCode).
                                withString("claimId", claimId).withString("fusePolicyCode", fusePolicyCode).withString("pro", productCode).
                                navigation();
                    } else if (status == 2) {
                        ARouter.getInstance().build("/claim/ActivityClaimReceived").
                                withString("claimCode", claimCode).
                                withString("claimId", claimId).withBoolean("resubmit", true).withString("fusePolicyCode", fusePolicyCode).withString("pro", productCode).
                                navigation();

                    }
                    // Runs for every successful reply, so pressing back on the next screen does
                    // not return here.
                    finish();

                }
            }
        });
        model.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                dismissDialog();

            }
        });

        binding.ftvNo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.ftvNo.getPaint().setAntiAlias(true);//抗锯齿
    }


    @Override
    public void myOnClick(View view) {
        if (view.getId() == binding.mrlClaim.getId()) {
            status = 1;
            acceptanceClaim("108");
        } else if (view.getId() == binding.ftvNo.getId()) {
            status = 2;
            acceptanceClaim("109");
        }
    }

    /**
     * The parameter shadows the int status field and is the string code sent to the server. The
     * dialog shown here is dismissed by whichever observer fires.
     */
    public void acceptanceClaim(String status) {
        showDialog("");
        model.acceptanceClaim(claimId, status);

    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
