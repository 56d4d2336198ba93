/*
 * Binds customer rows showing the name and the number of recently expiring policies. The count is
 * hidden when it is zero, and the separator line is hidden on the first row.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemMyCustomerListBinding;
import com.quataro.customerlibrary.entity.CustomerListResult;

public class MyCustomerAdapter extends BaseBindAdapter<CustomerListResult.Customers,ItemMyCustomerListBinding> {
    public MyCustomerAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }

    @Override
    public void convert(ItemMyCustomerListBinding binding, CustomerListResult.Customers item, int position) {
        binding.tvName.setText(checkNull(item.getCustomerName()));
        // The count is formatted into a string resource with the number as its argument; when it
        // is zero, the next check hides it.
        binding.tvNum.setText(mContext.getResources().getString(R.string.recent_expiring, item.getRecentExpiringNum()));
        if(item.getRecentExpiringNum()==0){
            binding.tvNum.setVisibility(View.GONE);
        }else {
            binding.tvNum.setVisibility(View.VISIBLE);
        }
        // No separator is drawn above the first row.
        if (position == 0){
            binding.viewLine.setVisibility(View.GONE);
        }else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    private String checkNull(String str) {
        if (str == null || str.equals("null")) {
            str = "";
        }
        return str;
    }
}
