/*
 * View model that only keeps a reference to FirstInMSActivity.
 */
package com.torbevan.fusepro.microShop.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.microShop.activity.FirstInMSActivity

class FirstInMSMode(activity: FirstInMSActivity) : BaseViewModel(activity.application) {
    var activity=activity
}
