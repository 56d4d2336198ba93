/*
 * Builds the multiline_input_box_view layout for a bean via BaseCommenType; ViewGroupManager uses
 * it for item type 2, and initView adds nothing.
 */
package com.example.dynamicForm.group

import android.app.Activity
import android.view.ViewGroup
import com.example.baselibrary.R
import com.example.dynamicForm.BaseMultiBean

/**
 *  多行输入框控件
 */
class MultilineInputBoxView(item: BaseMultiBean, parent : ViewGroup, mActivity: Activity) : BaseCommenType(
    item, parent, mActivity, R.layout.multiline_input_box_view) {
    override fun initView() {

    }
}
