/*
 * Contract the list adapter uses to report a tapped product row.
 */
package com.torbevan.fusepro.otherinsNew.adapter

import com.torbevan.fusepro.otherIns.entity.OtherListItemBean

interface OnOtherListNewItem {
    fun onClickItems(item: OtherListItemBean?, position: Int)
}
