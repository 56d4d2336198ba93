/*
 * Binds endorsement records into list rows showing the endorsement and company policy codes, the
 * insurer logo, the insured and product names, the coverage period and a status badge. The
 * constructor reads the saved user and the staff flag once. bindHolder uses them to pick the time
 * zone for dates and to decide whether the staff tag shows. getEndorseStatusStr turns the numeric
 * operation status into badge text.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.EndorsementListInfoObj;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.widget.ThreePointView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

public class EndorsementListAdapter extends BaseRcvAdapter<EndorsementListInfoObj.EndorsementListInfo> {

    /**
     * Snapshot of the saved user, taken at construction; when it is null, dates use the formatter
     * overload without time-zone arguments.
     */
    private Customer customer;
    /**
     * Whether the signed-in user is staff, also captured once at construction, so later changes
     * are not seen by this adapter.
     */
    private boolean isStaff;

    public EndorsementListAdapter(Context context, int layoutid) {
        super(context, layoutid);
        customer = SharePrefsUtil.getInstance().getUser();
        isStaff = SharePrefsUtil.getInstance().getIsStaff();
    }

    @Override
    public void bindHolder(ViewHolder holder, EndorsementListInfoObj.EndorsementListInfo data, int position) {
        TextView endorsementCodeTv = (TextView) holder.getview(R.id.item_policy_tv_policycode);
        TextView endorsePolicyCodeTv = (TextView) holder.getview(R.id.item_policy_tv_fusecode);
        SimpleDraweeView cmpIconSdv = (SimpleDraweeView) holder.getview(R.id.item_policy_sdv_cmpicon);
        TextView insNameTv = (TextView) holder.getview(R.id.item_policy_tv_insname);
        TextView proNameTv = (TextView) holder.getview(R.id.item_policy_tv_proname);
        TextView tagTv = (TextView) holder.getview(R.id.item_policy_img_status);
        TextView policyDateTv = (TextView) holder.getview(R.id.item_policy_tv_policydate);
        TextView endorseDate = (TextView) holder.getview(R.id.item_policy_tv_policyamount);
        TextView endorseStatusTv = (TextView) holder.getview(R.id.item_policy_tv_paystatus);
        ThreePointView moreBtn = (ThreePointView) holder.getview(R.id.ll_three);
        TextView tvStaffTag = (TextView) holder.getview(R.id.tvStaffTag);

        // The staff tag marks rows created by staff, but only for a non-staff viewer. Both
        // branches set visibility so a reused holder does not keep the previous row's tag.
        if (data.isFromStaff() && !isStaff) {
            tvStaffTag.setVisibility(View.VISIBLE);
        } else {
            tvStaffTag.setVisibility(View.GONE);
        }

        endorsementCodeTv.setText(mcontext.getString(R.string.car_endor_cede_lv, checkNull(data.getEndorsementPolicyCode())));
        // Glide decodes the logo as a bitmap and delivers it through SizeLimitTarget into the
        // SimpleDraweeView.
        Glide.with(mcontext)
                .asBitmap()
                .load(Uri.parse(checkNull(data.getInsuranceCompanyLogo())))
                .into(new SizeLimitTarget(cmpIconSdv));

        insNameTv.setText(checkNull(data.getInsuredPersonName()));
        proNameTv.setText(checkNull(data.getProductName()));
        endorsePolicyCodeTv.setText(mcontext.getString(R.string.policy_no, checkNull(data.getCompanyPolicyCode())));

        // The more button is hidden on every endorsement row.
        moreBtn.setVisibility(View.GONE);

        // A period is shown only when both timestamps are positive; for example, an effective time
        // of 0 gives "-". Otherwise both ends are formatted as dd/MM/yyyy and joined by a hyphen,
        // in the user's time zone when a user is saved.
        if (data.getEffectiveTime() > 0 && data.getExpireTime() > 0) {
            if (customer != null) {
                policyDateTv.setText(FormatUtils.millis2Str(data.getEffectiveTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()) + "-" + FormatUtils.millis2Str(data.getExpireTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()));
            } else {
                policyDateTv.setText(FormatUtils.millis2Str(data.getEffectiveTime(), "dd/MM/yyyy") + "-" + FormatUtils.millis2Str(data.getExpireTime(), "dd/MM/yyyy"));
            }
        } else {
            policyDateTv.setText("-");
        }

        // Background and text colour are reset on every bind, so each row gets the same status
        // styling whatever the holder showed before.
        endorseStatusTv.setBackgroundResource(R.drawable.shape_policy_status_bg);
        endorseStatusTv.setTextColor(mcontext.getResources().getColor(R.color.base_black));
        endorseStatusTv.setText(getEndorseStatusStr(data.getOriginalOperationStatus()));
        tagTv.setText(mcontext.getString(R.string.car_endor_endorsement));
    }

    /**
     * Codes 100 to 107 each select a string resource. Any other code, such as 99, returns an empty
     * string, which leaves the status badge without text.
     */
    private String getEndorseStatusStr(int operStatus) {
        String operStr = "";
        switch (operStatus) {
            case 100:
                operStr = mcontext.getString(R.string.operator_101);
                break;
            case 101:
                operStr = mcontext.getString(R.string.endorse_status_101);
                break;
            case 102:
                operStr = mcontext.getString(R.string.endorse_status_102);
                break;
            case 103:
                operStr = mcontext.getString(R.string.endorse_status_103);
                break;
            case 104:
                operStr = mcontext.getString(R.string.endorse_status_104);
                break;
            case 105:
                operStr = mcontext.getString(R.string.endorse_status_105);
                break;
            case 106:
                operStr = mcontext.getString(R.string.endorse_status_106);
                break;
            case 107:
                operStr = mcontext.getString(R.string.endorse_status_107);
                break;
        }
        return operStr;
    }
}
