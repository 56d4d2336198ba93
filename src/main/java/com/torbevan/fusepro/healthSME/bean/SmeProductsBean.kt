/*
 * Holds eight mutable product filter fields; as a data class, it derives equality, copy and
 * toString from them.
 */
package com.torbevan.fusepro.healthSME.bean

data class SmeProductsBean(
    var birthData: String,
    var coverage: String,
    var inranceCompanyCode: String,
    var insuredRole: String,
    var productCode: String,
    var groupCode: String,
    var benefitType: Int,
    var categoryCode: String,
)
