/*
 * Exposes the LiveData held by LiveDataHolder when the model is constructed, so all instances
 * share one VerifyEvent stream unless the holder's field is reassigned later.
 */
package com.torbevan.fusepro.verify.model

import androidx.lifecycle.MutableLiveData
import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.verify.entity.VerifyEvent

class VerifyModel: BaseViewModel() {
    var liveData: MutableLiveData<VerifyEvent> = LiveDataHolder.liveData
}
