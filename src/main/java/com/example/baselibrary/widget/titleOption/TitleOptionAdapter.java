/*
 * Binds TitleOptionsItem values into rows of the item_title_options layout for the popup option
 * list, and each row shows the item's icon resource and its name text.
 */
package com.example.baselibrary.widget.titleOption;

import android.content.Context;

import com.example.baselibrary.databinding.ItemTitleOptionsBinding;
import com.example.baselibrary.mvvm.BaseBindAdapter;

public class TitleOptionAdapter extends BaseBindAdapter<TitleOptionsItem, ItemTitleOptionsBinding> {

    public TitleOptionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }



    @Override
    public void convert(ItemTitleOptionsBinding binding, TitleOptionsItem item, int position) {
        binding.imgOptionIcon.setImageResource(item.getItemIcon());
        binding.tvOptionName.setText(item.getItemName());
    }
}
