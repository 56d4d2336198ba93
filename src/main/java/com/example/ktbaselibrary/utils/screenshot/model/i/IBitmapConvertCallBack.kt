package com.example.ktbaselibrary.utils.screenshot.model.i

import android.graphics.Bitmap

/**
 * 截屏工具类图片转换结果回调
 */
interface IBitmapConvertCallBack {
    /**
     * 图片转换结果
     *
     * @param bitmap Bitmap
     */
    fun onResult(bitmap: Bitmap?)
}
