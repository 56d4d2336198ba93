/*
 * Binds expired policies into the shared policy-info layout as rows without notification or
 * renewal controls, showing only the remove button. Text fields come from the bean through
 * checkNull, the date is formatted with expire_date_, and the category number becomes a type
 * label. A tap on remove passes the row position to OnDeleteClickListener.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemPolicyInfoBinding;
import com.quataro.customerlibrary.entity.AgentInfoBean;

public class ExpiredPolicyAdapter extends BaseBindAdapter<AgentInfoBean.ExpiredPolicysBean, ItemPolicyInfoBinding> {

    OnDeleteClickListener onDeleteClickListener;

    public ExpiredPolicyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ItemPolicyInfoBinding binding, AgentInfoBean.ExpiredPolicysBean item, int position) {
        binding.tvPolicyNumber.setText(checkNull(item.getPolicyNumber()));
        binding.tvInsCompany.setText(checkNull(item.getInsuranceCompnay()));
        binding.tvInsProduct.setText(checkNull(item.getProduct()));
        binding.tvInsuredName.setText(checkNull(item.getInsuredName()));
        binding.tvDate.setText(mContext.getString(R.string.expire_date_, checkNull(item.getExpireDate())));
        binding.llNotification.setVisibility(View.GONE);
        binding.btnRenewal.setVisibility(View.GONE);
        binding.btnRemove.setVisibility(View.VISIBLE);
        binding.tvPolicyType.setText(getPolicyType(item.getCategory()));
        // Type "1" hides the external-policy icon and the type label, and "0" shows them; any
        // other value leaves their visibility as the recycled view had it.
        if (item.getType().equals("1")) {
            binding.imgExternal.setVisibility(View.GONE);
            binding.tvPolicyType.setVisibility(View.GONE);
        } else if (item.getType().equals("0")) {
            binding.imgExternal.setVisibility(View.VISIBLE);
            binding.tvPolicyType.setVisibility(View.VISIBLE);
        }

        binding.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteClickListener.onClick(view, position);
            }
        });
    }

    /**
     * Category 0 to 3 picks item_car, item_moto, item_property or item_other; any other value,
     * e.g. 7, returns "".
     */
    private String getPolicyType(int typeScore) {
        String type = "";
        switch (typeScore) {
            case 0:
                type = mContext.getString(R.string.item_car);
                break;
            case 1:
                type = mContext.getString(R.string.item_moto);
                break;
            case 2:
                type = mContext.getString(R.string.item_property);
                break;
            case 3:
                type = mContext.getString(R.string.item_other);
                break;
        }

        return type;
    }

    public interface OnDeleteClickListener {
        void onClick(View view, int position);

    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Null and the literal text "null" both become "".
     */
    private String checkNull(String s) {
        return s == null || s.equals("null") ? "" : s;
    }


}
