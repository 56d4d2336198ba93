/*
 * Uploads one local image file as a multipart request: upLoad opens the file at the given path,
 * wraps it as a part named "files" with a random UUID file name that keeps the original extension,
 * adds a plain "image" text body, and sends both through AppApi.ktpAndName with request code 1001.
 * Both result handlers are empty.
 */
package com.torbevan.fusepro.common.model

import android.app.Application

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable

import java.io.File
import java.util.HashMap
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MoreInforFirstStepMode (application: Application): BaseViewModel(application),
    KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
    }

    fun upLoad(url: String){

        var file = File(url)

        val requestFile = RequestBody.create(MultipartBody.FORM, file)

       var map  = HashMap<String, String>()
        map["fileCategory"] = "image"

        // The server-side name is a fresh UUID plus the extension from getFileType, so
        // "/sdcard/a.jpg" is sent as something like "<uuid>.jpg".
        val body = MultipartBody.Part.createFormData("files", UUID.randomUUID().toString() + "." + getFileType(file),
            requestFile
        )
        var stringBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "image")

        uniformDispose(
            AppApi.ktpAndName(body,stringBody),1001,false,null,false,false
        )
    }

    /**
     * 通过File获取文件类型
     */
    fun getFileType(file: File): String {
        val fileName: String = file.getName()
        // Takes the text after the last dot, so "photo.final.png" gives "png"; with no dot
        // lastIndexOf is -1, so the whole name comes back.
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }


    override fun onSuccess(baseResult: KtBaseResult) {
    }

    override fun onError(throwable: ktMyThrowable) {
    }
}
