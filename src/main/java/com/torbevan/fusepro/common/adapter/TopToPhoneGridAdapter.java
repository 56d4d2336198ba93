/*
 * Grid of top-up products where each cell shows the nominal amount plus either net points (payment
 * 1) or net bonus (any other payment). The selection in pos is drawn on bind, while refreshBureau
 * repaints highlights directly on holders remembered in mHolderMap without rebinding. setPayment
 * changes mode and selection together, rebinds all cells and reports the selection to the click
 * listener. A tap reports its position to the listener and posts the product on LiveEventBus under
 * "RA_TOPUP". The listener must be set before any tap or setPayment call, because both invoke it
 * without a null check.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.ProductsBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TopToPhoneGridAdapter extends RecyclerView.Adapter<TopToPhoneGridAdapter.TopToPhoneGridHolder> {

    //数据表
    private List<ProductsBean> mList;

    /**
     * Selected position drawn during bind, -1 for none; only setPayment changes it, a tap does
     * not.
     */
    private int pos = -1;

    /**
     * Called from taps and from setPayment with no null check, so it must be set through
     * setOnItemClickListener first.
     */
    private OnItemClickListener onItemClickListener;

    //上下文
    private Context mContext;

    //holder集合
    private Map<Integer, TopToPhoneGridHolder> mHolderMap;

    /**
     * 1 shows points for each cell; every other value shows bonus.
     */
    private int payment;

    /**
     * 构造函数
     *
     * @param context
     * @param tList
     */
    public TopToPhoneGridAdapter(Context context, List<ProductsBean> tList, int payment) {
        this.mContext = context;
        this.mList = tList;
        mHolderMap = new HashMap<>();
        this.payment=payment;
    }

    /**
     * 设置viewHolder
     */
    @Override
    public TopToPhoneGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(
                R.layout.item_recharge_amount, parent, false);
        return new TopToPhoneGridHolder(itemView);
    }

    /**
     * 返回子条目数量
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 赋值
     */
    @Override
    public void onBindViewHolder(TopToPhoneGridHolder holder, final int position) {
        holder.idrAmount.setText(mContext.getString(R.string.idr, TextUtil.addCommaForAmount(mList.get(position).getNominal())));
        // With payment 1 the cell shows grid_points over the formatted net points; otherwise it
        // shows re_bonus_str over the comma-formatted net bonus.
        if (payment==1){
            TextUtil.setFormatTextPoint(holder.amount,mContext.getString(R.string.grid_points, TextUtil.getFormatDoubleStr(mList.get(position).getNetPoint())));
        }else {
            holder.amount.setText(mContext.getString(R.string.re_bonus_str,TextUtil.addCommaForAmount(mList.get(position).getNetBonus())));

        }

        if (pos == position){
            holder.bg.setBackgroundResource(R.mipmap.bg_recharge_click);
        }else {
            holder.bg.setBackgroundResource(R.mipmap.bg_recharge);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                onItemClickListener.onItemClick(position);
                LiveEventBus.get().with("RA_TOPUP").post(mList.get(position));
            }
        });
        // Removing the holder from whatever position it was mapped to before keeps each holder
        // under only its current position. For example, a holder bound at 0 and later rebound at 6
        // loses entry 0 and gains entry 6, so refreshBureau never paints one holder for two
        // positions.
        mHolderMap.values().remove(holder);
        mHolderMap.put(position, holder);
    }


    /**
     * 财局刷新函数
     *
     * @param pos
     */
    public void refreshBureau(int pos) {
        // Highlights the holder mapped to pos and resets all other remembered holders. It does not
        // update the pos field, so a later rebind draws the selection from that field instead.
        Iterator iterator = mHolderMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            TopToPhoneGridHolder holder = (TopToPhoneGridHolder) entry.getValue();
            if ((int) entry.getKey() == pos) {
                holder.bg.setBackgroundResource(R.mipmap.bg_recharge_click);
            } else {
                holder.bg.setBackgroundResource(R.mipmap.bg_recharge);

            }
        }
    }

    /**
     * 列表数据更新
     */
    public void setData(List<ProductsBean> list) {
        // An empty list is ignored and the old list stays on screen.
        if (list.size() > 0) {
            this.mList = list;
            this.notifyDataSetChanged();
        }
    }


    /**
     * ViewHolder类
     */
    class TopToPhoneGridHolder extends RecyclerView.ViewHolder {

        //财局
        FontTextView idrAmount;
        FontTextView amount;
        LinearLayout bg;


        public TopToPhoneGridHolder(View itemView) {

            super(itemView);
            idrAmount = itemView.findViewById(R.id.tv_idr_amount);
            amount = itemView.findViewById(R.id.tv_amount);
            bg=itemView.findViewById(R.id.ll_bg);

        }
    }


    /**
     * Updates display mode and selection, redraws every cell, then reports pos to the listener as
     * if it had been tapped; -1 is passed through as well.
     */
    public void setPayment(int payment,int pos){
        this.payment=payment;
        this.pos=pos;
        notifyDataSetChanged();
        onItemClickListener.onItemClick(pos);
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
