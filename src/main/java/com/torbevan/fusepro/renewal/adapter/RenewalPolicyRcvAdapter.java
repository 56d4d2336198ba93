/*
 * Binds each renewal policy record to an item_choosepolicy row, showing the policy code, company,
 * product, insured name, plate, days due and an effective-to-expiry date range. Optional sections
 * are shown or hidden depending on whether the record has data for them. Taps on the note,
 * e-policy, renew and not-renew controls go through MyRxView to an OptionListener given at
 * construction. Each callback receives either the row position or a string from the record. The
 * renewal status from setRenewalStatus is shared by every row and decides whether the button bar
 * shows. Dates use the saved user's time zone when a user was found in preferences.
 */
package com.torbevan.fusepro.renewal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.renewal.entity.RenewalPolicyInfo;

import java.util.List;

public class RenewalPolicyRcvAdapter extends BaseRcvAdapter<RenewalPolicyInfo> {
    /**
     * This is read once, when the adapter is created. If no user was stored, bindHolder falls back
     * to the millis2Str overload that takes no time zone.
     */
    private Customer customer = SharePrefsUtil.getInstance().getUser();
    private OptionListener listener;
    /**
     * The default is 0, which hides the button bar, and only the value 2 shows it. The setter does
     * not rebind rows, so rows already on screen keep the old state until they are bound again.
     */
    private int renewalStatus;

    public void setRenewalStatus(int renewalStatus) {
        this.renewalStatus = renewalStatus;
    }

    /**
     * The list goes to the base adapter with the fixed item_choosepolicy layout. The listener may
     * be null, and then every click handler does nothing.
     */
    public RenewalPolicyRcvAdapter(Context context, List<RenewalPolicyInfo> lis, OptionListener listener) {
        super(context, R.layout.item_choosepolicy, lis);
        this.listener = listener;
    }

    @Override
    public void bindHolder(ViewHolder vh, RenewalPolicyInfo policyListInfo, int position) {
        TextView policycode = (TextView) vh.getview(R.id.tv_policycode);
        TextView cmpname = (TextView) vh.getview(R.id.tv_cmpname);
        TextView proname = (TextView) vh.getview(R.id.tv_proname);
        TextView insurername = (TextView) vh.getview(R.id.tv_insurername);
        TextView policydate = (TextView) vh.getview(R.id.tv_policydate);
        final TextView tvViewE = (TextView) vh.getview(R.id.tvViewE);
        final View llEpolicy = vh.getview(R.id.llEpolicy);
        TextView tvRenwalNow = (TextView) vh.getview(R.id.tvRenwalNow);
        TextView tvNotRenew = (TextView) vh.getview(R.id.tvNotRenew);
        TextView tvNote = (TextView) vh.getview(R.id.tvNote);
        TextView tvDays = (TextView) vh.getview(R.id.tvDays);
        TextView tvDue = (TextView) vh.getview(R.id.tvDue);
        TextView tvPlate = (TextView) vh.getview(R.id.tvPlate);
        View llPlate = vh.getview(R.id.llPlate);
        View llBtn = vh.getview(R.id.llBtn);
        // INVISIBLE keeps the button bar's space in the layout, unlike GONE, so row height does
        // not change with the status.
        if (renewalStatus == 2) {
            llBtn.setVisibility(View.VISIBLE);
        } else
            llBtn.setVisibility(View.INVISIBLE);

        // TextUtils.isEmpty treats null and "" alike, and either one removes the plate row
        // entirely.
        if (!TextUtils.isEmpty(policyListInfo.getPlateNo())) {
            llPlate.setVisibility(View.VISIBLE);
            tvPlate.setText(policyListInfo.getPlateNo());
        } else
            llPlate.setVisibility(View.GONE);

        // A due of 0 or below hides both the label and the count. For example, a due of 5 shows
        // both views with the text "5".
        if (policyListInfo.getDue() > 0) {
            tvDays.setVisibility(View.VISIBLE);
            tvDue.setVisibility(View.VISIBLE);
            tvDue.setText(String.valueOf(policyListInfo.getDue()));
        } else {
            tvDays.setVisibility(View.GONE);
            tvDue.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(policyListInfo.getEpolicyPath())) {
            llEpolicy.setVisibility(View.VISIBLE);
        } else
            llEpolicy.setVisibility(View.GONE);

        // Handlers are attached again on every bind, so a recycled holder reports the record it is
        // bound to now, not the one it showed before.
        MyRxView.getInstance().setRxViews(tvNote, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNoteClick(policyListInfo.getComments());
                }
            }
        });
        MyRxView.getInstance().setRxViews(tvViewE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewEClick(policyListInfo.getEpolicyPath());
                }
            }
        });

        // The renew and not-renew callbacks pass only the position captured at this bind, so the
        // listener has to find the record from that index.
        MyRxView.getInstance().setRxViews(tvRenwalNow, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRenewalClick(position);
                }
            }
        });

        MyRxView.getInstance().setRxViews(tvNotRenew, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNotRenewalClick(position);
                }
            }
        });
        //设置内容
        if (!TextUtils.isEmpty(policyListInfo.getCompanyPolicyCode())) {
            // The insurer's policy code is preferred, and the Fuse policy code is shown only when
            // the company code is null or empty.
            policycode.setText(checkNull(policyListInfo.getCompanyPolicyCode()));
        } else
            policycode.setText(checkNull(policyListInfo.getFusePolicyCode()));

        cmpname.setText(checkNull(policyListInfo.getCompanyName()));
        insurername.setText(checkNull(policyListInfo.getInsuredName()));
        proname.setText(checkNull(policyListInfo.getProductName()));

        // Both timestamps are formatted as dd/MM/yyyy and joined by a hyphen with no spaces. With
        // a user, the user's time zone values are passed to each call; without one, the simpler
        // overload is used.
        if (customer != null) {
            policydate.setText(FormatUtils.millis2Str(policyListInfo.getEffectiveTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()) + "-" + FormatUtils.millis2Str(policyListInfo.getExpireTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()));
        } else {
            policydate.setText(FormatUtils.millis2Str(policyListInfo.getEffectiveTime(), "dd/MM/yyyy") + "-" + FormatUtils.millis2Str(policyListInfo.getExpireTime(), "dd/MM/yyyy"));
        }
    }

    /**
     * These callbacks fire from row taps, and only when a non-null listener was given to the
     * constructor.
     */
    public interface OptionListener {
        void onRenewalClick(int position);

        void onNotRenewalClick(int position);

        void onNoteClick(String comments);

        void onViewEClick(String epolicyPath);
    }
}
