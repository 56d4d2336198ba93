/*
 * Binds one insurance policy record per list row: policy codes, insured person and product names,
 * the cover period, a payment-status badge and a policy-status label. The signed-in customer and
 * staff flag are read from shared preferences once, in the constructor, and reused for every row.
 * The customer decides the time zone of the period, and the staff flag decides whether the staff
 * tag shows. Free-text fields pass through the inherited checkNull before display.
 */
package com.torbevan.fusepro.backdoorPolicy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.backdoorPolicy.entity.BackdoorPolicyInfo;

public class BackdoorPolicyRcvAdapter extends BaseRcvAdapter<BackdoorPolicyInfo> {

    private Customer customer;

    private boolean isStaff;

    public BackdoorPolicyRcvAdapter(Context context, int layoutId) {
        super(context, layoutId);

        // Read once here; if the stored user or staff flag changes later, existing rows keep the
        // old values until a new adapter is built.
        customer = SharePrefsUtil.getInstance().getUser();
        isStaff = SharePrefsUtil.getInstance().getIsStaff();
    }

    @Override
    public void bindHolder(ViewHolder holder, final BackdoorPolicyInfo info, int position) {
        TextView tvPolicyCode = (TextView) holder.getview(R.id.item_policy_tv_policycode);
        TextView tvFuseCode = (TextView) holder.getview(R.id.item_policy_tv_fusecode);
        TextView tvInsName = (TextView) holder.getview(R.id.item_policy_tv_insname);
        TextView tvProductName = (TextView) holder.getview(R.id.item_policy_tv_proname);
        TextView tvPolicyStatus = (TextView) holder.getview(R.id.item_policy_img_status);
        TextView tvPolicyPeriod = (TextView) holder.getview(R.id.item_policy_tv_policydate);
        TextView tvPolicyAmount = (TextView) holder.getview(R.id.item_policy_tv_policyamount);
        TextView tvPaidStatus = (TextView) holder.getview(R.id.item_policy_tv_paystatus);
        TextView tvRenew = (TextView) holder.getview(R.id.tv_renew);
        // The renew tag is hidden only when clientShowStatus is 0; any other value, including
        // unexpected ones, shows it.
        if(info.getClientShowStatus() == 0){
            tvRenew.setVisibility(View.GONE);
        }else{
            tvRenew.setVisibility(View.VISIBLE);
        }

        TextView tvStaffTag = (TextView) holder.getview(R.id.tvStaffTag);
        // The staff tag is shown only to non-staff viewers, and only for policies that came from
        // staff; staff viewers never see it.
        if (info.isFromStaff() && !isStaff) {
            tvStaffTag.setVisibility(View.VISIBLE);
        } else {
            tvStaffTag.setVisibility(View.GONE);
        }

        tvPolicyCode.setText(mcontext.getString(R.string.fuse_code, checkNull(info.getFusePolicyCode())));
        tvFuseCode.setText(mcontext.getString(R.string.policy_no, checkNull(info.getCompanyPolicyCode())));
        tvInsName.setText(checkNull(info.getInsuredPersonName()));
        tvProductName.setText(checkNull(info.getProductName()));

        if (info.getClientShowStatus() == 1) {
        } else if (info.getClientShowStatus() == 2) {

        }

        long effectiveDate = info.getEffectiveDate();
        long expiredDate = info.getExpiredDate();
        // Both dates must be positive epoch millis; if either is 0 or negative the period shows a
        // single "-" instead of a half-filled range.
        if (effectiveDate > 0 && expiredDate > 0) {
            // With a stored customer, both ends are formatted in that customer's time zone;
            // without one, the two-argument FormatUtils overload is used.
            if(customer != null){
                tvPolicyPeriod.setText(FormatUtils.millis2Str(effectiveDate, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()) + "-"
                        + FormatUtils.millis2Str(expiredDate, "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()));
            }else{
                tvPolicyPeriod.setText(FormatUtils.millis2Str(effectiveDate, "dd/MM/yyyy") + "-"
                        + FormatUtils.millis2Str(expiredDate, "dd/MM/yyyy"));
            }

        } else {
            tvPolicyPeriod.setText("-");
        }
        //支付状态
        // 101：未支付
        // 102：已支付
        // 103：已退款
        switch (info.getPayStatus()) {
            // Unpaid rows get the red background and red text so they stand out; paid and refunded
            // share the neutral black style below.
            case 101:
                tvPaidStatus.setVisibility(View.VISIBLE);
                tvPaidStatus.setBackgroundResource(R.drawable.shape_policy_paidstatus_bg);
                tvPaidStatus.setTextColor(mcontext.getResources().getColor(R.color.background_red));
                tvPaidStatus.setText(mcontext.getString(R.string.paystatus_unpaid));
                break;
            case 102:
                tvPaidStatus.setVisibility(View.VISIBLE);
                tvPaidStatus.setBackgroundResource(R.drawable.shape_policy_status_bg);
                tvPaidStatus.setTextColor(mcontext.getResources().getColor(R.color.base_black));
                tvPaidStatus.setText(mcontext.getString(R.string.paystatus_paid));
                break;
            case 103:
                tvPaidStatus.setVisibility(View.VISIBLE);
                tvPaidStatus.setBackgroundResource(R.drawable.shape_policy_status_bg);
                tvPaidStatus.setTextColor(mcontext.getResources().getColor(R.color.base_black));
                tvPaidStatus.setText(mcontext.getString(R.string.paystatus_refund));
                break;
            // Any other pay status hides the badge entirely, so a recycled row never keeps the
            // previous row's badge.
            default:
                tvPaidStatus.setVisibility(View.GONE);
                break;
        }
        // Starts empty so any policy status outside the cases below clears the label instead of
        // leaving a recycled row's text; 109 reuses the po_106 string.
        String statusStr = "";
        switch (info.getPolicyStatus()) {
            case 101:
                statusStr = mcontext.getString(R.string.po_101);
                break;
            case 102:
                statusStr = mcontext.getString(R.string.po_102);
                break;
            case 103:
                statusStr = mcontext.getString(R.string.po_103);
                break;
            case 104:
                statusStr = mcontext.getString(R.string.po_104);
                break;
            case 105:
                statusStr = mcontext.getString(R.string.po_105);
                break;
            case 106:
                statusStr = mcontext.getString(R.string.po_106);
                break;
            case 107:
                statusStr = mcontext.getString(R.string.po_107);
                break;
            case 108:
                statusStr = mcontext.getString(R.string.po_108);
                break;
            case 109:
                statusStr = mcontext.getString(R.string.po_106);
                break;
        }
        tvPolicyStatus.setText(statusStr);
    }
}
