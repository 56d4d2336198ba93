/*
 * Shows ChangeTestUrDialog.UrlItem entries in a list using the item_choose_content layout, putting
 * only each item's name into its single text view.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseListAdapter;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.widget.ChangeTestUrDialog;

public class TestUrlListAdapter extends BaseListAdapter<ChangeTestUrDialog.UrlItem> {


    public TestUrlListAdapter(Context context) {
        super(context, R.layout.item_choose_content);
    }

    @Override
    public void initview(ViewHolder holder, ChangeTestUrDialog.UrlItem data, int pos) {
        TextView optionTv = holder.findview(R.id.item_choose_tv_content);
        optionTv.setText(data.getName());

    }
}
