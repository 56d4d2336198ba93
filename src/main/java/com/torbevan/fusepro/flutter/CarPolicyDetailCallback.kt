/*
 * Handles the reply to a car policy detail request. The reply JSON is parsed into a BaseResponse
 * holding CarPolicyDetailInfo. On success, the policy and a HomeGridItem built from its category
 * fields go into the shared FuseApplication.INS state, and only then is ActivityCarStepOne
 * started. Otherwise the error code is shown, and a transport failure shows its message.
 */
package com.torbevan.fusepro.flutter

import android.app.Activity
import com.example.baselibrary.enyity.HomeGridItemObj
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil

class CarPolicyDetailCallback(val context: Activity) : OkHttpUtil.OnDownDataCompletedListener{
    override fun onResponse(url: String?, json: String?) {
        // The type token keeps the generic argument, so resultObj is filled as CarPolicyDetailInfo
        // and not as a plain map.
        val response: BaseResponse<CarPolicyDetailInfo> = Gson().fromJson(json, CarPolicyDetailResponseType().type)
        if (response.isSuccess) {
            var info = response.resultObj
            // The car type is offset by two, so a policy carType of 1 stores type 3.
            FuseApplication.INS.type = info.policyInfo.carType + 2
            FuseApplication.INS.paramHolder.detaiInfo = info
            FuseApplication.INS.paramHolder.renewalType = 4
            val item = HomeGridItemObj.HomeGridItem()
            item.categoryCode = info.policyInfo.categoryCode
            item.categoryName = info.policyInfo.categoryName
            item.categoryType = info.policyInfo.policyType
            FuseApplication.INS.paramHolder.homeGridItem = item
            FlutterToNativeDelegate.startActivity(context,ActivityCarStepOne::class.java)
        } else {
            FlutterToNativeDelegate.showMsg(response.errorCode)
        }
    }

    override fun onFailure(url: String?, errorMsg: String?) {
        // A null failure message shows an empty string.
        FlutterToNativeDelegate.showMsg(errorMsg?:"")
    }
}
