/*
 * Lists policies that can be added to reminders, reusing the policy-remind row layout. Reminder
 * status 0 shows an add button; any other value shows an already-added marker instead. Tapping add
 * reports only the position to the OnBtnClickListener. The adapter never changes the status
 * itself, so the button stays until the caller updates the item and refreshes.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.databinding.ItemPolicyRemindBinding;
import com.quataro.customerlibrary.entity.ListRemindPolicy;

public class PolicyRemindAddAdapter extends BaseBindAdapter<ListRemindPolicy.Rows,ItemPolicyRemindBinding> {
    OnBtnClickListener onBtnClickListener;
    public PolicyRemindAddAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }

    @Override
    public void convert(ItemPolicyRemindBinding binding, ListRemindPolicy.Rows item, int position) {
        binding.tvPolicyNumber.setText(checkNull(item.getPolicyNumber()));
        binding.tvInsuredName.setText(checkNull(item.getInsuredName()));
        binding.tvInsProduct.setText(checkNull(item.getInsuranceName()));
        binding.tvInsCompany.setText(checkNull(item.getInsuranceCompany()));
        // Shows "effective-expired", with missing parts blank.
        binding.tvDate.setText(checkNull(item.getEffectiveDate())+"-"+checkNull(item.getExpiredDate()));
        //0，没有添加提醒 1，已添加提醒
        if(item.getReminderStatus()==0){
            binding.btnAddToReminder.setVisibility(View.VISIBLE);
            binding.btnIsAdded.setVisibility(View.GONE);
        }else {
            binding.btnAddToReminder.setVisibility(View.GONE);
            binding.btnIsAdded.setVisibility(View.VISIBLE);
        }
        //添加到提醒中
        binding.btnAddToReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onClick(v,position);
            }
        });
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener{
        void onClick(View v, int position);
    }

    private String checkNull(String str) {
        if (str == null || str.equals("null")) {
            str = "";
        }
        return str;
    }
}
