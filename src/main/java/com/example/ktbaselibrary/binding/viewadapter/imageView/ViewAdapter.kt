/*
 * Binds the url attribute of an ImageView: a non-empty string is handed to GlideHelper's shared
 * instance together with the view.
 */
package com.example.ktbaselibrary.binding.viewadapter.imageView

import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.example.baselibrary.utils.GlideHelper
import kotlin.jvm.JvmStatic

class ViewAdapter {

    companion object {
        @BindingAdapter(value = ["url"], requireAll = false)
        @JvmStatic
        fun setImageUri(
            imageView: ImageView,
            url: String) {
            // Empty urls are skipped, which leaves whatever image the view already shows.
            if (!TextUtils.isEmpty(url)) {
                GlideHelper.getInstance().bindImage(imageView, url)
            }
        }
    }

}
