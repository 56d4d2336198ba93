/*
 * Builds the file_choose_view layout for a bean via BaseCommenType; ViewGroupManager uses it for
 * item type 16, and initView adds nothing.
 */
package com.example.dynamicForm.group

import android.app.Activity
import android.view.ViewGroup
import com.example.baselibrary.R
import com.example.dynamicForm.BaseMultiBean

/**
 *  上传文件控件
 */
class UploadFileView (item: BaseMultiBean, parent : ViewGroup, mActivity: Activity) : BaseCommenType(
    item, parent, mActivity, R.layout.file_choose_view) {
    override fun initView() {

    }
}
