/*
 * Builds the picture_select_view layout for a bean via BaseCommenType; ViewGroupManager uses it
 * for item type 9, and initView adds nothing.
 */
package com.example.dynamicForm.group

import android.app.Activity
import android.view.ViewGroup
import com.example.baselibrary.R
import com.example.dynamicForm.BaseMultiBean

/**
 *  图片选择控件
 */
class PictureSelectView (item: BaseMultiBean, parent : ViewGroup, mActivity: Activity) : BaseCommenType(
    item, parent, mActivity, R.layout.picture_select_view) {
    override fun initView() {

    }
}
