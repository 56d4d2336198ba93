package com.torbevan.fusepro.carstep.activity

import com.example.ktbaselibrary.mvvm.BaseViewModel

/**
 * Empty view model created with the activity's Application object.
 */
class ActivityCantBuyOtherModel(application: ActivityCantBuyOther) : BaseViewModel(application.application) {

}
