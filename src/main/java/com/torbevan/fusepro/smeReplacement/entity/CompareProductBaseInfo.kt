/*
 * Basic product details: codes, names, logo, price, age range, waiting period, renewal text, and a
 * cycle with its unit, all defaulting to empty or zero.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.math.BigDecimal

data class CompareProductBaseInfo (
    var ageRange: String = "",
    var sellingPrice: BigDecimal = BigDecimal.ZERO,
    var cycleUnit: Int = 0,
    var guaranteeRenewal: String = "",
    var productCode: String = "",
    var companyLogo: String = "",
    var waitingPeriod: String = "",
    var insuranceCompanyCode: String = "",
    var cycle: Int = 0,
    var productName: String = "",
    var insuranceCompanyName: String = "",
)
