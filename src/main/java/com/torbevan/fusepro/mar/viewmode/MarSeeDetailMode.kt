/*
 * Keeps a reference to the detail activity and adds no behaviour beyond BaseViewModel.
 */
package com.torbevan.fusepro.mar.viewmode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.mar.activity.MarSeeDetailActivity

class MarSeeDetailMode(activity: MarSeeDetailActivity) :
    BaseViewModel(activity.application){
    var activity:MarSeeDetailActivity=activity
}
