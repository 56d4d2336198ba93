/*
 * Turns a view into a bitmap and hands it to the callback on the same call, or hands null when
 * there is nothing to draw.
 */
package com.example.ktbaselibrary.utils.screenshot.model.engine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.example.ktbaselibrary.utils.screenshot.model.i.IBitmapConvert
import com.example.ktbaselibrary.utils.screenshot.model.i.IBitmapConvertCallBack

/**
 * Draws a view on a white bitmap; a scroll view is drawn at the full height of its content.
 */
class BitmapConvertImpl : IBitmapConvert {
    override fun convert(view: View, callBack: IBitmapConvertCallBack?) {
        val width = view.width
        var height = view.height
        // A scroll view's own height is only its visible window, so the children's heights are
        // summed instead. For example, a 600 px ScrollView holding a 2400 px child gives 2400.
        if (view is ScrollView || view is NestedScrollView) {
            height = 0
            for (i in 0 until (view as ViewGroup).childCount) {
                height += view.getChildAt(i).height
            }
        }
        // A view not yet laid out, or an empty scroll view, has zero size, and createBitmap throws
        // on that, so null is reported instead.
        if (width <= 0 || height <= 0) {
            callBack?.onResult(null)
            return
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        callBack?.onResult(bitmap)
    }
}
