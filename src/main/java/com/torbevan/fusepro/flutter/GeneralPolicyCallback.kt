/*
 * Handles the reply to a general policy detail request. The reply JSON is parsed into a
 * BaseResponse holding GeneralPolicyDetail. On success, the category type, the renewal type and a
 * HomeGridItem copied from the policy information go into FuseApplication.INS state. The caller's
 * policy type then chooses the next screen. On an error response or a transport failure, a message
 * is shown instead.
 */
package com.torbevan.fusepro.flutter

import android.app.Activity
import com.example.baselibrary.enyity.HomeGridItemObj
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail
import com.google.gson.Gson
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.http.BaseResponse
import com.torbevan.fusepro.http.OkHttpUtil
import com.torbevan.fusepro.normalstep.activity.ActivityLifeInsFilter
import com.torbevan.fusepro.normalstep.activity.ActivityNorSpOne
import kotlin.jvm.internal.Ref

/**
 * policyType is a shared reference that is read only when the reply arrives, so its value at that
 * moment picks the screen.
 */
class GeneralPolicyCallback(val policyType: Ref.IntRef, val context: Activity) : OkHttpUtil.OnDownDataCompletedListener {
    override fun onResponse(url: String?, json: String?) {
        val response: BaseResponse<GeneralPolicyDetail> = Gson().fromJson(json, GeneralPolicyDetailResponseType().type)
        if (response.isSuccess) {
            val info = response.resultObj
            // Unlike the car callback, the category type is stored as it is, with no offset.
            FuseApplication.INS.type = info.information.categoryType
            val item = HomeGridItemObj.HomeGridItem()
            item.categoryCode = info.information.categoryCode
            item.categoryType = info.information.categoryType
            item.categoryName = info.information.categoryName
            item.productCategoryId = info.information.productCategoryId
            FuseApplication.INS.paramHolder.renewalType = 4
            FuseApplication.INS.paramHolder.homeGridItem = item
            FuseApplication.INS.paramHolder.generalPolicyDetail = info
            // Policy type 6 or 7 opens ActivityLifeInsFilter, and any other value, such as 3,
            // opens ActivityNorSpOne. Both are started with the false flag.
            if (policyType.element == 7 || policyType.element == 6) {
                FlutterToNativeDelegate.startActivity(context,ActivityLifeInsFilter::class.java,false)
            } else {
                FlutterToNativeDelegate.startActivity(context,ActivityNorSpOne::class.java,false)
            }
        } else {
            FlutterToNativeDelegate.showMsg(response.errorCode)
        }
    }

    override fun onFailure(url: String?, errorMsg: String?) {
        FlutterToNativeDelegate.showMsg(errorMsg?:"")
    }
}
