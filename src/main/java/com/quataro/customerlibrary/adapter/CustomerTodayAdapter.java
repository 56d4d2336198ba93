/*
 * Binds today's birthday customers into the shared birthday-reminder layout, hiding the checkbox
 * and showing the send-regard button. Each row shows the name and birthday text, and a tap on the
 * send button passes the row position to onBtnSendClickListener.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemBirthRemindBinding;
import com.quataro.customerlibrary.entity.BirthRemindResult;

/**
 * 今日生日提醒客户
 */
public class CustomerTodayAdapter extends BaseBindAdapter<BirthRemindResult.IntradayCustomers, ItemBirthRemindBinding> {


    onBtnSendClickListener onBtnSendClickListener;

    public CustomerTodayAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ItemBirthRemindBinding binding, BirthRemindResult.IntradayCustomers intradayCustomers, int position) {

        // Both visibilities are set on each bind because the other-customers list uses the same
        // layout with the opposite pair.
        binding.checkbox.setVisibility(View.GONE);
        binding.btnSendRegard.setVisibility(View.VISIBLE);

        binding.tvName.setText(checkNull(intradayCustomers.getCustomerName()));
        // checkNull turns null or the literal string "null" into "", so the birthday line is
        // formatted with an empty value rather than the word null.
        binding.tvBirthday.setText(mContext.getResources().getString(R.string.txt_birthday, checkNull(intradayCustomers.getBirthday())));

        binding.btnSendRegard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnSendClickListener.onClick(view, position);
            }
        });

        // The divider is hidden on the first row only.
        if (position == 0) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }


    public interface onBtnSendClickListener {
        void onClick(View view, int position);
    }

    public void setOnBtnSendClickListener(onBtnSendClickListener onBtnSendClickListener) {
        this.onBtnSendClickListener = onBtnSendClickListener;
    }

    private String checkNull(String s) {
        return s == null || s.equals("null") ? "" : s;
    }

}
