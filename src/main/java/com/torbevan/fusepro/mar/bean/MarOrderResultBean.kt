/*
 * Holds an order result: three policy codes, a currency, a success flag kept as a string, and
 * three amounts that stay null until set.
 */
package com.torbevan.fusepro.mar.bean

import java.math.BigDecimal

class MarOrderResultBean {
    var companyPolicyCode: String? = ""
    var currency: String? = ""
    var fusePolicyCode: String? = ""
    var mainPolicyCode: String? = ""
    var orderSuccess: String? = ""
    //折扣金额
    var policyReceivableAmount: BigDecimal? = null
    //支付金额
    var payAmount:BigDecimal? = null
    //实际状态金额
    var policyAmount:  BigDecimal? = null
}
