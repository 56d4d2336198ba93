/*
 * Adds nothing to BaseViewModel and only passes the step activity's application to its
 * constructor.
 */
package com.torbevan.fusepro.marineCargo.viewmode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.marineCargo.activity.CargoStepActivity

class CargoStepViewMode(var activity: CargoStepActivity) :
    BaseViewModel(activity.application) {}
