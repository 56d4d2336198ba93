/*
 * Shows each string item as a picture in a PictureDisplayView, and every cell uses the same title.
 * Image clicks, in-view deletes and taps on the delete icon are passed to the optional
 * onDeletePhotoItem listener. Each call also gets the item value and position captured when the
 * cell was bound.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.ui.adapter

import android.content.Context
import android.view.View
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.baselibrary.widget.photo.PictureDisplayView
import com.example.idflutter.databinding.CarMotoPhotosItemBinding
import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.R

/**
 * 车险单录入
 * 照片适配器
 */
class CarMotoPhotosAdapter(context: Context, private var title: String = "", private var state: Boolean = false) :
    BaseBindAdapter<String, CarMotoPhotosItemBinding>(context, R.layout.car_moto_photos_item) {

    /**
     * Optional: every callback checks isInitialized first, so if no listener is set, taps are
     * simply not reported.
     */
    lateinit var onDeletePhotoItem: OnDeletePhotoItem

    override fun convert(binding: CarMotoPhotosItemBinding?, item: String?, position: Int) {
        binding?.pdvPhoto?.setFileUrl(item.default())
        binding?.pdvPhoto?.setTitle(title)
        // Only the first cell shows the constructor's state flag; every other cell is given false.
        if (position == 0) binding?.pdvPhoto?.setStatus(state) else binding?.pdvPhoto?.setStatus(false)
        binding?.pdvPhoto?.onClickImage = (object : PictureDisplayView.OnPictureDisplayViewClick {
            override fun onClickImg(url: String, displayView: PictureDisplayView) {
                if (::onDeletePhotoItem.isInitialized) onDeletePhotoItem.onClickImg(item.default(), displayView, position)
            }

            override fun onDele(displayView: PictureDisplayView) {
                // The listener sees the old value first; after that, modifyData receives an empty
                // string for this position.
                if (::onDeletePhotoItem.isInitialized) onDeletePhotoItem.onDeletPhoto(item.default(), position)
                modifyData("", position)
            }
        })

        binding?.ivDelete?.setOnClickListener {
            // This calls removed and notifyItemRemoved before the listener is told.
            removed(position)
            notifyItemRemoved(position)
            if (::onDeletePhotoItem.isInitialized) onDeletePhotoItem.onDeleteItem(item.default(), position)
        }

        // The icon shows only for a cell after the first whose path is empty. For example,
        // position 2 holding "" shows it, while position 0 never does.
        if (position > 0) {
            if (item.default().length > 0) binding?.ivDelete?.visibility = View.GONE else binding?.ivDelete?.visibility = View.VISIBLE
        }else{
            binding?.ivDelete?.visibility = View.GONE
        }
    }

    interface OnDeletePhotoItem {
        fun onDeleteItem(item: String, position: Int)

        fun onDeletPhoto(item: String, position: Int)

        fun onClickImg(url: String, view: PictureDisplayView, position: Int)
    }
}
