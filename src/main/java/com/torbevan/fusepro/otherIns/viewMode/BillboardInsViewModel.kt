/*
 * Handles the billboard insurance uploads and order submission for BillboardInsActivity, and
 * registers itself as its own result callback in onCreate. Each request goes through
 * uniformDispose with a number, and onSuccess switches on that number: 1001 for the
 * existing-policy file, 1002 for item photos and 1000 for the order. Photos upload one at a time,
 * and each success starts the next upload from activity.photoList using activity.index and
 * totalNum. The last photo fills orderBean.itemInsuredPhotoList and submits the order. All of this
 * state lives on the activity.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.quataro.customerlibrary.entity.FileInfoBean
import com.google.gson.Gson
import com.torbevan.fusepro.otherIns.activity.BillboardInsActivity

import java.io.File
import java.util.UUID

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BillboardInsViewModel(var activity: BillboardInsActivity) : BaseViewModel(activity.application), KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    /**上传图片*/
    fun upLoadPic(file: File) {
        activity.showDialog("")
        // The file is sent as a part named "files" under a random UUID name that keeps the
        // original extension; the busType part names the order field that the returned id belongs
        // to.
        val mFile =  RequestBody.create(MultipartBody.FORM, file)
        val filePart = MultipartBody.Part.createFormData("files", UUID.randomUUID().toString()+"."+getFileType(file), mFile)
        //以下"multipart/form-data"为固定值
        val busType = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "existingPolicy")
      uniformDispose(OtherServerAPI.upFileLoad(filePart,busType),1001)
    }

    /**上传图片*/
    fun upLoadPic(uri: String) {
        // Same upload as the File overload, but it takes a path string and uses the number 1002
        // for the photo chain.
        val file = File(uri)
        activity.showDialog("")
        val mFile =  RequestBody.create(MultipartBody.FORM, file)
        val filePart = MultipartBody.Part.createFormData("files", UUID.randomUUID().toString()+"."+getFileType(file), mFile)
        //以下"multipart/form-data"为固定值
        val busType = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "itemInsuredPhotoList")
      uniformDispose(OtherServerAPI.upFileLoad(filePart,busType),1002)
    }

    /**提交订单*/
    fun orderBillboard() {
        activity.showDialog("")
        val jsonObj = Gson().toJson(activity.orderBean)
        uniformDispose(OtherServerAPI.orderExternalPolicy(jsonObj),1000)
    }

    /**获取文件类型*/
    private fun getFileType(file: File):String{
        val fileNameWithExtension: String = file.name
       // Returns the text after the last dot, so "img.2.jpg" gives "jpg"; with no dot, lastIndexOf
       // returns -1 and the whole name is returned.
       return fileNameWithExtension.substring(fileNameWithExtension.lastIndexOf(".") + 1)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
       when(baseResult.myCode){
           //提交订单
           1000 -> {
               activity.dismissDialog()
               activity.showHintDialog()
           }
           1001 -> {
               if (!baseResult.resultObj.isJsonNull) {
                   val fileInfor = Gson().fromJson(baseResult.resultObj, FileInfoBean::class.java)
                   activity.orderBean.existingPolicy = fileInfor.affixId.default()
                   // This upload does not submit the order; it stores the id and calls back into
                   // the activity.
                   activity.getAffixIdList()
               }
           }
           1002 -> {
               if (!baseResult.resultObj.isJsonNull) {
                   val fileInfor = Gson().fromJson(baseResult.resultObj, FileInfoBean::class.java)
                   activity.listAffixId.add(fileInfor.affixId.default())
                   // With totalNum 3, successes move index from 0 to 1, 2 and 3, uploading photos
                   // 1 and 2 in turn. At 3 the collected ids go into the order, index resets to 0
                   // and the order is submitted. A JSON-null result stops the chain at that photo.
                   activity.index +=1
                   if (activity.index<activity.totalNum){
                      upLoadPic(activity.photoList[activity.index])
                   }else{
                       activity.orderBean.itemInsuredPhotoList =activity.listAffixId
                       activity.index = 0
                       orderBillboard()
                   }
               }
           }

       }
    }

    override fun onError(throwable: ktMyThrowable) {
       // Any failed request closes the dialog and shows the throwable's message if it has one; the
       // number is not checked, so a failure partway through ends the photo sequence.
       activity.dismissDialog()
        throwable.throwable.message?.let { showMsg(it) }
    }
}
