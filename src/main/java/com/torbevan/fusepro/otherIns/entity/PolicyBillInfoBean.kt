/*
 * Holds one policy bill's payment, fee and receipt fields as a serializable data class. Only
 * payStatus 102 counts as paid, and clickAble is simply the inverse of hasPaid.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable
import java.math.BigDecimal

/**
 * 账单数据
 * payStatus  102:已支付
 */


data class PolicyBillInfoBean(
    var actualPayDate: String?,
    var adminFee:BigDecimal?,
    var bankAccount: String?,
    var bankName: String?,
    var billSn: String?,
    var discount: Int?,
    var payStatus: Int?,
    var payToWho: String?,
    var paymentId: String?,
    var percentage: Int?,
    var planPayAmount: BigDecimal?,
    var topToPartner: String?,
    var premium: BigDecimal?,//底保费
    var receipt1Uri: String?,
    var receipt2Uri: String?,
    var serviceFee: BigDecimal?,
    var selectShow:Boolean=false,
    var expired:Boolean=false,
):Serializable{
    /**
     * 是否可以点击查看账单
     */
    fun clickAble(): Boolean {
       return !hasPaid()
    }
    /**
     * 判断是否已支付
     */
    fun hasPaid(): Boolean {
        // A null payStatus counts as unpaid, so such a bill stays clickable.
        return (this.payStatus != null && this.payStatus!! == 102)
    }

    /**
     * 判断是否过了支付时间
     */
    fun hasExpiredPayDate():Boolean{
        // No date comparison happens here: the result is whatever was assigned to expired, which
        // is false by default.
        return expired
    }

}
