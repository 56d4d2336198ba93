/*
 * Lists installment channels for a credit payment. Each row shows a month count with its per-month
 * amount and the bank currently chosen for that channel. Taps are not handled here: the row and
 * its bank area pass the position to an onInnerClickListener, and the owner decides what to do.
 * Only the checked row, the one at mPos, shows its bank area, so onChooseBankClick can only come
 * from that row.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.payment.CreditBankInfo;
import com.example.baselibrary.enyity.payment.CreditChannelInfo;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

import java.util.List;

public class InstallmentAdapter extends BaseRcvAdapter<CreditChannelInfo> {

    /**
     * -1 means no channel is checked, so every bank area starts hidden.
     */
    private int mPos = -1;
    private String currency;
    private long amount;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * Callbacks for row taps. Both receive the adapter position, and the bank callback also
     * receives the channel's full bank list.
     */
    public interface onInnerClickListener {
        void onChoosedClick(int pos);

        void onChooseBankClick(int pos, List<CreditBankInfo> allBanks);
    }

    private onInnerClickListener listener;

    public void setListener(onInnerClickListener listener) {
        this.listener = listener;
    }

    public InstallmentAdapter(Context context, String currency, int layoutid) {
        super(context, layoutid);
        this.currency = currency;
    }

    @Override
    public void bindHolder(BaseRcvAdapter<CreditChannelInfo>.ViewHolder holder, CreditChannelInfo creditChannelInfo, final int position) {
        final RadioButton rb_choosed = (RadioButton) holder.getview(R.id.rb_choosed);
        TextView tv_channel = (TextView) holder.getview(R.id.tv_channel);
        TextView tv_bank_name = (TextView) holder.getview(R.id.tv_bank_name);
        SimpleDraweeView sdv_bank_icon = (SimpleDraweeView) holder.getview(R.id.sdv_bank_icon);
        final View ll_bank_info = holder.getview(R.id.ll_bank_info);
        View ll_choose = holder.getview(R.id.ll_choose);
        ll_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (listener != null) {
                    listener.onChoosedClick(position);
                }
            }
        });

        ll_bank_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChooseBankClick(position, creditChannelInfo.getAllBanks());
                }
            }
        });
        rb_choosed.setChecked(mPos == position);
        tv_channel.setText(getChannelText(creditChannelInfo.getTypeChannel(), creditChannelInfo.getmChannelAmount()));
        tv_bank_name.setText(creditChannelInfo.getmCurrentChoosedBank().getBankName());
        Glide.with(mcontext)
                .asBitmap()
                .load(Uri.parse(checkNull(creditChannelInfo.getmCurrentChoosedBank().getBankIcon())))
                .into(new SizeLimitTarget(sdv_bank_icon));

        // Visibility follows the radio state set above, so bank info is hidden on every row except
        // the one at mPos.
        if (rb_choosed.isChecked()) {
            ll_bank_info.setVisibility(View.VISIBLE);
        } else {
            ll_bank_info.setVisibility(View.GONE);
        }
    }

    /**
     * Example: channelType 3 and amount 1000 give "3 Months (333 x 3)", with 333 passed through
     * TextUtil.addCommaForAmount in the adapter's currency. The long division drops the remainder,
     * so the per-month figure times the month count can fall short of the amount. channelType must
     * be nonzero because it is the divisor.
     */
    private String getChannelText(int channelType, long amount) {
        StringBuffer stringBuffer = new StringBuffer();
        long perMonth = amount / channelType;
        stringBuffer.append(channelType)
                .append(" Months ")
                .append("(")
                .append(TextUtil.addCommaForAmount(currency, String.valueOf(perMonth)))
                .append(" x ")
                .append(channelType)
                .append(")");
        return stringBuffer.toString();
    }

    public int getmPos() {
        return mPos;
    }

    public void setmPos(int mPos) {
        this.mPos = mPos;
    }
}
