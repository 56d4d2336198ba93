/*
 * Builds the pop_selection_box_view layout via BaseCommenType; ViewGroupManager uses it for item
 * types 5, 10, 11, 12 and 13, and initView adds nothing.
 */
package com.example.dynamicForm.group

import android.app.Activity
import android.view.ViewGroup
import com.example.baselibrary.R
import com.example.dynamicForm.BaseMultiBean

/**
 *  PopUp选择框控件
 */
class PopSelectionBoxView(item: BaseMultiBean, parent : ViewGroup, mActivity: Activity) : BaseCommenType(
    item, parent, mActivity, R.layout.pop_selection_box_view){
    override fun initView() {

    }
}
