/*
 * Binds each chosen Document to a row showing its formatted size, its name and a type icon. Taps
 * on the row's delete icon are reported through listener with the row position.
 */
package com.example.dynamicForm.adapter

import android.content.Context
import com.example.baselibrary.R
import com.example.baselibrary.databinding.ItemChoosedFileBinding
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.utils.FileUtils
import com.example.baselibrary.utils.MyRxView
import com.example.dynamicForm.bean.Document

class FileShowAdapter(mContext: Context?) :
    BaseBindAdapter<Document, ItemChoosedFileBinding>(
        mContext, R.layout.item_choosed_file
    ) {
    var listener: onDeleteClickListener? = null

    public override fun convert(
        binding: ItemChoosedFileBinding?,
        item: Document?,
        position: Int
    ) {
        // The size is formatted by FileUtils.getFileLength only when it is present.
        val size = item?.size
        if (size != null) {
            binding?.tvSize?.text = FileUtils.getFileLength(size.toLong())
        }
        binding?.tvName?.text = (item?.name)

        val type = item?.fileType?.title
        // Only the titles DOC, XLS and PDF set an icon. Any other type leaves imType unchanged.
        if (type == "DOC") {
            binding?.imType?.setImageResource(R.mipmap.files_doc_ic)
        } else if (type == "XLS") {
            binding?.imType?.setImageResource(R.mipmap.files_excel_ic)
        } else  if (type == "PDF") {
            binding?.imType?.setImageResource(R.mipmap.files_pdf_ic)
        }

        // The handler reports the position captured at this bind. If no listener is set, taps do
        // nothing.
        MyRxView.getInstance().setRxViews(binding?.imDelete) { v -> listener?.onDelete(position) }

    }

    /**
     * Receives the bound position of the row whose delete icon was tapped.
     */
    interface onDeleteClickListener {
        fun onDelete(pos: Int)
    }
}
