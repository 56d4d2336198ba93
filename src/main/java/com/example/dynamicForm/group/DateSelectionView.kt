/*
 * Inflates the date selection layout through the base constructor; initView is empty, so no child
 * views are bound.
 */
package com.example.dynamicForm.group

import android.app.Activity
import android.view.ViewGroup
import com.example.baselibrary.R
import com.example.dynamicForm.BaseMultiBean

class DateSelectionView(item: BaseMultiBean, parent: ViewGroup, mActivity: Activity) :
        BaseCommenType(item, parent, mActivity, R.layout.date_selection_view) {
    override fun initView() {
    }
}
