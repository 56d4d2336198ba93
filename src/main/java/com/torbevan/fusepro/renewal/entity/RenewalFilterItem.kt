/*
 * Holds one selectable row of the renewal filter dialog: its label, the filter string it reports,
 * its checked state and an integer type.
 */
package com.torbevan.fusepro.renewal.entity

data class RenewalFilterItem(
    var itemName: String? = "",
    var filter: String = "",
    var isCheck: Boolean = false,
    var itemType: Int = 0
) {
    companion object {
        const val ALL = "ALL"
        const val TYPE_CAR = "3"
        const val TYPE_MOTO = "4"
        const val TYPE_PROPERTY = "8"
        const val TYPE_OTHERS = "5"

        /**
         * Date range codes are strings so they fit the same filter field as the policy type codes
         * and ALL.
         */
        const val DATE_RANGE1 = "0"
        const val DATE_RANGE2 = "1"
        const val DATE_RANGE3 = "2"
    }
}
