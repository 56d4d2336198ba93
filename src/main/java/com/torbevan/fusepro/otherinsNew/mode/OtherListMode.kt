/*
 * Empty view model with no behaviour beyond its base class.
 */
package com.torbevan.fusepro.otherinsNew.mode

import com.example.ktbaselibrary.mvvm.BaseViewModel

class OtherListMode : BaseViewModel() {

}
