package com.example.ktbaselibrary.utils.screenshot.model.i

import com.example.ktbaselibrary.utils.screenshot.model.ScreenBitmap

/**
 * 截屏工具类截屏结果回调
 */
interface IScreenShotCallBack {
    /**
     * 截屏结果
     *
     * @param screenBitmap ScreenBitmap
     */
    fun onResult(screenBitmap: ScreenBitmap?)
}
