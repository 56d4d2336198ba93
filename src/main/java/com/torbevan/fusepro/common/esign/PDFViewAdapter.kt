/*
 * Binds each rendered PDF page bitmap into an item_image_view row by setting it on that row's
 * image view.
 */
package com.torbevan.fusepro.common.esign

import android.content.Context
import android.graphics.Bitmap

import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.ItemImageViewBinding
import com.torbevan.fusepro.R

class PDFViewAdapter(context: Context) :
    BaseBindAdapter<Bitmap, ItemImageViewBinding>(context, R.layout.item_image_view) {

    override fun convert(binding: ItemImageViewBinding?, item: Bitmap?, position: Int) {
        // A null binding leaves the row untouched, and a null bitmap clears the image.
        binding?.imgContent?.setImageBitmap(item)
    }
}
