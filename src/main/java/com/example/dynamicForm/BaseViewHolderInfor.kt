/*
 * Abstract holder that keeps a binding and a lateinit dataMap.
 */
package com.example.dynamicForm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolderInfor<T, E:ViewDataBinding>(var dataBinding: ViewDataBinding)
    : RecyclerView.ViewHolder(dataBinding.root){
    lateinit var dataMap: Map<String, T>

}
