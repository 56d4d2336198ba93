/*
 * Lists VIP services with a name, a price in the stored user's currency, points and a collapsible
 * description, and lets the user pick one. Two indexes drive each bind: choosedPos sets the radio
 * button and desPos decides which single description is open. Clicks update these indexes and call
 * notifyDataSetChanged. Binding copies both states into each VipServiceInfo, so click handlers
 * read the current state from the item. getChoosed returns the picked item or null.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;

public class VipServiceDetailAdapter extends BaseRcvAdapter<VipServiceInfo> {
    /**
     * -1 means nothing is picked, and getChoosed then returns null.
     */
    private int choosedPos = -1;
    /**
     * Index of the one row whose description is open, or -1 when all are closed.
     */
    private int desPos = -1;
    private String currency;
    /**
     * When true, tapping the picked row again does not clear the choice.
     */
    private boolean hasDefault;

    public VipServiceDetailAdapter(Context context) {
        super(context, R.layout.item_vip_service_detail);
        // With no stored user, currency stays null and is passed to the price formatter as null.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }
    }

    public void resetChoosedPos() {
        setChoosedPos(-1);
        notifyDataSetChanged();
    }

    public boolean isHasDefault() {
        return hasDefault;
    }

    public void setHasDefault(boolean hasDefault) {
        this.hasDefault = hasDefault;
    }

    public int getChoosedPos() {
        return choosedPos;
    }

    /**
     * Does not refresh rows. resetChoosedPos and the row click call notifyDataSetChanged after
     * setting it.
     */
    public void setChoosedPos(int choosedPos) {
        this.choosedPos = choosedPos;
    }

    public VipServiceInfo getChoosed() {
        if (choosedPos >= 0 && choosedPos < data.size()) {
            return data.get(choosedPos);
        } else {
            return null;
        }
    }

    @Override
    public void bindHolder(BaseRcvAdapter<VipServiceInfo>.ViewHolder holder, final VipServiceInfo vipServiceInfo, final int position) {
        View fl_arrow = holder.getview(R.id.fl_arrow);
        View ll_choose = holder.getview(R.id.ll_choose);
        final TextView tv_des = (TextView) holder.getview(R.id.tv_des);
        TextView tv_des_title = (TextView) holder.getview(R.id.tv_des_title);
        final View ll_des = holder.getview(R.id.ll_des);
        RadioButton cb_choose = (RadioButton) holder.getview(R.id.cb_choose);
        final ImageView img_service_arrow = (ImageView) holder.getview(R.id.img_service_arrow);
        TextView tv_name = (TextView) holder.getview(R.id.tv_name);
        TextView tv_price = (TextView) holder.getview(R.id.tv_price);
        TextView tv_point = (TextView) holder.getview(R.id.tv_point);
        tv_des.setText(checkNull(vipServiceInfo.getDescription()));
        tv_name.setText(checkNull(vipServiceInfo.getName()));
        tv_price.setText(TextUtil.addCommaForAmount(currency, vipServiceInfo.getPrice()));
        String point = mcontext.getString(R.string.fuse_points_title_mine);
        tv_point.setText(point + " " + "+" + vipServiceInfo.getPoint());
        TextUtil.setFormatTextPoint(tv_point, point + " " + "+" + TextUtil.getFormatDoubleStr(vipServiceInfo.getPoint()));
        cb_choose.setChecked(choosedPos == position);
        vipServiceInfo.setChecked(choosedPos == position);
        ll_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 picked, tapping row 2 clears the choice only when hasDefault
                // is false. Tapping row 4 moves the choice to 4 and redraws every row.
                if (choosedPos == position) {
                    if (vipServiceInfo.isChecked() && !isHasDefault()) {
                        resetChoosedPos();
                    }
                } else {
                    setChoosedPos(position);
                    notifyDataSetChanged();
                }
            }
        });


        if (position == desPos) {
            vipServiceInfo.setDesShow(true);
            ll_des.setVisibility(View.VISIBLE);
            img_service_arrow.setImageResource(R.mipmap.icon_arrow_down);
        } else {
            vipServiceInfo.setDesShow(false);
            ll_des.setVisibility(View.GONE);
            img_service_arrow.setImageResource(R.mipmap.icon_arrow_up);
        }


        fl_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDesShow was set from desPos during binding, so it tells whether this row is
                // the open one.
                boolean show = vipServiceInfo.isDesShow();
                if (show) {
                    desPos = -1;
                    ll_des.setVisibility(View.GONE);
                    img_service_arrow.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    desPos = position;
                    ll_des.setVisibility(View.VISIBLE);
                    img_service_arrow.setImageResource(R.mipmap.icon_arrow_down);
                }
                vipServiceInfo.setDesShow(!show);
                // The full refresh rebinds the other rows against the new desPos, which closes any
                // description that was open elsewhere.
                notifyDataSetChanged();
            }
        });
    }
}
