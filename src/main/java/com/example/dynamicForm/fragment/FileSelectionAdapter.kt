/*
 * Binds each Document to a row that shows its title and its file type's icon, and hands row
 * clicks, with the item and its position, to an assigned OnClickFileSelection.
 */
package com.example.dynamicForm.fragment

import android.content.Context
import com.example.baselibrary.R
import com.example.baselibrary.databinding.FileSelectionItemsBinding
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.dynamicForm.bean.Document

class FileSelectionAdapter(mContext: Context) :
    BaseBindAdapter<Document, FileSelectionItemsBinding>(mContext, R.layout.file_selection_items) {

    lateinit var onClickFileSelection: OnClickFileSelection

    override fun convert(binding: FileSelectionItemsBinding?, item: Document?, position: Int) {
        binding?.ftvContent?.text = item?.title
        // With no drawable, the icon view keeps the image it already had.
        item?.fileType?.drawable?.let { binding?.ivIcon?.setImageResource(it) }

        binding?.llItems?.setOnClickListener {
            // The listener is optional until it has been assigned
            if (this::onClickFileSelection.isInitialized) {
                onClickFileSelection.onClickItem(item, position)
            }
        }
    }


}
