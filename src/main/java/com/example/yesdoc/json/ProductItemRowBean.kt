/*
 * Holds one product row with every field nullable, and implements Serializable so rows can go
 * through Java serialization.
 */
package com.example.yesdoc.json

import java.io.Serializable

data class ProductItemRowBean(
    val createAccount: Any?,
    val createTime: Long?,
    val descriptionEn: String?,
    val descriptionId: String?,
    val freeSessions: Int?,
    val monthPeriod: Int?,
    val pictureAffix: String?,
    val pictureUrl: String?,
    val productCode: String?,
    val productName: String?,
    var selected:Int?,
    val status: Int?,
    val unitCostPrice: Long?,
    val unitDiscountedPrice: Long?,
    val unitPrice: Long?,
    val validPeriod: Int?,
    val validType: Any?,
    var thumbAffixId: String?,
    var thumbUrl: String?
):Serializable
