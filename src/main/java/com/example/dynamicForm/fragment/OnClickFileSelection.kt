package com.example.dynamicForm.fragment

import com.example.dynamicForm.bean.Document

/**
 * A tap on a file row of FileSelectionAdapter.
 */
interface OnClickFileSelection {
    fun onClickItem(item: Document?, position: Int)
}
