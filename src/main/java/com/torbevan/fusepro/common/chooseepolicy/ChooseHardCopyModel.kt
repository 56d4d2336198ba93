/*
 * Drives the hard-copy policy requests: each public method turns its input into JSON with
 * fastjson, sends it through HCPServer and tags the call with a code from 1000 to 1003. Replies
 * come back through onSuccess or onError and go on to viewModelCallback with a success flag, a
 * payload and that same code. Successful bodies are parsed with Gson into ConfigInfo, HCPInfo or a
 * list of AddressResponse, depending on the code.
 */
package com.torbevan.fusepro.common.chooseepolicy

import com.alibaba.fastjson.JSON
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.example.baselibrary.enyity.policy.AddressResponse

class ChooseHardCopyModel(var viewModelCallback: ViewModelCallback) :
        BaseViewModel(),
        KtOnParameterCallback {

    override fun onCreate() {
        // Passes this object, whose overrides below forward results to viewModelCallback, as the
        // KtOnParameterCallback for requests made here.
        setCallback(this)
    }

    /**
     * 发起服务
     */
    fun submitInfo(info: HCPInfo) {
        // Code 1000 sends the reply to the branch that only reports successCode or errorCode, with
        // no parsed body.
        uniformDispose(HCPServer.saveInfo(
                JSON.toJSONString(info)), 1000)
    }

    /**
     * 获取地址
     * 政策号
     */
    fun queryInfo(info: String) {
        val map = HashMap<String, String>()
        map.put("fusePolicyCode",info)
        // Sends {"fusePolicyCode": info}, and code 1002, not 1001, makes onSuccess parse the reply
        // as HCPInfo.
        uniformDispose(HCPServer.queryInfo(
                JSON.toJSONString(map)), 1002)
    }

    /**
     * 获取跟踪信息
     * 政策号
     */
    fun getPointConfig(info: String) {
        val map = HashMap<String, String>()
        map.put("fusePolicyCode",info)
        // Code 1001 makes onSuccess parse the reply as ConfigInfo.
        uniformDispose(HCPServer.getPointConfig(
                JSON.toJSONString(map)), 1001)
    }

    fun getAddress(code: String) {
        val map = HashMap<String, String>()
        map.put("postCode",code)
        // Sends {"postCode": code}, and code 1003 makes the reply parse as a list of
        // AddressResponse.
        uniformDispose(HCPServer.getAddress(
                JSON.toJSONString(map)), 1003)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        // Each branch treats a non-empty errorCode as failure and passes it as the payload, and
        // any myCode outside 1000 to 1003 is ignored.
        when(baseResult.myCode){
            1000->{
                if (baseResult.errorCode.isNotEmpty()) {
                    viewModelCallback.onCallback(false, baseResult.errorCode, baseResult.myCode)
                } else{
                    viewModelCallback.onCallback(true, baseResult.successCode, baseResult.myCode)
                }
            }
            1001->{
                if (baseResult.errorCode.isNotEmpty()) {
                    viewModelCallback.onCallback(false, baseResult.errorCode, baseResult.myCode)
                } else{
                    var info: ConfigInfo? = Gson().fromJson<ConfigInfo>(baseResult.resultObj, ConfigInfo::class.java)
                    // If Gson yields null, for example from an empty resultObj, no callback is
                    // made.
                    info?.let { viewModelCallback.onCallback(true, it, baseResult.myCode) }
                }
            }
            1002->{
                if (baseResult.errorCode.isNotEmpty()) {
                    viewModelCallback.onCallback(false, baseResult.errorCode, baseResult.myCode)
                } else{
                    var info: HCPInfo? = Gson().fromJson<HCPInfo>(baseResult.resultObj, HCPInfo::class.java)
                    info?.let { viewModelCallback.onCallback(true, it, baseResult.myCode) }
                }
            }
            1003->{
                if (baseResult.errorCode.isNotEmpty()) {
                    viewModelCallback.onCallback(false, baseResult.errorCode, baseResult.myCode)
                } else{
                    // The TypeToken keeps the element type, which a plain List class literal would
                    // lose.
                    val address: List<AddressResponse>? = Gson().fromJson<List<AddressResponse>>(
                            baseResult.resultObj,AddressTypeToken().type)
                    // A null or empty list produces no callback, so the caller hears neither
                    // success nor failure.
                    if(address != null && address.isNotEmpty()) {
                        viewModelCallback.onCallback(true, address, baseResult.myCode)
                    }
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // The throwable carries its own myCode, so callers can still tell which request failed.
        viewModelCallback.onCallback(false, throwable.errorMsg, throwable.myCode)
    }
}
