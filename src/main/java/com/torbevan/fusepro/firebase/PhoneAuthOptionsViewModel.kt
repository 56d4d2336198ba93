/*
 * View model that keeps its activity and hands BaseViewModel the activity's application.
 */
package com.torbevan.fusepro.firebase

import com.example.ktbaselibrary.mvvm.BaseViewModel

class PhoneAuthOptionsViewModel(var activity: PhoneAuthOptionsActivity) : BaseViewModel(activity.application)
