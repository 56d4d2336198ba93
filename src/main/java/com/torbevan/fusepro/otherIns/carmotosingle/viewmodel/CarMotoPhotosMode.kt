/*
 * Declares an empty view model that takes its application from the fragment's activity.
 */
package com.torbevan.fusepro.otherIns.carmotosingle.viewmodel

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.otherIns.fragment.CarMotoPhotosFragment

class CarMotoPhotosMode(application: CarMotoPhotosFragment) : BaseViewModel(application.mActivity.application) {
}
