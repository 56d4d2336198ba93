/*
 * Four request methods share one pattern: each turns its parameter into JSON with Gson, awaits the
 * matching SMEAPI call inside the first lambda given to launch, and parses the response's
 * resultObj into a list of entities. Every outcome goes to the one shared viewModelCallback with a
 * success flag, and the reply paths also carry a code from 1000 to 1003 naming the request, so the
 * receiver must branch on that code. The second lambda given to launch reports it.errorCode
 * instead.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.smeReplacement.SMEAPI
import com.torbevan.fusepro.smeReplacement.entity.BenefitItemDetail
import com.torbevan.fusepro.smeReplacement.entity.BenefitPlanBean
import com.torbevan.fusepro.smeReplacement.entity.ChangePlanParam
import com.torbevan.fusepro.smeReplacement.entity.ChangePlanResponse
import com.torbevan.fusepro.smeReplacement.entity.LeftTitleDetailParam
import com.torbevan.fusepro.smeReplacement.entity.LeftTitleDetailResponse
import java.util.HashMap

/**
 * The callback is a var shared by all four methods, so replacing it sends later results to the new
 * receiver.
 */
class DialogBenefitPlanViewModel(var viewModelCallback: ViewModelCallback) : BaseViewModel() {
    //权益列表
    fun getPlanList(param: HashMap<String, String>) {
        launch({
            var json = Gson().toJson(param)
            var response = SMEAPI.getBenefitPlanList(json).await()
            // When isResultObj is false, the errorCode is sent with the same request code, 1000,
            // so the receiver can still tell which call it belongs to.
            if (response.isResultObj) {
                // A TypeToken is needed because List's element type is erased at runtime, and
                // without it Gson would not build BenefitPlanBean elements.
                var resultObj: List<BenefitPlanBean> = Gson().fromJson(response.resultObj,
                    object : TypeToken<List<BenefitPlanBean?>?>() {}.type)
                viewModelCallback.onCallback(true, resultObj, 1000)
            } else {
                viewModelCallback.onCallback(false, response.errorCode, 1000)
            }
        }, {
            // This path passes no request code, so it has a different call shape from the ones
            // sent with 1000 above.
            viewModelCallback.onCallback(false, it.errorCode)
        })
    }

    //权益列表详情
    fun getPlanDetail(param: HashMap<String, String>) {
        launch({
            val json = Gson().toJson(param)
            var response = SMEAPI.getBenefitPlanDetail(json).await()
            if (response.isResultObj) {
                var resultObj: List<BenefitItemDetail> = Gson().fromJson(response.resultObj,
                    object : TypeToken<List<BenefitItemDetail?>?>() {}.type)
                // Code 1001 marks plan-detail results as BenefitItemDetail lists.
                viewModelCallback.onCallback(true, resultObj, 1001)
            } else {
                viewModelCallback.onCallback(false, response.errorCode, 1001)
            }
        }, {
            viewModelCallback.onCallback(false, it.errorCode)
        })
    }

    //获取权益详情
    fun getLeftItemDetail(param: LeftTitleDetailParam) {
        launch({
            val json = Gson().toJson(param)
            var response = SMEAPI.getLeftItemDetail(json).await()
            if (response.isResultObj) {
                var resultObj: List<LeftTitleDetailResponse> = Gson().fromJson(response.resultObj,
                    object : TypeToken<List<LeftTitleDetailResponse?>?>() {}.type)
                // Code 1002 marks LeftTitleDetailResponse lists.
                viewModelCallback.onCallback(true, resultObj, 1002)
            } else {
                viewModelCallback.onCallback(false, response.errorCode, 1002)
            }
        }, {
            viewModelCallback.onCallback(false, it.errorCode)
        })
    }

    /**
     * 获取切换权益分组列表
     */
    fun getChangePlanList(param: ChangePlanParam) {
        launch({
            val json = Gson().toJson(param)
            var response = SMEAPI.getChangePlanList(json).await()
            if (response.isResultObj) {
                var resultObj: List<ChangePlanResponse> = Gson().fromJson(response.resultObj,
                    object : TypeToken<List<ChangePlanResponse?>?>() {}.type)
                // Code 1003 marks ChangePlanResponse lists.
                viewModelCallback.onCallback(true, resultObj, 1003)
            } else {
                viewModelCallback.onCallback(false, response.errorCode, 1003)
            }
        }, {
            viewModelCallback.onCallback(false, it.errorCode)
        })
    }
}
