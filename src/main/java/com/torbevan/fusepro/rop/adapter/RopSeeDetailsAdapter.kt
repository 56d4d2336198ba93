/*
 * Binds a list of strings to rop_see_details_items rows; convert writes nothing into the binding,
 * so each row shows only what its layout defines.
 */
package com.torbevan.fusepro.rop.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.RopSeeDetailsItemsBinding
import com.torbevan.fusepro.R

/**
 *查看rop详情适配器
 */
class RopSeeDetailsAdapter(context: Context) :
    BaseBindAdapter<String, RopSeeDetailsItemsBinding>(context, R.layout.rop_see_details_items) {

    override fun convert(binding: RopSeeDetailsItemsBinding, item: String, position: Int) {

    }
}
