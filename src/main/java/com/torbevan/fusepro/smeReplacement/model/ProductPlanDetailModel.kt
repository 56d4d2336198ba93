/*
 * Builds a list of plan codes from a ProductPlanBean, with the inpatient plan first and then each
 * additional benefit's plan, and posts it as JSON to SMEAPI.getProductPlanDetail. It reports the
 * outcome through the ViewModelCallback. On success it passes a parsed SMEPlanDetailBean list with
 * tag 1001, and on a non-result response it passes errorCode with 1001. On an ApiException it
 * passes its errorCode with no tag.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.httpsHelper.exception.ApiException
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.smeReplacement.SMEAPI
import com.torbevan.fusepro.smeReplacement.entity.ProductPlanBean
import com.torbevan.fusepro.smeReplacement.entity.SMEPlanDetailBean

class ProductPlanDetailModel(var viewModelCallback: ViewModelCallback): BaseViewModel() {

    fun getPlanDetail(bean: ProductPlanBean) {
        // 住院的保险方案代码，加各附加保障的方案代码
        val param = HashMap<String, ArrayList<String?>>()
        // Missing codes are added as null rather than skipped, so the entry count always equals
        // one plus the number of additional benefits.
        val list = arrayListOf<String?>()
        list.add(bean.inpatientBenefit?.appliedPlan?.code)
        for (item in bean.additionalBenefits) {
            list.add(item.appliedPlan?.code)
        }
        param["bpCodeList"] = list

        launch({
            val result = SMEAPI.getProductPlanDetail(Gson().toJson(param)).await()
            if (result.isResultObj()) {
                // 成功
                val list = Gson().fromJson<List<SMEPlanDetailBean>>(result.resultObj, object : TypeToken<List<SMEPlanDetailBean>>() {}.type)
                viewModelCallback.onCallback(true, list, 1001)
            } else {
                // 失败
                viewModelCallback.onCallback(false, result.errorCode, 1001)
            }
        }, {
            e:ApiException -> viewModelCallback.onCallback(false, e.errorCode)
        })

    }

}
