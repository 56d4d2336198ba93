/*
 * Shows a list of strings as rows with a checkbox and marks at most one row, the one whose
 * position equals the stored selection. A checkbox click is only passed on with its row position.
 * The marked row changes when setSelection stores a new position and redraws every row.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.databinding.ItemSingleChooseBinding;

public class SingleChooseAdapter extends BaseBindAdapter<String, ItemSingleChooseBinding>  {

    /**
     * -1 matches no position, so no row is marked until setSelection is called.
     */
    private int selected = -1;
    OnCheckboxClickListener onCheckboxClickListener;

    public void setSelection(int pos) {
        this.selected = pos;
        notifyDataSetChanged();
    }
    public SingleChooseAdapter(Context mContext, int layout) {
        super(mContext, layout);
    }

    @Override
    public void convert(ItemSingleChooseBinding binding, String data, final int position) {
        binding.tvContent.setText(data);
        if(selected == position){
            binding.checkbox.setChecked(true);
            binding.getRoot().setSelected(true);
        }else{
            binding.checkbox.setChecked(false);
            binding.getRoot().setSelected(false);
        }
        binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any click, because it is called here without a
                // null check.
                onCheckboxClickListener.onClick(v, position);
            }
        });
    }

    public interface OnCheckboxClickListener {
        void onClick(View view, int position);
    }

    public void setOnCheckboxClickListener(OnCheckboxClickListener onCheckboxClickListener) {
        this.onCheckboxClickListener = onCheckboxClickListener;
    }

}
