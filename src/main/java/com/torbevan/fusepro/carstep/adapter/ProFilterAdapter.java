/*
 * Renders filter options as a list in which at most one option, the one at mPosition, shows a
 * check icon and red text; the rest show black text. Binding writes the chosen state back into
 * each item. getChoosedFilter returns the selected item, or null when nothing is selected.
 */
package com.torbevan.fusepro.carstep.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.adapter.BaseListAdapter;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.ProFilterItem;

public class ProFilterAdapter extends BaseListAdapter<ProFilterItem> {
    /**
     * -1 means no filter is chosen.
     */
    private int mPosition = -1;

    public ProFilterAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initview(BaseListAdapter<ProFilterItem>.ViewHolder viewHolder, ProFilterItem proFilterItem, int position) {
        TextView tv_filter = (TextView) viewHolder.findview(R.id.tv_filter);
        ImageView icon_choosed = (ImageView) viewHolder.findview(R.id.icon_choosed);
        tv_filter.setText(checkNull(proFilterItem.getItemName()));
        // Keeps each bound item's flag in step with mPosition, overwriting whatever the item held
        // before.
        proFilterItem.setChoosed(position == mPosition);
        if (proFilterItem.isChoosed()) {
            icon_choosed.setVisibility(View.VISIBLE);
            tv_filter.setTextColor(ContextCompat.getColor(mcontext, R.color.background_red));
        } else {
            icon_choosed.setVisibility(View.GONE);
            tv_filter.setTextColor(ContextCompat.getColor(mcontext, R.color.base_black));
        }
    }


    /**
     * Stores the index only. Rows show the new choice after the adapter is refreshed.
     */
    public void setChoosedPos(int choosedPos) {
        this.mPosition = choosedPos;
    }

    public int getChoosedPos() {
        return mPosition;
    }

    public ProFilterItem getChoosedFilter() {
        // Guards against -1 and against an index left over after the data shrank.
        if (mPosition >= 0 && mPosition < data.size()) {
            return data.get(mPosition);
        } else {
            return null;
        }
    }
}
