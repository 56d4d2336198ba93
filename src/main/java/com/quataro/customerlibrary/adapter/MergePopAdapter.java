/*
 * Single-choice list of customers for a merge popup, where only the row at the selected index
 * shows a checked box and a selected root. A tap on a checkbox only reports its position. The
 * caller is expected to call setSelection, which redraws every row so the previous choice clears.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.databinding.ItemSingleChooseBinding;
import com.quataro.customerlibrary.entity.MergeResultBean;

public class MergePopAdapter extends BaseBindAdapter<MergeResultBean.Customers,ItemSingleChooseBinding> {
    OnCheckboxClickListener onCheckboxClickListener;
    /**
     * -1 means nothing is chosen, since no row position matches it.
     */
    private int selected = -1 ;
    public MergePopAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }
    public void setSelection(int position) {
        this.selected = position ;
        // The whole list is refreshed because both the old and the new selected rows change.
        notifyDataSetChanged() ;
    }
    @Override
    public void convert(ItemSingleChooseBinding binding, MergeResultBean.Customers item, int position) {
        binding.tvContent.setText(item.getName());
        // Both branches set the state explicitly, so a recycled view never keeps a stale check.
        if (selected==position){
            binding.checkbox.setChecked(true);
            binding.getRoot().setSelected(true);
        }else {
            binding.checkbox.setChecked(false);
            binding.getRoot().setSelected(false);
        }

        binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckboxClickListener.onClick(v,position);
            }
        });
    }

    public void setOnCheckboxClickListener(OnCheckboxClickListener onCheckboxClickListener) {
        this.onCheckboxClickListener = onCheckboxClickListener;
    }

    public interface OnCheckboxClickListener{
       void onClick(View v,int position);
    }

}
