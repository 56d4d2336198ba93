package com.torbevan.fusepro.microShop.fragment

import androidx.fragment.app.FragmentManager
import com.example.ktbaselibrary.widget.TakePhotosFragment

/**
 * Picks the shop's head picture: shows the camera / album sheet (TakePhotosFragment) and hands
 * the picked picture's file path to gdSubmit, or calls gdCancel when none was picked; dismiss()
 * closes the sheet once the caller is done with the picture.
 */
class HeadImgDialog private constructor(private val cancelable: Boolean) {
    interface OnGeneralDialog {
        fun gdSubmit(url: String)
        fun gdCancel()
    }

    private var onGeneralDialog: OnGeneralDialog? = null
    private var sheet: TakePhotosFragment? = null

    fun setOnGeneralDialog(listener: OnGeneralDialog) {
        onGeneralDialog = listener
    }

    fun show(manager: FragmentManager, tag: String) {
        val photos = TakePhotosFragment.getInstance()
        photos.isCancelable = cancelable
        photos.obtainPictureAddress = object : TakePhotosFragment.ObtainPictureAddress {
            override fun fileUrls(uir: String) {
                if (uir.isEmpty()) onGeneralDialog?.gdCancel() else onGeneralDialog?.gdSubmit(uir)
            }
        }
        sheet = photos
        photos.show(manager, tag)
    }

    fun dismiss() {
        sheet?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
    }

    companion object {
        fun getInstance(cancelable: Boolean): HeadImgDialog = HeadImgDialog(cancelable)
    }
}
