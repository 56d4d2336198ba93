/*
 * Receives the item moves and removals reported by BaseItemTouchCallback.
 */
package com.example.ktbaselibrary.utils.itemTouch

interface ItemTouchStatus {
    // 第一个参数是将要拖动的item的position，第二个参数是目标位置的item的position
    fun onItemMove(fromPosition: Int, toPosition: Int):Boolean
    fun onItemRemove(position: Int):Boolean
}
