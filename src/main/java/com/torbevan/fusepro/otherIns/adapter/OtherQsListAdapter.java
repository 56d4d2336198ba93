/*
 * Binds one row per insurance quotation of an OherProParam: the company name and a comma-formatted
 * premium, plus buttons that hand a file id or the quotation's id to a listener the owner sets.
 * Which status, accept and document views show depends on a single detailStatus given at
 * construction, so every row follows the state of the whole request rather than its own. The owner
 * must call setOnBtnClickListener before any button is tapped, as the click handlers call the
 * listener directly.
 */
package com.torbevan.fusepro.otherIns.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.otherIns.entity.OherProParam;

public class OtherQsListAdapter extends BaseRcvAdapter<OherProParam.InsuranceQs> {
    /**
     * Receives every button tap from all rows; set once by the owner and shared.
     */
    private onBtnClickListener onBtnClickListener;
    /**
     * Status of the whole request, one of the OherProParam.QsMsg codes, matched in the switch at
     * the end of bindHolder.
     */
    private int detailStatus;
    /**
     * When true the premium uses the dplk_premium label instead of premium.
     */
    private boolean isDplk;

    public interface onBtnClickListener {
        /**
         * Called with a file id, not a URL: the quotation, e-cover-note or softcopy-policy affix
         * id, depending on the button.
         */
        void onUrlClicked(String imgUrl);

        /**
         * Called by the accept button with the quotation id, company name and premium.
         */
        void onIdClicked(String imgId, String companyName, long premium);
    }

    public void setOnBtnClickListener(onBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public OtherQsListAdapter(Context context, int detailStatus, int layoutID, boolean isDplk) {
        super(context, layoutID);
        this.detailStatus = detailStatus;
        this.isDplk = isDplk;
    }

    @Override
    public void bindHolder(ViewHolder holder, OherProParam.InsuranceQs insuranceQs, int position) {
        FontTextView tvCompanyName = (FontTextView) holder.getview(R.id.tv_company_name);
        FontTextView tvStatus = (FontTextView) holder.getview(R.id.tv_status);
        FontTextView tvPremium = (FontTextView) holder.getview(R.id.tv_premium);
        FontButton btnQsFile = (FontButton) holder.getview(R.id.btn_qs_file);
        FontButton btnAccept = (FontButton) holder.getview(R.id.btn_accept);
        View viewLine = holder.getview(R.id.view_line);

        LinearLayout llQsTwoBtnVer = (LinearLayout) holder.getview(R.id.ll_qs_two_btn_ver);
        FontButton btnViewCovernote = (FontButton) holder.getview(R.id.btn_view_covernote);
        FontButton btnViewSoftcopyPolicy = (FontButton) holder.getview(R.id.btn_View_softcopy_policy);
        tvCompanyName.setText(mcontext.getString(R.string.ins_company_name, insuranceQs.getInsuranceCompanyName()));
        if (isDplk) {
            // The premium goes through TextUtil.addCommaForAmount before it is put into the label.
            tvPremium.setText(mcontext.getString(R.string.dplk_premium, TextUtil.addCommaForAmount(insuranceQs.getPremium())));
        } else {
            tvPremium.setText(mcontext.getString(R.string.premium, TextUtil.addCommaForAmount(insuranceQs.getPremium())));
        }
        // Each bind sets new handlers that capture this row's quotation, so a recycled view
        // reports the item it now shows.
        btnQsFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onUrlClicked(insuranceQs.getAffixId());
            }
        });
        btnViewCovernote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onUrlClicked(insuranceQs.geteCoverNoteAffixId());
            }
        });
        btnViewSoftcopyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onUrlClicked(insuranceQs.getOpsCoverNoteAffixId());
            }
        });
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onIdClicked(insuranceQs.getId(), insuranceQs.getInsuranceCompanyName(), insuranceQs.getPremium());
            }
        });
        // UN_SUBMIT, SUBMIT and GOT_QS make no visibility changes here; each of the later listed
        // states shows the status text and hides the accept button and its divider line.
        switch (detailStatus) {
            case OherProParam.QsMsg.UN_SUBMIT:

                break;
            case OherProParam.QsMsg.SUBMIT:

                break;
            case OherProParam.QsMsg.GOT_QS:


                break;
            case OherProParam.QsMsg.ACCEPTED:
                tvStatus.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
                btnAccept.setVisibility(View.GONE);

                break;
            case OherProParam.QsMsg.WAIT_IN:
                tvStatus.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
                btnAccept.setVisibility(View.GONE);
                break;
            // GOT_IN, APPROVE, GOT_IN_111 and GOT_IN_112 also show the ll_qs_two_btn_ver layout,
            // which ACCEPTED and WAIT_IN leave untouched.
            case OherProParam.QsMsg.GOT_IN:
                tvStatus.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
                btnAccept.setVisibility(View.GONE);
                llQsTwoBtnVer.setVisibility(View.VISIBLE);

                break;
            case OherProParam.QsMsg.APPROVE:
                tvStatus.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
                btnAccept.setVisibility(View.GONE);
                llQsTwoBtnVer.setVisibility(View.VISIBLE);
                break;
            case OherProParam.QsMsg.GOT_IN_111:
                tvStatus.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
                btnAccept.setVisibility(View.GONE);
                llQsTwoBtnVer.setVisibility(View.VISIBLE);
                break;
            case OherProParam.QsMsg.GOT_IN_112:
                tvStatus.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
                btnAccept.setVisibility(View.GONE);
                llQsTwoBtnVer.setVisibility(View.VISIBLE);
                break;
            // Any other status code hides the status text.
            default:
                tvStatus.setVisibility(View.GONE);
                llQsTwoBtnVer.setVerticalGravity(View.GONE);
                break;
        }
    }
}
