/*
 * Carries one policy's fees, premiums, points and campaign figures as a Serializable data class.
 * Its defaults are zero or empty, so a bean built with no arguments holds no nulls. Two helpers
 * turn the campaign fields into display strings through TextUtil.
 */
package com.torbevan.fusepro.otherIns.entity

import com.example.baselibrary.utils.TextUtil
import java.io.Serializable
import java.math.BigDecimal

data class PolicyCoasInfoBean(
    /**
     * 费用
     */
    var adminFee: BigDecimal? = BigDecimal(0),

    var coInsPremium: BigDecimal? = BigDecimal(0),

    /**
     * 折扣
     */
    var discount: BigDecimal? = BigDecimal(0),

    /**
     * 积分
     */
    var fusePoint: BigDecimal? = BigDecimal(0),

    var fusePolicyCode: String? = "",

    /**
     * 保险公司名字
     */
    var insuranceCompanyName:String = "",

    var isAdjustPremium: Int? = 0,

    var isCoAs: Int? = 0,

    var isDelete: Int? = 0,

    var isInstallment: Int? = 0,

    var isSend: Int? = 0,

    var isSplitProduction: Int? = 0,

    var partnerBasicCommission: BigDecimal? = BigDecimal(0),

    var partnerPremium: BigDecimal? = BigDecimal(0),

    var qsCode: String? = "",

    var qsStatus: Int? = 0,

    var sendTime: Long? = 0,

    var qsNumbSeries: String = "",

    var isCampaign: Int = 0,    //是否参加活动

    var campaignType: Int = 0,  //活动类型

    var campaignPoint: BigDecimal = BigDecimal.ZERO,    //活动积分

    var campaignRate: BigDecimal = BigDecimal.ZERO    //活动比例，按百分比显示
) : Serializable {

    /**
     * campaignPoint is non-null, so TextUtil.getFormateLong always receives a value, and its
     * result is returned as a string.
     */
    fun getCampaignPointStr() = TextUtil.getFormateLong(campaignPoint).toString()

    /**
     * The rate is kept for display as a percentage, so only "%" is appended. TextUtil's output is
     * called with 1 as its second argument.
     */
    fun getCampaignRateStr(): String {
        return TextUtil.getFormattedDouble(campaignRate, 1).toString() + "%"
    }
}
