package com.example.ktbaselibrary.utils.screenshot.model.i

import android.content.Context
import android.graphics.Bitmap
import android.view.View

/**
 * 截屏工具类对外接口
 */
interface IScreenShot {
    /**
     * 长截屏，即截取View及其子View的完整内容（该View可能需要滚动才能全部显示）
     *
     * @param context       Context
     * @param view          View
     * @param topBitmap     顶部添加的水印图片
     * @param bottomBitmap  底部添加的水印图片
     * @param width         宽度
     * @param callBack      截屏结果回调接口
     */
    fun takeCapture(
        context: Context, view: View, topBitmap: Bitmap?, bottomBitmap: Bitmap?,
        width: Int, callBack: IScreenShotCallBack?
    )

    /**
     * 长截屏，即截取View及其子View的完整内容（该View可能需要滚动才能全部显示）
     *
     * @param context       Context
     * @param view          View
     * @param topBitmap     顶部添加的水印图片
     * @param bottomBitmap  底部添加的水印图片
     * @param callBack      截屏结果回调接口
     */
    fun takeCapture(
        context: Context, view: View, topBitmap: Bitmap?,
        bottomBitmap: Bitmap?, callBack: IScreenShotCallBack?
    )

    /**
     * 长截屏，即截取View及其子View的完整内容（该View可能需要滚动才能全部显示）
     *
     * @param context       Context
     * @param view          View
     * @param topBitmap  顶部添加的水印图片
     * @param callBack      截屏结果回调接口
     */
    fun takeCapture(
        context: Context, view: View, topBitmap: Bitmap?,
        callBack: IScreenShotCallBack?
    )

    /**
     * 长截屏，即截取View及其子View的完整内容（该View可能需要滚动才能全部显示）
     *
     * @param context       Context
     * @param view          View
     * @param callBack      截屏结果回调接口
     */
    fun takeCapture(
        context: Context, view: View,
        callBack: IScreenShotCallBack?
    )
}
