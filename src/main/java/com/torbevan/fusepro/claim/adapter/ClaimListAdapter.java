/*
 * Fills one claim list row from a ClaimListItemBean. It shows an unpaid badge for a single pay
 * status and turns the claim status code into a localized label, which it stores back on the item.
 * It then shows or hides the insurer logo, writes the claim and policy numbers, and makes the row
 * open the claim detail route. The generic types and the layout id passed to the base class tie
 * the binding class to the row layout.
 */
package com.torbevan.fusepro.claim.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.utils.GlideHelper;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.MyOnClickListener;
import com.example.idflutter.databinding.ClaimListItemsBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.bean.ClaimListItemBean;

public class ClaimListAdapter extends BaseBindAdapter<ClaimListItemBean, ClaimListItemsBinding> {

    public ClaimListAdapter(Context context) {
        // The layout id must be the one that generates ClaimListItemsBinding, because convert
        // receives bindings of that type.
        super(context, R.layout.claim_list_items);
    }

    @Override
    public void convert(ClaimListItemsBinding b, ClaimListItemBean item, int position) {
        // Both branches set visibility, so the badge state depends only on this item and never on
        // what the view showed before; only pay status 101 makes it visible.
        if (item.getPayStatus() != 101) {
            b.ftUnpaid.setVisibility(View.GONE);
        } else {
            b.ftUnpaid.setVisibility(View.VISIBLE);
            b.ftUnpaid.setBackgroundResource(R.drawable.shape_policy_paidstatus_bg);
            b.ftUnpaid.setTextColor(mContext.getResources().getColor(R.color.background_red));
            b.ftUnpaid.setText(mContext.getString(R.string.paystatus_unpaid));
        }
        String statusDesc = "";
        // Codes 101 to 110 each pick one string resource, and any other code leaves statusDesc
        // empty; for example, 104 gives the claim_Rejected text and 111 gives "".
        switch (item.getClaimStatus()) {
            case 101:
                statusDesc = mContext.getString(R.string.po_102);
                break;
            case 102:
                statusDesc = mContext.getString(R.string.claim_Survey);
                break;
            case 103:
                statusDesc = mContext.getString(R.string.Resubmit);
                break;
            case 104:
                statusDesc = mContext.getString(R.string.claim_Rejected);
                break;
            case 105:
                statusDesc = mContext.getString(R.string.claim_piw);
                break;
            case 106:
                statusDesc = mContext.getString(R.string.claim_icr);
                break;
            case 107:
                statusDesc = mContext.getString(R.string.claim_wfa);
                break;
            case 108:
                statusDesc = mContext.getString(R.string.claim_aa);
                break;
            case 109:
                statusDesc = mContext.getString(R.string.claim_ar);
                break;
            case 110:
                statusDesc = mContext.getString(R.string.claim_cic);
                break;
        }
        // getInsuranceCompanyLogo returns "" instead of null, so length() cannot throw here, and
        // an empty value hides the logo.
        if (item.getInsuranceCompanyLogo().length() > 0) {
            b.ivLogs.setVisibility(View.VISIBLE);
            GlideHelper.getInstance().bindImageNoCrop(b.ivLogs, item.getInsuranceCompanyLogo());
        } else {
            b.ivLogs.setVisibility(View.GONE);

        }
        // The label is stored on the item before setItemBean, so the binding receives an item that
        // already carries it.
        item.setStatus(statusDesc);
        b.setItemBean(item);
        b.claimCodes.setText(mContext.getString(R.string.Claim_No) + item.getClaimCode());
        b.mainPolicyCodes.setText(mContext.getString(R.string.Policy_Nos) + item.getCompanyPolicyCode());
        // Asks the binding to re-read every bound property of the newly set item.
        b.notifyChange();

        MyRxView.getInstance().setMyRxViews(b.rmItems, new MyOnClickListener() {
            @Override
            public void myOnClick(View v) {
                BuriedPointUtil.getInstance().onClick("20345", "Details");
                // getClaimCode turns null into "", so the claimCode extra sent to the detail route
                // is never null.
                ARouter.getInstance().build("/claim/ActivityClaimReportDetails").withString("claimCode", item.getClaimCode()).navigation();
            }
        });
    }
}
