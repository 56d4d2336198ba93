/*
 * Lists a policy's installments with a checkbox, amount and payment status, and lets the user pick
 * which unpaid installments to pay. Overdue unpaid installments are shown ticked and are added to
 * every total that updateCheck reports. Other rows can be toggled only when they are unpaid, not
 * overdue and operations are allowed. Each toggle goes through updateCheck, which keeps the
 * selection contiguous from the first installment, then reports the total and the comma-separated
 * payment ids to PaymentDetailListener. Paid rows and status-103 rows open their payment details
 * through the same listener.
 */
package com.torbevan.fusepro.backdoorPolicy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.utils.StatusUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.backdoorPolicy.entity.InstallmentInfo;

import java.util.List;

public class InstallmentListAdapter extends BaseRcvAdapter<InstallmentInfo> {

    private PaymentDetailListener listener;
    private String currency;
    private boolean cantOp;

    public InstallmentListAdapter(Context context) {
        super(context, R.layout.item_installment_list);
    }

    public void setCantOp(boolean cantOp) {
        this.cantOp = cantOp;
    }

    public void setListener(PaymentDetailListener listener) {
        this.listener = listener;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public void bindHolder(BaseRcvAdapter<InstallmentInfo>.ViewHolder holder, final InstallmentInfo installmentInfo, final int position) {
        CheckBox checkBox = (CheckBox) holder.getview(R.id.item_cb_check);
        View llCheck = holder.getview(R.id.ll_check);
        TextView tvIndex = (TextView) holder.getview(R.id.tvIndex);
        TextView tvAmount = (TextView) holder.getview(R.id.tvAmount);
        TextView tvStatus = (TextView) holder.getview(R.id.tvStatus);
        ImageView imgArrow = (ImageView) holder.getview(R.id.imgArrow);
        View llStatus = holder.getview(R.id.llStatus);

        // Overdue unpaid installments appear ticked even when not chosen, matching updateCheck,
        // which always adds them to the total.
        checkBox.setChecked(installmentInfo.isChoosed() || (installmentInfo.isOverDate() && installmentInfo.isUnPaid()));

        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paid and overdue rows ignore taps, and setCantOp(true) locks every row.
                if (installmentInfo.isUnPaid() && !installmentInfo.isOverDate() && !cantOp) {
                    updateCheck(!installmentInfo.isChoosed(), position);
                }
            }
        });
        llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Details open only for paid rows or status 103, and only when a listener is set;
                // the arrow below marks exactly those rows.
                if ((installmentInfo.isPaid() || installmentInfo.getPaymentStatus() == 103) && listener != null) {
                    listener.onPaymentDetailClick(installmentInfo.getPaymentInfo());
                }
            }
        });

        // Shows the installment as current over total, e.g. "2/6".
        tvIndex.setText(installmentInfo.getCurrentInstallment() + "/" + installmentInfo.getTotalInstallment());
        // Uses whatever currency was last passed to setCurrency, so it should be set before rows
        // bind.
        tvAmount.setText(TextUtil.addCommaForAmount(currency, installmentInfo.getAmount()));

        String statusStr = StatusUtil.getPayStatusStr(installmentInfo.getPaymentStatus(), mcontext);
        tvStatus.setText(statusStr);

        if (installmentInfo.isPaid() || installmentInfo.getPaymentStatus() == 103) {
            imgArrow.setVisibility(View.VISIBLE);
        } else {
            imgArrow.setVisibility(View.GONE);
        }
    }

    private String getPayStatusStr(int status) {
        String statusStr = "-";
        switch (status) {
            //支付状态
            // 101 - 未支付
            // 102 - 已支付
            case 101:
                statusStr = mcontext.getString(R.string.paystatus_unpaid);
                break;
            case 102:
                statusStr = mcontext.getString(R.string.paystatus_paid);
                break;
        }
        return statusStr;
    }

    /**
     * Checking row pos also selects every earlier unpaid row; unchecking clears pos and every
     * later non-overdue row, so the chosen set stays a prefix of the list. Example with four
     * unpaid, non-overdue installments of 100 each: checking pos 2 chooses rows 0 to 2, giving
     * amount 300 and three ids; unchecking pos 1 afterwards clears rows 1 to 3, leaving amount 100
     * and one id.
     */
    private void updateCheck(boolean check, int pos) {
        long amount = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if (!check && i >= pos) {
                if (!data.get(i).isOverDate()) {
                    data.get(i).setChoosed(false);
                }
            }
            if (check && i <= pos) {
                if (data.get(i).isUnPaid()) {
                    data.get(i).setChoosed(true);
                }
            }

            // The total counts chosen or overdue rows only while they are unpaid, so a chosen row
            // that is already paid never adds to it.
            if ((data.get(i).isChoosed() || data.get(i).isOverDate()) && data.get(i).isUnPaid()) {
                amount += data.get(i).getAmount();
                sb.append(data.get(i).getPaymentId());
                sb.append(",");
            }
        }
        // A full refresh is needed because one tap can change the checked state of many rows.
        notifyDataSetChanged();
        if (listener != null) {
            // Drops the trailing comma; with nothing selected the ids are an empty string and the
            // amount is 0.
            String paymentIds = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : sb.toString();
            listener.onPaymentChange(amount, paymentIds);
        }

    }

    /**
     * onPaymentChange receives the selection total and ids after each toggle; onPaymentDetailClick
     * receives the tapped row's payment info.
     */
    public interface PaymentDetailListener {
        void onPaymentChange(long amount, String paymentIds);

        void onPaymentDetailClick(List<TabData> paymentInfo);
    }
}
