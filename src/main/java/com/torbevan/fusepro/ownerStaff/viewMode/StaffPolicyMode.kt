/*
 * Holds a StaffPolicyActivity and passes its application to BaseViewModel; adds nothing else.
 */
package com.torbevan.fusepro.ownerStaff.viewMode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.ownerStaff.activity.StaffPolicyActivity

class StaffPolicyMode(var activity: StaffPolicyActivity):BaseViewModel(activity.application) {
}
