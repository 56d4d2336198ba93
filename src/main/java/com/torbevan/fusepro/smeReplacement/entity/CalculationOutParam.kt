/*
 * Groups the per-plan calculation inputs under one product code; the list starts empty.
 */
package com.torbevan.fusepro.smeReplacement.entity

class CalculationOutParam {
    var productCode: String = ""
    var productPlanAmountCalculationQOList: List<CalculationParam> = ArrayList()
}
