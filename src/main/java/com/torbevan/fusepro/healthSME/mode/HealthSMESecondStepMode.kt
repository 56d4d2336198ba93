/*
 * Holds no state or logic beyond BaseViewModel and keeps a reference to its second step activity.
 */
package com.torbevan.fusepro.healthSME.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.healthSME.activity.HealthSMESecondStepActivity

class HealthSMESecondStepMode(var activity: HealthSMESecondStepActivity):BaseViewModel(activity.application) {
}
