package com.torbevan.fusepro.otherIns.viewMode.other

import com.example.ktbaselibrary.mvvm.BaseViewModel

/**
 *   description：其他险种
 */
class ViewQuotationFragmentMode : BaseViewModel() {

}
