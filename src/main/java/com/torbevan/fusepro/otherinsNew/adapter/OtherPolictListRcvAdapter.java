/*
 * Binds one entry of the other-insurance policy list to its row views. bindHolder reads the item's
 * quotation, operation, payment and policy status codes and decides which labels appear and with
 * what text. How those codes are read depends on policyVersion: "1" selects local string tables
 * (the po_ strings and setOperatorStatus), and any other value defers to StatusUtil. The logged-in
 * customer and the staff flag are read once, when the adapter is built, and reused for every row:
 * the customer for time-zone-aware dates and the flag for the staff tag.
 */
package com.torbevan.fusepro.otherinsNew.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.StatusUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.ThreePointView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.otherinsNew.entity.OtherPolicyListInfoObj;

public class OtherPolictListRcvAdapter extends BaseRcvAdapter<OtherPolicyListInfoObj.OtherPolicyListInfos> {

    /**
     * Logged-in user, captured at construction. When it is null, dates are formatted without a
     * user time zone.
     */
    private Customer customer;
    /**
     * Whether the current user is staff, also captured once. A later change is not picked up by an
     * adapter that already exists.
     */
    private boolean isStaff;


    public OtherPolictListRcvAdapter(Context context, int layoutId) {
        super(context, layoutId);
        customer = SharePrefsUtil.getInstance().getUser();
        isStaff = SharePrefsUtil.getInstance().getIsStaff();
    }



