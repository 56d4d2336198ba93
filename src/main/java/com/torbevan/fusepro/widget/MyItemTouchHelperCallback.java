/*
 * Drives drag-to-reorder and swipe-to-remove for a RecyclerView whose adapter is a
 * NewHomeGridAdapter. ItemTouchHelper asks getMovementFlags which directions apply. It calls
 * onMove for each step of a drag and onSwiped when a swipe finishes, and both edit the adapter's
 * getData() list and notify the adapter. onSelectedChanged enlarges the picked item and clearView
 * restores it on release. The rule in onMove reads the separate list field, which only the
 * four-argument constructor sets.
 */
package com.torbevan.fusepro.widget;

import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.enyity.HomeGridItemObj;
import com.torbevan.fusepro.common.adapter.NewHomeGridAdapter;

import java.util.Collections;
import java.util.List;

/**
 * describe: item拖动与侧滑的回调
 */
public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private RecyclerView.Adapter mAdapter;
    /**
     * Read by onMove to decide whether the target position accepts a move; indexed by adapter
     * position.
     */
    private List<HomeGridItemObj.HomeGridItem> list;
    /**
     * 侧滑删除是否开启
     */
    private boolean isSwipeEnable;
    /**
     * 长按拖动是否开启
     */
    private boolean isDragEnable;

    /**
     * Leaves list unset, turns swipe on and sets isDragEnable to false.
     */
    public MyItemTouchHelperCallback(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        isSwipeEnable = true;
        isDragEnable = false;
    }

    public MyItemTouchHelperCallback(RecyclerView.Adapter adapter, List<HomeGridItemObj.HomeGridItem> list, boolean swipeEnable, boolean dragEnable) {
        mAdapter = adapter;
        this.isSwipeEnable = swipeEnable;
        this.isDragEnable = dragEnable;
        this.list = list;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //首先判断是网格还是线型结构
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Grids drag in all four directions and get no swipe flags, so swiping only happens
            // with other layout managers.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        // A drag step is accepted only if the item at the target position has a count above zero;
        // returning false keeps the dragged item where it is.
        if (list.get(toPosition).getCount() > 0) {
            if (fromPosition < toPosition) {
                // Adjacent swaps shift the item one slot at a time: moving from 2 to 5 swaps
                // (2,3), (3,4), (4,5), so the item lands at 5 and the items that were at 3 to 5
                // each move up one.
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(((NewHomeGridAdapter) mAdapter).getData(), i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(((NewHomeGridAdapter) mAdapter).getData(), i, i - 1);
                }
            }
            // The data list is reordered before the adapter is told of the move, so the rebound
            // views match it.
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        mAdapter.notifyItemRemoved(position);
        ((NewHomeGridAdapter) mAdapter).getData().remove(position);
    }

    /**
     * Long-press drag is enabled when isDragEnable is false, so the single-argument constructor
     * turns it on.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        /**
         * 返回true表示长按 Item 后可以拖动
         */
        return !isDragEnable;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        /**
         * 返回true表示可以侧滑删除Item
         */
        return isSwipeEnable;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //ACTION_STATE_IDLE：没有选中的item
        //ACTION_STATE_SWIPE：滑动
        //ACTION_STATE_DRAG：拖动
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //可以在此处开启动画
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.4f, 1f, 1.4f, 0.5f, 0.5f);
            // Zero duration with fill-after applies the 1.4x scale at once and keeps it until
            // clearView clears it; the float pivot arguments of this constructor are absolute
            // pixels.
            scaleAnimation.setDuration(0);
            scaleAnimation.setFillAfter(true);
            viewHolder.itemView.startAnimation(scaleAnimation);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Called when the gesture ends; clearing the animation drops the fill-after scale set in
     * onSelectedChanged.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        //在手指松开的时候恢复原来大小
        viewHolder.itemView.clearAnimation();

    }

}
