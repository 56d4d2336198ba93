/*
 * Placeholder holder for item types without a dedicated view. It binds nothing, returns getMap's
 * result as its data map and returns getItem() as its item.
 */
package com.example.dynamicForm.widget

import androidx.databinding.ViewDataBinding
import com.example.dynamicForm.BaseMultiBean
import com.example.dynamicForm.BaseViewHolder

/**
 * describe: 默认的 不需要实现的视图
 *
 */
class DefaultView(view: ViewDataBinding,var viewType: Int) :
    BaseViewHolder<BaseMultiBean>(view) {


    override fun setItemData(item: BaseMultiBean) {

    }

    override fun getDataJson(): MutableMap<String, Any?> {
        return getMap<Any>()
    }

    override fun getItemData(): BaseMultiBean {
        return getItem()
    }
}
