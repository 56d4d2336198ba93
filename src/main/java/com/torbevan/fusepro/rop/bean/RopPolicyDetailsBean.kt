/*
 * Holds the details of one policy as a serializable bean: the constructor fields carry the policy
 * data, and three body properties hold extra state that can be set after construction. The two
 * checks at the end derive their answers from `payTimeType` and from the mutable
 * `reconfirmPaymentStatus`.
 */
package com.torbevan.fusepro.rop.bean

import com.example.baselibrary.enyity.payment.PaymentProofInfo
import java.io.Serializable
import java.math.BigDecimal

/**
 * Because this is a data class, `equals`, `hashCode`, `toString` and `copy` use only these
 * constructor properties. The body properties are left out, so `copy()` gives them their defaults
 * again. Java serialization of an instance needs the objects in its list fields to be serializable
 * as well.
 */
data class RopPolicyDetailsBean(
    val adminFee: BigDecimal?,
    val annualIncome: String?,
    var annualIncomeInt: Int,
    val beneficiaryData: List<BeneficiaryData>?,
    val paymentRecordMonth: List<PaymentRecordMonthBean>?,
    val beneficiaryPersonCode: String?,
    val birthDate: String?,
    val birthday: String?,
    val categoryShortName: String?,
    val claimDescription: String?,
    val companyLogo: String?,
    val companyName: String?,
    val companyPolicyCode: String?,
    val effectiveTime: Long,
    val expireTime: Long,
    val fuseCode: String?,
    val height: String?,
    val insuredBankAccountName: String?,
    val insuredBankAccountNumber: String?,
    val insuredBankName: String?,
    val insuredEmail: String?,
    val insuredGender: Int,
    val insuredKtpKitas: String?,
    val insuredMobileNumber: String?,
    val insuredName: String?,
    val insuredNationality: Int,
    val insuredPersonCode: String?,
    val maritalStatus: Int,
    val orderTime: Long,
    val payStatus: Int,
    val paymentType: String?,
    val paymentTypeInt: Int,
    val period: Int,
    val policyStatus: Int,
    val prodcutName: String?,
    val productTerms: String?,
    val sellingPrice: BigDecimal?,
    val serviceFee: BigDecimal?,
    val weigth: String?,
    val payTime: String?,
    val insuredOccupation: String?,
    val nsuredBankAccountNumber: String?,
    val productName: String?,
    val currency: String?,
    val categoryCode: String?,
    val gender: Int?,
    val occupation: Int?,
    val agentTypeCode: String?,
    val channelCode: String?,
    val companyCode: String?,
    val productCode: String?,
    val epolicyConfig: Int,
    val totalAmount: BigDecimal?,
    val epolicyRewards: BigDecimal?,
    val caseStudy: String?,
    val categoryType: String?,
    val mainPolicyCode: String?,
    val create_account: String?,
    val productDescription: String?,
    val productIntroduction: String?,
    val productLogo: String?,
    val starRate: Int?,
    val province: String?,
    val city: String?,
    val postalCode: String?,
    val address: String?,
    val birthOlace: String?,
    val payedFirstPremium: Boolean?,
    var birthPlace:String?,
    var paymentProofPath:String?,
    val payTimeType: Int?,
    val isTrack: Int?,
    val trackAddress: String?,
    val productChangedMsg: String?,
    val isProductChanged: Int?
):Serializable{

    // Declared in the body, so it plays no part in equality and `copy()` resets it.
    var path = ""

    /**
     * 保单支付凭证详细信息
     */
    var paymentProofList : ArrayList<PaymentProofInfo>? = null

    // Starts at 0, so `canEditPaymentProof()` returns false until this is set to -1 or 1.
    var reconfirmPaymentStatus: Int = 0

    /**
     * 是否为“PAY-NOW”类型的保单
     */
    fun isPayNowType() : Boolean {
        // Returns true only when `payTimeType` is 2; null and every other value give false.
        return payTimeType != null && payTimeType == 2
    }

    /**
     * 是否能修改凭证
     */
    fun canEditPaymentProof() : Boolean {
        // True for exactly -1 or 1, so the default 0 and values such as 2 give false.
        return reconfirmPaymentStatus==-1 || reconfirmPaymentStatus==1
    }

}
