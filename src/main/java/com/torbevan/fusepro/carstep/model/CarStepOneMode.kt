/*
 * Backs the first step of the car flow: it holds a CarStepModeBean for brand, series, year and
 * insurance fields and chooses which ProcessDataDB record the whole flow uses. setDraft stores the
 * draft flag and category code in OfflineStateInfor.getInstance(), where the later step models
 * read them, and can restore or discard the saved record. save writes the full bean as JSON under
 * the category name, and delete removes it.
 */
package com.torbevan.fusepro.carstep.model

import com.example.baselibrary.sql.ProcessDataDB
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.google.gson.Gson
import com.torbevan.fusepro.carstep.activity.ActivityCarStepOne
import com.torbevan.fusepro.carstep.entity.Brand
import com.torbevan.fusepro.carstep.entity.CarArea
import com.torbevan.fusepro.carstep.entity.Series
import com.torbevan.fusepro.common.json.CarStepModeBean

class CarStepOneMode(private var activity: ActivityCarStepOne) : BaseViewModel(activity.application) {
    lateinit var pd: ProcessDataDB
    var draft = false
    var categoryCode = ""
    lateinit var modeBean: CarStepModeBean
    override fun onCreate() {
        super.onCreate()
        modeBean = CarStepModeBean()
        // Intent extras only fill these two fields; the shared state changes only when setDraft is
        // called.
        activity.intent?.extras?.let { draft = it.getBoolean("draft", false) }
        activity.intent?.extras?.getString("categoryCode", "")?.let { categoryCode = it }
    }

    fun setDraft(draft: Boolean, category: String, display: Boolean = false) {
        OfflineStateInfor.getInstance().isDraft = draft
        // A new record handle is built on each call; with an empty category it gets no pdName and
        // the shared category code keeps its previous value.
        pd = ProcessDataDB()
        if (category.isNotEmpty()) {
            pd.pdName = category
            OfflineStateInfor.getInstance().categoryCode = category
        }
        if (category.isNotEmpty()) {
            // With display, the stored JSON replaces the fresh bean from onCreate and is shown by
            // the activity; the result of query is ignored, and only a null pdData skips the
            // parse.
            if (display) {
                pd.query()
                if (pd.pdData != null) {
                    modeBean = Gson().fromJson(pd.pdData, CarStepModeBean::class.java)
                    activity.displayValue(modeBean)
                }
            }
            // A non-draft start deletes the stored record after any display above, so the flow
            // does not resume it later, while the in-memory bean keeps whatever was displayed.
            if (!draft) {
                pd.delete()
            }
        }
        // onCreate already creates the bean, so this matters only if setDraft runs before
        // onCreate.
        if (!::modeBean.isInitialized) {
            modeBean = CarStepModeBean()
        }
    }

    fun save() {
        if (isSave()) {
            if (::pd.isInitialized) {
                pd.pdData = Gson().toJson(modeBean)
                pd.save()
            }
        }
    }

    fun delete() {
        // pd exists only after setDraft, so calling delete before that does nothing.
        if (::pd.isInitialized) {
            pd.delete()
        }
    }


    fun isSave() = ::modeBean.isInitialized

    /**------------------------------------基本信息-------------------------------------**/
    fun setBrand(brand: Brand) {
        if (isSave()) {
            modeBean.brand = brand
        }
    }

    fun setBrandstr(brandstr: String) {
        if (isSave()) {
            modeBean.brandstr = brandstr
        }
    }

    fun setYear(year: Int) {
        if (isSave()) {
            modeBean.year = year
        }
    }

    fun setType(type: String) {
        if (isSave()) {
            modeBean.type = type
        }
    }


    fun setSeries(series: Series) {
        if (isSave()) {
            modeBean.series = series

        }
    }

    /**------------------------------------保险信息-------------------------------------**/
    fun setCarArea(carArea: CarArea) {
        if (isSave()) {
            modeBean.carArea = carArea
        }
    }

    fun setUsernature(usernature: Int) {
        if (isSave()) {
            modeBean.usernature = usernature
        }
    }

    fun setCoverage(coverage: String) {
        if (isSave()) {
            modeBean.coverage = coverage
        }
    }

    fun setInscoverage(inscoverage: Int) {
        if (isSave()) {
            modeBean.inscoverage = inscoverage
        }
    }

    /**
     * isNewCar is kept on the bean as a String, not a Boolean.
     */
    fun setIsNewCar(isNewCar: String) {
        if (isSave()) {
            modeBean.isNewCar = isNewCar
        }
    }


}
