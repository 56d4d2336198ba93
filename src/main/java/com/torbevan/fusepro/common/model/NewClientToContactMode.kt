/*
 * Loads the consultation for one product into observable fields for the contact screen. onCreate
 * sends two requests: the contact dictionary, tagged 1002, and a status update, tagged 1001. When
 * the dictionary arrives, onSuccess sends the consultation request, tagged 1000. This order means
 * the dictionary is already stored when the 1000 result is read. The activity passed in supplies
 * productId and receives setTypes and dismissDialog.
 */
package com.torbevan.fusepro.common.model

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.common.activity.NewClientToContactActivity
import com.torbevan.fusepro.common.entity.OneConsultParam

class NewClientToContactMode(application: NewClientToContactActivity) : BaseViewModel(application.application),
    Observer<KtBaseResult>,
    KtOnParameterCallback {
    override fun onChanged(t: KtBaseResult) {

    }

    override fun onSuccess(t: KtBaseResult) {
        val data = t
        when (data.myCode) {
            1000 -> {
                // Gson gives null for a JSON null body, and the handler then returns without
                // touching any field.
                var obj = Gson().fromJson(data.resultObj, OneConsultParam::class.java) ?: return
                categoryName.set(obj?.categoryName)
                activity.setTypes(obj.contactWay)
                // array is only assigned when the dictionary body is not JSON null, but the 1000
                // request is still sent in that case, so this check stops the lookup from throwing
                // on an uninitialised lateinit.
                if (this::array.isInitialized) {
                    if (array.contactWays.isNullOrEmpty() == false) {
                        // Dictionary keys are the numeric code as text: contactWay 2 looks up key
                        // "2" and shows its label.
                        contactWay.set(array.contactWays.get(obj?.contactWay.toString()))
                    }
                    if (array.contactTimes.isNullOrEmpty() == false) {
                    }
                }
                consultTime.set(obj?.consultTime)
                contactDetail.set(obj?.contactDetail)
                // Ways 2 and 3 carry the number in contactDetail, so both copy it into the mobile
                // field. Any other value leaves that field unchanged.
                when (obj.contactWay) {
                    1 -> {
                        customerMobile.set(obj?.customerMobile)
                    }

                    2 -> {
                        customerMobile.set(obj?.contactDetail)
                    }

                    3 -> {
                        customerMobile.set(obj?.contactDetail)
                    }
                }
                customerName.set(obj?.customerName)
                productName.set(obj?.productName)
            }

            1001 -> {
                activity.dismissDialog()
            }

            1002 -> {
                if (data.resultObj.isJsonNull === false) {
                    array = Gson().fromJson(data.resultObj, FusecDicBean::class.java)
                    // An empty map of either kind ends the handler here, so the consultation
                    // request is never sent.
                    if (array.contactWays.isNullOrEmpty() == true) {
                        return
                    }
                    if (array.contactTimes.isNullOrEmpty() == true) {
                        return
                    }
                }
                val MODEL_TYPE = object : TypeToken<Map<String, String>>() {}.type
                var form = HashMap<String, String>()
                form["productId"] = activity.productId
                var jsonString = Gson().toJson(form, MODEL_TYPE)
                uniformDispose(AppApi.oneConsult(jsonString), 1000)
            }

            else -> {
                activity.dismissDialog()
            }
        }
    }

    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
        throwable.throwable.message?.let { showMsg(it) }
    }

    override fun onCreate() {
        super.onCreate()
        setCallback(this)
        uniformDispose(AppApi.fusecDic("{}"), 1002)
        var form = HashMap<String, String>()
        form["productId"] = activity.productId

        val MODEL_TYPE = object : TypeToken<Map<String, String>>() {}.type
        var jsonString = Gson().toJson(form, MODEL_TYPE)
        uniformDispose(AppApi.updateStatus(jsonString), 1001)
    }

    var customerName = ObservableField<String>("")
    var customerMobile = ObservableField<String>("")
    var productName = ObservableField<String>("")
    var categoryName = ObservableField<String>("")
    var contactWay = ObservableField<String>("")
    var consultTime = ObservableField<String>("")
    var contactDetail = ObservableField<String>("")
    var productId = ObservableField<String>("")
    var activity: NewClientToContactActivity = application
    /**
     * Set only from the 1002 result and read only after isInitialized.
     */
    lateinit var array: FusecDicBean

    /**
     * Each map goes from a code, as text, to the label shown for it.
     */
    data class FusecDicBean(var contactTimes: Map<String, String>, var contactWays: Map<String, String>)

}
