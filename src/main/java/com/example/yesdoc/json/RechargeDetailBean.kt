/*
 * Carries a product name, three price values and a used value, all nullable.
 */
package com.example.yesdoc.json

data class RechargeDetailBean(
    val productName: String?,
    val unitCostPrice:Long?,
    val unitDiscountedPrice:Long?,
    val unitPrice:Long?,
    val used: Int?
)
