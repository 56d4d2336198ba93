/*
 * Lets the user edit the partner id. `onCreate` registers the model as its own parameter callback
 * and fills `partnerId` from the cached agent detail. `resetPartnerId` then sends the account id
 * and the edited value, tagged 1000. Both success and failure pass to `vmCallback` with a flag and
 * the result code, so the caller decides what to show.
 */
package com.torbevan.fusepro.common.model

import android.app.Application
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSON
import com.example.baselibrary.personData.AgentDetailBeanInfor
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable

class SetFuseIdMode(application: Application, vmCallback: ViewModelCallback) : BaseViewModel(application), KtOnParameterCallback {
    private var vmCallback : ViewModelCallback = vmCallback
    var partnerId = ObservableField("")

    override fun onCreate() {
        super.onCreate()
        // Must come before any request, or `onSuccess` and `onError` would not be reached.
        setCallback(this)
        // Depends on `AgentDetailBeanInfor` already holding a bean, such as the one
        // `SubmitSuccessfullyModel` stores.
        partnerId.set(AgentDetailBeanInfor.getInstance().getAgentDetailBean().getPartnerId())
    }

    override fun onSuccess(baseResult: KtBaseResult) {
        vmCallback.onCallback(true, baseResult, baseResult.myCode)
    }

    override fun onError(throwable: ktMyThrowable) {
        vmCallback.onCallback(false, throwable, throwable.myCode)
    }
    //修改partnerId
    fun resetPartnerId() {
        val params: MutableMap<String, Any?> = HashMap()
        val accountId = BaseCustomerInfor.getInstance().getAccountId()
        params["accountId"] = accountId
        params["partnerId"] = partnerId.get().toString()
        // Unlike the login models, the parameters are passed as a fastjson object from `toJSON`
        // rather than as a string.
        uniformDispose(AppApi.resetPartnerId(JSON.toJSON(params)), 1000)
    }

}
