/*
 * Shows a numbered list of tip strings, each row pairing a 1-based index label with the tip text.
 */
package com.torbevan.fusepro.coupon.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.torbevan.fusepro.R;

public class CouponTipsAdapter extends BaseRcvAdapter<String> {
    public CouponTipsAdapter(Context mcontext, int layout) {
        super(mcontext, layout);
    }

    @Override
    public void bindHolder(BaseRcvAdapter<String>.ViewHolder viewHolder, String tip, int position) {

        TextView tvTitle = viewHolder.getview(R.id.tv_item_title);
        TextView tvContent = viewHolder.getview(R.id.tv_item_content);

        // Position 0 shows "1.", position 1 shows "2.", and so on.
        tvTitle.setText((position + 1) + ".");
        tvContent.setText(checkNull(tip));
    }
}
