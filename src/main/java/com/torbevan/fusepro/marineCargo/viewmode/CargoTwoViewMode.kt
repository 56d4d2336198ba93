/*
 * Loads the drop-down option lists for the second cargo step. getData runs from onCreate and asks
 * for the config matching the fragment's type, showing a dialog that either onChanged or the error
 * observer closes. For code 1000, onChanged parses ship options when type is "2" and land options
 * when it is "3", storing them on the fragment. It then copies each list into the fragment's
 * field, in English for en_US and in Indonesian otherwise. An empty list leaves the fragment's
 * existing value in place.
 */
package com.torbevan.fusepro.marineCargo.viewmode

import androidx.lifecycle.Observer

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.getLanguageForRequest
import com.google.gson.Gson
import com.torbevan.fusepro.marineCargo.CargoApi
import com.torbevan.fusepro.marineCargo.bean.LandDropOptions
import com.torbevan.fusepro.marineCargo.bean.ShipDropOptions
import com.torbevan.fusepro.marineCargo.fragment.CargoStepTwoFragment

import java.util.HashMap

class CargoTwoViewMode(var fragment:CargoStepTwoFragment) : BaseViewModel(fragment.mActivity.application), Observer<KtBaseResult> {

    override fun onCreate() {
        super.onCreate()
        datas.observe(fragment, this)
        // On error the message is shown and the dialog is closed. The request is not retried.
        error.observe(fragment){
            it.throwable.message?.let { error->
                showMsg(error)
            }
            fragment.dismissDialog()
        }
        getData()
    }

    fun getData() {
        // An empty type or type "1" sends no request, so no dialog is shown.
        if (fragment.type.isNotEmpty() && fragment.type != "1"){
            fragment.showDialog("")
            val map=HashMap<String,Any>()
            // The fragment's type is sent as enumType, so the server returns the options for that
            // conveyance.
            map["enumType"] =fragment.type
            uniformDispose(
                CargoApi.queryConfig(Gson().toJson(map)),
                1000
            )
        }
    }

    override fun onChanged(baseResult: KtBaseResult?) {
        // The dialog is closed for any result, before the request code is checked.
        fragment.dismissDialog()
        when(baseResult?.myCode){
            1000->{
                if (!baseResult.resultObj.isJsonNull) {
                    // The type is read again when the result arrives, and the parsed class is
                    // chosen from it.
                    if (fragment.type == "2"){
                        fragment.seaResult= Gson().fromJson(baseResult.resultObj, ShipDropOptions::class.java)
                        // Only the exact tag en_US selects the English lists. Every other language
                        // takes the indonesian field.
                        if (getLanguageForRequest() == "en_US") {
                            // Each !! requires that section to be present in the parsed options.
                            // If it is missing, a NullPointerException is thrown.
                            if (fragment.seaResult.shipType!!.english.isNotEmpty()) {
                                fragment.shipTypes = fragment.seaResult.shipType!!.english
                            }
                            if (fragment.seaResult.shipMaterial!!.english.isNotEmpty()) {
                                fragment.shipMaterial = fragment.seaResult.shipMaterial!!.english
                            }
                            if (fragment.seaResult.shipClassification!!.english.isNotEmpty()) {
                                fragment.shipClassification = fragment.seaResult.shipClassification!!.english
                            }
                        } else {
                            if (fragment.seaResult.shipType!!.indonesian.isNotEmpty()) {
                                fragment.shipTypes = fragment.seaResult.shipType!!.indonesian
                            }
                            if (fragment.seaResult.shipMaterial!!.indonesian.isNotEmpty()) {
                                fragment.shipMaterial = fragment.seaResult.shipMaterial!!.indonesian
                            }
                            if (fragment.seaResult.shipClassification!!.indonesian.isNotEmpty()) {
                                fragment.shipClassification = fragment.seaResult.shipClassification!!.indonesian
                            }
                        }
                    }else if (fragment.type == "3"){
                        // Land options carry only a transportation type list, so one fragment
                        // field is filled here.
                        fragment.landResult= Gson().fromJson(baseResult.resultObj, LandDropOptions::class.java)

                        if (getLanguageForRequest() == "en_US") {
                            if (fragment.landResult.transportationType!!.english.isNotEmpty()) {
                                fragment.transportationType = fragment.landResult.transportationType!!.english
                            }
                        } else {
                            if (fragment.landResult.transportationType!!.indonesian.isNotEmpty()) {
                                fragment.transportationType = fragment.landResult.transportationType!!.indonesian
                            }
                        }
                    }


                }
            }
        }
    }


}
