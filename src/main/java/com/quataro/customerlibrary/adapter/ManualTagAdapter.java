/*
 * Lists manually added tags as swipeable rows, with a delete button revealed by swiping and a
 * clickable tag name for details. Both actions report only the row position to listeners set
 * through the setters. The adapter removes nothing itself, so the delete listener must change the
 * data and refresh. Each listener is optional, and a tap with no listener set does nothing.
 */
package com.quataro.customerlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.customerlibrary.databinding.ItemManualTagBinding;
import com.quataro.customerlibrary.entity.LabelBean;

public class ManualTagAdapter extends BaseBindAdapter<LabelBean,ItemManualTagBinding> {
    OnDeleteClickLister mDeleteClickListener;
    OnItemTagClickListener onItemTagClickListener;
    public ManualTagAdapter(Context cxt, int layoutID) {
        super(cxt, layoutID);
    }
    @Override
    public void convert(ItemManualTagBinding binding, LabelBean item, int position) {
        binding.tvTagName.setText(checkNull(item.getTagName()));
        //删除标签
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mDeleteClickListener) {
                    // After the delete is reported, the swipe menu closes at once. With no
                    // listener set, the menu stays open.
                    mDeleteClickListener.onDeleteClick(v,position);
                    binding.swipeMenuLayout.quickClose();
                }
            }
        });
        //点击查看详情
        binding.tvTagName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemTagClickListener) {
                    // Reports the position captured when this row was bound.
                    onItemTagClickListener.onItemClick(v,position);
                }
            }
        });
    }

    public void setOnItemTagClickListener(OnItemTagClickListener onItemTagClickListener) {
        this.onItemTagClickListener = onItemTagClickListener;
    }
    public interface OnItemTagClickListener{
       void onItemClick(View v,int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickLister) {
        this.mDeleteClickListener = deleteClickLister;
    }
    public interface OnDeleteClickLister{
        void onDeleteClick(View v,int position);
    }

    private String checkNull(String str) {
        if (str == null || str.equals("null")) {
            str = "";
        }
        return str;
    }
}
