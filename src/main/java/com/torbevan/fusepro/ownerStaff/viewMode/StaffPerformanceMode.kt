/*
 * An application-scoped view model that adds nothing to BaseViewModel.
 */
package com.torbevan.fusepro.ownerStaff.viewMode

import android.app.Application
import com.example.ktbaselibrary.mvvm.BaseViewModel

class StaffPerformanceMode(application: Application):BaseViewModel(application) {

}
