/*
 * Serializable holder of policy codes, two short links, policy amount and verification code, all
 * strings defaulting to empty.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

/**
 * 初始化报价结果
 */
class InitQuoteResult : Serializable {

    var companyPolicyCode: String = ""
    var fusePolicyCode: String = ""
    var hrShortLink: String = ""
    var mainPolicyCode: String = ""
    var partnerShortLink: String = ""
    var policyAmount: String = ""
    var verificationCode: String = ""


}
