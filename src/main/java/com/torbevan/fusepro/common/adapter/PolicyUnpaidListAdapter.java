/*
 * Binds policy summary rows into the fixed item_policylist layout. A row shows category and
 * company icons, a policy code, the company, insured and product names, cover dates, a payment
 * badge and a policy status label with a matching background. The signed-in customer is read once
 * at construction and supplies the time zone for dates. Compared with PolicyListRcvAdapter, it
 * prefers the insurer's policy code over the fuse code, colours the status label, and has no
 * options view or listener.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj.PolicyListInfo;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

public class PolicyUnpaidListAdapter extends BaseRcvAdapter<PolicyListInfo> {
    /**
     * When null, dates are formatted through the overload without the customer's time zone
     * arguments.
     */
    private Customer customer;

    public PolicyUnpaidListAdapter(Context mcontext) {
        // The row layout is fixed here, whereas PolicyListRcvAdapter takes it from the caller.
        super(mcontext, R.layout.item_policylist);
        customer = SharePrefsUtil.getInstance().getUser();
    }

    @Override
    public void bindHolder(ViewHolder holder, PolicyListInfo policyListInfo, int position) {
        SimpleDraweeView pTypeIcon = (SimpleDraweeView) holder.getview(R.id.item_policy_img_type);
        TextView tvPolicyCode = (TextView) holder.getview(R.id.item_policy_tv_policycode);
        SimpleDraweeView cmpIcon = (SimpleDraweeView) holder.getview(R.id.item_policy_sdv_cmpicon);
        TextView tvCompanyName = (TextView) holder.getview(R.id.item_policy_tv_cmpname);
        TextView tvInsure = (TextView) holder.getview(R.id.item_policy_tv_insname);
        TextView tvProduct = (TextView) holder.getview(R.id.item_policy_tv_proname);
        TextView tvPolicyDate = (TextView) holder.getview(R.id.item_policy_tv_policydate);
        TextView tvImgStatus = (TextView) holder.getview(R.id.item_policy_img_status);
        TextView tvPayStatus = (TextView) holder.getview(R.id.item_policy_tv_paystatus);

        // Both icons go through Uri.parse and load as bitmaps into SizeLimitTarget wrappers around
        // the drawee views.
        Glide.with(mcontext).asBitmap().load(Uri.parse(checkNull(policyListInfo.getCategoryIconPath()))).into(new SizeLimitTarget(pTypeIcon));
        // The insurer's policy code wins when it is non-empty; e.g. an empty company code shows
        // the fuse code instead.
        if (!TextUtils.isEmpty(policyListInfo.getCompanyPolicyCode())) {
            tvPolicyCode.setText(checkNull(policyListInfo.getCompanyPolicyCode()));
        } else {
            tvPolicyCode.setText(checkNull(policyListInfo.getFusePolicyCode()));
        }
        Glide.with(mcontext).asBitmap().load(Uri.parse(checkNull( policyListInfo.getInsuranceCompanyLogo()))).into(new SizeLimitTarget(cmpIcon));
        tvCompanyName.setText(checkNull(policyListInfo.getInsuranceCompanyName()));
        tvInsure.setText(checkNull(policyListInfo.getInsuredPersonName()));
        tvProduct.setText(checkNull(policyListInfo.getProductName()));
        String amount = String.valueOf(policyListInfo.getDiscountedAmount());

        // policy date
        if (policyListInfo.getEffectiveTime() > 0 && policyListInfo.getExpireTime() > 0) {
            if (customer != null) {
                tvPolicyDate.setText(FormatUtils.millis2Str(policyListInfo.getEffectiveTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()) + "-"
                        + FormatUtils.millis2Str(policyListInfo.getExpireTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()));
            } else {
                tvPolicyDate.setText(FormatUtils.millis2Str(policyListInfo.getEffectiveTime(), "dd/MM/yyyy") + "-"
                        + FormatUtils.millis2Str(policyListInfo.getExpireTime(), "dd/MM/yyyy"));
            }
        } else {
            tvPolicyDate.setText("-");
        }

        // payment status
        boolean showThreeForQuote = policyListInfo.getPolicyStatus() == 101;
        // Status 101 hides the badge whatever the pay status. Otherwise only pay statuses 101
        // (red) and 102 (green) show, and 103 or any other code hides it.
        if (showThreeForQuote) {
            tvPayStatus.setVisibility(View.GONE);
        } else {
            switch (policyListInfo.getPayStatus()) {
                case 101:
                    tvPayStatus.setVisibility(View.VISIBLE);
                    tvPayStatus.setText(mcontext.getString(R.string.paystatus_unpaid));
                    tvPayStatus.setTextColor(ContextCompat.getColor(mcontext, R.color.background_red));
                    break;
                case 102:
                    tvPayStatus.setVisibility(View.VISIBLE);
                    tvPayStatus.setTextColor(ContextCompat.getColor(mcontext, R.color.text_green));
                    tvPayStatus.setText(mcontext.getString(R.string.paystatus_paid));
                    break;
                default:
                    tvPayStatus.setVisibility(View.GONE);
                    break;
            }
        }

        // policy status show
        String result = "";
        // resId stays 0 for statuses not listed, and in that case the background drawable is cleared.
        int resId = 0;
        // Each listed status sets both a text and a background drawable; 106 and 109 share the
        // cancel text and drawable.
        switch (policyListInfo.getPolicyStatus()) {
            case 101:
                result = mcontext.getString(R.string.po_101);
                resId = R.drawable.shape_quote;
                break;
            case 102:
                result = mcontext.getString(R.string.po_102);
                resId = R.drawable.shape_pending;
                break;
            case 103:
                result = mcontext.getString(R.string.po_103);
                resId = R.drawable.shape_inactive;
                break;
            case 104:
                result = mcontext.getString(R.string.po_104);
                resId = R.drawable.shape_active;
                break;
            case 105:
                result = mcontext.getString(R.string.po_105);
                resId = R.drawable.shape_expired;
                break;
            case 106:
            case 109:
                result = mcontext.getString(R.string.po_106);
                resId = R.drawable.shape_cancel;
                break;
            case 107:
                result = mcontext.getString(R.string.po_107);
                resId = R.drawable.shape_decline;
                break;
            case 108:
                result = mcontext.getString(R.string.po_108);
                resId = R.drawable.shape_reject;
                break;
        }

        // Clearing the background for unlisted statuses stops a reused row from keeping the
        // previous item's drawable.
        if (resId > 0) {
            tvImgStatus.setBackground(ContextCompat.getDrawable(mcontext, resId));
        } else {
            tvImgStatus.setBackground(null);
        }
        tvImgStatus.setText(result);
    }
}
