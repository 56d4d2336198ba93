/*
 * Fetches the product-file list for a product code and hands the parsed list to the
 * ViewModelCallback given at construction. onCreate registers this object as the result callback,
 * and onStart fills meEmaile with the logged-in customer's email. The request is tagged 1000, and
 * onSuccess only handles that tag. Errors are passed on with the throwable's own code.
 */
package com.torbevan.fusepro.healthIns.fragment

import android.app.Application

import androidx.databinding.ObservableField

import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.healthIns.activity.HealthAPI
import com.torbevan.fusepro.healthIns.entity.ProductFilesParam

class GetProductFileMode(application: Application, private val vmCallback: ViewModelCallback)
    :BaseViewModel(application), KtOnParameterCallback {
    var meEmaile = ObservableField<String>("")
    var customerEmaile = ObservableField<String>("")
    var otherEmaile = ObservableField<String>("")

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }
    override fun onStart() {
        super.onStart()
        meEmaile.set(BaseCustomerInfor.getInstance().email)
    }

    /**
     * 获取产品文件列表
     */
    fun productFiles(
        productCode: String){
        // The body is an empty JSON object with the product code, and tag 1000 routes the response
        // in onSuccess.
        val apiProduct = HealthAPI.productFiles("{}",productCode)
        uniformDispose(apiProduct, 1000, false, null, false, false)
    }

    override fun onSuccess(baseResult: KtBaseResult) {

        when(baseResult.myCode){
            1000 ->{
                var productFile = arrayListOf<ProductFilesParam>()

                // A JSON null result still delivers an empty list with result true, after showing
                // errorCode if it is non-empty.
                if(baseResult.resultObj.isJsonNull){
                    if(baseResult.errorCode.length > 0){
                        showMsg(baseResult.errorCode)
                    }
                }else{
                    productFile = Gson().fromJson(baseResult.resultObj
                        ,object : TypeToken<ArrayList<ProductFilesParam>>() {}.type)
                }
                vmCallback.onCallback(true,productFile,baseResult.myCode)
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // On failure the throwable itself becomes the payload, so callbacks must not assume a
        // list.
        vmCallback.onCallback(false,throwable,throwable.myCode)
    }
}
