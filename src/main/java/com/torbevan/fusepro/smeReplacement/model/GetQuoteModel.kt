/*
 * Builds a price calculation request from a product and its plans, sends it through SMEAPI and
 * hands the outcome to the injected callback. Each plan becomes one CalculationParam holding its
 * headcounts and chosen benefit codes, with findBenefitCodeByType resolving each additional
 * benefit type. The request is sent as JSON inside launch, and a successful reply is parsed into a
 * list of CalculationResult.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.smeReplacement.SMEAPI
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefit
import com.torbevan.fusepro.smeReplacement.entity.AgeNumberInfo
import com.torbevan.fusepro.smeReplacement.entity.CalculationOutParam
import com.torbevan.fusepro.smeReplacement.entity.CalculationParam
import com.torbevan.fusepro.smeReplacement.entity.CalculationResult
import com.torbevan.fusepro.smeReplacement.entity.ProductBenefitBean
import com.torbevan.fusepro.smeReplacement.entity.ProductPlanBean
import com.torbevan.fusepro.smeReplacement.entity.SMEProductItem

class GetQuoteModel(var viewModelCallback: ViewModelCallback) : BaseViewModel() {

    /**
     * Produces one CalculationParam per plan, in the same order; an empty plans list still sends a
     * request with an empty plan list.
     */
    fun calculationAmount(smeItem: SMEProductItem?, plans: List<ProductPlanBean>) {
        val data = CalculationOutParam()
        val list = mutableListOf<CalculationParam>()
        for (bean in plans) {
            val param = CalculationParam()
            param.productPlanNo = bean.planName
            param.childrenNumber = bean.childNum
            param.employeeFemaleNumber = bean.empFemaleNum
            param.employeeMaleNumber = bean.empMaleNum
            param.spouseFemaleNumber = bean.spouseFemaleNum
            param.spouseMaleNumber = bean.spouseMaleNum

            // The inpatient code comes from the plan's own inpatient benefit, not the additional
            // benefits array; a missing benefit or applied plan is passed through default.
            param.inpatientCode = default(bean.inpatientBenefit?.appliedPlan?.code)
            param.outpatientCode = findBenefitCodeByType(AdditionalBenefit.OUTPATIENT.bpType, bean.additionalBenefits)
            param.dentalCode = findBenefitCodeByType(AdditionalBenefit.DENTAL.bpType, bean.additionalBenefits)
            param.maternityCode = findBenefitCodeByType(AdditionalBenefit.MATERNITY.bpType, bean.additionalBenefits)
            param.glassesCode = findBenefitCodeByType(AdditionalBenefit.GLASSES.bpType, bean.additionalBenefits)

            val mutableList = mutableListOf<AgeNumberInfo>() // 调用接口的人数，年龄应该传0~18岁等于18
            // The first age entry always uses age 18 and repeats the plan's totals, including
            // maternity females. The plan's own per-age entries are appended after it, so when
            // that list is null the request carries only this entry.
            mutableList.add(AgeNumberInfo(18, childrenNumber = bean.childNum, employeeFemaleNumber = bean.empFemaleNum, employeeMaleNumber = bean.empMaleNum,
                spouseMaleNumber = bean.spouseMaleNum, spouseFemaleNumber = bean.spouseFemaleNum, maternityFemaleNumber = bean.maternityFemaleNumber))
            bean.amountWithAgeCalculationDtoList?.forEach {
                mutableList.add(it)
            }

            param.amountWithAgeCalculationDtoList = mutableList

            list.add(param)
        }
        data.productPlanAmountCalculationQOList = list
        data.productCode = default(smeItem?.productCode)

        launch({
            val param = Gson().toJson(data)
            val result = SMEAPI.calculationAmount(param).await()
            if (result.isResultObj) {
                // The TypeToken keeps the List<CalculationResult> element type, so Gson can parse
                // resultObj into a typed list.
                val resultObj: List<CalculationResult> = Gson().fromJson(result.resultObj, object : TypeToken<List<CalculationResult>>() {}.type)
                viewModelCallback.onCallback(true, resultObj, 1000)
            } else {
                viewModelCallback.onCallback(false, result.errorCode, 1000)
            }

        }, { e -> viewModelCallback.onCallback(false, e.errorCode) })
    }

    /**
     * Returns the applied plan code of the first benefit whose bpType matches, so later duplicates
     * are ignored; an empty array or no match yields an empty string.
     */
    private fun findBenefitCodeByType(bpType: Int, additionalBenefits: Array<ProductBenefitBean>): String {
        additionalBenefits.forEach {
            if (it.bpType == bpType) {
                return default(it.appliedPlan?.code)
            }
        }
        return ""
    }
}
