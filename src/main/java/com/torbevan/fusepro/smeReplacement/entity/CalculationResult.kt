/*
 * The result for one plan: a BigDecimal total that starts at zero, and a check message.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.math.BigDecimal

class CalculationResult {
    var productPlanNo: String = ""
    var totalAmount: BigDecimal = BigDecimal.ZERO
    var checkMessage: String = ""
}
