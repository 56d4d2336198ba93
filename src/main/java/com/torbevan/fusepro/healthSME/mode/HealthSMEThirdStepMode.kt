/*
 * Holds no state or logic beyond BaseViewModel and keeps a reference to its third step activity.
 */
package com.torbevan.fusepro.healthSME.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.healthSME.activity.HealthSMEThirdStepActivity

class HealthSMEThirdStepMode(var activity: HealthSMEThirdStepActivity):BaseViewModel(activity.application) {

}
