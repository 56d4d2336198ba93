/*
 * Manages the customer's mailing addresses: listing them, adding or editing one, deleting one and
 * marking one as the default. Each operation sends a request through uniformDispose with its own
 * tag. onSuccess decodes only the list reply and passes every other reply to the ViewModelCallback
 * as the raw KtBaseResult. onCreate registers the result callback and then requests the list at
 * once, so the list loads as soon as the model is created.
 */
package com.torbevan.fusepro.common.model

import android.app.Application
import com.alibaba.fastjson.JSON
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.default_
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.common.json.AddressItemBean

class AddressListModel(application: Application, var vmCallback: ViewModelCallback) : BaseViewModel(application), KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
        getMailingAddress()
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        when (baseResult.myCode) {
            1001 -> {
                baseResult.resultObj.let {
                    if (baseResult.resultObj.isJsonNull()) {
                        // A JSON null list becomes an empty ArrayList, so for tag 1001 the caller
                        // gets a list rather than null.
                        vmCallback.onCallback(true, ArrayList<AddressItemBean>(), baseResult.myCode)
                    } else {
                        var arrayList = Gson().fromJson<ArrayList<AddressItemBean>>(baseResult.resultObj, object : TypeToken<ArrayList<AddressItemBean?>?>() {}.type)
                        vmCallback.onCallback(true, arrayList, baseResult.myCode)
                    }
                }
            }
            else -> {
                // Replies to add, delete, set-default and edit all report success here without
                // checking errorCode, so the caller must inspect the raw result.
                vmCallback.onCallback(true, baseResult, baseResult.myCode)
            }
        }

    }

    override fun onError(throwable: ktMyThrowable) {
        // Passing throwable.myCode lets the caller tell which request failed.
        vmCallback.onCallback(false, throwable, throwable.myCode)
    }

    /**
     * 获取地址列表
     */
    fun getMailingAddress() {
        // Sends the empty JSON object as the request body.
        uniformDispose(AppApi.getMailingAddress("{}"), 1001)
    }

    /**
     * 新增或修改地址
     */
    fun mailingAddress(adrBean: AddressItemBean) {
        // An empty id marks a new address, so only address, city, postCode and province are sent,
        // each with an empty-string fallback through default_. Otherwise the whole bean is sent as
        // an edit under tag 1005.
        if (default(adrBean.id).length == 0) {
            val map: MutableMap<String, String> = HashMap()
            map["address"] = default_(adrBean.address, "")
            map["city"] = default_(adrBean.city, "")
            map["postCode"] = default_(adrBean.postCode, "")
            map["province"] = default_(adrBean.province, "")
            uniformDispose(AppApi.addMailingAddress(JSON.toJSON(map)), 1002)
        } else {
            uniformDispose(AppApi.editMailingAddress(JSON.toJSON(adrBean)), 1005)
        }

    }

    /**
     * 删除地址
     */
    fun delMailingAddress(id: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id
        uniformDispose(AppApi.delMailingAddress(JSON.toJSON(map)), 1003)
    }

    /**
     * 设置默认地址
     */
    fun setMailingAddress(id: String) {
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id
        uniformDispose(AppApi.setMailingAddress(JSON.toJSON(map)), 1004)
    }
}
