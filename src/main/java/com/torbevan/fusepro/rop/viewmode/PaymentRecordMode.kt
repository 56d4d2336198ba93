/*
 * Supplies PaymentRecordFragment's view model, built on the application of the fragment's
 * activity; onCreate defers to BaseViewModel.
 */
package com.torbevan.fusepro.rop.viewmode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.rop.fragment.PaymentRecordFragment

class PaymentRecordMode(mPaymentRecordFragment: PaymentRecordFragment) : BaseViewModel(mPaymentRecordFragment.mActivity.application) {
    override fun onCreate() {
        super.onCreate()
    }

    fun initDatas() {

    }
}
