/*
 * Base RecyclerView holder that keeps a data binding, a lateinit item and a value map. getMap
 * returns a HashMap copy, cast without checking.
 */
package com.example.dynamicForm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : Any>(var binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * JvmName stops these getters clashing with getMap() and getItem() below.
     */
    @get:JvmName("mapValue")
    var map: Map<String, Any> = HashMap()
    @get:JvmName("itemValue")
    lateinit var item :T
    abstract fun setItemData(item: T)
    abstract fun getItemData():T?
    abstract fun getDataJson():Map<out String?, *>?

    @Suppress("UNCHECKED_CAST")
    fun <V> getMap(): MutableMap<String, V?> = HashMap(map) as MutableMap<String, V?>

    fun getItem(): T = item
}
