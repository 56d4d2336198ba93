/*
 * Binds point-exchange history records into list rows showing the transaction name, a signed and
 * coloured point amount, the creation time and, for rejected applications, a notice line. The
 * saved user is read once at construction and decides whether the time is formatted in that user's
 * time zone. getTypeStr offers a lookup from transaction type codes to label strings.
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
import com.torbevan.fusepro.common.entity.ExChangeHistoryObj;

public class ExChangeHistoryAdapter extends BaseRcvAdapter<ExChangeHistoryObj.ExChangeHistory> {

    /**
     * Snapshot of the saved user; when it is null, the time is formatted without time-zone
     * arguments.
     */
    private Customer customer;

    public ExChangeHistoryAdapter(Context context, int layoutId) {
        super(context, layoutId);
        customer = SharePrefsUtil.getInstance().getUser();
    }

    @Override
    public void bindHolder(ViewHolder holder, ExChangeHistoryObj.ExChangeHistory data, int position) {
        TextView typeTv = (TextView) holder.getview(R.id.bonus_his_tv_bonustype);
        TextView amountTv = (TextView) holder.getview(R.id.bonus_his_tv_bonusamount);
        TextView timeTv = (TextView) holder.getview(R.id.bonus_his_tv_bonustime);
        TextView fusePolicyCodeTv = (TextView) holder.getview(R.id.bonus_his_tv_bonuscode);

        // Apply status 3 reuses the code line to show the back_disagree text, and any other status
        // hides that line.
        if (data.getApplyStatus() == 3) {
            fusePolicyCodeTv.setVisibility(View.VISIBLE);
            fusePolicyCodeTv.setText(mcontext.getString(R.string.back_disagree));
        } else {
            fusePolicyCodeTv.setVisibility(View.GONE);
        }

        typeTv.setText(checkNull(data.getTransactionName()));
        String operType = "";
        // Oper type 1 gives a "+" prefix and 2 gives a "-"; any other value leaves the amount
        // unsigned.
        if (data.getOperType() == 1) {
            operType = "+";
        } else if (data.getOperType() == 2) {
            operType = "-";
        }

        // Only debits are red, while credits and unsigned amounts are green. For example, oper
        // type 2 with 150 points shows "-" followed by the formatted 150 in red.
        if (operType.equals("-")) {
            amountTv.setTextColor(mcontext.getResources().getColor(R.color.background_red));
        } else {
            amountTv.setTextColor(mcontext.getResources().getColor(R.color.text_green));
        }
        // The sign prefix is joined to the formatted exchange point before setFormatTextPoint
        // renders it.
        TextUtil.setFormatTextPoint(amountTv, operType + TextUtil.getFormatDoubleStr(data.getExchangePoint()));

        // The dd/MM/yyyy (HH:mm) pattern includes the time of day, in the saved user's time zone
        // when one exists.
        if (customer != null) {
            timeTv.setText(FormatUtils.millis2Str(data.getCreateTime(), "dd/MM/yyyy (HH:mm)", customer.getTimeZone(), customer.getTimeZoneStr()));
        } else {
            timeTv.setText(FormatUtils.millis2Str(data.getCreateTime(), "dd/MM/yyyy (HH:mm)"));
        }
    }

    /**
     * Codes 1 to 10 each map to an fp_ string resource. Any other code, such as 0 or 11, returns
     * an empty string.
     */
    private String getTypeStr(int transactionType) {
        String bonusTypeStr = "";
        switch (transactionType) {
            case 1:
                bonusTypeStr = mcontext.getString(R.string.fp_1);
                break;
            case 2:
                bonusTypeStr = mcontext.getString(R.string.fp_2);
                break;
            case 3:
                bonusTypeStr = mcontext.getString(R.string.fp_3);
                break;
            case 4:
                bonusTypeStr = mcontext.getString(R.string.fp_4);
                break;
            case 5:
                bonusTypeStr = mcontext.getString(R.string.fp_5);
                break;
            case 6:
                bonusTypeStr = mcontext.getString(R.string.fp_6);
                break;
            case 7:
                bonusTypeStr = mcontext.getString(R.string.fp_7);
                break;
            case 8:
                bonusTypeStr = mcontext.getString(R.string.fp_8);
                break;
            case 9:
                bonusTypeStr = mcontext.getString(R.string.fp_9);
                break;
            case 10:
                bonusTypeStr = mcontext.getString(R.string.fp_10);
                break;
        }
        return bonusTypeStr;
    }
}
