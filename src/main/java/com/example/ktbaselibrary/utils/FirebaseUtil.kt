/*
 * Sets the Firebase Analytics user id to the customer account id as read at call time.
 */
package com.example.ktbaselibrary.utils

import com.example.baselibrary.personData.BaseCustomerInfor
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FirebaseUtil {
    fun init() {
        Firebase.analytics.setUserId(BaseCustomerInfor.getInstance().accountId)
    }
}
