/*
 * One plan entry with code, name, numeric type and sort order, each defaulted.
 */
package com.torbevan.fusepro.smeReplacement.entity

data class CompareInitPlanItem (
    var code: String = "",
    var name: String = "",
    var type: Int = 0,
    var sort: Int = 0,
)
