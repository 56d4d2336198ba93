/*
 * Shows customer search results as rows of names. The layout is fixed in the constructor, so
 * callers pass only a context. The separator is hidden on the last row.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemSearchBinding;
import com.quataro.customerlibrary.entity.SearchCustomerBean;

public class SearchCustomerAdapter extends BaseBindAdapter<SearchCustomerBean.Customer,ItemSearchBinding> {
    public SearchCustomerAdapter(Context cxt) {
        super(cxt, R.layout.item_search);
    }

    @Override
    public void convert(ItemSearchBinding binding, SearchCustomerBean.Customer item, int position) {
        // Compares against the data size, for example with 5 results position 4 draws no line.
        if(position== getData().size()-1){
            binding.viewLine.setVisibility(View.GONE);
        }else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
        binding.tvName.setText(checkNull(item.getName()));
    }

    private String checkNull(String str) {
        if (str == null || str.equals("null")) {
            str = "";
        }
        return str;
    }

}
