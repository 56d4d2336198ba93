/*
 * Single-method callback that receives the value a dialog confirmed.
 */
package com.torbevan.fusepro.smeReplacement.fragment

fun interface SelectDoneListener<T> {
    fun onSelectDone(selectedValue: T)
}
