/*
 * Declares a ViewModel with no members beyond those of BaseViewModel.
 */
package com.torbevan.fusepro.coupon.activity

import com.example.ktbaselibrary.mvvm.BaseViewModel

class ChooseCouponViewModel : BaseViewModel() {

}
