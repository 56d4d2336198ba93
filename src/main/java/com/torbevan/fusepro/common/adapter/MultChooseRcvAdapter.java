/*
 * Presents a checkable list where tapping a row toggles its item, with at most maxChoosedNum items
 * checked. choosedNum tracks the checked count: the built-in click listener adjusts it on each
 * toggle, and setData recounts it from the incoming items. getChoosedStr joins the names of the
 * checked items with commas.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.MultChooseItem;

import java.util.List;

public class MultChooseRcvAdapter extends BaseRcvAdapter<MultChooseItem> {

    /**
     * Counts checked items and is compared with maxChoosedNum, which defaults to 3. setData recounts
     * the items that arrive already checked.
     */
    private int choosedNum = 0;
    private int maxChoosedNum = 3;
    /**
     * Unchecking always succeeds. Checking is silently ignored at the cap: with the default of 3
     * and three items checked, a fourth tap changes nothing.
     */
    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void OnItemClick(int position, View view) {
            if (data.get(position).isChoosed()){
                data.get(position).setChoosed(false);
                choosedNum --;
                notifyDataSetChanged();
            }else {
                if (choosedNum < maxChoosedNum){
                    data.get(position).setChoosed(true);
                    notifyDataSetChanged();
                    choosedNum ++;
                }
            }

        }
    };


    public MultChooseRcvAdapter(Context context, int layoutId) {
        super(context, layoutId);
        // The adapter registers its own toggle listener, so selection works without the caller
        // setting one.
        this.setOnItemClickListener(listener);
    }

    @Override
    public void bindHolder(ViewHolder holder, MultChooseItem item, final int position) {
        final CheckBox cb_choosed = (CheckBox) holder.getview(R.id.cb_choosed);
        TextView item_policy_tv_insname = (TextView) holder.getview(R.id.item_policy_tv_insname);
        cb_choosed.setChecked(item.isChoosed());
        item_policy_tv_insname.setText(checkNull(item.getItemName()));

    }

    @Override
    public void setData(List<MultChooseItem> data) {
        super.setData(data);
        // The count is reset before recounting, so a null or empty list leaves it at 0.
        choosedNum = 0;
        if (data != null && data.size() > 0){
            for (MultChooseItem item: data){
                if (item.isChoosed()){
                    choosedNum++;
                }
            }
        }
    }

    /**
     * Lowering the cap below the current count unchecks nothing; it only blocks further checks
     * until enough items are unchecked.
     */
    public void setMaxChoosedNum(int maxChoosedNum){
        this.maxChoosedNum = maxChoosedNum;
    }

    public String getChoosedStr(){
        StringBuilder result = new StringBuilder();
        if (data != null && data.size() > 0){
            for (MultChooseItem item: data){
                if (item.isChoosed()){
                    result.append(item.getItemName()).append(",");
                }
            }
        }

        // Names "A" and "B" checked build "A,B,", and the trailing comma is cut to give "A,B".
        // With nothing checked the result is "".
        if (result.length() > 0) {
            return result.toString().substring(0, result.length() - 1);
        }

        return result.toString();
    }
}
