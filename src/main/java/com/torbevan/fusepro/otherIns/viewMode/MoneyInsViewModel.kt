/*
 * Submits the money insurance order for MoneyInsActivity in two steps. upLoadPic sends the
 * existing-policy file, and on success the returned affixId is stored in orderParam and
 * orderMoneyInsurance is called. onSuccess tells the two requests apart by the numbers 1001 and
 * 1000. The view model registers itself as the callback in onCreate.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.example.baselibrary.enyity.FileInfoBean
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.otherIns.activity.MoneyInsActivity

import java.io.File
import java.util.UUID

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MoneyInsViewModel(var activity: MoneyInsActivity) : BaseViewModel(activity.application), KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    /**提交订单*/
    fun orderMoneyInsurance() {
        activity.showDialog("")
        val jsonObj = Gson().toJson(activity.orderParam)
        uniformDispose(OtherServerAPI.orderExternalPolicy(jsonObj),1000)
    }

    /**上传图片*/
    fun upLoadPic(file: File) {
        activity.showDialog("")
        val mFile = RequestBody.create(MultipartBody.FORM, file)
        val filePart = MultipartBody.Part.createFormData("files", UUID.randomUUID().toString()+"."+getFileType(file), mFile)
        //以下"multipart/form-data"为固定值
        val busType = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "existingPolicy")
       uniformDispose(OtherServerAPI.upFileLoad(filePart,busType),1001)
    }

    /**获取文件类型*/
    private fun getFileType(file: File):String{
        val fileNameWithExtension: String = file.name
       // Returns the text after the last dot, or the whole name when there is no dot, so
       // "scan.pdf" gives "pdf".
       return fileNameWithExtension.substring(fileNameWithExtension.lastIndexOf(".") + 1)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        when (baseResult.myCode) {
            1000 -> {
                activity.dismissDialog()
                activity.showHintDialog()
            }

            1001 -> {
                // A JSON-null upload result skips the order call, so the order is submitted only
                // after a file id has been stored.
                if (!baseResult.resultObj.isJsonNull) {
                    val fileInfo = Gson().fromJson(baseResult.resultObj, FileInfoBean::class.java)
                    activity.orderParam.existingPolicy =  fileInfo.affixId.default()
                    orderMoneyInsurance()
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // A failure in either request closes the dialog and shows the throwable's message when it
        // is not null.
        activity.dismissDialog()
        throwable.throwable.message?.let { showMsg(it) }
    }
}
