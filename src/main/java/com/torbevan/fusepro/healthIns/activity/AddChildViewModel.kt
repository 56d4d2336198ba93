/*
 * Empty view model, present only to satisfy BaseActivity's ViewModel type.
 */
package com.torbevan.fusepro.healthIns.activity

import android.app.Application
import com.example.ktbaselibrary.mvvm.BaseViewModel

class AddChildViewModel(application: Application) : BaseViewModel(application) {
}
