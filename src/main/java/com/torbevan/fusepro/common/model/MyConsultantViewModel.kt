/*
 * Loads the person in charge for MyConsultantActivity. onCreate sends a handler-detail request
 * with code 1000 and the activity shows a loading dialog. Both result handlers dismiss that
 * dialog. On success the parsed name goes into the bound handlerName field and a non-empty mobile
 * number is handed to the activity.
 */
package com.torbevan.fusepro.common.model

import androidx.databinding.ObservableField

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.common.LoginApi
import com.torbevan.fusepro.common.activity.MyConsultantActivity
import com.torbevan.fusepro.common.entity.HandlerDetailBean

/**
 * 我的负责人viewModel
 */
class MyConsultantViewModel (var activity: MyConsultantActivity): BaseViewModel(activity.application),KtOnParameterCallback {

    var handlerName: ObservableField<String> = ObservableField("")


    override fun onCreate() {
        super.onCreate()
        setCallback(this)

        getHandlerDetail()
    }

    fun getHandlerDetail(){
        activity.showDialog()
        uniformDispose(LoginApi.getHandlerDetail("{}"),1000,false,null,false,false)
    }


    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        // A JSON null result returns early, after the dialog is dismissed, and leaves handlerName
        // unchanged.
        if (baseResult.resultObj.isJsonNull){
            return
        }
        when(baseResult.myCode){
            1000 -> {
                var bean = Gson().fromJson(baseResult.resultObj,HandlerDetailBean::class.java)
                handlerName.set(bean?.handlerName?.default(""))

               var handerMobile = bean?.handlerMobile
                // Only a non-empty number is copied, so an empty or missing one leaves the
                // activity's earlier handlerMobile in place.
                if (handerMobile != null && handerMobile.length>0){
                    activity.handlerMobile = handerMobile
                }

            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        // Nothing is shown when the throwable has no message.
        throwable.throwable.message?.let { showMsg(it) }
    }
}
