/*
 * Fetches comparison data for a set of insurance products and turns it into per-product columns of
 * rows for a side-by-side comparison screen. Both entry points build a JSON request from the
 * products' codes and plan mapping, call SMEAPI inside launch, parse the Gson result and report
 * back through vmCallback with a numeric tag. The tags are 1000 for base info, 1001 for benefit
 * info, 1002 for built columns and 1003 for a recalculated single column. createBenefitColumnData
 * fixes the row order that both the initial load and a recalculation produce.
 */
package com.torbevan.fusepro.smeReplacement.model

import com.example.ktbaselibrary.httpsHelper.await
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.default
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.smeReplacement.SMEAPI
import com.torbevan.fusepro.smeReplacement.adapter.getCoveragePeriod
import com.torbevan.fusepro.smeReplacement.entity.AdditionalBenefit
import com.torbevan.fusepro.smeReplacement.entity.CompareColumnData
import com.torbevan.fusepro.smeReplacement.entity.CompareInitPlanItem
import com.torbevan.fusepro.smeReplacement.entity.CompareParamHolder
import com.torbevan.fusepro.smeReplacement.entity.CompareProductBaseInfo
import com.torbevan.fusepro.smeReplacement.entity.CompareProductBenefitInfo
import com.torbevan.fusepro.smeReplacement.entity.QueryBenefitItemParam
import com.torbevan.fusepro.smeReplacement.entity.SMEProductDetailBean
import com.torbevan.fusepro.smeReplacement.entity.TopTitle

/**
 * Receives results only through vmCallback, so the caller tells responses apart by the tag passed
 * as the third argument.
 */
class CompareProductModel(vmCallback: ViewModelCallback) : BaseViewModel() {
    /**
     * Kept as a mutable property, so the receiver of later callbacks can be swapped after
     * construction.
     */
    var vmCallback: ViewModelCallback = vmCallback

    /**
     * Builds one benefit query per product and one shared code list, then fetches benefits and
     * base info one after the other in a single coroutine and merges them into columns.
     */
    fun getInitInfo(items: List<CompareParamHolder>) {

        val codeMap = HashMap<String, ArrayList<String>>()
        val codeList = arrayListOf<String>()
        val queryparamMap = HashMap<String, ArrayList<QueryBenefitItemParam>>()
        val queryParamList = arrayListOf<QueryBenefitItemParam>()

        // Each holder adds one product code and one query entry, so both requests list products in
        // the order of items.
        items.forEach {
            codeList.add(it.productItem.productCode)
            // The plan value under key 0 of initMapping is parsed as an Int and passed separately,
            // while the other keys' values go in as the code list.
            queryParamList.add(
                QueryBenefitItemParam(
                    it.productItem.insuranceCompanyCode,
                    it.initMapping[0]?.toInt().default(),
                    it.productItem.productCode,
                    getCodeListFromMapping(it.initMapping)
                )
            )
        }

        // The request body is a map with one key, so it serialises as an object wrapping the query
        // array.
        queryparamMap["productCompareBenefitItemQOList"] = queryParamList
        codeMap["productCodeList"] = codeList

        launch({
            //get product benefit info
            val query_json = Gson().toJson(queryparamMap)
            // Runs the benefit query first; await suspends the coroutine until the response
            // arrives.
            val query_result = SMEAPI.getCompareProductBenefitItem(query_json).await()

            // Both lists start empty, so a failed call leaves its list empty and the merge step
            // further down is skipped.
            var benefitList = listOf<CompareProductBenefitInfo>()
            var productBaseInfo = listOf<CompareProductBaseInfo>()

            if (query_result.isResultObj) {
                //success
                benefitList = Gson().fromJson<List<CompareProductBenefitInfo>>(
                    query_result.resultObj,
                    object : TypeToken<List<CompareProductBenefitInfo>>() {}.type
                )

                // Raw benefit info is also reported under tag 1001 before any columns are built.
                vmCallback.onCallback(true, benefitList, 1001)
            } else {
                //fail
                vmCallback.onCallback(false, query_result.errorCode, 1001)
            }


            // The base-info request is sent even when the benefit call failed, so a failure is
            // reported as 1001 but 1000 may still report success.
            val base_json = Gson().toJson(codeMap)
            //get base info
            val base_result = SMEAPI.getCompareProductBaseInfo(base_json).await()
            if (base_result.isResultObj) {
                //success
                productBaseInfo =
                    Gson().fromJson<List<CompareProductBaseInfo>>(
                        base_result.resultObj,
                        object : TypeToken<List<CompareProductBaseInfo>>() {}.type
                    )
                vmCallback.onCallback(true, productBaseInfo, 1000)
            } else {
                //fail
                vmCallback.onCallback(false, base_result.errorCode, 1000)
            }


            // Columns are built only when both lists are non-empty and equal in length, and on any
            // mismatch no 1002 callback is sent at all.
            if (benefitList.isEmpty() || productBaseInfo.isEmpty() || benefitList.size != productBaseInfo.size) {
                return@launch
            } else {
                // The result is a list of columns, one per product and each a list of rows.
                val list = arrayListOf<List<CompareColumnData>>()
                //处理数据，返回vo类
                for (i in benefitList.indices) {
                    val dataList = createBenefitColumnData(benefitList[i])

                    val baseinfo = productBaseInfo[i]
                    // A header row separates the benefit rows from the four base-info rows that
                    // follow: age range, coverage period, waiting period and guaranteed renewal.
                    dataList.add(CompareColumnData.createHeaderItem())
                    dataList.add(CompareColumnData.createNormalItem(baseinfo.ageRange))
                    // getCoveragePeriod turns the cycle and its unit into display text using the
                    // view model's context.
                    dataList.add(
                        CompareColumnData.createNormalItem(
                            getCoveragePeriod(
                                baseinfo.cycle,
                                baseinfo.cycleUnit,
                                context
                            )
                        )
                    )
                    dataList.add(CompareColumnData.createNormalItem(baseinfo.waitingPeriod))
                    dataList.add(CompareColumnData.createNormalItem(baseinfo.guaranteeRenewal))
                    list.add(dataList)
                }


                // Sent after tags 1001 and 1000 in the same run, so the caller can rely on the raw
                // data arriving before the columns.
                vmCallback.onCallback(true, list, 1002)
            }

        }, { exception ->
            vmCallback.onCallback(false, exception.errorCode)
        })


    }

