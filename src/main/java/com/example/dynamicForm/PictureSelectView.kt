/*
 * Binds one form item to a photo picker widget and mirrors the widget's changes into
 * item.filePaths. setItemData sets visibility, title and tips, applies the upload count limit from
 * fileUploadRule, and loads existing files into the widget. It then registers callbacks: the
 * removal callback shrinks or clears filePaths, and the picture path callback appends a new local
 * file entry. The error label shows the upload hint when a mandatory item has no files.
 */
package com.example.dynamicForm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.example.baselibrary.R
import com.example.baselibrary.databinding.PictureSelectViewBinding
import com.example.baselibrary.widget.photo.PhotoViewUrlBean

class PictureSelectView(view: ViewDataBinding, var viewType: Int) : BaseViewHolder<BaseMultiBean>(view) {
    override fun getDataJson(): Map<String, Any> {
        return map
    }

    override fun setItemData(item: BaseMultiBean) {
        this.item = item
        var layoutParams = binding.root.layoutParams
        if (!item.itemVisible) {
            binding.root.visibility = View.GONE
            layoutParams.height = 0
        } else {
            binding.root.visibility = View.VISIBLE
            layoutParams.height = -2
        }
        binding.root.layoutParams = layoutParams
        var boxview = binding as PictureSelectViewBinding
        boxview.ftvTitle.text = item.itemTitle()

        boxview.fsvStatus.setOtherFormStatus(item.mandatory())

        if (item.itemDescription != null) {
            boxview.ftvTips.text = item.itemDescription
        } else {
            boxview.ftvTips.text = ""
        }

        //最大上传数量
        var limit = -1
        // The limit applies only when uploadMaxFileCountSwitch is 2 and the count is positive;
        // otherwise limit stays -1 and setPicNum is not called.
        val fileUploadRule = item.fileUploadRule
        if (fileUploadRule != null) {
            if (fileUploadRule.uploadMaxFileCountSwitch == 2) {
                limit = fileUploadRule.uploadMaxFileCount
            }
        }

        if (limit > 0) {
            boxview.selectPhotoView.setPicNum(limit)
        }

        // Each stored file becomes a PhotoViewUrlBean carrying both its remote URL and its local
        // path; any existing file hides the error whatever showError says.
        if (item.filePaths.size > 0) {
            val imgs = java.util.ArrayList<PhotoViewUrlBean>()
            item.filePaths.forEach {
                var itemPic = PhotoViewUrlBean()
                itemPic.netUrl = it.fileUrl
                itemPic.localUrl = it.fileLocalPath
                imgs.add(itemPic)
            }
            boxview.selectPhotoView.setPics(imgs)
            boxview.ftvError.visibility = View.GONE
        } else {
            if (item.mandatory() && item.showError) {
                boxview.ftvError.visibility = View.VISIBLE
                boxview.ftvError.text = binding.root.context.getString(R.string.tx_upload_hint)
            } else {
                boxview.ftvError.visibility = View.GONE
            }
        }
        boxview.selectPhotoView.setOpenAlbum(binding.root.context as AppCompatActivity) { v: View? -> }
        boxview.selectPhotoView.setRemovedPicItem { position: Int ->
            /*提醒下pos有可能为-1*/
            if (position == -1) {
                //表示全部清除
                item.filePaths.clear()
                // Unlike the bind path, this ignores showError, so removing all pictures of a
                // mandatory item shows the upload hint at once.
                if (item.mandatory()) {
                    boxview.ftvError.visibility = View.VISIBLE
                    boxview.ftvError.text = binding.root.context.getString(R.string.tx_upload_hint)
                } else {
                    boxview.ftvError.visibility = View.GONE
                }
            } else {
                // When the widget reports no remaining URLs, every entry is cleared; otherwise the
                // entry at the same position is removed, which relies on filePaths and the
                // widget's pictures being in the same order.
                if (boxview.selectPhotoView.netUrl == null || boxview.selectPhotoView.netUrl.isEmpty()) {
                    item.filePaths.clear()
                    if (item.mandatory()) {
                        boxview.ftvError.visibility = View.VISIBLE
                        boxview.ftvError.text = binding.root.context.getString(R.string.tx_upload_hint)
                    } else {
                        boxview.ftvError.visibility = View.GONE
                    }
                } else {
                    item.filePaths.removeAt(position)
                }
            }
        }
        // Each picked picture appends a LocalFileInfo typed as jpg and marked not from edit data,
        // while contentValue keeps only the latest path. A null path throws at the !! assertion.
        boxview.selectPhotoView.setPicturePathCallback { localFilePaths: String? ->
            item.contentValue = localFilePaths
            val filePaths = LocalFileInfo()
            filePaths.fileLocalPath = localFilePaths!!
            filePaths.fileType = "jpg"
            filePaths.isFromEditData = false
            item.filePaths.add(filePaths)
            boxview.selectPhotoView.setViewUrl(localFilePaths)
            boxview.ftvError.visibility = View.GONE
        }
        if (item.fieldValue.isNotEmpty()) {
        }
    }

    override fun getItemData(): BaseMultiBean {
        return item
    }
}
