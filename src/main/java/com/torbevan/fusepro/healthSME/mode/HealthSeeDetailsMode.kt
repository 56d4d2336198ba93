/*
 * A view model for a details screen that sends requests through uniformDispose, each tagged with a
 * number, and gets every reply back in onSuccess with that number as myCode. Code 1000 fills the
 * screen from a SeeDetailsBeanInfor. Code 1008 loads the main image into the activity's sdvCmpicon
 * view. Every reply and every error first closes the loading dialog.
 */
package com.torbevan.fusepro.healthSME.mode

import com.example.baselibrary.enyity.FileInfoObj
import com.example.baselibrary.utils.GlideHelper
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.healthSME.HealthSmeAPI
import com.torbevan.fusepro.healthSME.activity.HealthSeeDetailsActivity
import com.torbevan.fusepro.healthSME.bean.SeeDetailsBeanInfor
import com.torbevan.fusepro.mar.MarApi

class HealthSeeDetailsMode(var activity: HealthSeeDetailsActivity) : BaseViewModel(activity.application),
    KtOnParameterCallback {


    override fun onCreate() {
        super.onCreate()
        // Registers this object as the callback, so replies to uniformDispose reach onSuccess and
        // onError below.
        callback = this
    }

    //根据返回的路径获取图片对象
    fun getPicPath(affixId: String, number: Int) {
        activity.showDialog("")
        // The caller's number comes back as myCode. onSuccess only handles 1008 for images, so any
        // other number just closes the dialog.
        uniformDispose(MarApi.getPicPath("{}", affixId), number)
    }

    fun initData(json: String) {
        uniformDispose(HealthSmeAPI.seeDetails(json), 1000)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        // A JSON-null result is dropped for every code, after the dialog has already been closed.
        if (baseResult.resultObj.isJsonNull) return
        when (baseResult.myCode) {
            1000 -> {//界面初始化数据
                activity.setDatas(
                    Gson().fromJson(
                        baseResult.resultObj,
                        SeeDetailsBeanInfor::class.java
                    )
                )
            }
            1008 -> {//主图
                if (!baseResult.resultObj.isJsonNull) {
                    val affixId = Gson().fromJson(baseResult.resultObj, FileInfoObj::class.java)
                    // The image URL is the reply's picPath joined directly with the affixPath of
                    // the first fileInfo entry, for example "a/" and "b.png" give "a/b.png".
                    GlideHelper.getInstance()
                        .bindImage(activity.binding.sdvCmpicon, baseResult.picPath + affixId.fileInfo[0].affixPath)

                }
            }

        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
    }
}
