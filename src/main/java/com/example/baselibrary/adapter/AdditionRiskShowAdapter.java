package com.example.baselibrary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.R;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.utils.TextUtil;

/**
 * The additional covers of a policy for its price details: each row the cover's name and its
 * amount in the currency, unless prices are not to be shown.
 */
public class AdditionRiskShowAdapter extends BaseListAdapter<Risk> {
    private final String currency;
    private boolean notShowPrice;

    public AdditionRiskShowAdapter(Context context, int layoutId) {
        this(context, "", layoutId);
    }

    public AdditionRiskShowAdapter(Context context, String currency, int layoutId) {
        super(context, layoutId);
        this.currency = currency == null ? "" : currency;
    }

    public void setNotShowPrice(boolean notShowPrice) {
        this.notShowPrice = notShowPrice;
        notifyDataSetChanged();
    }

    @Override
    public void initview(ViewHolder holder, Risk risk, int position) {
        TextView name = holder.findview(R.id.tv_risk_name);
        TextView price = holder.findview(R.id.tv_risk_price);
        name.setText(checkNull(risk.getAdditionalName()));
        price.setVisibility(notShowPrice ? View.GONE : View.VISIBLE);
        price.setText(TextUtil.addCommaForAmount(currency, risk.getAdditionalAmount()).trim());
    }
}
