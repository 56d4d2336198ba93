/*
 * Binds plain strings as numbered notes: the row at position 0 shows "1." followed by its text,
 * with default(item) guarding null items.
 */
package com.torbevan.fusepro.common.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemTransNotesBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R

class TransNoteAdapter(context: Context) :
    BaseBindAdapter<String, ItemTransNotesBinding>(context, R.layout.item_trans_notes) {

    override fun convert(binding: ItemTransNotesBinding?, item: String?, position: Int) {
        binding?.tvContent?.text = "${position + 1}.${default(item)}"
    }

}
