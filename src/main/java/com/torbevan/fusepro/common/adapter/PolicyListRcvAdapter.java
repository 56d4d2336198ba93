/*
 * Binds one policy summary row for each PolicyListInfo in a recycler list. A row shows two codes,
 * the company logo, the insured name, the product, the amount, the cover dates, a pay-now hint, a
 * payment badge and a status label. Each bind sets every view's visibility both ways, because rows
 * are reused and a previous item's state would otherwise show through. The signed-in customer and
 * the staff flag are read once, when the adapter is built, and shared by all rows. bindHolder also
 * writes a canCopy flag back into the item, so code reading canCopy later gets the decision from
 * that item's latest bind.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj.PolicyListInfo;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.ThreePointView;
import com.torbevan.fusepro.R;

import java.util.List;

public class PolicyListRcvAdapter extends BaseRcvAdapter<PolicyListInfo> {
    /**
     * Receives taps on the three-point options view. Only the constructor taking a listener sets
     * it, so with the other constructors the options view can show but taps do nothing.
     */
    private OnOptionsClickListener listerer;
    /**
     * When true, the three-point options view is never shown and canCopy is always false. Only the
     * constructor taking a boolean sets it; otherwise it stays false.
     */
    private boolean mainpolicyTag;
    /**
     * Supplies the time zone arguments for every date in the row. When null, dates go through the
     * FormatUtils overload that takes no time zone.
     */
    private Customer customer;
    /**
     * When the current user is staff, the staff tag stays hidden even on policies marked as coming
     * from staff.
     */
    private boolean isStaff;

    public PolicyListRcvAdapter(Context mcontext, List<PolicyListInfo> mDatas, int itemResId) {
        super(mcontext, itemResId, mDatas);
        // Both values are read only here, so a change of user or staff flag after construction is
        // not seen by rows bound later.
        customer = SharePrefsUtil.getInstance().getUser();
        isStaff = SharePrefsUtil.getInstance().getIsStaff();
    }

    public PolicyListRcvAdapter(Context mcontext, List<PolicyListInfo> mDatas, boolean mainpolicy, int itemResId) {
        super(mcontext, itemResId, mDatas);
        mainpolicyTag = mainpolicy;
        customer = SharePrefsUtil.getInstance().getUser();
        isStaff = SharePrefsUtil.getInstance().getIsStaff();
    }

    public PolicyListRcvAdapter(Context mcontext, List<PolicyListInfo> mDatas, OnOptionsClickListener listerer, int itemResId) {
        super(mcontext, itemResId, mDatas);
        this.listerer = listerer;
        customer = SharePrefsUtil.getInstance().getUser();
        isStaff = SharePrefsUtil.getInstance().getIsStaff();
    }

    @Override
    public void bindHolder(ViewHolder holder, final PolicyListInfo policyListInfo, int position) {
        TextView tv_policycode = (TextView) holder.getview(R.id.item_policy_tv_policycode);
        TextView tv_fusecode = (TextView) holder.getview(R.id.item_policy_tv_fusecode);
        ImageView cmpIcon = (ImageView) holder.getview(R.id.item_policy_sdv_cmpicon);
        TextView tv_insname = (TextView) holder.getview(R.id.item_policy_tv_insname);
        TextView tv_proname = (TextView) holder.getview(R.id.item_policy_tv_proname);
        TextView tv_imgstatus = (TextView) holder.getview(R.id.item_policy_img_status);
        TextView tv_policydate = (TextView) holder.getview(R.id.item_policy_tv_policydate);
        TextView tv_policyamount = (TextView) holder.getview(R.id.item_policy_tv_policyamount);
        TextView tv_paystatus = (TextView) holder.getview(R.id.item_policy_tv_paystatus);
        ThreePointView llThree = (ThreePointView) holder.getview(R.id.ll_three);
        TextView tvPayNowHint = (TextView) holder.getview(R.id.tvPayNowHint);

        ImageView imgUsedCoupon = (ImageView)holder.getview(R.id.imgUseCoupon);
        if (policyListInfo.hasCouponBind()) {
            imgUsedCoupon.setVisibility(View.VISIBLE);
        } else {
            imgUsedCoupon.setVisibility(View.GONE);
        }

        TextView tvStaffTag = (TextView) holder.getview(R.id.tvStaffTag);
        // The staff tag shows only for a staff-originated policy viewed by a non-staff user; e.g.
        // isFromStaff true with isStaff true hides it.
        if (policyListInfo.isFromStaff() && !isStaff) {
            tvStaffTag.setVisibility(View.VISIBLE);
        } else {
            tvStaffTag.setVisibility(View.GONE);
        }

        // The pay-now hint needs all three codes at once: pay time type 2, pay status 101 and
        // policy status 102. Any other combination hides it.
        if (policyListInfo.getPayTimeType() == 2 && policyListInfo.getPayStatus() == 101
                && policyListInfo.getPolicyStatus() == 102) {
            tvPayNowHint.setVisibility(View.VISIBLE);

            // A positive validity time is shown in the hint as a date and time. Zero or negative
            // falls back to fixed wording chosen by policy type, and type 13 gets its own text.
            if (policyListInfo.getPaymentValidityTime() > 0) {
                String paymentTime;
                if (customer != null) {
                    paymentTime = FormatUtils.millis2Str(policyListInfo.getPaymentValidityTime(),
                            "dd/MM/yyyy HH:mm:ss", customer.getTimeZone(), customer.getTimeZoneStr());
                } else {
                    paymentTime = FormatUtils.millis2Str(policyListInfo.getPaymentValidityTime(),
                            "dd/MM/yyyy HH:mm:ss");
                }
                tvPayNowHint.setText(mcontext.getString(R.string.po_pay_now_hint, paymentTime));
            } else {
                if (policyListInfo.getPolicyType() == 13) {
                    tvPayNowHint.setText(mcontext.getString(R.string.po_pay_now_hint_sme));
                } else {
                    tvPayNowHint.setText(mcontext.getString(R.string.po_pay_now_hint_old));
                }
            }
        } else {
            tvPayNowHint.setVisibility(View.GONE);
        }
        // The fuse code and the insurer's code are each inserted into a format string resource
        // rather than shown bare.
        tv_policycode.setText(mcontext.getString(R.string.fuse_code, checkNull(policyListInfo.getFusePolicyCode())));
        // The logo is loaded as a bitmap into a SizeLimitTarget that wraps the icon view, not
        // directly into the view.
        Glide.with(mcontext).asBitmap().load(checkNull( policyListInfo.getInsuranceCompanyLogo())).into(new SizeLimitTarget(cmpIcon));
        tv_insname.setText(checkNull(policyListInfo.getInsuredPersonName()));
        tv_proname.setText(checkNull(policyListInfo.getProductName()));
        String amount = String.valueOf(policyListInfo.getDiscountedAmount());
        tv_policyamount.setText(TextUtil.addCommaForAmount(policyListInfo.getCurrency(), amount));
        tv_fusecode.setText(mcontext.getString(R.string.policy_no, checkNull(policyListInfo.getCompanyPolicyCode())));

        // 3 points visible
        boolean showThreePoints = policyListInfo.getPolicyStatus() == 105 ||
                (policyListInfo.getPolicyStatus() == 101 || policyListInfo.getPolicyStatus() == 102
                        || policyListInfo.getPolicyStatus() == 103) && policyListInfo.getPayStatus() == 101;

        // Because && binds tighter than ||, status 105 allows the options on its own, while
        // statuses 101, 102 and 103 also need pay status 101. E.g. status 105 with pay status 102
        // passes, and status 102 with pay status 102 does not.
        if (showThreePoints) {
            // Even when the status allows it, policy types 2, 8 and 9 to 15, main-policy mode and
            // frozen policies hide the options and mark the item as not copyable.
            if (policyListInfo.getPolicyType() == 2 || policyListInfo.getPolicyType() == 8 || (policyListInfo.getPolicyType() == 9 || policyListInfo.getPolicyType() == 10 || policyListInfo.getPolicyType() == 11 || policyListInfo.getPolicyType() == 13 || policyListInfo.getPolicyType() == 12 || policyListInfo.getPolicyType() == 14 || policyListInfo.getPolicyType() == 15 || mainpolicyTag || policyListInfo.isFreeze())) {
                llThree.setVisibility(View.GONE);
                policyListInfo.setCanCopy(false);
            } else {
                llThree.setVisibility(View.VISIBLE);
                // The handler captures this row's item, so a tap reports the policy bound at that
                // moment. Each bind that shows the view replaces the handler.
                llThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listerer != null) {
                            listerer.onOptionsClick(policyListInfo);
                        }
                    }
                });
                // canCopy becomes true only on this path, where both the status check and the type
                // check allow the options view.
                policyListInfo.setCanCopy(true);
            }
        } else {
            llThree.setVisibility(View.GONE);
            policyListInfo.setCanCopy(false);
        }
        boolean showThreeForQuote = false;
        // Status 101 shows the options view again unless main-policy mode is on. So a 101 item of
        // an excluded type still gets the options, while its canCopy stays false. The flag also
        // hides the payment badge below.
        if (policyListInfo.getPolicyStatus() == 101) {
            showThreeForQuote = true;
            if (!mainpolicyTag) {
                llThree.setVisibility(View.VISIBLE);
                llThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listerer != null) {
                            listerer.onOptionsClick(policyListInfo);
                        }
                    }
                });
            }
        }

        // policy date
        if (policyListInfo.getEffectiveTime() > 0 && policyListInfo.getExpireTime() > 0) {
            // Both dates must be positive to show a range; e.g. an effective time of 0 prints a
            // single "-" instead of two joined dd/MM/yyyy dates.
            if (customer != null) {
                tv_policydate.setText(FormatUtils.millis2Str(policyListInfo.getEffectiveTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()) + "-"
                        + FormatUtils.millis2Str(policyListInfo.getExpireTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()));
            } else {
                tv_policydate.setText(FormatUtils.millis2Str(policyListInfo.getEffectiveTime(), "dd/MM/yyyy") + "-"
                        + FormatUtils.millis2Str(policyListInfo.getExpireTime(), "dd/MM/yyyy"));
            }
        } else {
            tv_policydate.setText("-");
        }

        // payment status
        if (showThreeForQuote) {
            tv_paystatus.setVisibility(View.GONE);
        } else {
            switch (policyListInfo.getPayStatus()) {
                case 101:
                    tv_paystatus.setVisibility(View.VISIBLE);
                    tv_paystatus.setBackgroundResource(R.drawable.shape_policy_paidstatus_bg);
                    tv_paystatus.setTextColor(mcontext.getResources().getColor(R.color.background_red));
                    tv_paystatus.setText(mcontext.getString(R.string.paystatus_unpaid));
                    break;
                case 102:
                    tv_paystatus.setVisibility(View.VISIBLE);
                    tv_paystatus.setBackgroundResource(R.drawable.shape_policy_status_bg);
                    tv_paystatus.setTextColor(mcontext.getResources().getColor(R.color.base_black));
                    tv_paystatus.setText(mcontext.getString(R.string.paystatus_paid));
                    break;
                case 103:
                    tv_paystatus.setVisibility(View.VISIBLE);
                    tv_paystatus.setBackgroundResource(R.drawable.shape_policy_status_bg);
                    tv_paystatus.setTextColor(mcontext.getResources().getColor(R.color.base_black));
                    tv_paystatus.setText(mcontext.getString(R.string.paystatus_refund));
                    break;
                default:
                    tv_paystatus.setVisibility(View.GONE);
                    break;
            }
        }

        // Status
        String result = "";
        // Statuses 106 and 109 share one label. Any code outside 101 to 109 leaves the label
        // empty.
        switch (policyListInfo.getPolicyStatus()) {
            case 101:
                result = mcontext.getString(R.string.po_101);
                break;
            case 102:
                result = mcontext.getString(R.string.po_102);
                break;
            case 103:
                result = mcontext.getString(R.string.po_103);
                break;
            case 104:
                result = mcontext.getString(R.string.po_104);
                break;
            case 105:
                result = mcontext.getString(R.string.po_105);
                break;
            case 106:
            case 109:
                result = mcontext.getString(R.string.po_106);
                break;
            case 107:
                result = mcontext.getString(R.string.po_107);
                break;
            case 108:
                result = mcontext.getString(R.string.po_108);
                break;
        }
        tv_imgstatus.setText(result);
    }
    /**
     * Callback passed to the constructor that takes a listener. It is called with the item of the
     * row whose options view was tapped.
     */
    public interface OnOptionsClickListener{
        void onOptionsClick(PolicyListInfo policyListInfo);
    }
}
