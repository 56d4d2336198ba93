/*
 * Offers one shared entry point for capturing a View, forwarding every request to a single
 * ScreenShotImpl built with a BitmapConvertImpl. The four takeCapture overloads differ only in
 * whether they pass an optional top bitmap, bottom bitmap and width. Every result reaches the
 * caller through the nullable IScreenShotCallBack.
 */
package com.example.ktbaselibrary.utils.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.example.ktbaselibrary.utils.screenshot.model.engine.BitmapConvertImpl
import com.example.ktbaselibrary.utils.screenshot.model.engine.ScreenShotImpl
import com.example.ktbaselibrary.utils.screenshot.model.i.IScreenShotCallBack
import kotlin.LazyThreadSafetyMode

class ScreenShotTools private constructor() {

    companion object {
        /**
         * The instance is created once on first access, and SYNCHRONIZED lazy makes concurrent
         * first calls share that same instance.
         */
        val instance: ScreenShotTools by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ScreenShotTools()
        }
    }

    /**
     * It is built on the first takeCapture call and reused for every later one; this default lazy
     * is synchronized as well.
     */
    private val screenShot: ScreenShotImpl by lazy {
        ScreenShotImpl(
            BitmapConvertImpl()
        )
    }
    fun takeCapture(context: Context,view: View,callBack: IScreenShotCallBack?){
        screenShot.takeCapture(context,view,callBack)
    }
    fun takeCapture(context: Context,view: View,topBitmap:Bitmap?,callBack: IScreenShotCallBack?,){
        screenShot.takeCapture(context,view,topBitmap,callBack)    }
    fun takeCapture(context: Context,view: View,topBitmap:Bitmap?,bottomBitmap:Bitmap?,callBack: IScreenShotCallBack?){
        screenShot.takeCapture(context,view,topBitmap,bottomBitmap,callBack)
    }
    fun takeCapture(context: Context,view: View,topBitmap:Bitmap?,bottomBitmap:Bitmap?,width:Int,callBack: IScreenShotCallBack?){
        screenShot.takeCapture(context,view,topBitmap,bottomBitmap,width,callBack)
    }
}
