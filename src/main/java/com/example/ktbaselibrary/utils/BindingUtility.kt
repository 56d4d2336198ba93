package com.example.ktbaselibrary.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.example.baselibrary.utils.GlideHelper

class BindingUtility {
    companion object {
        /**
         * Loads the image at [url] into [iv] for the "bind:image" binding attribute.
         */
        @JvmStatic
        @BindingAdapter("bind:image")
        fun loadImg(iv: ImageView, url: String) {
            // Loading is delegated entirely to GlideHelper; url is passed on unchanged.
            GlideHelper.getInstance().bindImage(iv, url)
        }
    }
}
