/*
 * Keeps the creating FireBaseActivity and passes its application to BaseViewModel.
 */
package com.torbevan.fusepro.firebase

import com.example.ktbaselibrary.mvvm.BaseViewModel

class FireBaseViewMode(activity: FireBaseActivity) :BaseViewModel(activity.application) {
    var activity: FireBaseActivity = activity
}
