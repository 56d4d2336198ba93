/*
 * Shows each document group as a title above a nested, non-scrolling list of its files. Each bind
 * builds a new SMEDocumentsFileAdapter and layout manager for the row. It then gives that adapter
 * either the group's file list or a single placeholder entry.
 */
package com.torbevan.fusepro.smeReplacement.adapter

import android.content.Context
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager
import com.example.idflutter.databinding.ItemFragmentSmeDocumentsBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R
import com.torbevan.fusepro.smeReplacement.entity.DocumentsShowInfo
import com.torbevan.fusepro.smeReplacement.entity.SMEAffixInfo

class SMEFragmentDocumentsAdapter(context: Context) :
    BaseBindAdapter<DocumentsShowInfo, ItemFragmentSmeDocumentsBinding>(
        context,
        R.layout.item_fragment_sme_documents
    ) {

    override fun convert(
        binding: ItemFragmentSmeDocumentsBinding?,
        item: DocumentsShowInfo?,
        position: Int
    ) {
        binding?.apply {
            tvGroupName.text = item?.groupName
            rvDocuments.layoutManager = NoScrollLinnerLayoutManager(mContext)
            val documentsAdapter = SMEDocumentsFileAdapter(mContext)
            rvDocuments.adapter = documentsAdapter

            // A group whose fils list is null or empty still shows one row. That row is a
            // SMEAffixInfo with isEmpty = true, which SMEDocumentsFileAdapter draws as a dash with
            // no icon.
            var items: MutableList<SMEAffixInfo>? = mutableListOf()
            if (item?.fils.isNullOrEmpty()) {
                items?.add(SMEAffixInfo(isEmpty = true))
            } else {
                items = item?.fils
            }

            documentsAdapter.setData(items)

        }
    }
}
