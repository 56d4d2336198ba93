/*
 * Callback for the company picker: closeDialog on close, selectItem with the chosen
 * AllCompanyBean.
 */
package com.torbevan.fusepro.healthSME.fragment

import com.torbevan.fusepro.healthSME.bean.AllCompanyBean

interface OnSmeSelectionListItem {
    fun closeDialog()
    fun selectItem(item: AllCompanyBean)
}
