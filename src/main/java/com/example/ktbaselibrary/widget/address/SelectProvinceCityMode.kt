/*
 * Fetches the province-to-city map from one of two server APIs, chosen by project type, and caches
 * it under the "Address" key in the local JSON store. onCreate registers this object as the
 * request callback and issues request code 1001. onSuccess compares the response with the cached
 * copy, and only when the two differ does it save the response and pass the parsed map to the
 * fragment's callback. Failures and non-object results are passed on with success set to false.
 */
package com.example.ktbaselibrary.widget.address

import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.ktbaselibrary.BBaseServerAPI
import com.example.ktbaselibrary.CBaseServerAPI
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ProjectTypes
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SelectProvinceCityMode(private var vmCallback: ViewModelCallback) : BaseViewModel(),
    KtOnParameterCallback {

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
        if(ProjectTypes.getInstance().projectTypes=="com.torbevan.fusepro"){
            uniformDispose(BBaseServerAPI.provinceCityInfo("{}"), 1001,false)
        }else {

            uniformDispose(CBaseServerAPI.provinceCityInfo("{}"), 1001)

        }

    }

    override fun onSuccess(result: KtBaseResult) {
        if (result.isResultObj) {
            when (result.myCode) {
                1001 -> {
                    LocalDataJsonDB.getDataOneKey("Address").let {
                        it.key = "Address"
                        // An unchanged response is neither saved nor reported, so the fragment
                        // keeps the cached data it already shows.
                        if (it.json.default() != result.resultObj.toString()) {
                            it.json = result.resultObj.toString()
                            LocalDataJsonDB.saveData(it)
                            val json: Map<String, ArrayList<String>>? = Gson().fromJson(
                                result.resultObj,
                                object : TypeToken<Map<String, ArrayList<String>>>() {}.type
                            )
                            vmCallback?.onCallback(true, json!!, result.myCode)
                        }

                    }

                }
            }
        } else {
            vmCallback?.onCallback(false, result, result.myCode)
        }


    }

    override fun onError(apiException: ktMyThrowable) {
        // Errors are reported with the exception itself as the payload, along with its own code.
        vmCallback?.onCallback(false, apiException, apiException.myCode)
    }

}
