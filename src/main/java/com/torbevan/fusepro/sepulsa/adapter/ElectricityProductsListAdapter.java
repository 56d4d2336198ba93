/*
 * Lists electricity top-up products in a RecyclerView, one card per entry, showing the nominal in
 * IDR plus either a points price (when payment is 1) or a bonus selling price. onBindViewHolder
 * paints the selected card from pos, which setPayment sets. refreshBureau repaints cards already
 * on screen through mHolderMap. A click calls the registered listener and then posts the tapped
 * product on the LiveEventBus channel "RA_ELECT", so setOnItemClickListener must be called before
 * any card can be tapped.
 */
package com.torbevan.fusepro.sepulsa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.sepulsa.entity.ElectricityProductsList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElectricityProductsListAdapter extends RecyclerView.Adapter<ElectricityProductsListAdapter.ProductsGridHolder> {

    private List<ElectricityProductsList.ProductsList> mList;
    private Context mContext;
    /**
     * Maps each bound position to its holder, with at most one entry per holder; filled in
     * onBindViewHolder and read only by refreshBureau.
     */
    private Map<Integer, ProductsGridHolder> mHolderMap;
    private OnItemClickListener onItemClickListener;
    private int payment;
    /**
     * Highlighted position; -1 matches no row because adapter positions start at 0.
     */
    private int pos = -1;

    public ElectricityProductsListAdapter(Context context, List<ElectricityProductsList.ProductsList> list,int payment) {
        mContext = context;
        mList = list;
        mHolderMap = new HashMap<>();
        this.payment=payment;
    }

    public void setData(List<ElectricityProductsList.ProductsList> list) {
        // An empty list is ignored and the old rows stay on screen.
        if(list.size()>0){
            mList = list;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ProductsGridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_amount, parent, false);
        return new ProductsGridHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductsGridHolder holder, final int position) {
        holder.idrAmount.setText(mContext.getString(R.string.idr, TextUtil.addCommaForAmount(mList.get(position).getNominal())));
        // Any payment value other than 1 falls to the bonus price branch.
        if(payment==1){
            TextUtil.setFormatTextPoint(holder.amount, mContext.getString(R.string.grid_points, TextUtil.getFormatDoubleStr(mList.get(position).getPoint())));
        }
        else{
            holder.amount.setText(mContext.getString(R.string.re_bonus_str, TextUtil.addCommaForAmount(mList.get(position).getSellingPriceBouns())));
        }
        if(pos==position){
            holder.bg.setBackgroundResource(R.mipmap.bg_recharge_click);
        }
        else{
            holder.bg.setBackgroundResource(R.mipmap.bg_recharge);
        }
        // Holders are recycled, so this one is first unlinked from the position it showed before;
        // otherwise it would sit under two keys and refreshBureau could paint it for a row it no
        // longer shows.
        mHolderMap.values().remove(holder);
        mHolderMap.put(position, holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, so the listener and the posted
                // product refer to the same row.
                onItemClickListener.onItemClick(v,position);
                LiveEventBus.get().with("RA_ELECT").post(mList.get(position));
            }
        });
    }

    /**
     * Changes only the backgrounds of bound holders and leaves pos as it was. After setPayment(x,
     * 2) and then refreshBureau(4), row 4 is highlighted until rows rebind, when row 2 is
     * highlighted again.
     */
    public void refreshBureau(int pos) {
        for (Map.Entry<Integer, ProductsGridHolder> integerViewHolderEntry : mHolderMap.entrySet()) {
            ProductsGridHolder holder = integerViewHolderEntry.getValue();
            if (integerViewHolderEntry.getKey() == pos) {
                holder.bg.setBackgroundResource(R.mipmap.bg_recharge_click);
            } else {
                holder.bg.setBackgroundResource(R.mipmap.bg_recharge);
            }
        }
    }

    /**
     * Sets the display mode and the selection together, then rebinds every row so both take
     * effect.
     */
    public void setPayment(int payment,int pos) {
        this.payment = payment;
        this.pos=pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ProductsGridHolder extends RecyclerView.ViewHolder {

        FontTextView idrAmount;
        FontTextView amount;
        LinearLayout bg;
        public ProductsGridHolder(@NonNull View itemView) {
            super(itemView);
            idrAmount = (FontTextView) itemView.findViewById(R.id.tv_idr_amount);
            amount = (FontTextView) itemView.findViewById(R.id.tv_amount);
            bg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
        }

    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(ElectricityProductsListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
