/*
 * Binds VAInfo rows into list items through BaseBindAdapter. Each item shows the bank name and,
 * when present, the virtual account number, which the user can tap to copy to the clipboard with a
 * confirmation toast.
 */
package com.torbevan.fusepro.vaNumber.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemVaListBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.vaNumber.entity.VAInfo

class VAListAdapter(context: Context) : BaseBindAdapter<VAInfo, ItemVaListBinding>(context, R.layout.item_va_list){

    override fun convert(binding: ItemVaListBinding?, item: VAInfo?, position: Int) {
        binding?.tvName?.text = item?.bankName
        item?.let {
            // Both branches set visibility because a reused item view may still hold the state of
            // an earlier row. An empty number hides the field.
            if(it.vaNumber.isNotEmpty()){
                binding?.tvNumber?.visibility = View.VISIBLE
                binding?.tvNumber?.text = it.vaNumber
                // Tapping the number copies it to the clipboard
                binding?.tvNumber?.setOnClickListener {v ->
                    try {
                        val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // "vaNumber" is only the clip label; the copied text is this row's number.
                        cm.setPrimaryClip(ClipData.newPlainText("vaNumber", it.vaNumber))
                        Toast.makeText(mContext, mContext.getString(R.string.mine_va_copy_success), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                    }
                }
            }else{
                binding?.tvNumber?.visibility = View.GONE
            }
        }
    }
}
