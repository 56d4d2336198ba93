/*
 * Holds the phone and password a user enters to confirm who they are before changing phone number.
 * onCreate pre-fills phone from the stored agent record, and userVerfiy sends both fields as
 * request 1001. Every success or error is forwarded to vmCallback with its code.
 */
package com.torbevan.fusepro.common.model

import android.app.Application

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable

//点击更换手机后,输入手机号码和密码,进行验证

class ChangePhoneStepOneMode(application: Application,vmCallback:ViewModelCallback):BaseViewModel(application),KtOnParameterCallback {
    private var vmCallback=vmCallback

    var phone=ObservableField("")

    var password=ObservableField("")

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
        // The first two characters of the stored phone are dropped for display, and userVerfiy
        // prepends "62" when sending. A stored number of two characters or fewer leaves the field
        // empty.
        if (AgentDetailBeanInfor.getInstance().agentDetailBean.phone.length>2){
            phone.set(AgentDetailBeanInfor.getInstance().agentDetailBean.phone.substring(2))
        }

    }

    /*获取验证信息*/
    fun userVerfiy(){
        val doMap=HashMap<String,String>()
        doMap.put("password",password.get().toString())
        doMap.put("phone","62${phone.get()}")
        val jsonInfo = JSON.toJSON(doMap)
        uniformDispose(AppApi.userVerfiy(jsonInfo), 1001)
    }
    override fun onSuccess(baseResult: KtBaseResult) {
        vmCallback.onCallback(true,baseResult,baseResult.myCode)

    }

    override fun onError(throwable: ktMyThrowable) {
        vmCallback.onCallback(false,throwable,throwable.myCode)
    }
}
