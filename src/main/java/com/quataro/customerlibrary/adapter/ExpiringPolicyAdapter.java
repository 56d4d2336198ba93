/*
 * Binds policies nearing expiry into the shared policy-info layout, with the row's look chosen by
 * its type string. Type "1" rows show an effective-to-expiry range and hide the notification,
 * external-icon, type-label and sent views. Type "0" rows show the expiry date and either a
 * notification checkbox or a sent label. The renewal button appears only when the renew status is
 * 1 and the policy type is non-zero, and checkbox and renewal taps go to their listeners with the
 * row position.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemPolicyInfoBinding;
import com.quataro.customerlibrary.entity.AgentInfoBean;

/**
 * 到期续保
 */
public class ExpiringPolicyAdapter extends BaseBindAdapter<AgentInfoBean.ExpiringPolicysBean, ItemPolicyInfoBinding> {

    OnCheckboxClickListener onCheckboxClickListener;
    OnRenewalClickListener onRenewalClickListener;

    public ExpiringPolicyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ItemPolicyInfoBinding binding, AgentInfoBean.ExpiringPolicysBean item, int position) {

        binding.tvPolicyNumber.setText(checkNull(item.getPolicyNumber()));
        binding.tvInsCompany.setText(checkNull(item.getInsuranceCompnay()));
        binding.tvInsProduct.setText(checkNull(item.getProduct()));
        binding.tvInsuredName.setText(checkNull(item.getInsuredName()));

        if (item.getType().equals("1")) {
            // The two dates are joined with a hyphen; a null side becomes empty, so an effective
            // value X with no expiry gives "X-".
            binding.tvDate.setText(checkNull(item.getEffectiveDate()) + "-" + checkNull(item.getExpiredDate()));
            binding.llNotification.setVisibility(View.GONE);
            binding.imgExternal.setVisibility(View.GONE);
            binding.tvPolicyType.setVisibility(View.GONE);
            binding.tvIsSend.setVisibility(View.GONE);
        } else if (item.getType().equals("0")) {
            binding.tvDate.setText(mContext.getString(R.string.expire_date_, checkNull(item.getExpiredDate())));
            binding.llNotification.setVisibility(View.VISIBLE);
            binding.imgExternal.setVisibility(View.VISIBLE);
            binding.tvPolicyType.setVisibility(View.VISIBLE);


            // A notification status of -1 replaces the checkbox row with the sent label; any other
            // status shows the checkbox, checked only for status 1.
            if (item.getNotificationStatus() == -1) {
                binding.llNotification.setVisibility(View.GONE);
                binding.tvIsSend.setVisibility(View.VISIBLE);

            } else {
                binding.llNotification.setVisibility(View.VISIBLE);
                binding.tvIsSend.setVisibility(View.GONE);
                binding.checkbox.setChecked(getCheckStatus(item.getNotificationStatus()));
            }
        }

        // The label text is set for every row, but for type "1" the label has just been hidden.
        binding.tvPolicyType.setText(getPolicyType(item.getCategory()));


        // E.g. renew status 1 with policy type 2 shows the button, while renew status 1 with
        // policy type 0, or renew status 0, hides it.
        if (item.getPolicyRenewStatus() == 1) {
            if (!TextUtils.isEmpty(String.valueOf(item.getPolicyType())) && item.getPolicyType() != 0) {
                binding.btnRenewal.setVisibility(View.VISIBLE);
            } else {
                binding.btnRenewal.setVisibility(View.GONE);
            }
        } else {
            binding.btnRenewal.setVisibility(View.GONE);
        }

        binding.btnRenewal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRenewalClickListener.onClick(view, position);
            }
        });

        binding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the CheckBox itself, typed as CheckBox, together with its state after the
                // click has toggled it.
                onCheckboxClickListener.onClick(binding.checkbox, position, binding.checkbox.isChecked());
            }
        });


    }


    /**
     * Same mapping as in ExpiredPolicyAdapter: category 0 to 3 picks item_car, item_moto,
     * item_property or item_other, and anything else gives "".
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

    public interface OnCheckboxClickListener {
        void onClick(CheckBox view, int position, boolean isChecked);

    }

    public void setOnCheckboxClickListener(OnCheckboxClickListener onCheckboxClickListener) {
        this.onCheckboxClickListener = onCheckboxClickListener;
    }


    public interface OnRenewalClickListener {
        void onClick(View view, int position);

    }

    public void setOnRenewalClickListener(OnRenewalClickListener onRenewalClickListener) {
        this.onRenewalClickListener = onRenewalClickListener;
    }

    private String checkNull(String s) {
        return s == null || s.equals("null") ? "" : s;
    }

    /**
     * Status 1 means checked; any other status that reaches this call, such as 0, means unchecked,
     * since -1 is handled before it.
     */
    private boolean getCheckStatus(int status) {
        return status == 1 ? true : false;
    }

}
