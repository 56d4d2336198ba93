/*
 * Fetches motorcycle brand, plate-area and vehicle-category lists and turns each reply into a pick
 * list on the activity. Each fetch shows the loading dialog and hands its API call to
 * uniformDispose with a request code. onSuccess switches on that code, parses the JSON array,
 * rebuilds the matching map on the activity and opens a bottom dialog tied to one text view.
 * onCreate must run first, and both result handlers close the loading dialog.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.viewmodel

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.R
import com.torbevan.fusepro.carstep.entity.AutoType
import com.torbevan.fusepro.carstep.entity.Brand
import com.torbevan.fusepro.carstep.entity.CarArea
import com.torbevan.fusepro.otherIns.carmotosingle.CarMotorSingleApi
import com.torbevan.fusepro.otherIns.carmotosingle.ui.activity.CarMotorSingleOneActivity

class CarMotorSingleOneMode(
    var activity: CarMotorSingleOneActivity
) :
    BaseViewModel(activity.application), KtOnParameterCallback {

    override fun onCreate() {
        super.onCreate()
        // Registers this object as the receiver of onSuccess and onError, where the request codes
        // 1000 to 1002 are matched.
        setCallback(this)
    }

    /**
     * 品牌车系接口
     */
    fun getMotorBrand() {
        activity.showDialog()
        // An empty JSON object is sent as the body; code 1000 is what onSuccess matches to parse a
        // brand list.
        val data = "{}"
        uniformDispose(CarMotorSingleApi.getMotorBrand(data), 1000)
    }

    /**
     * 车牌区域接口
     */
    fun getArea() {
        activity.showDialog()
        val data = "{}"
        uniformDispose(CarMotorSingleApi.getArea(data), 1001)
    }

    /**
     * 车类型接口
     */
    fun getAutoCategory(insType: Int) {
        activity.showDialog()
        val model = HashMap<String, Int>()
        model["autoType"] = insType
        // For insType 2 the body is {"autoType":2}.
        val data = Gson().toJson(model)
        uniformDispose(CarMotorSingleApi.getAutoCategory(data), 1002)
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        // A JSON null result leaves every list and map unchanged and opens no dialog.
        if (baseResult.resultObj.isJsonNull) return
        when (baseResult.myCode) {
            1000 -> {
                val list = Gson().fromJson<ArrayList<Brand>>(
                        baseResult.resultObj,
                        object : TypeToken<ArrayList<Brand>>() {}.type
                    )
                if (list.isNotEmpty()) {
                    // A fresh map replaces the old one so earlier entries do not linger;
                    // mutableMapOf yields a LinkedHashMap, so the cast holds and entries keep the
                    // reply's order.
                    activity.brandMap = mutableMapOf<String, String>() as HashMap<String, String>
                    for(element in list){
                        // Keyed by brand code and valued by brand name; a repeated code keeps only
                        // its last name.
                        activity.brandMap[element.brand_code.toString()] = element.brand_name
                    }
                    activity.showBottomDialog(
                        activity.getString(R.string.car_sp1_item_title1),
                        activity.brandMap,
                        activity.brandTextView
                    )
                }
            }
            1001 -> {
                // Unlike the brand list, the parsed list is stored on the activity even when it is
                // empty.
                activity.areaList = Gson().fromJson<ArrayList<CarArea>>(
                        baseResult.resultObj,
                        object : TypeToken<ArrayList<CarArea>>() {}.type
                )
                if (activity.areaList.isNotEmpty()) {
                    activity.plateCodeMap = mutableMapOf<String, String>() as HashMap<String, String>
                    for(element in activity.areaList){
                        // The name serves as both key and value, so duplicate area names collapse
                        // into one entry.
                        activity.plateCodeMap[element.area_name] = element.area_name
                    }
                    activity.showBottomDialog(
                        activity.getString(R.string.car_sp1_item_title5),
                        activity.plateCodeMap,
                        activity.plateCodeTextView
                    )
                }
            }
            1002 -> {
                activity.autoTypeList = Gson().fromJson<ArrayList<AutoType>>(
                    baseResult.resultObj,
                    object : TypeToken<ArrayList<AutoType>>() {}.type
                )
                if (activity.autoTypeList.isNotEmpty()) {
                    activity.vehicleTypeMap = mutableMapOf<String, String>() as HashMap<String, String>
                    for(element in activity.autoTypeList){
                        activity.vehicleTypeMap[element.categoryName] = element.categoryName
                    }
                    activity.showBottomDialog(
                        activity.getString(R.string.car_sp1_item_title9),
                        activity.vehicleTypeMap,
                        activity.vehicleTextView
                    )
                }
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        // A throwable with no message shows nothing.
        throwable.throwable.message?.let { showMsg(it) }
    }

}
