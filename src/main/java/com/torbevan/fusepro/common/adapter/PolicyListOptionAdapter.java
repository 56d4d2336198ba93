/*
 * Adapts policy options for a list-style view, passing each option's name through checkNull into
 * the layout's tv_item_name text view.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseListAdapter;
import com.example.baselibrary.enyity.policy.PolicyListOption;
import com.torbevan.fusepro.R;

public class PolicyListOptionAdapter extends BaseListAdapter<PolicyListOption> {

    public PolicyListOptionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initview(ViewHolder holder, PolicyListOption option, int position) {
        TextView tv = (TextView) holder.findview(R.id.tv_item_name);
        tv.setText(checkNull(option.getOptionName()));
    }
}
