/*
 * Shows a short single-choice list of VIP services, at most three rows. Each row has a radio
 * button and the service name followed by its price in the stored user's currency. Changing the
 * choice through setChoosedPos or resetChoosedPos refreshes the list at once. Binding writes the
 * checked state back into each shown item, and only shown items get that update.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;

public class VipServiceShortAdapter extends BaseRcvAdapter<VipServiceInfo> {
    private int choosedPos = -1;
    private String currency;
    private boolean hasDefault;

    public VipServiceShortAdapter(Context context) {
        super(context, R.layout.item_vip_service_short);
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }
    }

    public boolean isHasDefault() {
        return hasDefault;
    }

    public void setHasDefault(boolean hasDefault) {
        this.hasDefault = hasDefault;
    }

    public void resetChoosedPos() {
        setChoosedPos(-1);
    }

    public int getChoosedPos() {
        return choosedPos;
    }

    /**
     * This setter also triggers a full refresh, so -1 clears every radio button right away.
     */
    public void setChoosedPos(int choosedPos) {
        this.choosedPos = choosedPos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Caps the list at three rows: five services show three rows, two show two, and null data
        // shows none.
        int size = data == null ? 0 : data.size();
        if (size > 3) {
            return 3;
        } else {
            return size;
        }
    }

    @Override
    public void bindHolder(BaseRcvAdapter<VipServiceInfo>.ViewHolder holder, VipServiceInfo info, final int position) {
        RadioButton cb_choose = (RadioButton) holder.getview(R.id.cb_choose);
        TextView tv_item_content = (TextView) holder.getview(R.id.tv_item_content);
        cb_choose.setChecked(position == choosedPos);
        info.setChecked(position == choosedPos);
        tv_item_content.setText(TextUtil.checkNull(info.getName() + " " + TextUtil.addCommaForAmount(currency, info.getPrice())));

    }
}
