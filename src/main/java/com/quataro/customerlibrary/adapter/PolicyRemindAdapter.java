/*
 * Lists reminder policies with optional multi-select checkboxes and a one-tap renewal label shown
 * for renewable policies. The checked state per position lives in Maps. Select-all, invert, single
 * toggle and the checkbox listener all write to it, and getMap exposes it to the caller. Binding
 * sets each checkbox from the item's isChecked flag while the listener is detached, then
 * reattaches a listener that records user changes in Maps and reports them through
 * OnCheckListener. The keys are row positions, so they refer to whichever items sit at those
 * positions.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.databinding.ItemPolicyRemindBinding;
import com.quataro.customerlibrary.entity.PolicyRemindResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PolicyRemindAdapter extends BaseBindAdapter<PolicyRemindResult.Policy,ItemPolicyRemindBinding> {
    private boolean showCheckBox = false;

    /**
     * Keys are row positions, filled by initMap or lazily during binding.
     */
    private HashMap<Integer, Boolean> Maps = new HashMap<>();
    OnBtnClickListener onBtnClickListener;
    OnCheckListener onCheckListener;
    public PolicyRemindAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    /**
     * Only puts false for positions 0 to size-1; keys beyond the current size are left as they
     * were.
     */
    public void initMap() {
        for (int i = 0; i < getData().size(); i++) {
            Maps.put(i, false);
        }
    }

    /**
     * If any entry is false, every entry becomes true; if all are true or the map is empty, all
     * become false. For example {0:true, 1:false} becomes all true, while {0:true, 1:true} becomes
     * all false.
     */
    public void All() {
        boolean isAllChecked = false;
         Set<Map.Entry<Integer, Boolean>> set = Maps.entrySet();
         Iterator<Map.Entry<Integer, Boolean>> it = set.iterator();
         //判断是否全部选中，没有的话都设置为选中，否则全部取消
         while (it.hasNext()) {
             Map.Entry<Integer, Boolean> entry = it.next();
             if (!entry.getValue()) {
                 // True here means at least one entry is unchecked, which is the value then
                 // written to every entry.
                 isAllChecked = true;
                 break;
             }
         }
        Iterator<Map.Entry<Integer, Boolean>> it2 = set.iterator();
        while (it2.hasNext()){
            Map.Entry<Integer, Boolean> entry = it2.next();
            // Entry.setValue writes through to the map during iteration without adding or removing
            // keys.
            entry.setValue(isAllChecked);
        }
        notifyDataSetChanged();
    }

    public void invertAll(){
        Iterator<Map.Entry<Integer, Boolean>> it = Maps.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry<Integer, Boolean> next = it.next();
            // Flips each entry, for example {0:true, 1:false} becomes {0:false, 1:true}.
            next.setValue(!next.getValue());
        }
        notifyDataSetChanged();
    }

    //切换单项的选中状态
    public void MultiSelection(int position) {
        // Requires an entry for the position, because unboxing a missing value throws; initMap or
        // a prior bind of that row provides it.
        if (Maps.get(position)) {
            Maps.put(position, false);
        } else {
            Maps.put(position, true);
        }
        // Only that one row is redrawn.
        notifyItemChanged(position);
    }

    public Map<Integer,Boolean> getMap(){
        // Returns the adapter's own map, so changes the caller makes affect the adapter's
        // selection state.
        return Maps;
    }

    @Override
    public void convert(ItemPolicyRemindBinding binding, PolicyRemindResult.Policy item, int position) {
        binding.tvPolicyNumber.setText(checkNull(item.getPolicyNumber()));
        binding.tvInsuredName.setText(checkNull(item.getInsuredName()));
        binding.tvInsProduct.setText(checkNull(item.getInsuranceName()));
        binding.tvInsCompany.setText(checkNull(item.getInsuranceCompany()));
        binding.tvDate.setText(checkNull(item.getEffectiveDate())+"-"+checkNull(item.getExpiredDate()));
        if(item.getPolicyRenewStatus()==1){
            binding.tvType.setVisibility(View.VISIBLE);
        }else {
            binding.tvType.setVisibility(View.GONE);
        }
        if (showCheckBox){
            binding.checkbox.setVisibility(View.VISIBLE);
        }else {
            binding.checkbox.setVisibility(View.GONE);
        }

        // Detaching first stops the setChecked below from firing a recycled row's old listener and
        // writing a stale position into Maps.
        binding.checkbox.setOnCheckedChangeListener(null);
        if (item.isChecked()) {
            binding.checkbox.setChecked(true);
        } else {
            binding.checkbox.setChecked(false);
        }

        //一键续保
        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onClick(v,position);
            }
        });

        //多选
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Records the new state before reporting it, so the listener sees an up-to-date
                // map.
                Maps.put(position, isChecked);
                onCheckListener.onClick(buttonView,position,isChecked);
            }

        });

        // Makes sure every bound row has an entry, so MultiSelection, All and invertAll cover it.
        if (Maps.get(position) == null) {
            Maps.put(position, false);
        }

        // The extra view is shown only on the first row.
        if(position == 0){
            binding.view.setVisibility(View.VISIBLE);
        }else {
            binding.view.setVisibility(View.GONE);
        }
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckListener{
        void onClick(View v, int position,boolean check);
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
