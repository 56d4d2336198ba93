/*
 * Binds other customers' birthday rows into the shared birthday-reminder layout, showing the
 * checkbox and hiding the send-regard button. Each row shows the name and a formatted birthday,
 * and the checkbox starts checked when the reminder status is 1. Taps on the checkbox and on the
 * send button go to their listeners with the row position.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemBirthRemindBinding;
import com.quataro.customerlibrary.entity.BirthRemindResult;

public class CustomerOthersAdapter extends BaseBindAdapter<BirthRemindResult.OtherCustomersBean, ItemBirthRemindBinding> {


    OnCheckboxClickListener onCheckboxClickListener;
    onBtnSendClickListener onBtnSendClickListener;

    public CustomerOthersAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ItemBirthRemindBinding binding, BirthRemindResult.OtherCustomersBean otherCustomersBean, int position) {


        // The layout is shared with the today list, which shows the opposite pair, so both
        // visibilities are set on every bind.
        binding.checkbox.setVisibility(View.VISIBLE);
        binding.btnSendRegard.setVisibility(View.GONE);

        binding.tvName.setText(checkNull(otherCustomersBean.getCustomerName()));
        binding.tvBirthday.setText(mContext.getResources().getString(R.string.txt_birthday, checkNull(otherCustomersBean.getBirthday())));
        binding.checkbox.setChecked(isChecked(otherCustomersBean.getReminderStatus()));

        // A click listener runs after the checkbox has toggled, so isChecked() gives the new
        // state.
        binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckboxClickListener.onClick(view, position, binding.checkbox.isChecked());
            }
        });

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

    public interface OnCheckboxClickListener {
        void onClick(View view, int position, boolean isChecked);

    }

    public void setOnCheckboxClickListener(OnCheckboxClickListener onCheckboxClickListener) {
        this.onCheckboxClickListener = onCheckboxClickListener;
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

    /**
     * Only status 1 maps to checked; 0, -1 or any other value gives false.
     */
    private boolean isChecked(int status) {
        return status == 1 ? true : false;
    }

}
