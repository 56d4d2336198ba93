/*
 * Inflates the arithmetic box layout via the base constructor; initView then binds the title view.
 */
package com.example.dynamicForm.group

import android.app.Activity
import android.view.ViewGroup
import com.example.baselibrary.R
import com.example.baselibrary.widget.FontTextView
import com.example.dynamicForm.BaseMultiBean

class ArithmeticBoxView(item: BaseMultiBean, parent: ViewGroup, mActivity: Activity) :
        BaseCommenType(item, parent, mActivity, R.layout.arithmetic_box_view) {

    /**
     * Unset until initView runs; reading it earlier throws.
     */
    lateinit var title: FontTextView

    override fun initView() {
        title = root.findViewById(R.id.ftvTitle)
    }
}
