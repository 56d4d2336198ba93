/*
 * Renders one attached-file row: a name and a type icon, or a dash with the icon hidden when the
 * item is flagged empty. SMEFragmentDocumentsAdapter supplies such a flagged item when a group has
 * no files.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemSmeDocumentsBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.SMEAffixInfo

class SMEDocumentsFileAdapter(context: Context) :
    BaseBindAdapter<SMEAffixInfo, ItemSmeDocumentsBinding>(context, R.layout.item_sme_documents) {

    override fun convert(binding: ItemSmeDocumentsBinding?, item: SMEAffixInfo?, position: Int) {
        // A placeholder row shows only a dash and hides the icon, so the other branch has to set
        // the icon visible again itself.
        if (item?.isEmpty.default()) {
            binding?.tvName?.text = "-"
            binding?.imgType?.visibility = View.GONE
        } else {
            binding?.imgType?.visibility = View.VISIBLE
            binding?.tvName?.text = item?.affixName
            // Type 1 gets the xls icon, while 2 and any other value use the pdf icon.
            when (item?.getFileType()) {
                2 -> {
                    binding?.imgType?.setImageResource(R.mipmap.icon_pdf)
                }
                1 -> {
                    binding?.imgType?.setImageResource(R.mipmap.icon_xls)
                }
                else -> {
                    binding?.imgType?.setImageResource(R.mipmap.icon_pdf)
                }
            }

        }
    }
}
