/*
 * Binds a policy list entry to its row: pay-now hint, coupon and staff badges, insurer logo,
 * amount, date range, options button, and the payment and policy status labels. Whether the
 * three-point options button shows depends on the policy status, pay status, policy type, freeze
 * flag and the mainpolicyTag given at construction. bindHolder writes part of that decision back
 * into the item through setCanCopy, so item data changes as rows are bound. Clicks on the button
 * go to the OnOptionsClickListener passed to the third constructor.
 */
package com.torbevan.fusepro.otherinsNew.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.PolicyListInfoObj;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.ThreePointView;
import com.torbevan.fusepro.R;

import java.util.List;

public class PolicyListRcvAdapter extends BaseRcvAdapter<PolicyListInfoObj.PolicyListInfo> {

    /**
     * Receives options-button clicks. Only the third constructor sets it, so with the other
     * constructors a click does nothing.
     */
    private OnOptionsClickListener listerer;
    /**
     * When true (second constructor), neither rule in bindHolder shows the options button.
     */
    private boolean mainpolicyTag = false;
    private Customer customer;
    private boolean isStaff;

    /**
     * The three constructors differ only in mainpolicyTag and listener. Each reads the user and
     * the staff flag from SharePrefsUtil once.
     */
    public PolicyListRcvAdapter(Context context, List<PolicyListInfoObj.PolicyListInfo> datas, int layoutId) {
        super(context, layoutId, datas);
        customer = SharePrefsUtil.getInstance().getUser();
        isStaff = SharePrefsUtil.getInstance().getIsStaff();
    }

    public PolicyListRcvAdapter(Context context, List<PolicyListInfoObj.PolicyListInfo> datas,boolean tag, int layoutId) {
        super(context, layoutId, datas);
        this.mainpolicyTag=tag;
        customer = SharePrefsUtil.getInstance().getUser();
        isStaff = SharePrefsUtil.getInstance().getIsStaff();
    }

    public PolicyListRcvAdapter(Context context, List<PolicyListInfoObj.PolicyListInfo> datas, OnOptionsClickListener listerer, int layoutId) {
        super(context, layoutId, datas);
        this.listerer=listerer;
        customer = SharePrefsUtil.getInstance().getUser();
        isStaff = SharePrefsUtil.getInstance().getIsStaff();
    }

