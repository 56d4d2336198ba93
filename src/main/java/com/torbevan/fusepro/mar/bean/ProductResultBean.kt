/*
 * Carries the product data returned for display and purchase, with prices as nullable BigDecimal
 * values. Four yes/no checks read the string couponType and the integer paymentType, so callers
 * can branch on these codes without comparing raw values.
 */
package com.torbevan.fusepro.mar.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * 产品信息返回的实体
 */
class ProductResultBean : Serializable {

    var channelCode: String? = ""
    var channelCompanyCode: String? = ""
    var companyLogo: String? = ""
    var couponType: String? = ""
    var insuranceCompanyCode: String? = ""
    var insuranceCompanyName: String? = ""
    var isExpress: Int? = 0
    var overridingRatio: String? = ""
    var productAlias: String? = ""
    var productCode: String? = ""
    var productName: String? = ""
    var caseAnalysis: String? = ""
    var claimDescription: String? = ""
    var epolicyConfig: Int? = 0
    //Epolicy 奖励金
    var epolicyRewards: BigDecimal? = null
    var faq: String? = ""
    var group_code: String? = ""
    var paymentType: Int? = 0
    var productDescription: String? = ""
    var productIntroduction: String? = ""
    var productTerms: String? = ""
    var purchaseTips: String? = ""

    var agentTypeCode: String? = ""
    //对应该用户的类型
    var agentTypeName: String? = ""
    var agentTypeProfitRate: Int? = 0
    //当前的类目
    var productCategoryCode: String? = ""
    var productGeneralId: String? = ""

    var config_link: String? = ""
    var productPicture: String? = ""
    var productLogo: String? = ""
    //折前价格
    var marketPrice: BigDecimal? = null
    var price: BigDecimal? = null
    //折后价格
    var sellingPrice: BigDecimal? = null
    var adminFee: BigDecimal? = null
    var basicPremium: BigDecimal? = null
    var serviceFee: BigDecimal? = null





    /**
     * couponType  1: 可以使用优惠券  2: 可以使用特殊价格
     */

    fun canUseCoupon(): Boolean {
        // This is a plain string comparison, so a null or any value other than "1" gives false.
        return  couponType == "1"
    }

    /**
     * Only "2" gives true, so this and canUseCoupon are never both true for the same couponType.
     */
    fun canUseSpecial(): Boolean {
        return  couponType == "2"
    }

    fun isPayLater(): Boolean {
        // A null paymentType gives false; only 1 means pay later.
        return paymentType != null && paymentType == 1
    }

    fun isPayNow(): Boolean {
        // Only 2 gives true, so isPayLater and isPayNow are never both true, and the default of 0
        // makes both false.
        return paymentType != null && paymentType == 2
    }
}
