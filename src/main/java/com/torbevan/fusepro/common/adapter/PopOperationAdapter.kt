/*
 * Binds plain strings as popup menu rows, setting each row's text and hiding the divider on the
 * last row so no separator trails the list.
 */
package com.torbevan.fusepro.common.adapter

import android.content.Context
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.HomeLiveChatPopItemBinding
import com.torbevan.fusepro.R

class PopOperationAdapter(mContext:Context):BaseBindAdapter<String,HomeLiveChatPopItemBinding>(mContext, R.layout.home_live_chat_pop_item) {
    override fun convert(binding: HomeLiveChatPopItemBinding?, item: String?, position: Int) {
        binding?.tvTitle?.setText(item)
        binding?.viewLine?.visibility= if(position==itemCount-1) View.GONE else View.VISIBLE
    }
}
