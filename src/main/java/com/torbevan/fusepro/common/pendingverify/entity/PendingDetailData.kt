/*
 * Holds one pending transaction's code, type, amount, time and currency, and exposes the amount as
 * Long or Double via TextUtil plus a case-insensitive FP currency check.
 */
package com.torbevan.fusepro.common.pendingverify.entity

import com.example.baselibrary.utils.TextUtil
import java.math.BigDecimal

/**
 * Every field has a default, so a no-argument instance is possible; data-class equality and copy
 * cover only these six constructor fields.
 */
data class PendingDetailData(
    var fuseCode: String = "",
    var transactionType: String = "",
    var transactionTypeValue: String = "",
    var transactionAmount: BigDecimal = BigDecimal.ZERO,
    var createTime: String = "",
    var currencyType:String = ""//币种默认值
) {
    /**
     * 金额(Long型值)
     */
    val transactionAmountLongValue: Long
        get() = TextUtil.getFormateLong(transactionAmount)

    /**
     * 金额(Double型值)
     */
    fun getTransactionAmountDoubleValue(): Double{
        // Recomputed on each call, so it follows any later change to transactionAmount.
        return TextUtil.getFormateDouble(transactionAmount)
    }

    /**
     * 是否是FP币种
     */
    val isFPType: Boolean
        get() = currencyType.lowercase() == "fp"
}
