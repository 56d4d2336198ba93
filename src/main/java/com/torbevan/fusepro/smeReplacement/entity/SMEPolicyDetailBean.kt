/*
 * Holds one policy's money breakdown, status codes, timestamps and linked company, employee,
 * short-link and document info as mutable fields. Unlike the other beans here, it does not
 * implement Serializable.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.math.BigDecimal

class SMEPolicyDetailBean {

    /**
     * Every amount is a BigDecimal that starts at ZERO, so arithmetic needs no null check. Compare
     * amounts with compareTo, because equals also counts scale, which makes 0 and 0.00 unequal.
     */
    var discountAmount: BigDecimal = BigDecimal.ZERO
    var adminFee: BigDecimal = BigDecimal.ZERO
    var fusePolicyCode: String = ""
    var discountedAmount: BigDecimal = BigDecimal.ZERO
    var customerPayAmount: BigDecimal = BigDecimal.ZERO
    var paymentProof: String = ""
    var manualAdjustAmount: BigDecimal = BigDecimal.ZERO
    var payMethod: String = ""
    var id: String = ""
    var systemAdjustedAmount: BigDecimal = BigDecimal.ZERO
    var cycleUnit: Int = 0
    var manualAdjustedAmount: BigDecimal = BigDecimal.ZERO
    var policyAmount: BigDecimal = BigDecimal.ZERO
    var systemAdjustAmount: BigDecimal = BigDecimal.ZERO
    var serviceFee: BigDecimal = BigDecimal.ZERO
    var companyPolicyCode: String = ""
    var mainPolicyCode: String = ""
    var grossPolicyAmount: BigDecimal = BigDecimal.ZERO
    var receivableAmount: BigDecimal = BigDecimal.ZERO
    var actualPaymentAmount: BigDecimal = BigDecimal.ZERO
    var productCode: String = ""
    var partnerPayAmount: BigDecimal = BigDecimal.ZERO
    var productPlanInfoList: MutableList<PolicyDetailPlanInfo> = ArrayList()
    var insuranceCompanyName: String = ""
    var productName: String = ""
    var categoryShortName: String = ""
    var createTime: Long = 0L
    var effectiveTime: Long = 0L
    var cycle: Int = 0
    /**
     * The status fields are bare Ints that default to 0, so an unset status reads the same as
     * status 0.
     */
    var operationStatus: Int = 0
    var payStatus: Int = 0
    var policyStatus: Int = 0
    var expireTime: Long = 0L
    var payTime: Long = 0L
    var quoteStatus: Int = 0
    /**
     * These four info objects are nullable and start as null, so read them with safe calls.
     */
    var clientCompanyInfo: ClientCompanyInfo? = null
    var employeeNumberInfo: EmployeeNumberInfo? = null
    var shortLinkInfo: ShortLinkInfo? = null
    var documentDetailInfo: DocumentInfo? = null

}
