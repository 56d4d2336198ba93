/*
 * Pairs a total count with a list of product rows, initially empty.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class SMEProductListObj : Serializable {
    var total = 0
    var rows: List<SMEProductItem> = ArrayList()
}
