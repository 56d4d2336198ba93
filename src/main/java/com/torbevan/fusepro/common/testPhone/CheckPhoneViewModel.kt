/*
 * Holds no logic; only passes the activity's application to BaseViewModel.
 */
package com.torbevan.fusepro.common.testPhone

import com.example.ktbaselibrary.mvvm.BaseViewModel

class CheckPhoneViewModel(application: CheckPhoneActivity) :BaseViewModel(application = application.application){
}
