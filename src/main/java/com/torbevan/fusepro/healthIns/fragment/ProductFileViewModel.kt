/*
 * Sends product files to an email address chosen by the user and turns the server's reply into
 * ViewModelCallback calls. The three observable fields hold the candidate addresses. sendFile
 * picks one of them by toWhere, stores it and posts the bean with request code 1001. The reply is
 * handled by onSuccess or onError, and both report back through vmCallback with that code.
 */
package com.torbevan.fusepro.healthIns.fragment

import android.app.Application

import androidx.databinding.ObservableField

import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.ktbaselibrary.utils.default__2
import com.google.gson.Gson
import com.torbevan.fusepro.healthIns.activity.HealthAPI
import com.torbevan.fusepro.healthIns.entity.ProductFilesBean

class ProductFileViewModel(application: Application,private var vmCallback: ViewModelCallback, ) :
    BaseViewModel(application) ,
KtOnParameterCallback{
    /**
     * Address fields for toWhere 1, 2 and 3, in that order. meEmaile is filled from the stored
     * customer profile in onStart, and the other two start empty.
     */
    var meEmaile = ObservableField("")
    var customerEmaile = ObservableField("")
    var otherEmaile = ObservableField("")
  /**
   * Holds the last bean passed to sendFile.
   */
  var  beans= ProductFilesBean()
    /**
     * Target for parsing a non-null resultObj. The field is nullable because Gson leaves it null
     * when the JSON has no errorStatus key.
     */
    data class ErrorStatusBean(
        var errorStatus: Int?
     )
    override fun onCreate() {
        super.onCreate()
        // Assigns this instance to the inherited callback field, registering the onSuccess and
        // onError overrides below as the KtOnParameterCallback.
        callback=this
    }
    override fun onStart() {
        super.onStart()
        // Reloads the profile email into meEmaile each time onStart runs, overwriting any edit
        // made to that field.
        meEmaile.set(BaseCustomerInfor.getInstance().email)
    }
    /**
     * Copy of the address used by the latest sendFile, kept after the request is sent.
     */
    var submissionEmail=""
    fun sendFile(bean: ProductFilesBean) {
        beans=bean
        // toWhere selects the source: 1 is the own address, 2 the customer and 3 the other
        // address. Any other value leaves bean.email as it came in. The "" + prefix turns the
        // field's nullable value into a String.
        if (bean.toWhere==1){
            bean.email= "" + meEmaile.get()
        }else if (bean.toWhere==2){
            bean.email= "" + customerEmaile.get()
        }else if(bean.toWhere==3){
            bean.email= "" + otherEmaile.get()
        }
        submissionEmail= bean.email!!
        // 1001 is the request code that onSuccess matches on. The remaining arguments are passed
        // as false, null and no dialog.
        uniformDispose(
            HealthAPI.sendFile(JSON.toJSON(bean)),
            1001,
            false,
            null,
            hasDialog = false
        )

    }
    /**
     * 请求成功回调
     */

    override fun onSuccess(baseResult: KtBaseResult) {

        // Only request code 1001 is handled; results with any other code fall through untouched.
        when (baseResult.myCode) {
            1001 -> {
                // An empty resultObj means plain success or failure. A non-empty successCode
                // reports (true, 1). Otherwise any errorCode text is shown and (false, -1) is
                // reported.
                if (baseResult.resultObj.isJsonNull){
                    //没数据
                    if (baseResult.successCode.isNotEmpty()) {
                        /**
                         * 成功
                         */
                        vmCallback.onCallback(true, 1,baseResult.myCode)
                    } else {
                        if (baseResult.errorCode.isNotEmpty()) {
                            /**
                             * 有提示信息
                             */
                            showMsg(baseResult.errorCode)
                        }
                        vmCallback.onCallback(false, -1,baseResult.myCode)
                    }
                }else{
                    // A non-empty resultObj is read as ErrorStatusBean and reported as success,
                    // with the status as the second argument. For example, {"errorStatus":3} gives
                    // onCallback(true, 3, 1001).
                    var errorStatusBean=Gson().fromJson(baseResult.resultObj, ErrorStatusBean::class.java)
                    var errorStatus:Int=errorStatusBean.errorStatus.default__2(-1)
                    vmCallback.onCallback(true, errorStatus,baseResult.myCode)

                }





            }
        }

    }

    /**
     * 请求错误回调
     */

    override fun onError(throwable: ktMyThrowable) {
        // Failures pass the throwable itself as the second argument, with its own myCode as the
        // request code.
        vmCallback.onCallback(false,throwable,throwable.myCode)
    }
}
