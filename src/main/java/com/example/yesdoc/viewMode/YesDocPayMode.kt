/*
 * Requests an order's payment countdown and starts the activity's timer with the returned period.
 * Results arrive through two streams observed in onCreate: datas goes to onChanged, and error goes
 * to a lambda. Both close the loading dialog that getCountDown opens. It always calls YesdocAPI,
 * whatever the project type.
 */
package com.example.yesdoc.viewMode

import androidx.lifecycle.Observer
import com.example.baselibrary.personData.BaseCustomerInfor
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.default
import com.example.yesdoc.YesdocAPI
import com.example.yesdoc.activity.YesDocPayActivity
import com.google.gson.Gson

class YesDocPayMode(var activity: YesDocPayActivity) : BaseViewModel(activity.application), Observer<com.example.ktbaselibrary.utils.KtBaseResult> {

    override fun onCreate() {
        super.onCreate()
        datas.observe(activity, this)
        error.observe(activity, Observer {
            if (it!=null){
                // The error message is shown only when the throwable carries one.
                it.throwable.message?.let { msg ->
                    showMsg(msg)
                }
                activity.dismissDialog()
            }
        })
    }


    open  fun getCountDown(orderId:String){
        activity.showDialog("")
        uniformDispose(YesdocAPI.getCountDown("",BaseCustomerInfor.getInstance().accountId,orderId),1000)
    }

    override fun onChanged(t: com.example.ktbaselibrary.utils.KtBaseResult?) {
        activity.dismissDialog()
        if (t?.myCode==1000){
            // The timer starts only for code 1000 with a non-null payload, and any other result
            // just closes the dialog.
            if (!t.resultObj.isJsonNull){
                var result = Gson().fromJson(t.resultObj, CountResult::class.java)
                // 开启倒计时
                activity.initCountDownTimer(result.period.default())
            }
        }
    }
   class CountResult {
       var period: Long? = 0
   }

}
