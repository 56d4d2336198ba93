/*
 * Connects RecyclerView drag and swipe gestures to an ItemTouchStatus. Items can be dragged up or
 * down and swiped left or right. Drags are reported as a from/to position pair, and swipes as the
 * removal of one position.
 */
package com.example.ktbaselibrary.utils.itemTouch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselibrary.utils.default

class BaseItemTouchCallback(private val mItemTouchStatus: ItemTouchStatus):
    ItemTouchHelper.Callback(){

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
        )
    }
    /**
     * The listener's Boolean is returned to ItemTouchHelper, which treats true as the item having
     * moved to the target position.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return mItemTouchStatus.onItemMove(viewHolder.adapterPosition.default(-1),target.adapterPosition.default(-1))
    }
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Whatever onItemRemove returns is ignored here, and updating the adapter is left to the
        // listener.
        mItemTouchStatus.onItemRemove(viewHolder.adapterPosition.default(-1))
    }
}
