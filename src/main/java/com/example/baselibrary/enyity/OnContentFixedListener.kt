/*
 * Callback interface that hands a view and its position to onFixed.
 */
package com.example.baselibrary.enyity

import android.view.View

interface OnContentFixedListener {
    fun onFixed(view: View, position: Int)
}
