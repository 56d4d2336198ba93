/*
 * Holds one insurance order's details as mutable properties covering payment, policy, product,
 * coverage, invoice, device and tracking data. Every property has a default: the strings start
 * empty, and the numeric ones start at 0 or null. A freshly built instance can therefore be read
 * without any setup. The only behaviour is isPayNowType, which reads payTimeType.
 */
package com.torbevan.fusepro.mar.bean

class Information {

    var isExpress = ""//是否需要快递

    var type = ""

    /**
     * Nullable and starts as null, unlike the other Long fields here, which start at 0, so callers
     * must handle the null case before doing arithmetic.
     */
    var payAmount: Long? = null//代表现在支付价格

    /**
     * Kept as text, while adminFee below is a Long, so the two fees cannot be added without
     * conversion.
     */
    var serviceFee = ""//支付手续费

    /**
     * Nullable Long starting at 0. The other time fields follow the same pattern, so readers may
     * see either 0 or null.
     */
    var order_time: Long? = 0L

    /**
     * 当前下单支付状态 默认0
     */
    var pay_status: Int? = 0

    var policy_status: Int? = 0 //默认0

    var company_name = ""

    /**
     * 公司政策编号
     */
    var company_policy_code = ""

    /**
     * 主要政策码
     */
    var main_policy_code = ""

    /**
     * 产品代码
     */
    var product_code = ""

    /**
     * 产品名称
     */
    var prodcut_name = ""

    /**
     * 保险公司名称
     */
    var insurance_company_name = ""

    /**
     * 保险生效时间
     */
    var effective_time: Long? = 0L

    /**
     * 保险过期时间
     */
    var expire_time: Long? = 0L

    var adminFee: Long? = 0L //管理费

    var payType = ""

    var province = ""
    var city = ""

    var payTime: Long? = 0L
    /**
     * Declared val with initial value 0, so within this class only its initializer sets it.
     * isPayNowType compares it against 2.
     */
    val payTimeType: Int? = 0
    /**
     * 是否为立即支付类型
     */
    fun isPayNowType(): Boolean {
        // Returns true only when payTimeType is exactly 2. A null, 0 or any other number gives
        // false.
        if (payTimeType != null && payTimeType == 2) {
            return true
        }
        return false
    }


    var coverage = ""
    var coverageText = ""
    var coverageType = ""
    var coverPeriod = ""
    var period = ""//购买周期
    var categoryType = ""

    var agentTypeCode = ""
    var agentTypeName = ""
    var staffAccount = ""
    var categoryCode = ""
    var productCategoryId = ""
    var productGeneralId = ""
    var categoryName = ""
    var categoryShortName = ""
    var planText = ""
    var plan = ""
    var sumInsured = ""
    var sumInsuredText = ""

    /**
     * 保险状态
     */
    var policyType = ""

    /**
     * 价格
     */
    var price = ""

    /**
     * 保险周期
     */
    var coverPeriodText = ""

    var invoiceImage = ""

    var paymentProofPath = ""

    var currency = ""

    /**
     * 购买日期
     */
    var purchaseDate = ""

    /**
     * 商品编号类型
     */
    var goodType = ""
    var goodTypeText = ""

    /**
     * 发票日期
     */
    var invoiceDate = ""

    /**
     * 发票单号
     */
    var invoiceNumber = ""

    /**
     * phone no
     */
    var mobile = ""

    /**
     * 投保人姓名
     */
    var insuredName = ""

    /**
     * 购买品牌
     */
    var brand = ""

    /**
     * IMEI图片地址
     */
    var imeiImagePath = ""

    /**
     * 发票图片地址
     */
    var invoiceImagePath = ""

    /**
     * IMEI码
     */
    var imeiNumber = ""

    /**
     * 是否要跟踪
     */
    var isTrack = ""
    var trackAddress = ""

    var fuse_code = ""


}
