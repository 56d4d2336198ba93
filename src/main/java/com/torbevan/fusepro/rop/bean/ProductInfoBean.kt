/*
 * Holds one product's prices, fees, company details, descriptive texts and purchase settings as a
 * single mutable, serializable record, and reads its couponType and paymentType codes through
 * small boolean helpers.
 */
package com.torbevan.fusepro.rop.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * couponType 1 enables coupons and 2 enables special offers, so any other value enables neither;
 * paymentType 1 is Pay Later and 2 is Pay Now, while null or the default 0 matches neither. Any
 * new field must also be Serializable for Java serialization to succeed.
 */
data class ProductInfoBean(
    var adminFee: BigDecimal,
    var agentTypeCode: String,
    var caseStudy: String,
    var productDescription: String,
    var productIntroduction: String,
    var channelCode: String,
    var companyCode: String,
    var companyLogo: String,
    var companyName: String,
    var duration: Int,
    var isExpress: Int,
    var period: Int,
    var prodcutName: String,
    var productLogo: String,
    var productPicture: String,
    var sellingPrice: BigDecimal,
    var serviceFee: BigDecimal,
    var starRate: Int,
    var claimDescription: String,
    var productTerms: String,
    var faq: String,
    var productCode: String,
    var couponType: Int,
    var epolicyConfig: String?,
    var epolicyRewards: BigDecimal,
    var totalAmount: Long? = 0,
    var purchaseTips: String = "",
    var overridingRatio: String = "",
    //支付方式 1:Pay Later 2:Pay Now
    var paymentType: Int? = 0
) : Serializable {
    /**
     * 产品是否可以使用优惠券
     */
    fun canUseCoupon() = couponType == 1

    /**
     * 产品是否可以使用特殊优惠 (couponType 为 2)
     */
    fun canUseSpecial() = couponType == 2

    /**
     * 是否为 Pay Later 支付方式
     */
    fun isPayLater() = paymentType != null && paymentType == 1

    /**
     * 是否为 Pay Now 支付方式
     */
    fun isPayNow() = paymentType != null && paymentType == 2
}
