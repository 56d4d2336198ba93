/*
 * Data binding applies this wherever a Boolean is bound to visibility: true gives GONE, false
 * VISIBLE.
 */
package com.example.ktbaselibrary.utils

import android.view.View
import androidx.databinding.BindingConversion

object BindingConverters {
    @BindingConversion
    @JvmStatic
    fun booleanToVisibility(isNotVisible: Boolean): Int {
        return if (isNotVisible) View.GONE else View.VISIBLE
    }
}
