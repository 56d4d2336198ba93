/*
 * Builds the input_box_view layout for a bean via BaseCommenType; ViewGroupManager uses it for
 * item types 1 and 3, and initView adds nothing.
 */
package com.example.dynamicForm.group

import android.app.Activity
import android.view.ViewGroup
import com.example.baselibrary.R
import com.example.dynamicForm.BaseMultiBean

/**
 *  输入框控件（包含输入框）
 */
class InputBoxView(item: BaseMultiBean, parent : ViewGroup, mActivity: Activity) : BaseCommenType(
    item, parent, mActivity, R.layout.input_box_view) {
    override fun initView() {

    }
}
