package com.example.dynamicForm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base for form rows. Each concrete holder casts binding to its own generated binding class.
 */
abstract class BaseViewHolder<T>(var binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var map: Map<String, Any> = HashMap()
    var item :T?= null
    abstract fun setItemData(item: T)
    abstract fun getItemData():T?
    abstract fun getDataJson():Map<String,Any>
}
