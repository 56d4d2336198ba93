/*
 * Binds recharge products to grid cells, showing each product's nominal amount and net points, and
 * keeps a single selection in choosePos. A tap toggles the selection, redraws every cell so only
 * the selected one is highlighted, and posts the tapped product on the event bus under a fixed
 * event code.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.eventbus.EventBusUtils;
import com.example.baselibrary.eventbus.EventCode;
import com.example.baselibrary.eventbus.EventMessage;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.ProductsBean;

public class RechargeGridAdapter extends BaseRcvAdapter<ProductsBean> {


    /**
     * Selected position, or -1 for none; bindHolder compares it with each cell's position to pick
     * the highlighted or plain background.
     */
    private int choosePos = -1;

    private OnItemClickListener clickListener=new OnItemClickListener() {
        @Override
        public void OnItemClick(int pos, View view) {
            // Tapping a different cell moves the selection there; tapping the selected cell clears
            // it, e.g. tap 2 then 2 again gives -1.
            if (choosePos!=pos){
                choosePos=pos;
            }else {//点击同一个反选
                choosePos=-1;
            }
            // A full refresh is needed so the previously highlighted cell is rebound and gets its
            // plain background back.
            notifyDataSetChanged();
        }
    };

    public RechargeGridAdapter(Context context) {
        super(context, R.layout.item_recharge_amount);
    }

    @Override
    public void bindHolder(ViewHolder holder, ProductsBean productsBean, int pos) {
        FontTextView idrAmount = holder.getview(R.id.tv_idr_amount);
        FontTextView amount = holder.getview(R.id.tv_amount);
        LinearLayout linearLayout = holder.getview(R.id.ll_bg);
        idrAmount.setText(mcontext.getString(R.string.idr, TextUtil.addCommaForAmount(productsBean.getNominal())));
        amount.setText(mcontext.getString(R.string.re_point, String.valueOf(productsBean.getNetPoint())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the pos captured when the
                // cell was bound.
                clickListener.OnItemClick(holder.getAdapterPosition(), v);
                // The product is posted even when the tap has just cleared the selection.
                EventBusUtils.post(new EventMessage<>(EventCode.RechargeGridAdapter_ActivityTopToPhone,productsBean));
            }
        });
        if (choosePos==pos){
            linearLayout.setBackgroundResource(R.mipmap.bg_recharge_click);

        }else {
            linearLayout.setBackgroundResource(R.mipmap.bg_recharge);

        }

    }



}