    @Override
    public void bindHolder(ViewHolder viewHodle, final OtherPolicyListInfoObj.OtherPolicyListInfos policyListInfo, int position) {
        TextView tv_fusoCode = (TextView) viewHodle.getview(R.id.item_policy_tv_policycode);
        TextView tv_policyCode = (TextView) viewHodle.getview(R.id.item_policy_tv_fusecode);
        SimpleDraweeView sdv_icon = (SimpleDraweeView) viewHodle.getview(R.id.item_policy_sdv_cmpicon);
        TextView tv_name = (TextView) viewHodle.getview(R.id.item_policy_tv_insname);
        TextView tv_typename = (TextView) viewHodle.getview(R.id.item_policy_tv_proname);
        TextView tv_status = (TextView) viewHodle.getview(R.id.item_policy_img_status);
        TextView tv_date = (TextView) viewHodle.getview(R.id.item_policy_tv_policydate);
        TextView tv_amount = (TextView) viewHodle.getview(R.id.item_policy_tv_policyamount);
        TextView tv_paystatus = (TextView) viewHodle.getview(R.id.item_policy_tv_paystatus);
        final ThreePointView ll_three = (ThreePointView) viewHodle.getview(R.id.ll_three);
        TextView tvStaffTag = (TextView) viewHodle.getview(R.id.tvStaffTag);
        ImageView imgUseCoupon = (ImageView) viewHodle.getview(R.id.imgUseCoupon);

        // The coupon badge appears only when isCampaign is exactly 1; any other value, including
        // 0, hides it. Both branches set visibility because a reused row view keeps whatever
        // visibility the previous item left.
        if(policyListInfo.getIsCampaign() == 1)
            imgUseCoupon.setVisibility(View.VISIBLE);
        else imgUseCoupon.setVisibility(View.GONE);

        // The tag marks items created by staff and is shown only to non-staff users. A staff user
        // looking at a staff item sees no tag.
        if(policyListInfo.isFromStaff() && !isStaff) {
            tvStaffTag.setVisibility(View.VISIBLE);
        } else {
            tvStaffTag.setVisibility(View.GONE);
        }
        FontTextView quotationStatus = (FontTextView) viewHodle.getview(R.id.tv_operator_status);

        // The company icon is hidden for every row in this list.
        sdv_icon.setVisibility(View.GONE);

        // A quotation status of 0 hides the operator label. For version "1" the integer is turned
        // into a string and mapped by setOperatorStatus. For other versions, 105 hides the label
        // (the payment label can take its place below), 103 gets a fixed released text, and every
        // other code goes to StatusUtil.getPayStatusStr2.
        if(policyListInfo.getQuotationStatus() != 0){
            quotationStatus.setVisibility(View.VISIBLE);
            if(policyListInfo.getPolicyVersion().equals("1")){
                // Example: status 111 becomes "111", which setOperatorStatus shows with the same
                // text as 108.
                setOperatorStatus(policyListInfo.getQuotationStatus()+"",quotationStatus);
            }else{
                if(policyListInfo.getQuotationStatus() != 105){
                    if (policyListInfo.getQuotationStatus() ==103){//other的released不跟保司原始状态走
                        quotationStatus.setText(mcontext.getString(R.string.other_RELEASED));
                    }else {
                        quotationStatus.setText(StatusUtil.getPayStatusStr2(policyListInfo.getQuotationStatus(), mcontext));
                    }

                }else {
                    quotationStatus.setVisibility(View.GONE);
                }
            }

        }else {
            quotationStatus.setVisibility(View.GONE);
        }

        // The fuse code and policy number are passed through checkNull and inserted as format
        // arguments of their string resources.
        String fuseCode = mcontext.getString(R.string.fuse_code, checkNull(policyListInfo.getFuseCode()));
        tv_fusoCode.setText(fuseCode);
        String codeNo = mcontext.getString(R.string.policy_no, checkNull(policyListInfo.getInsuranceNumber()));
        tv_policyCode.setText(codeNo);
        tv_name.setText(checkNull(policyListInfo.getInsuredName()));
        tv_typename.setText(checkNull(policyListInfo.getProductName()));

        // The range is shown only when both times are positive; if either is 0 or negative, the
        // row shows "-". With a logged-in customer, both ends use that customer's time zone,
        // otherwise the plain millis2Str overload, giving text of the form dd/MM/yyyy-dd/MM/yyyy.
        if (policyListInfo.getEffectiveTime() > 0 && policyListInfo.getExpiredTime() > 0) {
            if(customer != null){
                tv_date.setText(FormatUtils.millis2Str(policyListInfo.getEffectiveTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()) + "-" + FormatUtils.millis2Str(policyListInfo.getExpiredTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()));
            }else tv_date.setText(FormatUtils.millis2Str(policyListInfo.getEffectiveTime(), "dd/MM/yyyy") + "-" + FormatUtils.millis2Str(policyListInfo.getExpiredTime(), "dd/MM/yyyy"));
        } else {
            tv_date.setText("-");
        }


        //支付状态
        if(policyListInfo.getPolicyVersion().equals("1")) {
            // The version decides which status gates the payment label. Version "1" shows it only
            // for operation statuses 108, 109, 111 and 112 and hides it for every other operation
            // status; other versions use the quotation status checked further down.
            if (policyListInfo.getOperationStatus() == 108 ||
                    policyListInfo.getOperationStatus() == 111 ||
                    policyListInfo.getOperationStatus() == 112 ||
                    policyListInfo.getOperationStatus() == 109) {
                // The label text comes from the payment status: 101 is unpaid, in red on the
                // paid-status background; 102 is paid and 103 is refund, both in black on the
                // normal background; any other value hides the label.
                switch (policyListInfo.getPaymentStatus()) {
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
            } else {
                tv_paystatus.setVisibility(View.GONE);
            }
        }else {
            // Quotation status 105 is exactly the case in which the operator label above was
            // hidden. For non-"1" versions, the operator label and the payment label are therefore
            // never visible together.
            if(policyListInfo.getQuotationStatus() == 105){
                switch (policyListInfo.getPaymentStatus()) {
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
            } else {
                tv_paystatus.setVisibility(View.GONE);
            }
        }
        // Version "1" maps policy statuses 101 to 109 to the po_ strings, and an unlisted status
        // leaves the label empty. Other versions take the text from
        // StatusUtil.getPolicyStatusStr2.
        if(policyListInfo.getPolicyVersion().equals("1")){
            String status = "";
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
                    status = mcontext.getString(R.string.po_106);
                    break;
                case 107:
                    status = mcontext.getString(R.string.po_107);
                    break;
                case 108:
                    status = mcontext.getString(R.string.po_108);
                    break;
                case 109:
                    status = mcontext.getString(R.string.po_109);
                    break;
            }
            tv_status.setText(status);
        }else{
            tv_status.setText(StatusUtil.getPolicyStatusStr2(policyListInfo.getPolicyStatus(),mcontext));
        }

    }


    /**
     * Maps a quotation status, passed as its decimal string, to an operator_ string resource. 111
     * and 112 reuse the 108 text. Any unlisted value leaves status empty, and status goes through
     * checkNull before it is shown.
     */
    private void setOperatorStatus(String quotationStatus,FontTextView textView){
        String status = "";
        switch (quotationStatus){
            case "101":
                status = mcontext.getString(R.string.operator_101);
                break;
            case "102":
                status = mcontext.getString(R.string.operator_102);
                break;
            case "103":
                status = mcontext.getString(R.string.operator_103);
                break;
            case "104":
                status = mcontext.getString(R.string.operator_104);
                break;
            case "105":
                status = mcontext.getString(R.string.operator_105);
                break;
            case "106":
                status = mcontext.getString(R.string.operator_106);
                break;
            case "107":
                status = mcontext.getString(R.string.operator_107);
                break;
            case "108":
                status = mcontext.getString(R.string.operator_108);
                break;
            case "109":
                status = mcontext.getString(R.string.operator_109);
                break;
            case "110":
                status = mcontext.getString(R.string.operator_110);
                break;
            case "111":
                status = mcontext.getString(R.string.operator_108);
                break;
            case "112":
                status = mcontext.getString(R.string.operator_108);
                break;
            default:
                break;
        }
        textView.setText(checkNull(status));
    }

}
