/*
 * Binds a list of bank cards, one row each. A row shows the bank name with the account number
 * masked when it is long, plus a verification badge for cards flagged as new version with a
 * positive match status.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.BankCardInfo;

public class PopupBankListAdapter extends BaseRcvAdapter<BankCardInfo> {
    private long bankId;

    public PopupBankListAdapter(Context mcontext) {
        super(mcontext, R.layout.item_bank_name);
    }

    /**
     * Storing the id also triggers a rebind of every row.
     */
    public void setBankId(long bankId) {
        this.bankId = bankId;
        notifyDataSetChanged();
    }

    @Override
    public void bindHolder(ViewHolder holder, BankCardInfo bankCard, int position) {
        FontTextView tvBank = (FontTextView)holder.getview(R.id.tv_bank_name);
        FontTextView tvStatus = (FontTextView) holder.getview(R.id.tvStatus);

        // The badge shows only for newVersion 1 with a positive match status. Status 0, older
        // cards and codes above 4 (through the default branch) hide it.
        if (bankCard.getNewVersion() == 1 && bankCard.getMatchStatus() > 0 ) {
            tvStatus.setVisibility(View.VISIBLE);

            // match status: 1 pending, 2 and 3 failed, 4 verified
            switch (bankCard.getMatchStatus()) {
                case 4:
                    tvStatus.setText(mcontext.getString(R.string.verified));
                    tvStatus.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.shape_bg_bank_card_verified));
                    break;

                case 1:
                    tvStatus.setText(mcontext.getString(R.string.identity_status_pending));
                    tvStatus.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.shape_bg_bank_card_pending));
                    break;

                case 2:
                case 3:
                    tvStatus.setText(mcontext.getString(R.string.payment_status_failed));
                    tvStatus.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.shape_bg_bank_card_failed));
                    break;
                default:
                    tvStatus.setVisibility(View.GONE);
                    break;
            }
        } else {
            tvStatus.setVisibility(View.GONE);
        }

        if(bankCard!=null){
            tvBank.setText(getCardName_Account(bankCard));
        }
    }

    /**
     * Account numbers longer than 8 characters are cut to their first four and last four
     * characters; e.g. "1234567890" gives "<bank> 1234****7890". Numbers of 8 characters or fewer
     * appear whole after the bank name and a space.
     */
    private String getCardName_Account(BankCardInfo bankCard){
        StringBuilder stringBuilder=new StringBuilder();
        if(bankCard.getBank_account_number()!=null&&bankCard.getBank_account_number().length()>8){
            String start=bankCard.getBank_account_number().substring(0,4);
            String end=bankCard.getBank_account_number().substring(bankCard.getBank_account_number().length()-4,bankCard.getBank_account_number().length());
            stringBuilder.append(bankCard.getBank_name());
            stringBuilder.append(" ");
            stringBuilder.append(start);
            stringBuilder.append("****");
            stringBuilder.append(end);
        }else{
            stringBuilder.append(bankCard.getBank_name());
            stringBuilder.append(" ");
            stringBuilder.append(bankCard.getBank_account_number());
        }
        return stringBuilder.toString();
    }
}
