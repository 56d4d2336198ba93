/*
 * Sends e-sign requests for the current customer and reports results to vmCallback. Each request
 * passes through uniformDispose with a fixed code, and onSuccess uses that code when handling the
 * response. The codes differ from ESignViewModel's: query uses 1004, sign uses 1002 and the PDF
 * template uses 1003. onCreate registers this object through setCallback, so its onSuccess and
 * onError handle the responses.
 */
package com.torbevan.fusepro.common.esign.viewmodel

import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.policy.FileUploadResultObj
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.torbevan.fusepro.common.esign.ESignAPI
import com.torbevan.fusepro.common.esign.entity.SignUserInfo

public class SignModel(var vmCallback: ViewModelCallback ) : BaseViewModel(), KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // Failure is checked before the code, so every failed result reports errorCode no matter
        // which request it came from.
        if (baseResult.isSuccess()){
            when (baseResult.myCode) {
                1001 -> {
                    // A 1001 result is parsed by Gson into FileUploadResultObj, and the object
                    // itself is passed on instead of a message.
                    var fileUploadResultObj = Gson().fromJson(baseResult.resultObj, FileUploadResultObj::class.java)
                    vmCallback.onCallback(true,fileUploadResultObj,baseResult.myCode)
                }
                1002 -> {
                    vmCallback.onCallback(true,baseResult.successCode,baseResult.myCode)
                }
                else -> {
                    vmCallback.onCallback(true,baseResult.successCode,baseResult.myCode)
                }
            }
        }else{
            vmCallback.onCallback(false,baseResult.errorCode,baseResult.myCode)
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // Transport errors are all reported under code 1010, which no request here uses, so the
        // caller can tell them apart from server replies.
        vmCallback.onCallback(false,throwable.errorMsg,1010)
    }

    fun querySign(){
        val mapParam = HashMap<String, String>()
        mapParam["accountId"] = BaseCustomerInfor.getInstance().accountId
        val param = JSON.toJSONString(mapParam)
        uniformDispose(ESignAPI.querySign(param), 1004)
    }

    /**
     * Sends the signature image location as signatureUrl, together with the address, email and
     * ktpNo from userInfo.
     */
    fun sign(picpath : String,userInfo : SignUserInfo){
        val mapParam = HashMap<String, String>()
        mapParam["accountId"] = BaseCustomerInfor.getInstance().accountId
        mapParam["contract"] = "1.0"
        mapParam["signatureUrl"] = picpath
        mapParam["address"] =userInfo.address
        mapParam["email"] = userInfo.email
        mapParam["ktpNo"] = userInfo.ktpNo
        val param = JSON.toJSONString(mapParam)
        uniformDispose(ESignAPI.sign(param), 1002)
    }

    fun getDefaultPDF(){
        // The body is an empty JSON object, so this request carries no accountId.
        uniformDispose(ESignAPI.getDefaultPDF("{}"), 1003)
    }
}
