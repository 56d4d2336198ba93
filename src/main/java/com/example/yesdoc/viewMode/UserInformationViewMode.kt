/*
 * Binds a view model to the user information screen. onCreate runs the base setup and then
 * registers this object through setCallback as the receiver of request results.
 */
package com.example.yesdoc.viewMode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.example.ktbaselibrary.mvvm.KtOnParameterCallback
import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable
import com.example.yesdoc.activity.UserInformationActivity

class UserInformationViewMode(var activity: UserInformationActivity) : BaseViewModel(activity.getApplication()),KtOnParameterCallback {


    override fun onCreate() {
        super.onCreate()
        setCallback(this)

    }

    override fun onSuccess(baseResult: KtBaseResult) {
        TODO("not implemented")
    }

    override fun onError(throwable: ktMyThrowable) {
        TODO("not implemented")
    }
}
