/*
 * Loads one product's detail form, from the server or from a per-product local cache, and delivers
 * it as form groups through the view-model callback. getData fetches details, caches the raw JSON
 * under "other" plus the product code, then parses it with setData. getProductData reads that same
 * cache and parses it. Success and failure both report under code 1000.
 */
package com.torbevan.fusepro.otherinsNew.mode

import com.alibaba.fastjson.JSON
import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.dynamicForm.bean.FormContentBeanDB
import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.otherIns.viewMode.OtherServerAPI

class OtherDetailsModel(var vmCallback: ViewModelCallback) : BaseViewModel() {
    /**
     * getData and getProductData set this field; saveData skips caching while it is still unset.
     */
    lateinit var productCode: String

    override fun onCreate() {
        super.onCreate()
    }

    fun getData(productCode: String = "") {
        val map = HashMap<String, Any>()
        map["language"] = getLanguageForRequest()
        map["clientType"] = 1
        this.productCode = productCode
        map["productCode"] = productCode

        launch (
            {
                val call = OtherServerAPI.productDetails(JSON.toJSON(map))
                val ktBaseResult = call.await()
                if (ktBaseResult.isResultObj){
                    // This restores this call's code in case a later getData or getProductData
                    // changed the shared field while the request was running, so the cache key
                    // matches this response.
                    this.productCode = productCode
                    saveData(ktBaseResult.resultObj!!)
                    setData(ktBaseResult.resultObj.toString())
                }else{
                    // A non-object result reports failure with an empty list rather than an error.
                    vmCallback.onCallback(false, arrayListOf<FormContentBeanDB>(),1000)
                }
            }, { e ->
                vmCallback.onCallback(false, e,1000)
            }
        )
    }

    fun saveData(json: JsonElement) {
        if (::productCode.isInitialized){
            val localDataJsonDB = LocalDataJsonDB()
            localDataJsonDB.key = "other" + productCode
            val cached = LocalDataJsonDB.getDataOneKey(localDataJsonDB.key)
            // The database is written only when the JSON differs from the cached copy, so an
            // unchanged response causes no write.
            if (default(cached?.json) != json.toString()) {
                localDataJsonDB.json = json.toString()
                LocalDataJsonDB.saveData(localDataJsonDB)
            }
        }
    }

    fun getProductData(code: String) {
        productCode = code
        // An empty code leaves the callback uncalled.
        if (::productCode.isInitialized && productCode.length > 0) {
            val localDataJsonDB = LocalDataJsonDB()
            localDataJsonDB.key = "other" + productCode
            val cached = LocalDataJsonDB.getDataOneKey(localDataJsonDB.key);
            if (default(cached?.json).length>0) {
                setData(default(cached?.json));
            }
        }
    }

    fun setData(json: String) {
        val list : ArrayList<FormContentBeanDB> = Gson().fromJson<ArrayList<FormContentBeanDB>>(
            json, object : TypeToken<ArrayList<FormContentBeanDB?>?>() {}.type
        )
        for (formContentBean in list) {
            var i = 0
            // Each field copies its group's code and name so consumers can use a field without its
            // parent group; the indexed write stores the same object back.
            for (bean2 in formContentBean!!.fieldList) {
                bean2!!.groupCode = formContentBean.groupCode
                bean2.fieldGroupName = formContentBean.fieldGroupName
                formContentBean.fieldList[i] = bean2

                i++
            }
        }

        vmCallback.onCallback(true, list, 1000)
    }

}