    /**
     * Collects the values of every mapping entry except key 0, which holds the plan value. For
     * example, {0:"2", 1:"A", 2:"B"} yields "A" and "B", in HashMap iteration order.
     */
    private fun getCodeListFromMapping(initMapping: HashMap<Int, String>): MutableList<String> {
        val codeList = arrayListOf<String>()
        for (entry in initMapping) {
            if (entry.key != 0) {
                codeList.add(entry.value)
            }
        }
        return codeList
    }

    /**
     * Re-queries benefits for a single product after its plan selection changes, using the same
     * request shape as the initial load but with one entry.
     */
    fun reCalculationForNewPlan(topTitle: TopTitle, initMapping: HashMap<Int, String>) {
        val queryParamMap = HashMap<String, ArrayList<QueryBenefitItemParam>>()
        val queryParamList = arrayListOf<QueryBenefitItemParam>()
        val codeList = getCodeListFromMapping(initMapping)
        queryParamList.add(
            QueryBenefitItemParam(
                topTitle.companyCode,
                initMapping[0]?.toInt().default(),
                topTitle.productCode,
                codeList
            )
        )
        queryParamMap["productCompareBenefitItemQOList"] = queryParamList

        launch({
            val json = Gson().toJson(queryParamMap)
            val result = SMEAPI.getCompareProductBenefitItem(json).await()
            if (result.isResultObj) {
                //success
                val dataList: List<CompareProductBenefitInfo> = Gson().fromJson<List<CompareProductBenefitInfo>>(
                    result.resultObj,
                    object : TypeToken<List<CompareProductBenefitInfo>>() {}.type
                )
                // Only the first element is used, and an empty successful response sends no
                // callback.
                if (dataList.isNotEmpty()) {
                    val info = dataList[0]
                    //处理接口数据，并返回
                    val list = createBenefitColumnData(info)
                    // The rebuilt column has only benefit rows, without the base-info rows that
                    // getInitInfo appends, so the caller must keep those itself.
                    vmCallback.onCallback(true, list, 1003)
                }

            } else {
                //error
                vmCallback.onCallback(false, result.errorCode, 1003)
            }
        }, { exception ->
            vmCallback.onCallback(false, exception.errorCode, 1003)
        })
    }


