/*
 * Produces a saved screenshot of a view in one pass. The converter draws the view, merge stacks
 * the optional top and bottom pictures around it at the view's width, scale resizes the whole, and
 * FileUtils writes it. The three shorter takeCapture overloads pass null for the missing pictures
 * and 0 for the width, and 0 leaves the size unchanged. The callback receives null both when the
 * view yields no bitmap and when saving returns no file.
 */
package com.example.ktbaselibrary.utils.screenshot.model.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.example.baselibrary.utils.FileUtils
import com.example.ktbaselibrary.utils.screenshot.model.ScreenBitmap
import com.example.ktbaselibrary.utils.screenshot.model.i.IBitmapConvert
import com.example.ktbaselibrary.utils.screenshot.model.i.IBitmapConvertCallBack
import com.example.ktbaselibrary.utils.screenshot.model.i.IScreenShot
import com.example.ktbaselibrary.utils.screenshot.model.i.IScreenShotCallBack

/**
 * Captures a view (through the converter), puts the optional top and bottom pictures above and
 * below it, scales the whole to the given width, saves it as a JPEG in the app's picture folder
 * and hands it to the callback; a view with nothing to draw gives null.
 */
class ScreenShotImpl(private val convert: IBitmapConvert) : IScreenShot {

    override fun takeCapture(context: Context, view: View, callBack: IScreenShotCallBack?) {
        takeCapture(context, view, null, null, 0, callBack)
    }

    override fun takeCapture(context: Context, view: View, topBitmap: Bitmap?, callBack: IScreenShotCallBack?) {
        takeCapture(context, view, topBitmap, null, 0, callBack)
    }

    override fun takeCapture(
        context: Context, view: View, topBitmap: Bitmap?, bottomBitmap: Bitmap?, callBack: IScreenShotCallBack?
    ) {
        takeCapture(context, view, topBitmap, bottomBitmap, 0, callBack)
    }

    override fun takeCapture(
        context: Context, view: View, topBitmap: Bitmap?, bottomBitmap: Bitmap?, width: Int,
        callBack: IScreenShotCallBack?
    ) {
        convert.convert(view, object : IBitmapConvertCallBack {
            override fun onResult(bitmap: Bitmap?) {
                if (bitmap == null) {
                    callBack?.onResult(null)
                    return
                }
                // Merging first puts every part at the view's width, so one final scale resizes
                // the stacked image in proportion.
                val merged = scale(merge(topBitmap, bitmap, bottomBitmap), width)
                // The millisecond clock keeps names apart for captures taken in different
                // milliseconds.
                val name = "screenshot" + System.currentTimeMillis()
                val file = FileUtils.saveBitmap(merged, name)
                callBack?.onResult(if (file == null) null else ScreenBitmap(merged, file.path))
            }
        })
    }

    private fun merge(top: Bitmap?, middle: Bitmap, bottom: Bitmap?): Bitmap {
        // With no extra pictures, the view's bitmap is returned as it is, without a copy.
        if (top == null && bottom == null) return middle
        val parts = listOfNotNull(top, middle, bottom)
        val width = middle.width
        // Each part is resized to the middle's width. For example, a 1080x200 top picture above a
        // 540-wide view becomes 540x100.
        val scaled = parts.map { scale(it, width) }
        val result = Bitmap.createBitmap(width, scaled.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        var y = 0f
        for (part in scaled) {
            canvas.drawBitmap(part, 0f, y, null)
            y += part.height
        }
        return result
    }

    private fun scale(bitmap: Bitmap, width: Int): Bitmap {
        // A width of 0 or less, or one equal to the current width, means no resize, and the same
        // object comes back.
        if (width <= 0 || width == bitmap.width) return bitmap
        // Integer math keeps the aspect ratio, with a floor of 1. For example, 1080x1920 scaled to
        // width 720 gives 1920*720/1080 = 1280.
        val height = Math.max(1, bitmap.height * width / bitmap.width)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
