/*
 * Holds the second step's fields on the shared CarStepModeBean and loads it the same way as the
 * fourth step: the draft flag and category code come from OfflineStateInfor.getInstance(), and a
 * draft's stored JSON is parsed and shown by the activity. save writes the full bean back as JSON
 * under the category name.
 */
package com.torbevan.fusepro.carstep.model

import com.example.baselibrary.sql.ProcessDataDB
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.google.gson.Gson
import com.torbevan.fusepro.carstep.activity.ActivityCarStepTwo
import com.torbevan.fusepro.common.json.CarStepModeBean

class CarStepTwoMode(private var activity: ActivityCarStepTwo) : BaseViewModel(activity.application) {
    lateinit var pd: ProcessDataDB
    var draft = false
    var categoryCode = ""
    lateinit var modeBean: CarStepModeBean

    override fun onCreate() {
        super.onCreate()
        draft = OfflineStateInfor.getInstance().isDraft
        categoryCode = OfflineStateInfor.getInstance().categoryCode
        pd = ProcessDataDB()
        pd.pdName = categoryCode
        // Without a draft, or when query fails or returns empty data, the bean stays unset here
        // and is created fresh below.
        if (draft) {
            if (pd.query()) {
                if (pd.pdData.isNotEmpty()) {
                    modeBean = Gson().fromJson(pd.pdData, CarStepModeBean::class.java)
                    activity.displayValue(modeBean)
                }
            }
        }
        if (!::modeBean.isInitialized) {
            modeBean = CarStepModeBean()
        }
    }


    fun save() {
        if (isSave()) {
            if (::pd.isInitialized) {
                // A bean loaded from a draft carries step one's fields, so they are written back
                // along with this step's values; a fresh bean writes only what was set here.
                pd.pdData = Gson().toJson(modeBean)
                pd.save()
            }
        }
    }


    fun isSave() = ::modeBean.isInitialized

    /**------------------------------------其他信息-------------------------------------**/
    fun setModinfo(modinfo: String) {
        if (isSave()) {
            modeBean.modinfo = modinfo
        }
    }

    /**
     * modprice is held on the bean as a Long.
     */
    fun setModprice(modprice: Long) {
        if (isSave()) {
            modeBean.modprice = modprice
        }
    }

    fun setPlate(plate: String) {
        if (isSave()) {
            modeBean.plate = plate
        }
    }

}
