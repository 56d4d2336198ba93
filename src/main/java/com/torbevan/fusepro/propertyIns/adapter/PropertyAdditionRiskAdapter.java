/*
 * Binds each add-on risk of a property policy to a row showing its name, its price formatted in
 * the signed-in user's currency, and a checkbox that mirrors the item's chosen flag. Taps on the
 * row container go to the listener with the flipped state. The adapter leaves the flag alone, so
 * the item changes only when the listener's side updates it and the row is bound again.
 * getChoosedNum counts chosen items, and reset clears every choice and re-enables every item.
 */
package com.torbevan.fusepro.propertyIns.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.property.PropertyAdditionRisk;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.adapter.AdditionRiskAdapter;

/**
 * 财产险附加险
 *
 */
public class PropertyAdditionRiskAdapter extends BaseRcvAdapter<PropertyAdditionRisk> {
    private String currency;
    private AdditionRiskAdapter.ItemClickListener listener;

    public PropertyAdditionRiskAdapter(Context context, AdditionRiskAdapter.ItemClickListener listener, int layoutId) {
        super(context, layoutId);

        this.listener = listener;

        // The currency is read once here. With no stored user it stays null and is passed on as
        // null to every price format.
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null)
            this.currency = user.getCurrency();
    }

    @Override
    public void bindHolder(final ViewHolder holder, final PropertyAdditionRisk propertyAdditionRisk, final int position) {
        final TextView tvRiskName = (TextView) holder.getview(R.id.item_risk_name);
        final TextView tvRiskPrice = (TextView) holder.getview(R.id.item_risk_amount);
        final CheckBox cbChecked = (CheckBox) holder.getview(R.id.item_cb_check);
        View llChecked = holder.getview(R.id.ll_check);

        cbChecked.setChecked(propertyAdditionRisk.isChoosed());

        // A disabled item is only dimmed to 40% opacity here; the click handler below is what
        // ignores its taps.
        if (propertyAdditionRisk.isEnabled()) {
            cbChecked.setAlpha(1f);
        } else {
            cbChecked.setAlpha(0.4f);
        }

        tvRiskName.setText(checkNull(propertyAdditionRisk.getAdditionalName()));

        String riskPrice = String.valueOf(propertyAdditionRisk.getPrice());

        tvRiskPrice.setText(TextUtil.addCommaForAmount(currency, riskPrice));

        llChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v.getId() == R.id.ll_check) {
                    if (listener != null && propertyAdditionRisk.isEnabled()) {
                        // The listener gets the position and the opposite of the current flag; for
                        // example, an unchosen row at position 2 gives (2, true).
                        listener.onChooseCheck(position, !propertyAdditionRisk.isChoosed());
                    }
                }
            }
        });
    }


    public int getChoosedNum() {
        int choosedNum = 0;
        // Returns 0 for a null or empty list.
        if (data != null && data.size() > 0) {
            for (PropertyAdditionRisk a : data) {
                if (a.isChoosed()) {
                    choosedNum++;
                }
            }
        }
        return choosedNum;
    }

    public void reset() {
        if (data != null && data.size() > 0) {
            for (PropertyAdditionRisk a : data) {
                a.setChoosed(false);
                a.setEnabled(true);
            }
            notifyDataSetChanged();
        }
    }
}
