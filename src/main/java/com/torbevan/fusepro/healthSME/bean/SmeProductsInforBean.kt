/*
 * Read-only product plan record; only the amount is a BigDecimal, keeping exact decimal values,
 * while the other fields are strings.
 */
package com.torbevan.fusepro.healthSME.bean

import java.math.BigDecimal

data class SmeProductsInforBean(
    val gapCondition: String,
    val groupName: String,
    val minQuantityOrders: String,
    val planGapSequence: String,
    val productAmount: BigDecimal,
    val productCode: String,
    val productName: String,
    val productPlanDetailCode: String
)
