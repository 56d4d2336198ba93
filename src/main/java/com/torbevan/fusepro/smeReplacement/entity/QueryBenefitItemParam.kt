/*
 * Query parameters for benefit items; every property has a default, so the class can be built with
 * no arguments.
 */
package com.torbevan.fusepro.smeReplacement.entity

data class QueryBenefitItemParam(
    var inscoCode: String = "",
    var insuredType: Int = 0,
    var productCode: String = "",
    var bpCodeList: MutableList<String> = mutableListOf()
)
