/*
 * Base for form display types: subclasses build views, accept T data and export a map.
 */
package com.example.dynamicForm.manage

import android.view.View

/**
 * describe: 需要展示类型的 形式
 *
 */
abstract class FormManageType<in T> {

    abstract fun initViews()

    abstract fun getDataJson(): MutableMap<String, Any>

    lateinit var root: View

    abstract fun notifyDate(data: T)


}
