/*
 * Callback for the string picker: closeDialog when it stops, selectItem with the chosen string.
 */
package com.torbevan.fusepro.healthSME.fragment

interface OnSmeBussinessLineItem {
    fun closeDialog()
    fun selectItem(item: String)
}
