/*
 * Binds bonus history entries into rows showing a campaign name, a staff tag, a policy reason, a
 * signed and coloured amount, a time and a reference code. The logged-in customer is read once at
 * construction and supplies the time zone for every row, and setUpline decides whether staff
 * entries are tagged. The sign of each amount comes from the transaction type and the bonus type.
 * The reference code shown depends on whether isSepulsaType accepts the transaction type.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MyExpandTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.BonusHistoryObj;

import java.util.List;

public class BonusHistoryRcvAdapter extends BaseRcvAdapter<BonusHistoryObj.BonusHistoryItem> {

    private String currency;
    /**
     * Read once when the adapter is created; a null customer switches time formatting to the
     * overload without a time zone.
     */
    private Customer customer = SharePrefsUtil.getInstance().getUser();
    private boolean isUpline;
    private Context context;

    public BonusHistoryRcvAdapter(Context context, List<BonusHistoryObj.BonusHistoryItem> data, int resId) {
        super(context, resId,data);
        if (customer != null)
            currency = customer.getCurrency();
        this.context = context;
    }

    /**
     * Does not refresh anything itself; rows already bound keep their tag until they are rebound.
     */
    public void setUpline(boolean upline) {
        isUpline = upline;
    }

    @Override
    public void bindHolder(ViewHolder holder, BonusHistoryObj.BonusHistoryItem hisItem, int position) {
        TextView bonusTime = (TextView) holder.getview(R.id.bonus_his_tv_bonustime);
        TextView btType = (TextView) holder.getview(R.id.bonus_his_tv_bonustype);
        TextView bonusCode = (TextView) holder.getview(R.id.bonus_his_tv_bonuscode);
        TextView bonusAmount = (TextView) holder.getview(R.id.bonus_his_tv_bonusamount);
        MyExpandTextView tvPolicyDes = (MyExpandTextView) holder.getview(R.id.tv_policy_des);
        TextView tvStaffTag = (TextView) holder.getview(R.id.tvStaffTag);
        TextView tvCampaignName = (TextView) holder.getview(R.id.tvCampaignCode);

        if (!TextUtils.isEmpty(hisItem.getCampaignName())) {
            tvCampaignName.setVisibility(View.VISIBLE);
            tvCampaignName.setText(hisItem.getCampaignName());
        } else {
            tvCampaignName.setVisibility(View.GONE);
        }
        // The staff tag only appears for staff entries when the adapter is not in upline mode.
        if (hisItem.isFromStaff() && !isUpline) {
            tvStaffTag.setVisibility(View.VISIBLE);
        } else {
            tvStaffTag.setVisibility(View.GONE);
        }
        // Type 7 entries with non-empty getAdReason text show it in the expandable view; every
        // other entry hides that view.
        if (hisItem.getTransaction_type() == 7 && !TextUtils.isEmpty(hisItem.getAdReason())) {
            tvPolicyDes.setVisibility(View.VISIBLE);
            tvPolicyDes.updateText(hisItem.getAdReason());
        } else {
            tvPolicyDes.setVisibility(View.GONE);
        }
        btType.setText(checkNull(hisItem.getTransactionName()));
        String symbol = "+";
        // Types 7, 14 and 15, like any type missing from the next list, take their sign from the
        // bonus type: 1 gives "+" and anything else gives "-". The listed types 3, 5, 11, 12, 13,
        // 17, 19, 21, 23, 25 and 27 always get "-". For example, type 12 gives "-" in red, and
        // type 4 with bonus type 1 gives "+" in green.
        if (hisItem.getTransaction_type() == 7 || hisItem.getTransaction_type() == 14 || hisItem.getTransaction_type() == 15) {
            symbol = hisItem.getBonus_type() == 1 ? symbol : "-";
        } else if (hisItem.getTransaction_type() == 11 || hisItem.getTransaction_type() == 12
                || hisItem.getTransaction_type() == 13 || hisItem.getTransaction_type() == 3
                || hisItem.getTransaction_type() ==5|| hisItem.getTransaction_type() == 17
                ||hisItem.getTransaction_type() == 19||hisItem.getTransaction_type() == 21
                ||hisItem.getTransaction_type() == 23||hisItem.getTransaction_type() == 25
                ||hisItem.getTransaction_type() == 27) {
            symbol = "-";
        } else {
            symbol = hisItem.getBonus_type() == 1 ? symbol : "-";
        }
        // The colour follows only the sign: red for "-" and green for "+".
        if (symbol.equals("-")) {
            bonusAmount.setTextColor(context.getResources().getColor(R.color.background_red));
        } else {
            bonusAmount.setTextColor(context.getResources().getColor(R.color.text_green));
        }
        // A negative amount is wrapped in parentheses after the sign. The inner text is the
        // comma-formatted result of String.valueOf on the raw amount.
        if (hisItem.getTransaction_amount()<0){
            bonusAmount.setText(symbol + "(" + TextUtil.addCommaForAmount(String.valueOf(hisItem.getTransaction_amount())) + ")");
        }else {
            bonusAmount.setText(symbol + TextUtil.addCommaForAmount(String.valueOf(hisItem.getTransaction_amount())));
        }
        if (customer != null) {
            // Dates use day/month/year followed by the 24-hour time in brackets.
            bonusTime.setText(FormatUtils.millis2Str(hisItem.getCreate_time(), "dd/MM/yyyy (HH:mm)", customer.getTimeZone(),customer.getTimeZoneStr()));
        } else {
            bonusTime.setText(FormatUtils.millis2Str(hisItem.getCreate_time(), "dd/MM/yyyy (HH:mm)"));
        }
        // Types accepted by isSepulsaType show the transaction number. Other types show the policy
        // code when it is non-empty, and otherwise the fuse code.
        if(isSepulsaType(hisItem.getTransaction_type())){
            bonusCode.setText(checkNull(hisItem.getTransaction_number()));
        }else if(!TextUtils.isEmpty(hisItem.getFuse_policy_code())) {
            bonusCode.setText(checkNull(hisItem.getFuse_policy_code()));
        }else {
            bonusCode.setText(checkNull(hisItem.getFuseCode()));
        }
    }

    /**
     * Maps a transaction type to its label resource; types with no case, such as 8, 10, 12, 16, 29
     * or 30, give an empty string.
     */
    private String getTypeStr(int type){
        switch (type){
            case 1: return context.getString(R.string.bt_1);
            case 2: return context.getString(R.string.bt_2);
            case 3: return context.getString(R.string.bt_3);
            case 4: return context.getString(R.string.bt_4);
            case 5: return context.getString(R.string.bt_5);
            case 6: return context.getString(R.string.bt_6);
            case 7: return context.getString(R.string.bt_7);
            case 9: return context.getString(R.string.bt_9);
            case 11: return context.getString(R.string.bt_11);
            case 13: return context.getString(R.string.bt_13);
            case 14: return context.getString(R.string.fp_3b);
            case 15: return context.getString(R.string.bt_15);
            case 17: return mcontext.getString(R.string.fp_9);
            case 18: return mcontext.getString(R.string.fp_10);
            case 19: return mcontext.getString(R.string.postpaid_bills_his);
            case 20: return mcontext.getString(R.string.postpaid_bills_refund_his);
            case 21: return mcontext.getString(R.string.water_bill_his);
            case 22: return mcontext.getString(R.string.water_bill_refund_his);
            case 23: return mcontext.getString(R.string.electricity_bills_his);
            case 24: return mcontext.getString(R.string.electricity_bills_refund_his);
            case 25: return mcontext.getString(R.string.electricity_tokens_his);
            case 26: return mcontext.getString(R.string.electricity_tokens_refund_his);
            case 27: return mcontext.getString(R.string.bpjs_his);
            case 28: return mcontext.getString(R.string.bpjs_refund_his);
            case 31: return mcontext.getString(R.string.bt_31);
            case 32: return mcontext.getString(R.string.bt_32);
            case 33: return mcontext.getString(R.string.bt_33);
            case 34: return mcontext.getString(R.string.bt_34);
            case 35: return mcontext.getString(R.string.bt_35);
        }
        return "";
    }

    /**
     * True for types 5, 6 and 17 through 28 inclusive, which bindHolder shows with a transaction
     * number instead of a policy or fuse code.
     */
    private boolean isSepulsaType(int type){
        switch (type){
            case 5:
            case 6:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return true;
        }
        return false;
    }
}
