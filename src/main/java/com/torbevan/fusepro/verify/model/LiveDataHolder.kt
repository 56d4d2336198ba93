/*
 * Process-wide singleton holding one VerifyEvent LiveData that view models share.
 */
package com.torbevan.fusepro.verify.model

import androidx.lifecycle.MutableLiveData
import com.torbevan.fusepro.verify.entity.VerifyEvent

object LiveDataHolder {
    var liveData = MutableLiveData<VerifyEvent>()
}
