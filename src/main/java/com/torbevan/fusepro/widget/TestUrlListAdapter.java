/*
 * Shows each UrlItem in a list as one row, using the item_choose_content layout.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseListAdapter;
import com.torbevan.fusepro.R;

public class TestUrlListAdapter extends BaseListAdapter<ChangeTestUrDialog.UrlItem> {

	public TestUrlListAdapter(Context mcontext) {
		super(mcontext, R.layout.item_choose_content);
	}

	@Override
	public void initview(ViewHolder holder, ChangeTestUrDialog.UrlItem item, int position) {
		// Each row shows only the item's name. Nothing else from the item is displayed.
		TextView tv_content = (TextView) holder.findview(R.id.item_choose_tv_content);
        tv_content.setText(item.getName());
	}

}
