/*
 * A view model with no members of its own beyond BaseViewModel.
 */
package com.torbevan.fusepro.otherIns.viewMode.other

import com.example.ktbaselibrary.mvvm.BaseViewModel

class PaymentRecordsMode : BaseViewModel() {
}
