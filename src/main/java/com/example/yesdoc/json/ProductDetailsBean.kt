/*
 * Holds one product's details as an immutable data class in which every property is nullable, so
 * an absent value is simply null.
 */
package com.example.yesdoc.json

import java.math.BigDecimal

/**
 * Prices are BigDecimal to keep exact decimal amounts, while createAccount, validPeriod and
 * validType are Any? and need a cast before use.
 */
data class ProductDetailsBean (
    val createAccount: Any?,
    val createTime: Long?,
    val descriptionEn: String?,
    val descriptionId: String?,
    val freeSessions: Int?,
    val period: Int?,
    val pictureAffix: String?,
    val pictureUrl: String?,
    val productCode: String?,
    val productName: String?,
    val selected: Int?,
    val status: Int?,
    val unitCostPrice: BigDecimal?,
    val unitDiscountedPrice: BigDecimal?,
    val unitPrice: BigDecimal?,
    val validPeriod: Any?,
    val validType: Any?
)
