package com.example.ktbaselibrary.utils.screenshot.model.i

import android.view.View

/**
 * 截屏工具类图片转换接口
 */
interface IBitmapConvert {
    /**
     * 根据指定的View进行图片转换，可以自定义转换做法
     *
     * @param view     View
     * @param callBack 图片转换结果回调
     */
    fun convert(view: View, callBack: IBitmapConvertCallBack?)
}
