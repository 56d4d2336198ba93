/*
 * Binds fuse point transaction records into list rows. Each row shows the transaction name, a
 * signed point amount coloured by direction, the creation time, an optional campaign label, a
 * staff tag, up to two policy codes and, for one transaction type, an expandable reason. The saved
 * user is read at construction for time-zone formatting. The optional tag and the upline flag set
 * through setUpline change what a row shows. getTypeStr maps numeric transaction types to label
 * strings.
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
import com.torbevan.fusepro.common.entity.FusePointHistoryObj;

public class FusePointHistoryAdapter extends BaseRcvAdapter<FusePointHistoryObj.FusePointHistory> {

    /**
     * Saved user snapshot; when it is null, times are formatted without time-zone arguments.
     */
    private Customer customer;
    /**
     * Defaults to false. Set it through setUpline before rows are bound, because rows already
     * bound keep their staff tag state until they are rebound.
     */
    private boolean isUpline;
    /**
     * Caller-supplied marker, left null when the two-argument constructor is used.
     */
    private String tag;

    public FusePointHistoryAdapter(Context context, int layoutId) {
        super(context, layoutId);
        customer = SharePrefsUtil.getInstance().getUser();
    }

    public FusePointHistoryAdapter(Context context,String tag ,int layoutId) {
        super(context, layoutId);
        customer = SharePrefsUtil.getInstance().getUser();
        this.tag = tag;
    }

    public void setUpline(boolean isUpline) {
        this.isUpline = isUpline;
    }

    @Override
    public void bindHolder(ViewHolder holder, FusePointHistoryObj.FusePointHistory data, int position) {
        TextView typeTv = (TextView) holder.getview(R.id.bonus_his_tv_bonustype);
        TextView amountTv = (TextView) holder.getview(R.id.bonus_his_tv_bonusamount);
        TextView timeTv = (TextView) holder.getview(R.id.bonus_his_tv_bonustime);
        TextView fusePolicyCodeTv = (TextView) holder.getview(R.id.tv_policy_code);
        TextView fusePolicyCodeTv1 = (TextView) holder.getview(R.id.tv_policy_code1);
        TextView imgCampaign = (TextView) holder.getview(R.id.tvCampaignCode);
        MyExpandTextView descTv = (MyExpandTextView) holder.getview(R.id.tv_policy_des);
        TextView tvStaffTag = (TextView) holder.getview(R.id.tvStaffTag);

        // The campaign label appears only for a non-empty campaign name and is hidden otherwise,
        // so a reused holder does not show an old label.
        if (!TextUtils.isEmpty(data.getCampaignName())) {
            imgCampaign.setVisibility(View.VISIBLE);
            imgCampaign.setText(data.getCampaignName());
        } else {
            imgCampaign.setVisibility(View.GONE);
        }

        // Records from staff get the staff tag unless the list is viewed as upline.
        if (data.isFromStaff() && !isUpline) {
            tvStaffTag.setVisibility(View.VISIBLE);
        } else {
            tvStaffTag.setVisibility(View.GONE);
        }

        // The two policy-code views are filled in order of preference. A separate second code
        // comes first, showing both codes. Next, a comma-separated first code is split across both
        // views. Next, a single code fills the first view alone. With no codes, both views are
        // hidden.
        if (!TextUtils.isEmpty(data.getCompanyCode1())) {
            fusePolicyCodeTv1.setVisibility(View.VISIBLE);
            fusePolicyCodeTv1.setText(data.getCompanyCode1());
            fusePolicyCodeTv.setVisibility(View.VISIBLE);
            fusePolicyCodeTv.setText(TextUtil.checkNull(data.getCompanyCode()));
        } else {
            if (!TextUtils.isEmpty(data.getCompanyCode())) {
                fusePolicyCodeTv1.setVisibility(View.GONE);
                fusePolicyCodeTv.setVisibility(View.VISIBLE);
                // Only the first two parts are shown; for example, "A12,B34,C56" puts A12 in the
                // first view and B34 in the second. Java's split drops trailing empty parts, so
                // "A12," gives one part and the second view stays hidden.
                if (data.getCompanyCode().contains(",")) {
                    String[] codeStr = data.getCompanyCode().split(",");
                    fusePolicyCodeTv.setText(codeStr[0]);
                    if (codeStr.length > 1) {
                        fusePolicyCodeTv1.setVisibility(View.VISIBLE);
                        fusePolicyCodeTv1.setText(codeStr[1]);
                    }
                } else {
                    fusePolicyCodeTv.setVisibility(View.VISIBLE);
                    fusePolicyCodeTv.setText(TextUtil.checkNull(data.getCompanyCode()));
                }
            } else {
                fusePolicyCodeTv.setVisibility(View.GONE);
                fusePolicyCodeTv1.setVisibility(View.GONE);
            }
        }

        // Type 6 records with a non-empty reason show it through updateText in the expandable
        // view, and every other row hides that view.
        if (data.getTransactionType() == 6 && !TextUtils.isEmpty(data.getAdReason())) {
            descTv.setVisibility(View.VISIBLE);
            descTv.updateText(data.getAdReason());
        } else {
            descTv.setVisibility(View.GONE);
        }

        typeTv.setText(checkNull(data.getTransactionName()));
        // Assigned exactly once in each branch: oper type 1 means "+", 2 means "-", and anything
        // else means unsigned.
        final String operType;
        if (data.getOperType() == 1) {
            operType = "+";
        } else if (data.getOperType() == 2) {
            operType = "-";
        }else {
            operType = "";
        }
        // Red marks a "-" amount, while "+" and unsigned amounts are green.
        if (operType.equals("-")) {
            amountTv.setTextColor(mcontext.getResources().getColor(R.color.background_red));
        } else {
            amountTv.setTextColor(mcontext.getResources().getColor(R.color.text_green));
        }
        String str = "";
        // tag is checked for null before equals because the two-argument constructor leaves it
        // unset.
        if (tag != null && tag.equals("from_badge")) {
             str = mcontext.getString(R.string.re_point, TextUtil.addCommaForAmount(String.valueOf(data.getTransactionPoint())));
        }else {
            str = TextUtil.addCommaForAmount(String.valueOf(data.getTransactionPoint()));
        }
        // The shown amount is the sign prefix joined to the formatted transaction point; for
        // example, oper type 1 with 20 points gives "+" followed by the formatted 20.
        TextUtil.setFormatTextPoint(amountTv, operType + TextUtil.getFormatDoubleStr(data.getTransactionPoint()));

        // Creation time is shown as dd/MM/yyyy (HH:mm), in the saved user's time zone when one
        // exists.
        if (customer != null) {
            timeTv.setText(FormatUtils.millis2Str(data.getCreateTime(), "dd/MM/yyyy (HH:mm)", customer.getTimeZone(), customer.getTimeZoneStr()));
        } else {
            timeTv.setText(FormatUtils.millis2Str(data.getCreateTime(), "dd/MM/yyyy (HH:mm)"));
        }
    }

    /**
     * Codes 1 to 25, 29 and 31 to 35 each map to a string resource. Codes with no case, such as 26
     * or 30, return an empty string.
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
            case 11:
                bonusTypeStr = mcontext.getString(R.string.fp_11);
                break;
            case 12:
                bonusTypeStr = mcontext.getString(R.string.water_bill_his);
                break;
            case 13:
                bonusTypeStr = mcontext.getString(R.string.water_bill_refund_his);
                break;
            case 14:
                bonusTypeStr = mcontext.getString(R.string.electricity_bills_his);
                break;
            case 15:
                bonusTypeStr = mcontext.getString(R.string.electricity_bills_refund_his);
                break;
            case 16:
                bonusTypeStr = mcontext.getString(R.string.electricity_tokens_his);
                break;
            case 17:
                bonusTypeStr = mcontext.getString(R.string.electricity_tokens_refund_his);
                break;
            case 18:
                bonusTypeStr = mcontext.getString(R.string.postpaid_bills_his);
                break;
            case 19:
                bonusTypeStr = mcontext.getString(R.string.postpaid_bills_refund_his);
                break;
            case 20:
                bonusTypeStr = mcontext.getString(R.string.bpjs_his);
                break;
            case 21:
                bonusTypeStr = mcontext.getString(R.string.bpjs_refund_his);
                break;
            case 22:
                bonusTypeStr = mcontext.getString(R.string.fp_22);
                break;
            case 23:
                bonusTypeStr = mcontext.getString(R.string.fp_23);
                break;
            case 24:
                bonusTypeStr = mcontext.getString(R.string.fp_24);
                break;
            case 25:
                bonusTypeStr = mcontext.getString(R.string.fp_25);
                break;
            case 33:
                bonusTypeStr = mcontext.getString(R.string.fp_33);
                break;
            case 31:
                bonusTypeStr = mcontext.getString(R.string.bt_31);
                break;
            case 32:
                bonusTypeStr = mcontext.getString(R.string.bt_32);
                break;
            case 34:
                bonusTypeStr = mcontext.getString(R.string.bt_35);
                break;
            case 35:
                bonusTypeStr = mcontext.getString(R.string.bt_34);
                break;
            case 29:
                bonusTypeStr = mcontext.getString(R.string.bonus_bs_his_up_line);
                break;
        }
        return bonusTypeStr;
    }
}
