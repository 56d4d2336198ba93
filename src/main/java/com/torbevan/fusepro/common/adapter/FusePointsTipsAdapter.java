/*
 * Shows a numbered list of tip strings, with a header only above the first tip.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.torbevan.fusepro.R;

public class FusePointsTipsAdapter extends BaseRcvAdapter<String>{

    public FusePointsTipsAdapter(Context context, int itemid) {
        super(context, itemid);
    }

    @Override
    public void bindHolder(ViewHolder holder, String data, int position) {
        View headView = holder.getview(R.id.ll_head);
        // Only position 0 shows the head view. Every other row hides it, so a reused holder does
        // not repeat the header.
        if (position == 0) {
            headView.setVisibility(View.VISIBLE);
        } else {
            headView.setVisibility(View.GONE);
        }

        TextView tv_item_title = (TextView) holder.getview(R.id.tv_item_title);
        TextView tv_item_content = (TextView) holder.getview(R.id.tv_item_content);

        // Numbering starts at one; for example, position 0 shows "1".
        tv_item_title.setText(String.valueOf(position + 1));
        tv_item_content.setText(checkNull(data));
    }
}
