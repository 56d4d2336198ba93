/*
 * Compresses one image file with Luban into the app's external cache directory and forwards
 * Luban's callbacks to an OnCompressResult. Nothing happens until compress() is called, and
 * results arrive only through the listener.
 */
package com.example.ktbaselibrary.utils

import android.content.Context
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * size is passed to Luban's ignoreBy threshold and defaults to 200.
 */
class CompressUtils(
    private val context: Context,
    private val fileUrls: String,
    private val result: OnCompressResult,
    private val size: Int = 200
) {

    interface OnCompressResult {
        fun onStart()
        fun onSuccess(file: File)
        fun onError(e: Throwable)
    }

    fun compress() {
        Luban.with(context)
            .load(fileUrls)
            .setTargetDir(context.externalCacheDir?.path + "/")
            .ignoreBy(size)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    result.onStart()
                }

                override fun onSuccess(files: File) {
                    result.onSuccess(files)
                }

                // A failure reaches callers as onError followed by onSuccess carrying the original
                // uncompressed path, so handlers must tolerate both calls.
                override fun onError(e: Throwable) {
                    //如果压缩失败则将原路径的文件返回
                    result.onError(e)
                    result.onSuccess(File(fileUrls))
                }
            }).launch()
    }
}