    /**
     * Rows come in a fixed order: insured type, then the inpatient, outpatient, maternity, dental
     * and glasses plans, then premium, then each benefit group. A group is a header, its claim
     * values and its annual limit.
     */
    internal fun createBenefitColumnData(benefit: CompareProductBenefitInfo): MutableList<CompareColumnData> {
        val list = arrayListOf<CompareColumnData>()
        val vo = benefit.comparePremiumEstimationVO

        // The note keeps the raw insured-type number next to the display text.
        list.add(
            CompareColumnData.createNormalItem(
                getInsTypeStr(vo.insuredType),
                note = vo.insuredType.toString()
            )
        )
        // Each plan row looks up the same type three times for name, code and sort. When no plan
        // of that type exists, all three fall back through default() and the row is still added,
        // keeping the row count stable.
        list.add(
            CompareColumnData.createNormalItem(
                findBenefitItemByType(
                    AdditionalBenefit.INPATIENT.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.name.default(),
                note = findBenefitItemByType(
                    AdditionalBenefit.INPATIENT.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.code.default(),
                sort = findBenefitItemByType(
                    AdditionalBenefit.INPATIENT.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.sort.default()
            )
        )
        list.add(
            CompareColumnData.createNormalItem(
                findBenefitItemByType(
                    AdditionalBenefit.OUTPATIENT.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.name.default(),
                note = findBenefitItemByType(
                    AdditionalBenefit.OUTPATIENT.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.code.default(),
                sort = findBenefitItemByType(
                    AdditionalBenefit.OUTPATIENT.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.sort.default()
            )
        )
        list.add(
            CompareColumnData.createNormalItem(
                findBenefitItemByType(
                    AdditionalBenefit.MATERNITY.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.name.default(),
                note = findBenefitItemByType(
                    AdditionalBenefit.MATERNITY.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.code.default(),
                sort = findBenefitItemByType(
                    AdditionalBenefit.MATERNITY.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.sort.default()
            )
        )
        list.add(
            CompareColumnData.createNormalItem(
                findBenefitItemByType(
                    AdditionalBenefit.DENTAL.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.name.default(),
                note = findBenefitItemByType(
                    AdditionalBenefit.DENTAL.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.code.default(),
                sort = findBenefitItemByType(
                    AdditionalBenefit.DENTAL.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.sort.default()
            )
        )
        list.add(
            CompareColumnData.createNormalItem(
                findBenefitItemByType(
                    AdditionalBenefit.GLASSES.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.name.default(),
                note = findBenefitItemByType(
                    AdditionalBenefit.GLASSES.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.code.default(),
                sort = findBenefitItemByType(
                    AdditionalBenefit.GLASSES.bpType,
                    vo.productCompareBenefitPlanVOList
                )?.sort.default()
            )
        )
        // Premium uses its own item factory, unlike the plain text rows.
        list.add(CompareColumnData.createPremiumItem(vo.premium))


        // Each group adds 2 + n rows for n claim values, so a column's length depends on the
        // server's group contents.
        for (group in benefit.compareBenefitItemVOList) {
            list.add(CompareColumnData.createHeaderItem())

            for(i in 0 until group.benefitItemCompareVOList.size){
                list.add(CompareColumnData.createNormalItem(group.benefitItemCompareVOList[i].claimValue))
            }

            // The annual-limit row carries the group's showPopup flag.
            list.add(CompareColumnData.createNormalItem(group.annualLimit, group.showPopup))
        }

        return list
    }

    /**
     * Only 1 maps to the male label, and every other value, including unknown codes, gets the
     * female label.
     */
    private fun getInsTypeStr(instype: Int): String {
        return if (instype == 1) {
            //male
            context.getString(R.string.sme_emp_male)
        } else {
            context.getString(R.string.sme_emp_female)
        }

    }

    /**
     * Linear scan that returns the first plan whose type matches, or null so that callers fall
     * back to defaults.
     */
    private fun findBenefitItemByType(
        bpType: Int,
        productCompareBenefitPlanVOList: List<CompareInitPlanItem>
    ): CompareInitPlanItem? {
        for (item in productCompareBenefitPlanVOList) {
            if (item.type == bpType) {
                return item
            }
        }
        return null
    }

    /**
     * Fetches one product's full detail and stores it in the application's shared paramHolder
     * rather than returning it through vmCallback.
     */
    fun getProductDetail(topTitle: TopTitle) {
        val jsonObject = HashMap<String, String>()
        jsonObject["productCode"] = topTitle.productCode

        launch({
            val json = Gson().toJson(jsonObject)
            val result = SMEAPI.getProductDetail(json).await()
            // A failed result or a thrown error, whose handler is empty, leaves paramHolder
            // unchanged and sends no callback.
            if (result.isResultObj) {
                //success
                val product: SMEProductDetailBean =
                    Gson().fromJson<SMEProductDetailBean>(
                        result.resultObj,
                        object : TypeToken<SMEProductDetailBean>() {}.type
                    )

                // saveObj runs on the application singleton, so the stored product outlives this
                // view model for other screens to read.
                FuseApplication.INS.run {
                    paramHolder.saveObj(product)
                }

            }
        }, {})

    }


}
