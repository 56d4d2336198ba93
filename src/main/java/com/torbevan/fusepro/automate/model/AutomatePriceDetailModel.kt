/*
 * Empty BaseViewModel subclass that adds no members of its own.
 */
package com.torbevan.fusepro.automate.model

import com.example.ktbaselibrary.mvvm.BaseViewModel

class AutomatePriceDetailModel: BaseViewModel() {
}
