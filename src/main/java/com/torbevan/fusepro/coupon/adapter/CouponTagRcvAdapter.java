/*
 * Plain RecyclerView adapter that shows a list of tag strings, one TextView per row. The row
 * layout is picked when each view is created: a tablet layout when PadJudge.isPad reports a pad, a
 * phone layout otherwise. data starts null, which gives zero rows, until setData supplies a list
 * and refreshes the view.
 */
package com.torbevan.fusepro.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.utils.PadJudge;

import java.util.List;

public class CouponTagRcvAdapter extends RecyclerView.Adapter {

    protected Context mcontext;
    protected List<String> data;

    public CouponTagRcvAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (PadJudge.isPad(mcontext)) {
            layout = R.layout.item_coupon_tag_pad;
        } else {
            layout = R.layout.item_coupon_tag;
        }
        View view = LayoutInflater.from(mcontext).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // data is non-null here, since getItemCount returns 0 while it is null and no rows are
        // bound.
        final String item = data.get(position);
        final ViewHolder myHolder = (ViewHolder) holder;
        TextView tvTag = myHolder.getview(R.id.tv_tag);

        tvTag.setText(TextUtil.checkNull(item));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the given list itself is stored
     * and every row is redrawn.
     */
    public void setData(List<String> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private View itemview;

        public ViewHolder(View itemview) {
            super(itemview);
            this.itemview = itemview;
        }

        /**
         * Looks the view up with findViewById on each call; nothing is cached.
         */
        public <V extends View> V getview(int viewId) {
            return itemview.findViewById(viewId);
        }
    }
}
