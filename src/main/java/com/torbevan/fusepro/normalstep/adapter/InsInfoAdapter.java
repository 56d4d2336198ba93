/*
 * Shows one row per insured person with a position label, name, adult or child type, mobile number
 * and an identity number. The identity label and value depend on the person's area type and on the
 * adapter-wide iswna flag. Missing text is shown as "-" through the overridden checkNull.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.torbevan.fusepro.R;

import java.util.ArrayList;

public class InsInfoAdapter extends BaseRcvAdapter<InsurerInfo> {
    /**
     * The list starts empty and is filled later through the base adapter; the caller's layout must
     * contain every view id read in bindHolder.
     */
    public InsInfoAdapter(Context context, int layoutId) {
        super(context, layoutId, new ArrayList<InsurerInfo>());
    }

    @Override
    public void bindHolder(BaseRcvAdapter<InsurerInfo>.ViewHolder holder, InsurerInfo info, int position) {
        TextView tvInspos = (TextView) holder.getview(R.id.tv_inspos);
        TextView tvInsname = (TextView) holder.getview(R.id.tv_insname);
        TextView tvInsType = (TextView) holder.getview(R.id.tv_instype);
        TextView tvInsmobile = (TextView) holder.getview(R.id.tv_insmobile);
        TextView tvInsktp = (TextView) holder.getview(R.id.tv_insktp);
        TextView tvKtpTitle = (TextView) holder.getview(R.id.tv_ktptitle);
        // The main person gets its own label, while others are numbered from one, e.g. position 2
        // is shown as 3.
        if (info.isMain()) {
            tvInspos.setText(mcontext.getString(R.string.addins_mainins));
        } else {
            tvInspos.setText(mcontext.getString(R.string.addins_insno, position + 1));
        }
        tvInsname.setText(checkNull(info.getInsuredPersonName()));

        // Type 2 is shown as child, and any other value as adult.
        if (info.getInsuredPersonType() == 2) {
            tvInsType.setText(mcontext.getString(R.string.addins_child));
        } else {
            tvInsType.setText(mcontext.getString(R.string.addins_adult));
        }
        tvInsmobile.setText(checkNull(info.getInsuredPersonMobile()));

        info.getInsuredPersonFamilyCardNo();
        // Area type 1 shows the passport number; any other value shows the ktp number, labelled by
        // iswna.
        if (info.getAreaType() == 1) {// 外国
            tvKtpTitle.setText(mcontext.getString(R.string.general_polioy_passport_no));
            tvInsktp.setText(checkNull(info.getInsuredPersonPassportNo()));
        } else { //  本国
            if (iswna) {
                tvKtpTitle.setText(mcontext.getString(R.string.general_id));
            } else {
                tvKtpTitle.setText(mcontext.getString(R.string.general_polioy_ktp_no));
            }
            tvInsktp.setText(checkNull(info.getInsuredPersonktpNo()));
        }
    }

    @Override
    protected String checkNull(String result) {
        // Treats null, empty and the literal text "null" alike, e.g. "null" becomes "-".
        return TextUtils.isEmpty(result) || result.equals("null") ? "-" : result;
    }

    /**
     * Read during binding, so a change only shows on rows bound afterwards.
     */
    private boolean iswna;

    public void setIswna(boolean iswna) {
        this.iswna = iswna;
    }
}
