/*
 * A view model that adds nothing beyond what BaseViewModel supplies.
 */
package com.torbevan.fusepro.mar.viewmode

import android.app.Application

import com.example.ktbaselibrary.mvvm.BaseViewModel

class EmptyViewMode(application: Application) : BaseViewModel(application) {

}
