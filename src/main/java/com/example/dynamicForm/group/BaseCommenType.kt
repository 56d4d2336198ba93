/*
 * Base for form field views: construction inflates the layout into root, and subclasses bind child
 * views in initView.
 */
package com.example.dynamicForm.group

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.dynamicForm.BaseMultiBean

abstract class BaseCommenType(
        var item: BaseMultiBean,
        var parent: ViewGroup,
        var mActivity: Activity,
        layout: Int
) {

    lateinit var root: View

    init {
        // attachToRoot is false, so the caller must add root to parent.
        root = LayoutInflater.from(mActivity).inflate(layout, parent, false)
    }

    fun getViewData() = item

    fun setViewData(item: BaseMultiBean) {
        this.item = item
    }

    fun getView(): View {
        return root
    }

    abstract fun initView()
}
