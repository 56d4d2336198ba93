/*
 * Renders one policy per row in a customer's expiry reminder: number, insurer, insured name,
 * product, days until expiry and a date line. The item type picks the layout. Type 0 shows an
 * external marker, a category label and only the expiry date; other types show an
 * "effective-expired" range with the marker and label hidden. The renewal button is enabled only
 * when the renew status is 1. Its tap passes the view, the position and the policy itself to the
 * listener set by setOnRenewalClickListener.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.baselibrary.widget.FontTextView;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemNewRemindBinding;
import com.quataro.customerlibrary.entity.PolicyRemindObj;

public class NewReminderAdapter extends BaseBindAdapter<PolicyRemindObj.Customers.Policys,ItemNewRemindBinding> {
    OnRenewalClickListener onRenewalClickListener;
    public NewReminderAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }

    @Override
    public void convert(ItemNewRemindBinding binding, PolicyRemindObj.Customers.Policys item, int position) {
        binding.tvPolicyNumber.setText(checkNull(item.getPolicyNumber()));
        binding.tvInsCompany.setText(checkNull(item.getInsuranceCompnay()));
        binding.tvInsuredName.setText(checkNull(item.getInsuredName()));
        binding.tvInsProduct.setText(checkNull(item.getInsuranceName()));
        FontTextView tvDays = binding.tvDays;
        // The number of days is formatted into a string resource.
        tvDays.setText(mContext.getString(R.string.expried_days, item.getExpiredDays()));
        // The category text is computed for every row but shown only for type 0.
        binding.tvPolicyType.setText(getPolicyType(item.getCategory()));
        if (item.getType() == 0) {
            binding.imgExternal.setVisibility(View.VISIBLE);
            binding.tvPolicyType.setVisibility(View.VISIBLE);
            binding.tvDate.setText(mContext.getString(R.string.expire_date_, checkNull(item.getExpiredDate())));
        } else {
            // For example an effective date "A" and an expired date "B" show "A-B"; a null expired
            // date shows "A-".
            binding.tvDate.setText(checkNull(item.getEffectiveDate()) +"-"+checkNull(item.getExpiredDate()));
            binding.imgExternal.setVisibility(View.GONE);
            binding.tvPolicyType.setVisibility(View.GONE);
        }
        //1:可以续保 0：不可续保
        binding.btnRenewal.setEnabled(item.getPolicyRenewStatus() == 1 );

        //续保
        binding.btnRenewal.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Passes the bound policy object, so the listener does not need to look it up by
                // position.
                onRenewalClickListener.onClick(v,position,item);
            }
        });

    }

    /**
     * 0汽车 1摩托车 2财产险 3其他
     */
    private String getPolicyType(int type){
        // Categories 0 to 3 map to their string resources; any other value yields an empty label.
        String data ="";
        switch (type){
            case 0:
                data = mContext.getString(R.string.item_car);
                break;
            case 1:
                data = mContext.getString(R.string.item_moto);
                break;
            case 2:
                data = mContext.getString(R.string.item_property);
                break;
            case 3:
                data = mContext.getString(R.string.item_other);
                break;
                default:
                    break;
        }
        return  data;
    }

    public void setOnRenewalClickListener(OnRenewalClickListener onRenewalClickListener) {
        this.onRenewalClickListener = onRenewalClickListener;
    }

    public interface OnRenewalClickListener{
        void onClick(View v,int position, PolicyRemindObj.Customers.Policys item);
    }
    private String checkNull(String str) {
        if (str == null || str.equals("null")) {
            str = "";
        }
        return str;
    }
}
