/*
 * Empty view model that adds nothing beyond what BaseViewModel provides.
 */
package com.torbevan.fusepro.verify.model

import com.example.ktbaselibrary.mvvm.BaseViewModel

class ActivityVerifyModel: BaseViewModel() {
}
