/*
 * Binds popup operation entries as an icon, set as the image's background resource, plus a label.
 * A separator line is drawn under every row except the last.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.databinding.ItemLsitOperationBinding;
import com.quataro.customerlibrary.entity.LocalPopBean;

public class PopOperationAdapter extends BaseBindAdapter<LocalPopBean,ItemLsitOperationBinding> {
    public PopOperationAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }

    @Override
    public void convert(ItemLsitOperationBinding binding, LocalPopBean item, int position) {
        binding.img.setBackgroundResource(item.getResourseId());
        binding.tvContent.setText(item.getName());
        // For example with 4 items, position 3 hides its line.
        if(position== getItemCount()-1){
            binding.viewLine.setVisibility(View.GONE);
        }else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }
}
