/*
 * Holds a shop's editable profile fields as observable values for data binding, and runs the save
 * flow. initData fills the fields from a ShopInfoBean and loads the rounded head image. upLoad
 * shows a dialog and then does one of two things: it posts the chosen image as a multipart request
 * tagged 1001, or, when the path is empty, it goes straight to submitData. Results reach onSuccess
 * and onError only after onCreate has registered this object as the callback. A 1001 result stores
 * the returned image path in headImg before calling submitData.
 */
package com.torbevan.fusepro.microShop.mode

import androidx.databinding.ObservableField
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.example.baselibrary.utils.GlideHelper
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.microShop.MicroShopApi
import com.torbevan.fusepro.microShop.activity.EditPersonInforActivity
import com.torbevan.fusepro.microShop.bean.FileInforBean
import com.torbevan.fusepro.microShop.bean.ShopInfoBean
import java.io.File
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditPersonInforMode(application: EditPersonInforActivity) : BaseViewModel(application.application) ,KtOnParameterCallback{

    var  userName=ObservableField("")
    var telephone=ObservableField("")
    var slogan=ObservableField("")
    var description=ObservableField("")

    var descriptionNum=ObservableField("")
    var sloganNum=ObservableField("")
    var email=ObservableField("")

    var shopUid="" //shopUid
    var traits=ObservableField("")//traits
    var wdMobile=ObservableField("")//mobile


    var activity=application



    /**
     * Image path for the profile: set from the loaded shop info, and replaced by the server's path
     * after a successful upload.
     */
    var headImg=""
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        when(baseResult.myCode){
            1001 ->{ //图片上传
                val bean=Gson().fromJson(baseResult.resultObj,FileInforBean::class.java)
                headImg=bean.imgPath
               submitData()
            }
            1000 -> { //提交数据
                activity.dismissDialog()
                // A non-empty errorCode counts as failure even inside onSuccess, so the screen
                // stays open and the error text is shown.
                if (baseResult.errorCode.isNotEmpty()){
                    showMsg(baseResult.errorCode)
                }else{
                    showMsg(baseResult.successCode)
                    activity.finish()
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
    }

    fun submitData(){

    }
    fun initData(infor: ShopInfoBean){
        wdMobile.set(infor.mobile)
        traits.set(infor.traits)
        shopUid=infor.shopUid
        email.set(infor.email)
        headImg=infor.headImg
        userName.set(infor.name)
        telephone.set(infor.mobile)
        slogan.set(infor.slogan)
        description.set(infor.description)
        // Counters hold lengths as text, e.g. a 12-character description gives "12"; a null
        // description gives "0".
        descriptionNum.set("${infor.description?.length?:0}")
        sloganNum.set("${infor.slogan.default().length}")
        GlideHelper.getInstance().bindImgRounded(activity.binding.ivHeadImg,infor.headImg,42)
    }

    fun upLoad(url:String){
        activity.showDialog()
        // An empty path means no new image was picked, so the upload step is skipped.
        if (url.isNotEmpty()){
            val param= HashMap<String,String>()
            val  file = File(url)
            param["fileCategory"] = "MicroShop"
            // The file body is sent with the multipart form media type; the category travels as a
            // separate text part.
            val requestFile = file.asRequestBody(MultipartBody.FORM)
            val jType = "MicroShop".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The server sees a random name that keeps the original extension, e.g. "me.png"
            // becomes "<uuid>.png".
            val files = MultipartBody.Part.createFormData("files", UUID.randomUUID().toString()+"."+getFileType(file), requestFile)
            uniformDispose(this,MicroShopApi.upLoad(files,jType),1001)
        }else{submitData()}

    }

    /**
     * Takes the text after the last dot; a name without a dot makes lastIndexOf return -1, so the
     * whole name comes back, e.g. "avatar" gives "avatar".
     */
    fun getFileType(file:File):String{
        val fileName=file.name
        return  fileName.substring(fileName.lastIndexOf(".")+1)
    }
}
