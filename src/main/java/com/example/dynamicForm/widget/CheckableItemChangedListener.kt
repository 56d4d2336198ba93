package com.example.dynamicForm.widget

//多选监听
interface CheckableItemChangedListener {
    /**
     * 选择框发生变化
     *
     * @param pos 当前RecyclerView 中的 item positions
     * @param itemId 选择item
     * @param checked 是否选中
     */
    fun onCheckChanged(pos:Int, itemId: String, checked: Boolean)
}
