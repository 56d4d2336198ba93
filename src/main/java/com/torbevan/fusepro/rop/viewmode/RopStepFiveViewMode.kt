/*
 * Keeps a reference to the step-five activity but adds no behaviour to BaseViewModel.
 */
package com.torbevan.fusepro.rop.viewmode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.rop.activity.RopStepFiveActivity

class RopStepFiveViewMode(var activity: RopStepFiveActivity) : BaseViewModel(activity.application) {
}
