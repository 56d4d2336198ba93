/*
 * Binds each customer in a policy-expiry reminder list to a row with name and mobile number, plus
 * a nested vertical list of that customer's policies drawn by NewReminderAdapter. Clicks travel
 * outward. A renewal tap in the nested list is forwarded to this adapter's renewal listener along
 * with the policy. A tap on the row header goes to the name listener with the customer's row
 * position. Both listeners are expected to be set before any row is clicked.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemExpriedRecycleBinding;
import com.quataro.customerlibrary.entity.PolicyRemindObj;

public class ExpiringPolicyReminderAdapter extends BaseBindAdapter<PolicyRemindObj.Customers,ItemExpriedRecycleBinding> {
    /**
     * Holds the nested adapter of the most recently bound row only, because each convert call
     * replaces it with a new one.
     */
    public NewReminderAdapter adapter;
    OnRenewalClickListener onRenewalClickListener;
    OnNameClickListener onNameClickListener;
    public ExpiringPolicyReminderAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }
    @Override
    public void convert(ItemExpriedRecycleBinding binding, PolicyRemindObj.Customers item, int position) {
        binding.tvName.setText(checkNull(item.getName()));
        binding.tvMobile.setText(checkNull(item.getMobiles()));
        // The separators above and below the row are shown whenever the list holds any customers.
        if (getData().size()>0){
            binding.viewTop.setVisibility(View.VISIBLE);
            binding.viewBottom.setVisibility(View.VISIBLE);
        }else {
            binding.viewTop.setVisibility(View.GONE);
            binding.viewBottom.setVisibility(View.GONE);
        }
        // Each bind builds a fresh nested adapter and layout manager, so a recycled row never
        // keeps the previous customer's policies.
        adapter = new NewReminderAdapter(mContext, R.layout.item_new_remind);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(item.getPolicys());
        adapter.setOnRenewalClickListener(new NewReminderAdapter.OnRenewalClickListener() {
            @Override
            public void onClick(View v, int position, PolicyRemindObj.Customers.Policys Policys) {
                // The position passed here is the index within this customer's policy list, not
                // the outer customer row.
                onRenewalClickListener.onClick(v,position,Policys);
            }
        });
        binding.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the customer row position captured when this row was bound.
                onNameClickListener.onClick(v,position);
            }
        });
    }

    public void setOnRenewalClickListener(OnRenewalClickListener onRenewalClickListener) {
        this.onRenewalClickListener = onRenewalClickListener;
    }

    public interface OnRenewalClickListener{
        void onClick(View v,int position, PolicyRemindObj.Customers.Policys Policys);
    }

    public void setOnNameClickListener(OnNameClickListener onNameClickListener) {
        this.onNameClickListener = onNameClickListener;
    }

    public interface OnNameClickListener{
        void onClick(View v,int position);
    }

    /**
     * Returns an empty string for null or for the literal text "null", so missing fields show
     * blank instead of the word null; any other string is returned unchanged.
     */
    private String checkNull(String str) {
        if (str == null || str.equals("null")) {
            str = "";
        }
        return str;
    }
}