    @Override
    public void bindHolder(ViewHolder viewHodle, final PolicyListInfoObj.PolicyListInfo policyListInfo, int position) {
        TextView tv_fusoCode = (TextView) viewHodle.getview(R.id.item_policy_tv_policycode);
        TextView tv_policyCode = (TextView) viewHodle.getview(R.id.item_policy_tv_fusecode);
        ImageView sdv_icon = (ImageView) viewHodle.getview(R.id.item_policy_sdv_cmpicon);
        TextView tv_name = (TextView) viewHodle.getview(R.id.item_policy_tv_insname);
        TextView tv_typename = (TextView) viewHodle.getview(R.id.item_policy_tv_proname);
        TextView tv_status = (TextView) viewHodle.getview(R.id.item_policy_img_status);
        TextView tv_date = (TextView) viewHodle.getview(R.id.item_policy_tv_policydate);
        TextView tv_amount = (TextView) viewHodle.getview(R.id.item_policy_tv_policyamount);
        TextView tv_paystatus = (TextView) viewHodle.getview(R.id.item_policy_tv_paystatus);
        final ThreePointView ll_three = (ThreePointView) viewHodle.getview(R.id.ll_three);
        TextView tvPayNowHint = (TextView) viewHodle.getview(R.id.tvPayNowHint);
        ImageView imgUseCoupon = (ImageView) viewHodle.getview(R.id.imgUseCoupon);

        // The badge shows when the item has a coupon bound. Both branches set visibility because a
        // reused row view keeps the previous item's state.
        if(policyListInfo.hasCouponBind())
            imgUseCoupon.setVisibility(View.VISIBLE);
        else   imgUseCoupon.setVisibility(View.GONE);

        TextView tvStaffTag = (TextView) viewHodle.getview(R.id.tvStaffTag);
        // Shown only when a staff-created item is viewed by a non-staff user.
        if(policyListInfo.isFromStaff() && !isStaff) {
            tvStaffTag.setVisibility(View.VISIBLE);
        } else {
            tvStaffTag.setVisibility(View.GONE);
        }

        // The pay-now hint appears only for pay time type 2, pay status 101 and policy status 102.
        // A positive payment validity time is shown as a dd/MM/yyyy HH:mm:ss deadline, in the
        // customer's time zone when a user is logged in. Otherwise policy type 13 gets its own
        // text, and all other types get the older generic text.
        if (policyListInfo.getPayTimeType() == 2 && policyListInfo.getPayStatus() == 101 && policyListInfo.getPolicyStatus() == 102) {
            tvPayNowHint.setVisibility(View.VISIBLE);
            if (policyListInfo.getPaymentValidityTime() > 0) {
                String deadline;
                if (customer != null) {
                    deadline = FormatUtils.millis2Str(policyListInfo.getPaymentValidityTime(), "dd/MM/yyyy HH:mm:ss", customer.getTimeZone(), customer.getTimeZoneStr());
                } else {
                    deadline = FormatUtils.millis2Str(policyListInfo.getPaymentValidityTime(), "dd/MM/yyyy HH:mm:ss");
                }
                tvPayNowHint.setText(mcontext.getString(R.string.po_pay_now_hint, deadline));
            } else if(policyListInfo.getPolicyType() == 13){
                tvPayNowHint.setText(mcontext.getString(R.string.po_pay_now_hint_sme));
            } else {
                tvPayNowHint.setText(mcontext.getString(R.string.po_pay_now_hint_old));
            }
        } else {
            tvPayNowHint.setVisibility(View.GONE);
        }

        String fuseCode = mcontext.getString(R.string.fuse_code, checkNull(policyListInfo.getFusePolicyCode()));
        tv_fusoCode.setText(fuseCode);
        // Glide loads the insurer logo as a bitmap into a SizeLimitTarget wrapping the icon view;
        // the URL goes through checkNull before Uri.parse.
        Glide.with(mcontext).asBitmap().load(Uri.parse(checkNull(policyListInfo.getInsuranceCompanyLogo()))).into(new SizeLimitTarget(sdv_icon));

        tv_name.setText(checkNull(policyListInfo.getInsuredPersonName()));
        tv_typename.setText(checkNull(policyListInfo.getProductName()));

        // The discounted amount is converted with String.valueOf and passed, together with the
        // currency, to TextUtil.addCommaForAmount for display.
        String totalPre = String.valueOf(policyListInfo.getDiscountedAmount());
        tv_amount.setText(TextUtil.addCommaForAmount(policyListInfo.getCurrency(), totalPre));
        String codeNo = mcontext.getString(R.string.policy_no, checkNull(policyListInfo.getCompanyPolicyCode()));
        tv_policyCode.setText(codeNo);

        // A policy counts as removable when its status is 105, or when it is 101, 102 or 103 while
        // pay status is still 101.
        boolean isPolicyRemove = policyListInfo.getPolicyStatus() == 105 || ((policyListInfo.getPolicyStatus() == 101 || policyListInfo.getPolicyStatus() == 102 || policyListInfo.getPolicyStatus() == 103) && policyListInfo.getPayStatus() == 101);
        // The button and the copy flag need all of these: removable, a policy type other than 2
        // and outside 8 to 15, no mainpolicyTag, and not frozen. Example: type 3, status 102, pay
        // status 101, not frozen gives a visible button and canCopy true. The same item with type
        // 9 gives a hidden button and canCopy false.
        if(isPolicyRemove && policyListInfo.getPolicyType() != 2 && policyListInfo.getPolicyType() != 8 && (policyListInfo.getPolicyType() != 9 && policyListInfo.getPolicyType() != 10 && policyListInfo.getPolicyType() != 11 && policyListInfo.getPolicyType() != 13  && policyListInfo.getPolicyType() != 12 && policyListInfo.getPolicyType() != 14 && policyListInfo.getPolicyType() != 15) && !mainpolicyTag && !policyListInfo.isFreeze()) {
            ll_three.setVisibility(View.VISIBLE);
            ll_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listerer != null)
                        listerer.onOptionsClick(policyListInfo);
                }
            });
            // canCopy is stored on the item itself, so it reflects the most recent bind of that
            // item.
            policyListInfo.setCanCopy(true);
        }else {
            ll_three.setVisibility(View.GONE);
            policyListInfo.setCanCopy(false);
        }

        // This second rule runs after the first and can turn the button back on. Any status-101
        // policy shows it unless mainpolicyTag is set, whatever its type or freeze flag, while
        // canCopy keeps the value the first rule gave. Example: type 9 with status 101 shows the
        // button, but canCopy stays false.
        boolean qoutedPending = policyListInfo.getPolicyStatus() == 101;
        if(qoutedPending && !mainpolicyTag) {
            ll_three.setVisibility(View.VISIBLE);
            ll_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listerer != null)
                        listerer.onOptionsClick(policyListInfo);
                }
            });
        }

        // Positive effective and expiry times give a dd/MM/yyyy-dd/MM/yyyy range, in the
        // customer's time zone when a user is known. A value of 0 or below in either time shows
        // "-".
        if (policyListInfo.getEffectiveTime() > 0 && policyListInfo.getExpireTime() > 0) {
            if(customer != null){
                tv_date.setText(FormatUtils.millis2Str(policyListInfo.getEffectiveTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()) + "-" + FormatUtils.millis2Str(policyListInfo.getExpireTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()));
            }else tv_date.setText(FormatUtils.millis2Str(policyListInfo.getEffectiveTime(), "dd/MM/yyyy") + "-" + FormatUtils.millis2Str(policyListInfo.getExpireTime(), "dd/MM/yyyy"));
        } else {
            tv_date.setText("-");
        }


        //支付状态
        if(qoutedPending){
            // Policies in status 101 never show a payment label. Otherwise pay status 101 shows
            // unpaid in red, 102 paid and 103 refund in black, and any other value hides the
            // label.
            tv_paystatus.setVisibility(View.GONE);
        }else {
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
        String status = "";
        // 106 and 109 share the po_106 text. A status outside 101 to 109 leaves the label empty.
        switch (policyListInfo.getPolicyStatus()) {
            case 101:
                status = mcontext.getString(R.string.po_101);
                break;
            case 102:
                status = mcontext.getString(R.string.po_102);
                break;
            case 103:
                status = mcontext.getString(R.string.po_103);
                break;
            case 104:
                status = mcontext.getString(R.string.po_104);
                break;
            case 105:
                status = mcontext.getString(R.string.po_105);
                break;
            case 106:
            case 109:
                status = mcontext.getString(R.string.po_106);
                break;
            case 107:
                status = mcontext.getString(R.string.po_107);
                break;
            case 108:
                status = mcontext.getString(R.string.po_108);
                break;
        }
        tv_status.setText(status);


    }


    /**
     * Callback for the three-point options button. It receives the bound item, whose canCopy was
     * set during binding.
     */
    public interface OnOptionsClickListener {
        void onOptionsClick(PolicyListInfoObj.PolicyListInfo policyInfo);
    }


}
