/*
 * Runs the second step of a phone change. getVerifyCode requests a code for the entered phone
 * (1002), resetPhone submits the old and new phone with the typed code (1003), and logOut sends
 * the saved login info (1004). Every result goes to vmCallback with its code, so the view decides
 * the order, such as calling logOut after a reset. The entered number gets "62" prepended in both
 * requests, while the old phone is sent exactly as stored.
 */
package com.torbevan.fusepro.common.model

import android.app.Application

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.LoginInfo
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.R

//在获取和修改的过程中
class ChangePhoneStepTwoMode(application: Application,vmCallback:ViewModelCallback):BaseViewModel(application),KtOnParameterCallback  {

    private var vmCallback=vmCallback

    var phone=ObservableField("")

    var semCode=ObservableField("")

    override fun onCreate() {
        super.onCreate()
        setCallback(this)

    }

    //获取验证码
    fun getVerifyCode(){
        val doMap=HashMap<String,String>()
        doMap["languageType"]=getLanguageForRequest()
        doMap["accountId"]=BaseCustomerInfor.getInstance().accountId
        doMap["phone"]="62"+phone.get()
        val json = JSON.toJSON(doMap);
        uniformDispose(AppApi.getVerifyCode(json), 1002)
    }
    //修改手机号码
    fun resetPhone(){
        val doMap=HashMap<String,String>()
        doMap["accountId"]=BaseCustomerInfor.getInstance().accountId
        doMap["newPhone"]="62"+phone.get()
        doMap["phone"]=AgentDetailBeanInfor.getInstance().agentDetailBean.phone

        doMap["verificationCode"]=semCode.get().toString()
        val json = JSON.toJSON(doMap);
        uniformDispose(AppApi.resetPhone(json), 1003)
    }
    //配合---修改手机号码后需要进行登出操作
    fun logOut(){
        val loginInfo:LoginInfo=SharePrefsUtil.getInstance().getLoginInfo();
        val s = Gson().toJson(loginInfo);
        uniformDispose(AppApi.setLogout(s), 1004)

    }
    override fun onSuccess(baseResult: KtBaseResult) {
        // A result without successCode still shows errorCode as a message, yet is reported to
        // vmCallback as true, so the receiver has to inspect the result itself.
        if (baseResult.successCode.isNullOrEmpty()){
            showMsg(baseResult.errorCode)
        }
        vmCallback.onCallback(true,baseResult,baseResult.myCode)

    }

    override fun onError(throwable: ktMyThrowable) {
        // Only a failed resetPhone (1003) shows the generic server_error text; other failures are
        // passed to vmCallback with no message.
        if (throwable.myCode==1003){
            showMsg(context.getString(R.string.server_error))
        }

        vmCallback.onCallback(false,throwable,throwable.myCode)
    }
}
