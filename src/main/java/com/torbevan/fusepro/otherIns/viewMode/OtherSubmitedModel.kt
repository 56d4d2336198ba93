/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.torbevan.fusepro.otherIns.viewMode

import android.app.Application

import com.example.ktbaselibrary.mvvm.BaseViewModel

class OtherSubmitedModel(application: Application):BaseViewModel(application) {


}
