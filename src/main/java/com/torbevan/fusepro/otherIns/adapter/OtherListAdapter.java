/*
 * Recycler adapter for a list of OherProParam items: each row shows only the product name, passed
 * through checkNull before it goes into the name text view.
 */
package com.torbevan.fusepro.otherIns.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.otherIns.entity.OherProParam;

public class OtherListAdapter extends BaseRcvAdapter<OherProParam> {
    public OtherListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void bindHolder(ViewHolder holder, OherProParam bean, int positon) {
        TextView tvName = (TextView) holder.getview(R.id.item_policy_tv_insname);
        tvName.setText(checkNull(bean.getProductName()));
    }
}
