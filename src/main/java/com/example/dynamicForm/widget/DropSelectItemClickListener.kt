package com.example.dynamicForm.widget

/**
 **下拉选择监听
 ** pos 选择的 item 位置
 */
interface DropSelectItemClickListener {
    fun onDropItemClick(pos:Int)
}
