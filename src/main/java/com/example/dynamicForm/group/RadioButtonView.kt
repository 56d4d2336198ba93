/*
 * Builds the radio_button_view layout for a bean via BaseCommenType; ViewGroupManager uses it for
 * item type 6, and initView adds nothing.
 */
package com.example.dynamicForm.group

import android.app.Activity
import android.view.ViewGroup
import com.example.baselibrary.R
import com.example.dynamicForm.BaseMultiBean

/**
 *  单选框控件
 */
class RadioButtonView(item: BaseMultiBean, parent : ViewGroup, mActivity: Activity) : BaseCommenType(
    item, parent, mActivity, R.layout.radio_button_view) {
    override fun initView() {

    }
}
