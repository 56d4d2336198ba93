/*
 * Fetches the current user's VA numbers and reports them to a ViewModelCallback. getVAList sends
 * the partner mobile and request language through uniformDispose. Because onCreate registers this
 * object as the callback, results return to onSuccess or onError. These forward either a list or
 * the error message.
 */
package com.torbevan.fusepro.vaNumber

import com.alibaba.fastjson.JSON
import com.example.baselibrary.utils.SharePrefsUtil
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.common.model.AppApi
import com.torbevan.fusepro.vaNumber.entity.VAInfo

class VAListModel(var  vmCallback: ViewModelCallback) : BaseViewModel(),KtOnParameterCallback {
    override fun onSuccess(it: KtBaseResult) {
        var list:ArrayList<*>
        // A JSON null result is reported as an empty list, so the screen shows its no-data state
        // instead of failing.
        if (it.resultObj.isJsonNull){
            list = ArrayList<VAInfo>()
            vmCallback.onCallback(true,list,it.myCode)
        }else{
            list = Gson().fromJson<Any>(it.resultObj,object :TypeToken<List<VAInfo>>(){}.type) as ArrayList<*>
            vmCallback.onCallback(true,list,it.myCode)
        }
    }

    override fun onError(it: ktMyThrowable) {
        vmCallback.onCallback(false, it.errorMsg)
    }
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }


    fun getVAList(){
        val params: MutableMap<String, String?> = HashMap()
        val customer = SharePrefsUtil.getInstance().user
        // Without a stored user, the partnerMobile parameter is simply omitted.
        if (customer!=null)
            params["partnerMobile"] = customer.getMobile()
        val locale = FuseApplication.INS.languageForRequest
        params["language"] = locale
        uniformDispose(AppApi.getVAList(JSON.toJSON(params)), 1002,false,"",false,false)

    }
}
