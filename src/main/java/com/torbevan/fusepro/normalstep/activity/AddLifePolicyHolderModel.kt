/*
 * Loads province, city, relation and occupation lists for a form and hands the parsed results to
 * the ViewModelCallback given at construction. Each request method calls uniformDispose with a
 * request Flowable and one of the DG_ tags, and onSuccess branches on the result's myCode to pick
 * the parser. Province and city responses are both flattened into ProvinceCityInfoObj rows, so the
 * caller receives the same shape for either list. Errors arrive in onError and are passed on.
 * onCreate registers this model as its own KtOnParameterCallback.
 */
package com.torbevan.fusepro.normalstep.activity

import android.app.Application

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.carstep.entity.OccLocInfo
import com.torbevan.fusepro.common.model.AppApi
import com.torbevan.fusepro.normalstep.NormalAPI
import com.torbevan.fusepro.normalstep.entity.CityInfo
import com.torbevan.fusepro.normalstep.entity.CityListResponse
import com.torbevan.fusepro.normalstep.entity.ProvinceCityInfo
import com.torbevan.fusepro.normalstep.entity.ProvinceCityInfoObj
import com.torbevan.fusepro.normalstep.entity.ProvinceInfo
import com.torbevan.fusepro.normalstep.entity.ProvinceListResponse
import com.torbevan.fusepro.normalstep.entity.RelationInfo

class AddLifePolicyHolderModel(application: Application, private var vmCallback: ViewModelCallback) :
    BaseViewModel(application), KtOnParameterCallback {

    companion object {
        const val DG_PROVINCE_CITY = 1000        // 城市列表
        const val DG_PROVINCE = 1001             // 省份列表
        const val DG_PRODUCT_RELATION = 1002     // 关系列表
        const val DG_OCC_LOC = 1003    // 职业列表

    }

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    /**
     * 根据接口返回的结果 进行数据处理
     */
    override fun onSuccess(baseResult: KtBaseResult) {
        // The codes matched here are the tags passed to uniformDispose in the request methods
        // below; a code that matches no branch produces no callback.
        when (baseResult.myCode) {

            DG_PROVINCE_CITY -> {
                // An explicit JSON null still counts as success and yields a freshly constructed
                // ProvinceCityInfoObj, so the caller gets a reply for this tag.
                if (baseResult.resultObj.isJsonNull) {
                    vmCallback.onCallback(true, ProvinceCityInfoObj(), baseResult.myCode)
                } else {
                    val cityListResponse = Gson().fromJson(baseResult.resultObj, CityListResponse::class.java)

                    val cityList = cityListResponse.cityList
                    // When the response carries no cityList, onSuccess returns without invoking
                    // vmCallback.
                    if (cityList == null) {
                        return
                    }
                    // 转换数据
                    val arrayList = ArrayList<ProvinceCityInfo>()
                    // Only city, cityId and provinceId are copied, and the province field stays at
                    // its default. For example, provinceId "11", cityId "1101", city "A" becomes
                    // one row with those three values.
                    for (info: CityInfo in cityList) {
                        val provinceCityInfo = ProvinceCityInfo()
                        provinceCityInfo.city = info.city
                        provinceCityInfo.cityId = info.cityId
                        provinceCityInfo.provinceId = info.provinceId
                        arrayList.add(provinceCityInfo)
                    }
                    val provinceCityInfoObj = ProvinceCityInfoObj()
                    provinceCityInfoObj.rows = arrayList
                    vmCallback.onCallback(true, provinceCityInfoObj, baseResult.myCode)
                }
            }
            DG_PROVINCE -> {
                if (baseResult.resultObj.isJsonNull) {
                    vmCallback.onCallback(true, ProvinceCityInfoObj(), baseResult.myCode)
                } else {
                    val provinceListResponse =
                        Gson().fromJson(baseResult.resultObj, ProvinceListResponse::class.java)
                    val provinceList = provinceListResponse.provinceList
                    if (provinceList == null) {
                        return
                    }
                    // 转换数据
                    val arrayList = ArrayList<ProvinceCityInfo>()
                    // provinceName is mapped to the province field, and only the province and
                    // provinceId fields are filled; the city fields stay at their defaults.
                    for (info: ProvinceInfo in provinceList) {
                        val provinceCityInfo = ProvinceCityInfo()
                        provinceCityInfo.province = info.provinceName
                        provinceCityInfo.provinceId = info.provinceId
                        arrayList.add(provinceCityInfo)
                    }
                    val provinceCityInfoObj = ProvinceCityInfoObj()
                    provinceCityInfoObj.rows = arrayList
                    vmCallback.onCallback(true, provinceCityInfoObj, baseResult.myCode)
                }
            }
            DG_PRODUCT_RELATION -> {
                // Unlike the list branches, this one checks isSuccess first and on failure passes
                // errorCode in place of data.
                if (baseResult.isSuccess()) {
                    // The TypeToken keeps the List<RelationInfo> element type, so Gson builds
                    // RelationInfo objects rather than generic maps.
                    val bean = Gson().fromJson(
                        baseResult.resultObj,
                        object : TypeToken<List<RelationInfo>>() {}.type
                    ) as List<RelationInfo>
                    vmCallback.onCallback(true, bean, baseResult.myCode)
                } else {
                    vmCallback.onCallback(false, baseResult.errorCode, baseResult.myCode)
                }
            }
            DG_OCC_LOC -> {
                // A JSON null occupation result returns without any callback.
                if (baseResult.resultObj.isJsonNull) {
                    return
                }
                val bean = Gson().fromJson(baseResult.resultObj, OccLocInfo::class.java) as OccLocInfo
                vmCallback.onCallback(true, bean, baseResult.myCode)
            }

        }
    }

    override fun onError(throwable: ktMyThrowable) {
        // Any failure is forwarded with success set to false, the throwable itself as the data,
        // and the throwable's myCode as the code.
        vmCallback.onCallback(false, throwable, throwable.myCode)
    }

    // 获取地区城市列表
    // provinceId 为空时获取省份列表
    fun getProvinceCityInfo(provinceId: String?) {
        // A non-null id is sent as a JSON number, so "12" becomes {"provinceId":12}. toInt throws
        // NumberFormatException for a non-numeric string.
        if (provinceId != null) {
            val params = HashMap<String, Any>()
            params.put("provinceId", provinceId.toInt())
            uniformDispose(NormalAPI.getCityByProvinceId(Gson().toJson(params)), DG_PROVINCE_CITY)
        } else {
            // A null id requests the province list, with an empty JSON object as the body.
            uniformDispose(NormalAPI.getProvinceList("{}"), DG_PROVINCE)
        }
    }

    fun getOccList() {
        // Occupation data comes from AppApi rather than NormalAPI, but it is still parsed in the
        // DG_OCC_LOC branch of onSuccess.
        uniformDispose (AppApi.occuAndLoc("{}"), DG_OCC_LOC)
    }

    fun getRelation(productCode: String) {
        val hashMap = HashMap<String, String>()
        // Both values are strings, so the body looks like {"relationType":"2","productCode":"P1"},
        // although HashMap does not fix the key order.
        hashMap["relationType"] = "2"
        hashMap["productCode"] = productCode
        uniformDispose(
            NormalAPI.getRelation(Gson().toJson(hashMap)),
            DG_PRODUCT_RELATION,
        )
    }
}
