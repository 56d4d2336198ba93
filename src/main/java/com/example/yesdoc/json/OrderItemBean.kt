/*
 * Holds one order record as a mutable data class whose generated equals, hashCode, toString and
 * copy cover all twenty-four properties.
 */
package com.example.yesdoc.json

/**
 * Only freeSessions, monthPeriod and unitDiscountedPrice are non-null, so every construction must
 * supply values for them.
 */
data class OrderItemBean (
    var agentMobile : String?,
    var buySessions : Int?,
    var buyerAccount : String?,
    var buyerPlatform : Int?,
    var createFrom : Int?,
    var createTime : Int?,
    var create_account : String?,
    var customerCount : Int?,
    var fleet : Int?,
    var free : Int?,
    var operateStatus : Int?,
    var orderPrice : Long?,
    var orderType : Int?,
    var payEndTime : Long?,
    var payStatus : Int?,
    var productCode : String?,
    var remark : String?,
    var unitPrice : Long?,
    var productName : String?,
    var period : Int?,
    var freeSessions :Int,
    var orderId :String?,
    var monthPeriod :Int,
    var unitDiscountedPrice :Long
)
