/*
 * Binds each NotRenewalReason's label into a dropdown row and hides the divider on the last row,
 * so the list ends without a trailing line.
 */
package com.torbevan.fusepro.renewal.adapter

import android.content.Context
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemNotrenewReasonBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.renewal.entity.NotRenewalReason

class ReasonAdapter(context: Context) : BaseBindAdapter<NotRenewalReason, ItemNotrenewReasonBinding>(context,R.layout.item_notrenew_reason) {
    override fun convert(binding: ItemNotrenewReasonBinding?, item: NotRenewalReason, position: Int) {
        binding?.tvReason?.text = item.value
        // Both branches set visibility, because a recycled row may still have a hidden divider.
        if(position == data.size-1){
            binding?.diver?.visibility = View.GONE
        }else{
            binding?.diver?.visibility = View.VISIBLE
        }
    }

}
