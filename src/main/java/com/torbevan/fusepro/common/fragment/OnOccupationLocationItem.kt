/*
 * Callback contract the selection sheet uses to report a picked item and its closing.
 */
package com.torbevan.fusepro.common.fragment

import com.torbevan.fusepro.common.entity.AllCompanyBean

interface OnOccupationLocationItem {

    fun closeDialog()

    fun selectItem(item: AllCompanyBean?)
}
