/*
 * Renders withdrawal history rows, each with a type label, a comma-formatted amount, the
 * withdrawal time and a status label, and hides the divider under the last row. The time uses the
 * stored user's time zone when a user exists. Integer type and status codes are mapped to string
 * resources by the two helpers, and unknown codes give empty text. The stored user is read once,
 * in the constructor.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.WithdrawHistoryObj;

import java.util.List;

public class WithdrawHistoryRcvAdapter extends BaseRcvAdapter<WithdrawHistoryObj.WithdrawHistoryItem> {

    /**
     * Taken from the stored user; stays null when there is none.
     */
    private String currency;
    private Customer customer;
    private Context context;

    public WithdrawHistoryRcvAdapter(Context context, List<WithdrawHistoryObj.WithdrawHistoryItem> list, int viewid) {
        super(context, viewid, list);
        customer=SharePrefsUtil.getInstance().getUser();
        if (customer!=null){
            currency=customer.getCurrency();
        }
        this.context=context;
    }

    @Override
    public void bindHolder(ViewHolder holder, WithdrawHistoryObj.WithdrawHistoryItem item, int pos) {
        TextView typeTv=holder.getview(R.id.bonus_his_tv_bonustype);
        TextView totalTv=holder.getview(R.id.bonus_his_tv_bonusamount);
        TextView timeTv=holder.getview(R.id.bonus_his_tv_bonustime);
        TextView statusTv=holder.getview(R.id.bonus_his_tv_bonuscode);
        View diver=holder.getview(R.id.diver);

        typeTv.setText(getTypeStr(item.getWithdraw_type()));

        // Only the last row (pos equal to size minus one) hides its divider; both branches are
        // needed because row views are reused.
        if (pos==data.size()-1){
            diver.setVisibility(View.GONE);
        }else {
            diver.setVisibility(View.VISIBLE);

        }

        totalTv.setText(TextUtil.addCommaForAmount(String.valueOf(item.getWithdraw_amount())));

        // The format gives e.g. "05/03/2021 (14:30)", in the user's time zone when a stored user
        // exists and in the default zone otherwise.
        if (customer!=null){
            timeTv.setText(FormatUtils.millis2Str(item.getWithdraw_time(),"dd/MM/yyyy (HH:mm)",customer.getTimeZone(),customer.getTimeZoneStr()));
        }else {
            timeTv.setText(FormatUtils.millis2Str(item.getWithdraw_time(),"dd/MM/yyyy (HH:mm)"));
        }

        statusTv.setText(getStatusStr(item.getWithdraw_status()));
    }

    /**
     * Codes 1 to 5 each map to one status string; any other code returns an empty string.
     */
    private String getStatusStr(int status) {
        String name = "";
        switch (status) {
            case 1:
                name = context.getString(R.string.with_status_1);
                break;

            case 2:
                name = context.getString(R.string.po_106);
                break;

            case 3:
                name = context.getString(R.string.po_107);
                break;

            case 4:
                name = context.getString(R.string.with_approve);
                break;

            case 5:
                name = context.getString(R.string.with_paid);
                break;

        }
        return name;
    }

    /**
     * Codes 1 and 2 map to the two withdrawal-type strings; any other code returns an empty
     * string.
     */
    private String getTypeStr(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = context.getString(R.string.withdraw_banktrans);
                break;
            case 2:
                name = context.getString(R.string.withdraw_topup);
                break;
        }
        return name;
    }
}
