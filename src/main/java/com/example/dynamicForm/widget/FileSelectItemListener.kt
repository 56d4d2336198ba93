package com.example.dynamicForm.widget

/**
 * describe:  通用 动态表单 文件选择类型 监听
 *
 */
interface FileSelectItemListener {

    /**
     * Both parameters are Int, so swapping them still compiles; keep the order.
     */
    fun onItemDelete(itempos: Int, pos: Int);
}
