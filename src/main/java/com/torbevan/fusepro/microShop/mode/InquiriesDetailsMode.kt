package com.torbevan.fusepro.microShop.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.microShop.activity.InquiriesDetailsActivity

/**
 * Holds only the activity: the inquiry's details come in its extras, and no request is made.
 */
class InquiriesDetailsMode(activity: InquiriesDetailsActivity) : BaseViewModel(activity.application) {
    var activity = activity
}
