/*
 * Price breakdown held by AutomateItem.priceInfo; amounts are Longs, commissionRate a Double.
 */
package com.torbevan.fusepro.automate.entity

class AutomatePriceInfo {
    var adminFee: Long = 0
    var commissionRate: Double = 0.0
    var effectiveTime: Long = 0
    var premium: Long = 0
    var serviceFee: Long = 0
    var total: Long = 0
}
