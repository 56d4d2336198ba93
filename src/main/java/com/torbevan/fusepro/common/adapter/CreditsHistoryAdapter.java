/*
 * Binds credit history entries into rows with a signed amount, a date in the customer's time zone,
 * an insurance number, and a label chosen from the member flow type. The customer is read once at
 * construction.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.CreditsHistory;

import java.util.List;

public class CreditsHistoryAdapter extends BaseRcvAdapter<CreditsHistory.CreditsHistoryItem> {

    private Customer customer;

    public CreditsHistoryAdapter(Context context, List<CreditsHistory.CreditsHistoryItem> data, int resId) {
        super(context, resId,data);
        customer = SharePrefsUtil.getInstance().getUser();
    }

    @Override
    public void bindHolder(ViewHolder holder, CreditsHistory.CreditsHistoryItem hisItem, int position) {
        FontTextView ftvDate = (FontTextView) holder.getview(R.id.bonus_his_tv_bonustime);
        FontTextView ttvType = (FontTextView) holder.getview(R.id.bonus_his_tv_bonustype);
        FontTextView tvCode = (FontTextView) holder.getview(R.id.bonus_his_tv_bonuscode);
        // Going by its id, this view holds the amount.
        FontTextView tvtvStaffTag = (FontTextView) holder.getview(R.id.bonus_his_tv_bonusamount);

        // expType 1 shows the amount in green with "+", and expType 2 shows it in red with "-".
        // Any other value leaves the colour and text as the reused holder last had them.
        if (hisItem.getExpType() == 1){
            tvtvStaffTag.setTextColor(mcontext.getResources().getColor(R.color.color_green));
            tvtvStaffTag.setText("+"+mcontext.getString(R.string.credti,hisItem.getTransactionExp()));
        }else if (hisItem.getExpType() == 2){
            tvtvStaffTag.setTextColor(mcontext.getResources().getColor(R.color.background_red));
            tvtvStaffTag.setText("-"+mcontext.getString(R.string.credti,hisItem.getTransactionExp()));
        }

        // Without a customer the date is not set at all, so a reused row keeps its old date.
        if (customer != null) {
            ftvDate.setText(FormatUtils.millis2Str(hisItem.getFlowDate(), "dd/MM/yyyy (HH:mm)", customer.getTimeZone(),customer.getTimeZoneStr()));
        }
        tvCode.setText(checkNull(hisItem.getInsuranceNumber()));
        // Flow types 1 to 5 pick the label; other values leave the previous label in place.
        switch (hisItem.getMemberFlowType()){
            case 1: ttvType.setText(mcontext.getString(R.string.policy_settled));break;
            case 2: ttvType.setText(mcontext.getString(R.string.daily_de));break;
            case 3: ttvType.setText(mcontext.getString(R.string.achievements));break;
            case 4: ttvType.setText(mcontext.getString(R.string.m_adjustment));break;
            case 5: ttvType.setText(mcontext.getString(R.string.m_policy_cancel));break;
        }

    }

}
