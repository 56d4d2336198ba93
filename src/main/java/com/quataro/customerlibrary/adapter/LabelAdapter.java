/*
 * Shows search tags as chip-like labels reading "tag(quantity)". Selected tags are painted red
 * with white text and the others white with black text. Selection comes from each item's isChecked
 * flag. A tap does not change that flag here; it reports the position and the requested new state
 * (the opposite of the current one) to the OnBgClickListener, which must update the items and
 * refresh. init separately builds a position-to-boolean map with only the first position marked
 * selected.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ItemLabelsBinding;
import com.quataro.customerlibrary.entity.CustomerListResult;

import java.util.HashMap;
import java.util.List;

public class LabelAdapter extends BaseBindAdapter<CustomerListResult.SeachTags,ItemLabelsBinding> {
    /**
     * Stays null until init is called; keys run 0 to size-1, for example three tags give {0:true,
     * 1:false, 2:false}.
     */
    public HashMap<Integer, Boolean> isSelected;
    private List<CustomerListResult.SeachTags> datas = null;

    OnBgClickListener onBgClickListener;
    public LabelAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }
    public void init() {
        isSelected = new HashMap<Integer, Boolean>();
        // Reads the data present at call time, so call it after the data is set; later data
        // changes are not reflected until it runs again.
        for (int i = 0; i < mData.size(); i++) {
            if(i== 0){
                isSelected.put(i, true);
            }else {
                isSelected.put(i, false);
            }
        }
    }
    @Override
    public void convert(ItemLabelsBinding binding, CustomerListResult.SeachTags item, int position) {
        // For example a tag text "VIP" with quantity 5 is shown as "VIP(5)".
        binding.tvLabel.setText(checkNull(item.getTagText(mContext))+"("+item.getQuantity()+")");
        // The root's selected state mirrors the item flag and is then read back to choose the
        // background and text colours.
        binding.getRoot().setSelected(item.isChecked());
        if (binding.getRoot().isSelected()) {
            binding.llBg.setBackgroundResource(R.drawable.shape_12dp_red);
            binding.tvLabel.setTextColor(mContext.getResources().getColor(R.color.base_white));
        }else{
            binding.llBg.setBackgroundResource(R.drawable.shape_12dp_white);
            binding.tvLabel.setTextColor(mContext.getResources().getColor(R.color.base_black));
        }
        //点击选择
        binding.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the opposite state: a selected label reports false (deselect), an
                // unselected one reports true.
                if (binding.getRoot().isSelected()) {
                   onBgClickListener.onClick(v,position,false);
                }else {
                    onBgClickListener.onClick(v,position,true);
                }
            }
        });
        // The extra view is shown only on the first label.
        if(position== 0){
            binding.view.setVisibility(View.VISIBLE);
        }else {
            binding.view.setVisibility(View.GONE);
        }

    }

    public void setOnBgClickListener(OnBgClickListener onBgClickListener) {
        this.onBgClickListener = onBgClickListener;
    }

    public interface OnBgClickListener{
        void onClick(View v,int position,boolean select);
    }
    private String checkNull(String str) {
        if (str == null || str.equals("null")) {
            str = "";
        }
        return str;
    }

}
