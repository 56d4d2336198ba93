/*
 * Callback interface that receives a clicked view together with its position.
 */
package com.example.baselibrary.enyity

import android.view.View

interface OnContentClickListener {
    fun onItemClick(view: View, position: Int)
}
