/*
 * Displays each string of a popup list as the text of one row, with no click handling of its own.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.databinding.ItemPopListBinding;

public class PopAdapter extends BaseBindAdapter<String,ItemPopListBinding> {

    public PopAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }

    @Override
    public void convert(ItemPopListBinding binding, String item, int position) {
        binding.tvName.setText(item);

    }
}
