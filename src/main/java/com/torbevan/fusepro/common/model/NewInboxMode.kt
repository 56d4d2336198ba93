/*
 * Registers itself as the request callback on creation and reports only failures. onError passes
 * false, the throwable and its code to vmCallback, while successful results are dropped.
 */
package com.torbevan.fusepro.common.model

import android.app.Application
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.mvvm.ViewModelCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable

class NewInboxMode(application: Application,private var vmCallback: ViewModelCallback) : BaseViewModel(application),KtOnParameterCallback {
    override fun onCreate() {
        super.onCreate()
        setCallback(this)
    }

    override fun onError(throwable: ktMyThrowable) {
        vmCallback.onCallback(false,throwable,throwable.myCode)

    }

    override fun onSuccess(baseResult: KtBaseResult) {

    }
}
