/*
 * Shows the outcome of creating a claim from a CreateClaimResultBean passed in the intent,
 * choosing the text, icon and visible buttons from its pay status. Each button routes elsewhere
 * with ARouter and then calls jumpBackHome. The destinations are the claim list, the payment list
 * for the bean's policy codes, or home. The home button also posts a DeletePage event on
 * LiveEventBus and a BACK_TO_HOME event on EventBus before leaving.
 */
package com.torbevan.fusepro.claim;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.eventbus.PolicySearch;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.MyOnClickListener;
import com.example.idflutter.databinding.ActivityClaimResultBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.bean.CreateClaimResultBean;

public class ActivityClaimResult extends BaseActivity implements MyOnClickListener {

    ActivityClaimResultBinding binding;
    CreateClaimResultBean resultBean;
    String productCode = "";
    boolean resubmit = false;


    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_claim_result);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // If the intent has no extras, getExtras() returns null and the first call throws. The
        // catch only logs it, so resubmit stays false, productCode keeps its empty default and
        // resultBean stays null. A failing cast stops the block the same way before productCode is
        // read.
        try {
            resubmit = getIntent().getExtras().getBoolean("resubmit", false);
            resultBean = (CreateClaimResultBean) getIntent().getExtras().getSerializable("result");
            productCode = getIntent().getStringExtra("pro");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Replacing a null bean with an empty one lets the status checks and the pay-now route run
        // on an object. A status other than 101 or 102 leaves the layout as inflated.
        if (resultBean == null) {
            resultBean = new CreateClaimResultBean();
        }
        // 101重新支付 102提交成功
        if (resultBean.getPayStatus() == 102) {
            binding.mrlPayNow.setVisibility(View.GONE);
            binding.ftvClaimList.setVisibility(View.GONE);
            binding.ftvContent.setText(getString(R.string.claim_submitted_successfully_content));
            binding.ivState.setImageResource(com.example.yesdoc.R.drawable.claim_success_ic);
        } else if (resultBean.getPayStatus() == 101) {
            binding.mrlClaim.setVisibility(View.GONE);
            binding.ftvContent.setText(getString(R.string.payStatus_101));
            binding.ivState.setImageResource(com.example.yesdoc.R.drawable.claim_pay_ic);
        }

        MyRxView.getInstance().setMyRxViews(binding.mrlClaim, this);
        MyRxView.getInstance().setMyRxViews(binding.mrlPayNow, this);
        MyRxView.getInstance().setMyRxViews(binding.ftvClaimList, this);
        MyRxView.getInstance().setMyRxViews(binding.mrlBack, this);

        // For a resubmitted claim only the back label changes; a click on it still runs the home
        // branch below.
        if (resubmit) {
            binding.ftvBack.setText(getString(R.string.back));
        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10614", "Successfully");
    }

    @Override
    public void myOnClick(View v) {
        if (v.getId() == binding.mrlClaim.getId()) {
            // Analytics clicks are reported only for the claim button and the home button, each
            // with its own fixed ID and label.
            BuriedPointUtil.getInstance().onClick("20633", "Go to claim list");
            ARouter.getInstance().build("/claim/ActivityClaimList").navigation();
            jumpBackHome();
        } else if (v.getId() == binding.mrlPayNow.getId()) {
            // The main policy code goes as params and the fuse policy code as child_fuse_code,
            // with tag naming the policy detail flow as the caller.
            ARouter.getInstance().build("/fragment/ActivityPaymentList").withString("tag", "from_policy_detail").
                    withString("params", resultBean.getMainPolicyCode()).
                    withString("child_fuse_code", resultBean.getFusePolicyCode()).
                    withString("pro", productCode)
                    .navigation();
            jumpBackHome();
        } else if (v.getId() == binding.ftvClaimList.getId()) {
            ARouter.getInstance().build("/claim/ActivityClaimList").navigation();
            jumpBackHome();
        } else if (v.getId() == binding.mrlBack.getId()) {
            BuriedPointUtil.getInstance().onClick("20634", "BACK TO HOME");
            // Before going home, posts an empty DeletePage event and a BACK_TO_HOME event carrying
            // a search with an empty status and type "other".
            LiveEventBus.get().with("DeletePage").post("");
            PolicySearch search = new PolicySearch();
            search.setStatus("");
            search.setType("other");
            EventBusUtils.post(new EventMessage<>(EventCode.BACK_TO_HOME, search));
            jumpBackHome();
        }
    }
}
