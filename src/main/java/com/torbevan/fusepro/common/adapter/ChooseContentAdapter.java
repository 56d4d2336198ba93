/*
 * Shows a list of plain strings and keeps a checked position that callers set and read back.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseListAdapter;
import com.torbevan.fusepro.R;

public class ChooseContentAdapter extends BaseListAdapter<String> {

    private Context context;
    /**
     * -1 means nothing is checked.
     */
    private int checkedpos = -1;

    public ChooseContentAdapter(Context context) {
        super(context, R.layout.item_choose_content);
        this.context = context;

    }

    /**
     * The given layout must contain a TextView with id item_choose_tv_content, because initview
     * looks it up.
     */
    public ChooseContentAdapter(Context context,int layoutId) {
        super(context, layoutId);
        this.context = context;

    }
    /**
     * Refreshes the whole list after storing the position; initview itself only sets the text.
     */
    public void setCheckedpos(int checkedpos) {
        this.checkedpos = checkedpos;
        notifyDataSetChanged();
    }
    public int getCheckedpos() {
        return checkedpos;
    }

    @Override
    public void initview(ViewHolder holder, String data, int position) {
        TextView content = (TextView) holder.findview(R.id.item_choose_tv_content);
        content.setText(data);

    }
}
