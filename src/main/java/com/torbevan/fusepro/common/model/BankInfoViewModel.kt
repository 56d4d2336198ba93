package com.torbevan.fusepro.common.model

import androidx.databinding.ObservableBoolean

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.common.activity.BankInfoActivity

/**
 * The bank account screen's state: isChange shows the change button (bound in activity_bank_info).
 */
class BankInfoViewModel(var activity: BankInfoActivity) : BaseViewModel(activity.application) {
    val isChange = ObservableBoolean(false)
}
