/*
 * Collects the inputs for placing one order as mutable properties: device and invoice details, the
 * insured person's identity and contact data, pricing, cover period, plan, tracking location and
 * agent. Several fields carry non-empty defaults (buyPlatform "1", orderType "MoveAble", currency
 * "IDR", buyCount "1"), so an instance built without setting them still carries those values.
 * Nested details hang off mailingInfo, policyCodeInfo and additionalInfo, which all start null.
 */
package com.torbevan.fusepro.mar.bean

import com.torbevan.fusepro.common.chooseepolicy.HCPInfo

class MarOrderParam {

    var buyPlatform = "1"

    var orderType = "MoveAble"

    var config_link: String? = ""

    /**
     * 交易货币
     */
    var currency = "IDR"

    var paymentType = ""

    /**
     * 产品细分基本 Id
     */
    var productGeneralId: String? = ""

    /**
     * IMEI码
     */
    var imeiNumber: String? = ""

    /**
     * IMEI图片
     */
    var imeiImage = ""

    /**
     * 品牌编号
     */
    var brand: String? = ""

    /**
     * 购买日期
     */
    var purchaseDate: String? = ""

    /**
     * 商品类型
     */
    var goodType: String? = ""

    /**
     * 发票日期
     */
    var invoiceDate: String? = ""

    /**
     * 发票单号
     */
    var invoiceNumber: String? = ""

    /**
     * 发票图片
     */
    var invoiceImage = ""

    /**
     * 投保人姓名
     */
    var insuredPersonName: String? = ""

    /**
     * 投保人手机号
     */
    var insuredPersonMobile: String? = ""

    /**
     * 投保人ktp
     */
    var insuredPersonktpNo: String? = ""
    /**
     * 投保人ktp图片
     */
    var insuredPersonktpNoPic: String? = ""
    /**
     * 投保人护照
     */
    var insuredPassportNo: String? = ""
    /**
     * 投保人护照图片
     */
    var passportPicture: String? = ""
    /**
     * 证件类型
     */
    var insuredNoType = ""
    /**
     * 投保人email
     */
    var insuredPersonEmail: String? = ""
    /**
     * 购买数量
     */
    var buyCount = "1"

    /**
     * 保险类型
     */
    var type: String? = ""

    /**
     * 最终金额
     */

    var price: String? = ""

    /**
     * Non-null, unlike price above, which is nullable. Both are kept as text.
     */
    var sellingPrice = ""


    /**
     * 保额
     */
    var sumInsured: String? = ""

    /**
     * 保险周期
     */
    var coverPeriod: String? = ""

    /**
     * 方案
     */
    var plan: String? = ""

    /**
     * The two times are nullable Longs starting at 0, so both 0 and null can reach readers.
     */
    var effectiveTime: Long? = 0

    var expireTime: Long? = 0
    /**
     *地址
     */
    var trackAddress = ""

    /**
     * Coordinates are stored as strings and stay empty until set.
     */
    var latitude = ""
    var longitude = ""

    var coverage: String? = ""
    var tracking = ""
    var trackRewards = ""

    /**
     * 保险代理人
     */
    var agentTypeName: String? = ""

    /**
     * 保险代理人编号
     */
    var agentTypeCode: String? = ""

    var mailingInfo: HCPInfo? = null
    var policyCodeInfo: PolicyCodeInfo? = null
    /**
     * Starts null rather than as an empty list, so readers must check for null before iterating.
     */
    var additionalInfo: List<AdditionalInfo>? = null


}
