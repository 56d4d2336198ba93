/*
 * Eager singleton whose one method switches off a RecyclerView's item animations. It zeroes the
 * add, change, move and remove durations and disables change animations, which stops items
 * blinking when their data is refreshed.
 */
package com.example.baselibrary.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewAnimUtil {


    private RecyclerViewAnimUtil() {
    }

    private static final RecyclerViewAnimUtil ourInstance = new RecyclerViewAnimUtil();

    public static RecyclerViewAnimUtil getInstance() {
        return ourInstance;
    }


    /**
     * 去除到数据刷新后的item闪烁效果
     */
    public  void closeDefaultAnimator(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Needs an item animator to be set, and the cast below needs it to be a SimpleItemAnimator
        // such as the default one.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }


}
