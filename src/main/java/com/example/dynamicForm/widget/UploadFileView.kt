/*
 * Binds one upload-type form item to a file-chooser layout. It sets the row's visibility, title,
 * mandatory status and tips, then uses the item's uploadType to set the two radio buttons, the
 * upload button and the chosen-file list. The item's choosedFiles list is the shared state. It is
 * rebuilt from filePaths when absent, shown through a FileShowAdapter, and added to when the
 * selection dialog returns a Document. The radio listeners write uploadType back to the item, so
 * the next bind restores the user's choice.
 */
package com.example.dynamicForm.widget

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.R
import com.example.baselibrary.databinding.FileChooseViewBinding
import com.example.baselibrary.utils.MyRxView
import com.example.dynamicForm.BaseMultiBean
import com.example.dynamicForm.BaseViewHolder
import com.example.dynamicForm.LocalFileInfo
import com.example.dynamicForm.adapter.FileShowAdapter
import com.example.dynamicForm.bean.Document
import com.example.dynamicForm.bean.FileType
import com.example.dynamicForm.fragment.FileSelectionFragment
import com.example.dynamicForm.fragment.ObtainFilesAddress

/**
 * droplistener receives delete taps as the item's index plus the row position within the
 * chosen-file list.
 */
class UploadFileView(view: ViewDataBinding, var viewType: Int,
                     var droplistener: FileSelectItemListener?
): BaseViewHolder<BaseMultiBean>(view) {
    override fun getDataJson(): Map<String, Any> {
        return  map;
    }

    /**
     * Every listener set below captures this item and the local fileMaxNum, so they act on the
     * item from the most recent bind.
     */
    override fun setItemData(item: BaseMultiBean) {
        this.item = item
        val params = binding.root.layoutParams
        if (!item.itemVisible) {
            binding.root.visibility = View.GONE
            params.height = 0
        } else {
            binding.root.visibility = View.VISIBLE
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        binding.root.layoutParams = params

        // The cast assumes the binding was inflated from the file-choose layout; any other binding
        // throws ClassCastException here.
        val boxview = binding as FileChooseViewBinding
        boxview.ftvTitle.text = item.itemTitle()
        boxview?.let{ it.fsvStatus?.setOtherFormStatus(item.mandatory()) }

        // 获取上传数量
        var fileMaxNum = -1

        // fileMaxNum stays -1 unless a rule exists and its count switch equals 2. Every later
        // check treats a value of 0 or less as no limit.
        if (item.fileUploadRule != null)
            item.fileUploadRule?.let {
                if(it!!.uploadMaxFileCountSwitch == 2)
                    fileMaxNum = it!!.uploadMaxFileCount
            }

        if (item.uploadType != null) {
            when (item.uploadType) {
                1 -> {
                    boxview?.rbUploadNow?.isChecked = true
                    boxview?.rbSendByEmail?.isChecked = false
                    boxview?.rlUploadFile?.visibility = View.VISIBLE
                    boxview?.rvChoosedFile?.visibility = View.VISIBLE
                    //如果没有选择文件
                    if (item.choosedFiles.isNullOrEmpty()) {
                        if (item.mandatory() && item.showError) {
                            boxview?.ftvError?.visibility = View.VISIBLE // No file set warning
                            boxview?.ftvError?.text =
                                binding.root.context.getString(R.string.tx_upload_hint)
                        } else {
                            boxview?.ftvError?.visibility = View.GONE
                        }
                    } else {
                        boxview?.ftvError?.visibility = View.GONE
                    }

                    // For example, a limit of 3 with 3 files chosen hides the upload button, and
                    // with 2 chosen it stays visible.
                    if (fileMaxNum > 0) {
                        if (item.choosedFiles != null && item.choosedFiles!!.size >= fileMaxNum)
                            boxview?.rlUploadFile?.visibility = View.GONE
                        else
                            boxview?.rlUploadFile?.visibility = View.VISIBLE
                    }else
                        boxview?.rlUploadFile?.visibility = View.VISIBLE
                }

                2 -> {
                    boxview.ftvError.visibility = View.GONE
                    boxview?.rbUploadNow?.isChecked = false
                    boxview?.rbSendByEmail?.isChecked = true
                    boxview?.rlUploadFile?.visibility = View.GONE
                    boxview?.rvChoosedFile?.visibility = View.GONE
                }

                else -> {
                    // Any other uploadType leaves both radios unchecked but still shows the upload
                    // button and the list.
                    boxview?.rbUploadNow?.isChecked = false
                    boxview?.rbSendByEmail?.isChecked = false
                    boxview?.rlUploadFile?.visibility = View.VISIBLE
                    boxview?.rvChoosedFile?.visibility = View.VISIBLE
                }
            }
        } else {
            // With no uploadType, the list stays visible but the upload button is hidden until
            // "upload now" is checked.
            boxview?.rbUploadNow?.isChecked = false
            boxview?.rbSendByEmail?.isChecked = false
            boxview?.rlUploadFile?.visibility = View.GONE
            boxview?.rvChoosedFile?.visibility = View.VISIBLE
        }


        if (item.itemDescription != null)
            boxview?.ftvTips?.text = item.itemDescription
        else
            boxview?.ftvTips?.text = ""

        // 初始化 RecyclerView
        boxview?.rvChoosedFile?.layoutManager = LinearLayoutManager(binding.root.context)
        // A new adapter is created on every bind. Its delete callback only forwards the item index
        // and position, and choosedFiles is not changed here.
        val adapter = FileShowAdapter(binding.root.context)
        boxview?.rvChoosedFile?.adapter = adapter
        adapter.listener = (object : FileShowAdapter.onDeleteClickListener {
            override fun onDelete(pos: Int) {
               droplistener?.onItemDelete(item.index, pos)
            }

        })

        // An existing choosedFiles list takes priority. Otherwise filePaths are turned into
        // Documents carrying only type and name, and these are cached in choosedFiles so later
        // binds reuse them.
        if (item.choosedFiles != null) {
            adapter.setData(item.choosedFiles!!)
        } else if (item.filePaths.size > 0) {
            val list = arrayListOf<Document>().apply {
                for (it in item.filePaths) {
                    val doc = Document()
                    doc.fileType = FileType(it.fileType)
                    doc.name = it.fileName
                    add(doc)
                }
            }
            item.choosedFiles = list
            adapter.setData(item.choosedFiles!!)

        }
        boxview?.let { bind ->
            // 选择文件
            MyRxView.getInstance().setRxViews(bind!!.rlUploadFile) {
                var typeStr = ""
                if(null != item.fileUploadRule){
                      // 是否支持word文件上传
                  if (item.fileUploadRule?.supportedDocFile == 2)
                          typeStr += "doc,"
                      // 是否支持excel文件上传
                  if (item.fileUploadRule?.supportedExcelFile == 2)
                          typeStr += "xls,"
                      // 是否支持pdf文件上传
                 if (item.fileUploadRule?.supportedPdfFile == 2)
                     typeStr += "pdf,"
                }

                if(typeStr.length > 0)
                    typeStr = typeStr.substring(0, typeStr.length - 1)

                var selectDialog = FileSelectionFragment.getInstance(typeStr)
                selectDialog?.setObtainFilesAddress(object : ObtainFilesAddress {
                    // Each picked document is recorded twice: in filePaths with its local path,
                    // mapped type and isFromEditData false, and in choosedFiles for display.
                    override fun fileUrls(fiels: Document) {
                            item.filePaths.add(LocalFileInfo().apply {
                                fileLocalPath = fiels.path
                                fileType  = getFileTypeByTitle(fiels.fileType.title)
                                isFromEditData = false
                            })

                        if (item.choosedFiles == null) {
                            item.choosedFiles = ArrayList()
                        }

                        item.choosedFiles?.add(fiels)

                        boxview?.ftvError?.visibility = View.GONE
                        adapter.setData(item.choosedFiles!!)
                        // This re-applies the limit after each addition. With no limit, the button
                        // is left in its current visible state.
                        if (fileMaxNum > 0) {
                            if (item.choosedFiles != null && item.choosedFiles!!.size >= fileMaxNum)
                                boxview?.rlUploadFile?.visibility = View.GONE
                            else
                                boxview?.rlUploadFile?.visibility = View.VISIBLE
                        }

                        selectDialog?.dismiss()
                    }
                })
                // The context must be an AppCompatActivity; otherwise the cast throws before the
                // dialog can be shown.
                selectDialog.show((binding.root.context as AppCompatActivity).supportFragmentManager,"")
            }
            // Checking "upload now" unchecks the email radio, sets uploadType to 1 and recomputes
            // the upload button and the error from the current choosedFiles size.
            bind!!.rbUploadNow.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    boxview?.rlUploadFile?.visibility =
                        if (fileMaxNum > 0 && (item.choosedFiles?.size ?: 0) >= fileMaxNum) View.GONE else View.VISIBLE
                    boxview?.rvChoosedFile?.visibility = View.VISIBLE
                    boxview?.rbSendByEmail?.isChecked = false
                    item.uploadType = 1
                    //如果没有选择文件
                    if (item.choosedFiles.isNullOrEmpty()) {
                        if (item.mandatory()) {
                            boxview?.ftvError?.visibility = View.VISIBLE // No file set warning
                            boxview?.ftvError?.text =
                                binding.root.context.getString(R.string.tx_upload_hint)
                        } else {
                            boxview?.ftvError?.visibility = View.GONE
                        }
                    } else {
                        boxview?.ftvError?.visibility = View.GONE
                    }
                }
            }

            // Choosing email sets uploadType to 2 and hides the upload controls, the list and the
            // error. Chosen files are kept in the item.
            bind!!.rbSendByEmail.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    boxview!!.rlUploadFile.visibility = View.GONE
                    boxview!!.rvChoosedFile.visibility = View.GONE
                    boxview!!.ftvError.visibility = View.GONE
                    boxview!!.rbUploadNow.isChecked = false
                    item.uploadType = 2
                }
            }
        }



        item.fieldValue.length
    }

    /**
     * Maps a dialog file-type title to the extension stored in LocalFileInfo. "DOC" maps to
     * "docx", and any unknown title maps to an empty string.
     */
    fun getFileTypeByTitle(title: String): String {
        return when (title) {
            "PDF" -> "pdf"
            "DOC" -> "docx"
            "XLS" -> "xls"
            "PPT" -> "ppt"
            "TXT" -> "txt"
            else -> ""
        }
    }

    override fun getItemData(): BaseMultiBean {
        return getItem()
    }

}
