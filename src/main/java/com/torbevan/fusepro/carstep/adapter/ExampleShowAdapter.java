/*
 * Shows a grid of example items, each with an image resource and a name from a CarExample. The
 * image id is used as given and the name goes through checkNull.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.CarExample;

import java.util.List;

public class ExampleShowAdapter extends BaseRcvAdapter<CarExample> {
    public ExampleShowAdapter(Context context, List<CarExample> datas, int layoutId) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindHolder(ViewHolder viewHolder, CarExample e, int position) {
        ImageView iv = viewHolder.getview(R.id.item_grid_notsale);
        TextView tv = viewHolder.getview(R.id.item_grid_tv);
        iv.setImageResource(e.getExResid());
        tv.setText(checkNull(e.getExName()));
    }
}
