/*
 * Paged product-list response: a total count plus the product item rows.
 */
package com.torbevan.fusepro.otherinsNew.entity

import com.torbevan.fusepro.otherIns.entity.OtherListItemBean

data class OtherListBean(
    var total: Int?,
    var rows: ArrayList<OtherListItemBean>?
)
