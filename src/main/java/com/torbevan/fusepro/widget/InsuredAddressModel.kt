/*
 * Empty view model; the activity keeps all address state itself.
 */
package com.torbevan.fusepro.widget

import com.example.ktbaselibrary.mvvm.BaseViewModel

class InsuredAddressModel : BaseViewModel() {

}
