/*
 * Adds nothing to BaseViewModel and only passes the product info activity's application to it.
 */
package com.torbevan.fusepro.marineCargo.viewmode

import com.example.ktbaselibrary.mvvm.BaseViewModel
import com.torbevan.fusepro.marineCargo.activity.SeeProductInfoActivity

class CargoSeeProductInfoViewMode(var activity: SeeProductInfoActivity) :
    BaseViewModel(activity.application) {}
