/*
 * Adds nothing to BaseViewModel; it only passes the application through.
 */
package com.torbevan.fusepro.rop.viewmode

import android.app.Application
import com.example.ktbaselibrary.mvvm.BaseViewModel

class RopShowHolderInfoMode constructor(application: Application) : BaseViewModel(application) {
}
