/*
 * Draws a vertical progress timeline, with one row per circulation entry showing its date and time
 * and its description. The first row hides its upper connector. The last row hides its lower
 * connector and gets the end icon, so the line starts and stops at the outer entries.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.CirculationInfo;

/**
 * 流转进度
 */

public class CirculationRcvAdapter extends BaseRcvAdapter<CirculationInfo> {
    public CirculationRcvAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void bindHolder(ViewHolder viewHolder, CirculationInfo circulationInfo, int position) {
        TextView tv_date = (TextView) viewHolder.getview(R.id.tv_date);
        TextView tv_des = (TextView) viewHolder.getview(R.id.tv_des);
        View ll_up = viewHolder.getview(R.id.ll_up_diver);
        View ll_down = viewHolder.getview(R.id.ll_down_diver);
        ImageView img_diver = (ImageView) viewHolder.getview(R.id.img_diver_icon);

        tv_date.setText(checkNull(circulationInfo.getManifestDate()) + " " + checkNull(circulationInfo.getManifestTime()));
        tv_des.setText(checkNull(circulationInfo.getManifestDescription()));

        // Every view is reset first because rows are recycled; a one-item list meets both edge
        // cases, so it loses both connectors and shows the end icon.
        ll_up.setVisibility(View.VISIBLE);
        ll_down.setVisibility(View.VISIBLE);
        img_diver.setImageResource(R.mipmap.icon_circulation_normal);
        if (position == 0) {
            ll_up.setVisibility(View.GONE);
        }
        if (position == (data.size() - 1)) {
            ll_down.setVisibility(View.GONE);
            img_diver.setImageResource(R.mipmap.icon_circulation_end);
        }
        // Middle rows restate the defaults set above.
        if (position != 0 && position != (data.size() - 1)) {
            ll_down.setVisibility(View.VISIBLE);
            ll_up.setVisibility(View.VISIBLE);
            img_diver.setImageResource(R.mipmap.icon_circulation_normal);
        }
    }
}
