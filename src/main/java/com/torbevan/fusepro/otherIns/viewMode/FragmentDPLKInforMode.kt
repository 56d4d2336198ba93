package com.torbevan.fusepro.otherIns.viewMode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.otherIns.fragment.FragmentDPLKInfor

/**
 * View model with no members of its own, bound to the application of the fragment's mActivity.
 */
class FragmentDPLKInforMode(var fragment: FragmentDPLKInfor) :BaseViewModel(fragment.mActivity.application){

}
