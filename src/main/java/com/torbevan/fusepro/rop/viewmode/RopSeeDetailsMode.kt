package com.torbevan.fusepro.rop.viewmode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.rop.activity.RopSeeDetailsActivity
import com.torbevan.fusepro.rop.bean.RopPolicyDetailsBean

/**
 * Holds the policy whose price breakdown the see-details screen shows.
 */
class RopSeeDetailsMode(var activity: RopSeeDetailsActivity) : BaseViewModel(activity.application) {
    var details: RopPolicyDetailsBean? = null

    fun initData(details: RopPolicyDetailsBean) {
        this.details = details
    }
}
