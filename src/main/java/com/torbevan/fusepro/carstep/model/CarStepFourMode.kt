/*
 * Holds the fourth step's form values in a CarStepModeBean and stores that bean as JSON in a
 * ProcessDataDB record named by the category code. onCreate reads the draft flag and category code
 * from OfflineStateInfor.getInstance(), which CarStepOneMode.setDraft writes, so step one must
 * have run for the right record to load. The activity pushes each field edit through the setters,
 * then calls save to write the whole bean back under the same name.
 */
package com.torbevan.fusepro.carstep.model

import com.example.baselibrary.sql.ProcessDataDB
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.google.gson.Gson
import com.torbevan.fusepro.carstep.activity.ActivityCarStepFour
import com.torbevan.fusepro.common.json.CarStepModeBean

class CarStepFourMode(private var activity: ActivityCarStepFour) : BaseViewModel(activity.application) {
    /**
     * Record handle named by the category code; it is created in onCreate, so save writes nothing
     * before onCreate has run.
     */
    lateinit var pd: ProcessDataDB
    var draft = false
    var categoryCode = ""
    lateinit var modeBean: CarStepModeBean
    override fun onCreate() {
        super.onCreate()
        // Draft flag and category come from the shared state rather than intent extras, so they
        // reflect the last setDraft call made in step one.
        draft = OfflineStateInfor.getInstance().isDraft
        categoryCode = OfflineStateInfor.getInstance().categoryCode
        pd = ProcessDataDB()
        pd.pdName = categoryCode
        if (draft) {
            // Stored JSON is loaded only when resuming a draft: query must succeed and the data
            // must be non-empty before Gson parses it, and the parsed bean is handed to the
            // activity to refill its views.
            if (pd.query()) {
                if (pd.pdData.isNotEmpty()) {
                    modeBean = Gson().fromJson(pd.pdData, CarStepModeBean::class.java)
                    activity.displayValue(modeBean)
                }
            }
        }
        // Covers every path that loaded nothing (not a draft, no record, empty data), so after
        // onCreate the bean is always initialized and the setters take effect.
        if (!::modeBean.isInitialized) {
            modeBean = CarStepModeBean()
        }
    }


    fun save() {
        if (isSave()) {
            if (::pd.isInitialized) {
                // The whole bean is serialized, including fields from other steps that came in
                // with a loaded draft, so this overwrites the category's record with the combined
                // state.
                pd.pdData = Gson().toJson(modeBean)
                pd.save()
            }
        }
    }

    /**
     * True once onCreate has run; setters called before that are silently dropped.
     */
    fun isSave() = ::modeBean.isInitialized

    /**------------------------------------提交信息-------------------------------------**/
    fun setName(name: String) {
        if (isSave()) {
            modeBean.name = name
        }
    }

    fun setMobile(mobile: String) {
        if (isSave()) {
            modeBean.mobile = mobile
        }
    }

    fun setPaktp(paktp: String) {
        if (isSave()) {
            modeBean.paktp = paktp
        }
    }

    fun setEmail(email: String) {
        if (isSave()) {
            modeBean.email = email
        }
    }

    fun setPost(post: String) {
        if (isSave()) {
            modeBean.post = post
        }
    }

    fun setProvence(provence: String) {
        if (isSave()) {
            modeBean.provence = provence
        }
    }

    fun setCity(city: String) {
        if (isSave()) {
            modeBean.city = city
        }
    }

    fun setAddress(address: String) {
        if (isSave()) {
            modeBean.address = address
        }
    }

    fun setZipCode(zipCode: String) {
        if (isSave()) {
            modeBean.zipCode = zipCode
        }
    }

    /**------------------------------------车辆信息-------------------------------------**/
    fun setColor(color: String) {
        if (isSave()) {
            modeBean.color = color
        }
    }

    fun setCondition(condition: String) {
        if (isSave()) {
            modeBean.condition = condition
        }
    }

    fun setChassisNumber(chassisNumber: String) {
        if (isSave()) {
            modeBean.chassisNumber = chassisNumber
        }
    }

    fun setEngineNumber(engineNumber: String) {
        if (isSave()) {
            modeBean.engineNumber = engineNumber
        }
    }

    fun setNeed(need: Boolean) {
        if (isSave()) {
            modeBean.isNeed = need
        }
    }

    fun setContactName(contactName: String) {
        if (isSave()) {
            modeBean.contactName = contactName
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        if (isSave()) {
            modeBean.phoneNumber = phoneNumber
        }
    }

    fun setCcpZipCode(ccpZipCode: String) {
        if (isSave()) {
            modeBean.ccpZipCode = ccpZipCode
        }
    }

    fun setCcpProvence(ccpProvence: String) {
        if (isSave()) {
            modeBean.ccpProvence = ccpProvence
        }
    }

    fun setCcpCity(ccpCity: String) {
        if (isSave()) {
            modeBean.ccpCity = ccpCity
        }
    }

    fun setDetailedAddress(detailedAddress: String) {
        // As with every setter here, the value stays in memory only until save is called.
        if (isSave()) {
            modeBean.detailedAddress = detailedAddress
        }
    }


}
