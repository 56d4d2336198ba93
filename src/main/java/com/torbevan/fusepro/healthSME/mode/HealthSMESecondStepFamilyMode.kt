/*
 * Holds no state or logic beyond BaseViewModel and keeps a reference to its family step activity.
 */
package com.torbevan.fusepro.healthSME.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.healthSME.activity.HealthSMESecondStepFamilyActivity

class HealthSMESecondStepFamilyMode(var activity: HealthSMESecondStepFamilyActivity):BaseViewModel(activity.application) {
}
