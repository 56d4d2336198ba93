/*
 * Holds one product's detail as a Serializable bean: text fields start empty, fees and prices
 * start at BigDecimal.ZERO, and description and case analysis may stay null.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable
import java.math.BigDecimal

class SMEProductDetailBean : Serializable {
    var productName = ""
    var insuranceCompanyName = ""
    var insuranceCompanyCode = ""
    var productPicture = ""
    var productDescription:String?=null
    var caseAnalysis:String?=null
    var productCode = ""
    var cycle = 0
    var cycleUnit = 0
    var serviceFee = BigDecimal.ZERO
    var adminFee = BigDecimal.ZERO
    var sellingPrice = BigDecimal.ZERO
    var agentTypeProfitRate = BigDecimal.ZERO
}
