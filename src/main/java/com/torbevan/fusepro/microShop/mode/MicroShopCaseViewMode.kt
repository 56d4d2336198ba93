package com.torbevan.fusepro.microShop.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.microShop.activity.MicroShopCaseActivity

/**
 * Holds only the activity: the example shop page is static, and no request is made.
 */
class MicroShopCaseViewMode(activity: MicroShopCaseActivity) : BaseViewModel(activity.application) {
    var activity = activity
}
