/*
 * Binds Risk items into a recycler list where each row shows a name and a check box and, unless
 * prices are hidden, an amount, an editable limit for additional types 6, 7 and 8 and a seat
 * counter for type 6. Taps don't change the Risk: they go through ItemClickListener with the row
 * position and the asked-for value, and the owner updates the data and rebinds. Amounts are
 * formatted with the currency of the user stored in SharePrefsUtil when the adapter is built.
 * getChoosedNum and reset read and clear the choice state over the whole list.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;

import java.util.ArrayList;
import java.util.List;

public class AdditionRiskAdapter extends BaseRcvAdapter<Risk> {
    private ItemClickListener listener;
    private String currency;
    /**
     * Read on each bind, so a change only shows on rows bound afterwards.
     */
    private boolean dontShowPrice;

    public interface ItemClickListener {
        void onMinClick(int pos, int value);

        void onPlusClick(int pos, int value);

        void onEditClick(int pos, Risk data);

        void onChooseCheck(int pos, boolean isChecked);
    }

    /**
     * Starts with an empty list; currency is read once here and stays null when no user is stored.
     */
    public AdditionRiskAdapter(Context context, ItemClickListener listener, int layoutId) {
        super(context, layoutId, new ArrayList<Risk>());
        this.listener = listener;
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            currency = user.getCurrency();
        }
    }

    public void setDontShowPrice(boolean dontShowPrice) {
        this.dontShowPrice = dontShowPrice;
    }

    @Override
    public void bindHolder(final ViewHolder holder, final Risk data, int pos) {
        TextView tv_amount = (TextView) holder.getview(R.id.item_risk_amount);
        TextView tv_seatnum = (TextView) holder.getview(R.id.item_tv_seatnum);
        TextView tv_limit = (TextView) holder.getview(R.id.item_tv_limit);
        TextView tv_name = (TextView) holder.getview(R.id.item_risk_name);
        CheckBox cb_check = (CheckBox) holder.getview(R.id.item_cb_check);
        View ll_edit = holder.getview(R.id.item_risk_ll_edit);
        View ll_seat = holder.getview(R.id.item_risk_ll_seat);
        View ll_limit = holder.getview(R.id.item_risk_ll_limit);
        View ll_check = holder.getview(R.id.ll_check);
        ImageView chosenum_img_min = (ImageView) holder.getview(R.id.chosenum_img_min);
        ImageView chosnum_img_plus = (ImageView) holder.getview(R.id.chosnum_img_plus);

        tv_name.setText(checkNull(data.getAdditionalName()));
        // Disabled rows are dimmed to 0.4 alpha, and the ll_check branch below also refuses to
        // toggle them.
        if (data.isEnabled()) {
            cb_check.setAlpha(1.0f);
        } else {
            cb_check.setAlpha(0.4f);
        }
        if (dontShowPrice) {
            ll_edit.setVisibility(View.GONE);
            tv_amount.setVisibility(View.GONE);
        } else {
            tv_amount.setVisibility(View.VISIBLE);
            tv_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(data.getAdditionalAmount())));
            if (data.getAdditionalType() == 6 || data.getAdditionalType() == 7
                    || data.getAdditionalType() == 8) {
                ll_edit.setVisibility(View.VISIBLE);
                // A current limit of 0 means none chosen yet, so the default insured amount is
                // shown; e.g. current 0 and default 50000 shows 50000 with commas.
                long currentAmount = data.getCurrentAdditionalInsuredAmount() == 0 ? data.getAdditionalInsuredAmount() : data.getCurrentAdditionalInsuredAmount();
                tv_limit.setText(TextUtil.addCommaForAmount(currency, String.valueOf(currentAmount)));
            }else {
                ll_edit.setVisibility(View.GONE);
            }

            if (data.getAdditionalType() == 6) {
                ll_seat.setVisibility(View.VISIBLE);
                // A seat count of 0 is shown as 1, the same floor the click handler uses.
                tv_seatnum.setText(String.valueOf(data.getCurrentSeatNum() == 0 ? 1 : data.getCurrentSeatNum()));
            } else {
                ll_seat.setVisibility(View.GONE);
            }
        }

        cb_check.setChecked(data.isChoosed());

        // One listener serves all four clickable views by switching on the view id; it is rebuilt
        // per bind so it captures this row's data and pos.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Recomputed from the Risk on each tap, so the number only keeps moving once
                    // the owner has stored the value passed to onMinClick or onPlusClick.
                    int seatnum = data.getCurrentSeatNum() == 0 ? 1 : data.getCurrentSeatNum();
                    switch (v.getId()) {
                        case R.id.chosenum_img_min:
                            // Minus stops at 1 and plus at getSeatsNum; e.g. with 5 seats and
                            // current 5, plus calls nothing and shows 5 again.
                            if (seatnum > 1) {
                                seatnum--;
                                listener.onMinClick(pos, seatnum);
                            }
                            tv_seatnum.setText(String.valueOf(seatnum));
                            break;
                        case R.id.chosnum_img_plus:
                            if (seatnum < data.getSeatsNum()) {
                                seatnum++;
                                listener.onPlusClick(pos, seatnum);
                            }
                            tv_seatnum.setText(String.valueOf(seatnum));
                            break;
                        case R.id.ll_check:
                            if (listener != null && data.isEnabled()) {
                                // Asks for the opposite of the current choice; the listener
                                // decides whether to apply it.
                                listener.onChooseCheck(pos, !data.isChoosed());
                            }
                            break;
                        case R.id.item_risk_ll_limit:
                            listener.onEditClick(pos, data);
                            break;
                    }
                }
            }
        };
        chosenum_img_min.setOnClickListener(clickListener);
        chosnum_img_plus.setOnClickListener(clickListener);
        ll_check.setOnClickListener(clickListener);
        ll_limit.setOnClickListener(clickListener);
    }

    /**
     * Counts chosen rows; a null or empty list gives 0.
     */
    public int getChoosedNum() {
        int sz = 0;
        if (data != null && data.size() > 0) {
            for (Risk risk : data) {
                if (risk.isChoosed()) {
                    sz++;
                }
            }
        }
        return sz;
    }

    /**
     * Unchecks and re-enables every row, then redraws; an empty list is left untouched.
     */
    public void reset() {
        if (data != null && data.size() > 0) {
            for (Risk risk : data) {
                risk.setChoosed(false);
                risk.setEnabled(true);
            }
            notifyDataSetChanged();
        }
    }
}
