/*
 * Drives the first step of the SME order flow by loading insurers, insurer products and lines of
 * business, each tagged with its own request code. onCreate registers this model as the callback,
 * and onSuccess dispatches on myCode: 1001 opens the company picker, 1003 opens the business-line
 * picker, and 1002 moves to the second step. Picker selections write into activity.orderInfor and
 * the shared SmeProductsBeanJson instance. A company chosen with the picker is stored in
 * companyBean, which getAllCompanyProductInfo needs, so the company must be picked before that
 * call does anything.
 */
package com.torbevan.fusepro.healthSME.mode

import android.os.Bundle
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.ktbaselibrary.utils.pageJump
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbevan.fusepro.healthSME.HealthSmeAPI
import com.torbevan.fusepro.healthSME.activity.HealthSMEFirstStepActivity
import com.torbevan.fusepro.healthSME.bean.AllCompanyBean
import com.torbevan.fusepro.healthSME.bean.CompanyInforBean
import com.torbevan.fusepro.healthSME.bean.RegressionPopUp
import com.torbevan.fusepro.healthSME.bean.SmeProductsBeanJson
import com.torbevan.fusepro.healthSME.fragment.OnSmeBussinessLineItem
import com.torbevan.fusepro.healthSME.fragment.OnSmeSelectionListItem
import com.torbevan.fusepro.healthSME.fragment.SmeBussinessLineFragment
import com.torbevan.fusepro.healthSME.fragment.SmeSelectionListFragment

class HealthSMEFirstStepMode(var activity: HealthSMEFirstStepActivity):BaseViewModel(activity.application),
    KtOnParameterCallback {

    /**
     * Set only by the company picker's selectItem, so it stays uninitialised until the user picks
     * a company.
     */
    lateinit var companyBean: AllCompanyBean

    override fun onCreate() {
        super.onCreate()
        callback = this
    }

    fun getAllCompany(){
        uniformDispose(HealthSmeAPI.getAllCompany("{}"),1001)
    }

    /**
     * Before any company has been picked this returns silently, with no request and no message.
     */
    fun getAllCompanyProductInfo(){
        val map : HashMap<String,String> = HashMap()
        if (this::companyBean.isInitialized) {
            map["companyCode"] = companyBean.companyCode.default()
            // Sends the code as a one-key JSON object with companyCode as its key.
            val jsonObject : String = Gson() .toJson(map, object : TypeToken<Map<String, String>>() {}.type)
            uniformDispose(HealthSmeAPI.getAllCompanyProductInfo(jsonObject),1002)
        }
    }

    /**
     * Shows the loading dialog itself; onSuccess or onError dismisses it.
     */
    fun bussinessLine(){
        activity.showDialog()
        uniformDispose(HealthSmeAPI.bussinessLine("{}"),1003)
    }

    /**
     * Dismisses the dialog first for every request code; 1001 and 1002 responses are parsed as
     * nullable lists.
     */
    override fun onSuccess(baseResult: KtBaseResult) {
        activity.dismissDialog()
        when (baseResult.myCode) {
            1001 -> {
               val companyBean : ArrayList<AllCompanyBean>? = Gson().fromJson(baseResult.resultObj,object : TypeToken<ArrayList<AllCompanyBean>>() {}.type)
                // An empty or missing company list falls to the else branch and shows the
                // response's errorCode.
                if (companyBean.default() > 0) {
                    //选择公司
                    val selectionListFragment: SmeSelectionListFragment =
                        SmeSelectionListFragment.getInstance(
                            companyBean
                        )
                    selectionListFragment.onSmeSelectionListItem = (object :
                        OnSmeSelectionListItem {
                        override fun closeDialog() {
                            // Clears the company field's pressed state when the picker is closed.
                            activity.binding.fovCompany.clickState(
                                false
                            )
                        }

                        override fun selectItem(item: AllCompanyBean) {
                            // A selection updates the order's display name and code and the shared
                            // product bean, then notifies observers so bound views refresh.
                            activity.orderInfor.setInsuranceCompanyCodeName(item.companyName)
                            activity.orderInfor.setInsuranceCompanyCode(item.companyCode.default(""))
                            SmeProductsBeanJson.instance
                                .inranceCompanyCode = item.companyCode.default("")
                            activity.orderInfor.notifyChange()
                            this@HealthSMEFirstStepMode.companyBean = item
                        }

                    })
                    selectionListFragment.show(
                        activity.supportFragmentManager,
                        "SmeSelectionListFragment"
                    )
                    // Marks the company field as pressed while the picker is open; closeDialog
                    // reverses this.
                    activity.binding.fovCompany.clickState(true)
                } else {
                    showMsg(baseResult.errorCode)
                }
            }
            1002 -> {
                val companyBean : ArrayList<CompanyInforBean>? = Gson().fromJson(baseResult.resultObj,object : TypeToken<ArrayList<CompanyInforBean>>() {}.type)
                // If no products come back, nothing happens: no navigation and no message.
                if (companyBean.default() > 0) {
                    val bundle = Bundle()
                    // The whole order object is passed to the second step as a Serializable extra
                    // under the key "orderInfor".
                    bundle.putSerializable("orderInfor", activity.orderInfor)
                    RegressionPopUp.getInstance().setPopUp(false)
                    pageJump("/sme/smeSecond", bundle)
                }
            }
            1003 -> {
                // Unlike the other codes, this list is not null-checked before it is handed to the
                // picker.
                val companyBean : ArrayList<String> = Gson().fromJson(baseResult.resultObj,object : TypeToken<ArrayList<String>>() {}.type)
                val selectionListFragment: SmeBussinessLineFragment =
                    SmeBussinessLineFragment.getInstance(
                        companyBean
                    )
                selectionListFragment.onSmeSelectionListItem = (object :
                    OnSmeBussinessLineItem {
                    override fun closeDialog() {
                        activity.binding.fovBusiness.clickState(false)
                    }

                    override fun selectItem(item: String) {
                        // Only the line of business is updated here; the company and the shared
                        // product bean are left as they are.
                        activity.orderInfor.setLineOfBusiness(item)
                        activity.orderInfor.notifyChange()
                    }

                })
                selectionListFragment.show(
                    activity.supportFragmentManager,
                    "SmeBussinessLineFragment"
                )
                // Marks the business field as pressed while its picker is open; closeDialog clears
                // it.
                activity.binding.fovBusiness.clickState(true)
            }
        }
    }

    /**
     * Errors show no message for any request code.
     */
    override fun onError(throwable: ktMyThrowable) {
        activity.dismissDialog()
    }
}
