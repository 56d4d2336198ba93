/*
 * Holds the full detail record of one policy as a Serializable data class in which every property
 * is nullable and defaults to null, so even an empty response still constructs. Java serialization
 * of an instance succeeds only if each non-null nested value is itself serializable.
 */
package com.torbevan.fusepro.otherIns.entity

import com.example.baselibrary.enyity.payment.PaymentProofInfo
import com.torbevan.fusepro.paymentProof.entity.PaymentInstallmentInfo

/**
 * policyBillInfo and billList share the element type PolicyBillInfoBean; the generated equals,
 * hashCode and copy cover every constructor property.
 */
data class NewsOtherPolicyDetailsBean (
    var attachment: MutableList<Attachment>?=null,
    var basicInformation: BasicInformation?=null,
    var coAsInformation: MutableList<CoAsInformation>?=null,
    var dozerBeanUtils: DozerBeanUtils?=null,
    var installmentInformation: MutableList<InstallmentInformation>?=null,
    var mailingInformation: MailingInformation?=null,
    var mainInformation: MutableList<MainInformation>?=null,
    var partnerInformation: PartnerInformation?=null,
    var paymentInformation: PaymentInformation?=null,
    var policyBillInfo: MutableList<PolicyBillInfoBean>?=null,
    var billList: MutableList<PolicyBillInfoBean>?=null,
    var quotationList: MutableList<PolicyCoasInfoBean>?=null,

    /**
     * 付款证明
     * */
    var paymentProofList: ArrayList<PaymentProofInfo>? = null,

    /**
     * 路径
     * */
    var path: String?=null,

    /**
     * 评论回复
     * */
    var comments: OtherCommentBean? = null,

    /**
     * 重新确认付款-状态
     * */
    var reconfirmPaymentStatus: String? = null,
    /**
     * 分期回执
     * */
    var installmentProof: HashMap<String, PaymentInstallmentInfo>?=null
):java.io.Serializable
