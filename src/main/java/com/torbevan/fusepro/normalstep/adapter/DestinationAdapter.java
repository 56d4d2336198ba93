/*
 * Lists destinations with an optional letter index header and an optional alias. A map from
 * upper-case first letter to row position records where each letter's header is shown. It is
 * filled while rows are bound or replaced through setLocation, and getlocation reads it to find
 * the row for a letter. Search mode hides all headers.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.normalstep.entity.DestinationInfo;

import java.util.HashMap;
import java.util.Map;

public class DestinationAdapter extends BaseRcvAdapter<DestinationInfo> {
    /**
     * Shared between binding and getlocation. The first row bound for a letter claims its header.
     */
    private Map<String,Integer> location=new HashMap<>();
    private int currentlocation=0;
    private boolean showAlias;
    private boolean searchMode;

    /**
     * Returns the recorded row for the letter, or the last position found if the letter is unknown
     * (initially 0).
     */
    public int getlocation(String arg)
    {
        if (location.containsKey(arg))
            currentlocation=location.get(arg);
        return currentlocation;
    }

    /**
     * The supplied map is used directly and is then changed by later binds.
     */
    public void setLocation(Map<String,Integer> map)
    {
        location=map;
    }

    public void setShowAlias(boolean show)
    {
        showAlias=show;
    }

    public DestinationAdapter(Context context) {
        super(context, R.layout.item_destination);
    }

    public DestinationAdapter(Context context,boolean searchMode) {
        super(context, R.layout.item_destination);
        this.searchMode = searchMode;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    @Override
    public void bindHolder(ViewHolder holder, DestinationInfo data, int pos) {
        TextView tv_index=holder.getview(R.id.item_brandlist_tv_index);
        TextView tv_name=holder.getview(R.id.item_brabdlist_tv_name);
        TextView tvAlias = holder.getview(R.id.tvAlias);
        if (searchMode) {
            tv_index.setVisibility(View.GONE);
        }
        else {
            // Takes the first character upper-cased, so an empty area name would throw here.
            String first = data.getAreaName().substring(0, 1).toUpperCase();
            // The header shows only on the row recorded for its letter, or on the first row bound
            // with an unrecorded letter, which then records itself. Worldwide items never show a
            // header and are never recorded. For example, binding "Austria" at row 3 with A
            // unrecorded shows "A" and records A→3; "Australia" at row 4 then hides its header.
            if((location.containsKey(first)&&pos!=location.get(first))||data.isWorldwide())
            {
                tv_index.setVisibility(View.GONE);
            }
            else if (location.containsKey(first)&&pos==location.get(first))
            {
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setText(first);
            }else {
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setText(first);
                location.put(first, pos);
            }
        }

        tv_name.setText(TextUtil.checkNull(data.getAreaName()));
        // The alias view is explicitly hidden otherwise, because recycled holders may have shown
        // it.
        if (showAlias) {
            tvAlias.setVisibility(View.VISIBLE);
            tvAlias.setText(TextUtil.checkNull(data.getAlias()));
        }
        else
            tvAlias.setVisibility(View.GONE);

    }
}
