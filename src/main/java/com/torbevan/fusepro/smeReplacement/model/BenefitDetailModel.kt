/*
 * Fetches one product's benefit detail and reports it through vmCallback. getBenefitDetail builds
 * a JSON request from the bean, awaits the SMEAPI call inside launch, and on success parses
 * resultObj into a ProductBenefitDetailBean. Otherwise it forwards an error code.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.smeReplacement.SMEAPI
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitDetailBean

class BenefitDetailModel(var vmCallback: ViewModelCallback) : BaseViewModel() {
    fun getBenefitDetail(detail: ProductBenefitBean) {
        val data: HashMap<String, String> = hashMapOf()
        data["productCode"] = detail.productCode
        data["inscoCode"] = detail.inscoCode
        // bpType is converted to text so the request map holds only strings.
        data["bpType"] = detail.bpType.toString()
        launch({
            val productBenefitInfoDetail =
                SMEAPI.getProductBenefitInfoDetail(Gson().toJson(data)).await()
            // Only when isResultObj holds is resultObj parsed. Otherwise the response's errorCode
            // goes to the callback.
            if (productBenefitInfoDetail.isResultObj) {
                val bean: ProductBenefitDetailBean =
                    Gson().fromJson(
                        productBenefitInfoDetail.resultObj,
                        object : TypeToken<ProductBenefitDetailBean>() {}.type
                    )
                vmCallback.onCallback(true, bean, 1000)
            } else {
                vmCallback.onCallback(false, productBenefitInfoDetail.errorCode, 1000)
            }
        }, {
            // Runs when launch's block fails. It reports that error's code and passes no third
            // argument, unlike the two calls above.
            vmCallback.onCallback(false, it.errorCode)
        })
    }
}
