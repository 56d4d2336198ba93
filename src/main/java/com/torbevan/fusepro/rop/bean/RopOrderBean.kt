package com.torbevan.fusepro.rop.bean

import com.torbevan.fusepro.common.chooseepolicy.HCPInfo

/**
 * Every field has a default, so a new instance holds empty strings and zeros rather than nulls;
 * only mailingInfo and beneficiaryDatas may be null. Amounts and fees are strings, not numbers.
 */
class RopOrderBean {
    //    保险代码
    var productCode = ""

    //    Channel Code : 可空。会员ID
    var channelCode = ""

    //    agent Type Code: 可空。会员等级，用于查询防伪码保险积分服务
    var agentTypeCode = ""

    //    Company Code: 可空。区域平台ID
    var companyCode = ""

    //    FUSE Policy Code: 可空。保险方（存返回的policy code）
    var fusePolicyCode = ""

    //    状态：1
    var buyPlatform = 1

    //    Payment Type
    var paymentType = 0

    //    Payment Method
    var payMethod = 0

    //    Currency: 固定币种 IDR
    var currency = "IDR"

    //    Period: 保险期限，单位月
    var period = 0

    //    Track Rewards
    var trackRewards = ""

    //    Weight: 轨道重量，轨道保险要传
    var weigth = ""

    //    Tracking
    var tracking = 0

    //    Track Address
    var trackAddress = ""

    //    Latitude
    var latitude = ""

    //    Longitude
    var longitude = ""

    //    商品原价、价格
    var sellingPrice = ""

    //    管理费
    var adminFee = ""

    //    Service Fee: 防伪码查询积分
    var serviceFee = ""

    //    Total Amount
    var totalAmount = ""

    //    非空。保险人类型：公民（个人）或者外国人。个人-Citizen，外国人-Expat
    var insuredPersonType = 0

    //    投保人ID
    var insuredKtpKitas = ""

    //    投保人出生日期
    var birthDate = ""

    //    投保人Email.
    var insuredEmail = ""

    //    投保人Name
    var insuredName = ""

    //    投保人Mobile Number
    var insuredMobileNumber = ""

    //    投保人Nationality
    var insuredNationality = 0

    //    问卷信息
    var questionnaire : Any = ""

    //    投保人地址、城市、省份、邮编
    var insuredAddress = ""
    var insuredCity = ""
    var insuredProvince = ""
    var insuredPostalCode = ""

    //    投保人出生地.
    var insuredBirthplace = ""

    //    投保人年龄
    var insuredAge = 0

    //    投保人gender.
    var gender = 0

    //    投保人职业
    var occupation = 0
    /**
     * A String, while occupation above is an Int.
     */
    var occupationDetail = ""

    //    投保人收入
    var annualIncome = ""

    //    投保人身高
    var height = 0

    //    投保人婚姻状况
    var maritalStatus = 0

    //    投保人银行
    var insuredBankName = ""
    var insuredBankAccountName = ""
    var insuredBankAccountNumber = ""

    /**
     * Null until set, unlike the empty-string defaults around it, so readers must check it before
     * use.
     */
    var mailingInfo : HCPInfo? = null

    //    Beneficial Owner List
    var beneficiaryDatas: List<BeneficiaryPerson>? = null

    //    保单申请人数据
    var policyHolderName = ""
    /**
     * Every policy holder field is a String, including gender, age and nationality, which are Int
     * for the insured person; convert when copying between them.
     */
    var policyHolderRelation = ""
    var policyHolderKtpKitas = ""
    var policyHolderNationality = ""
    var policyHolderMobileNumber = ""
    var policyHolderEmail = ""
    var policyHolderAddress = ""
    var policyHolderPostalCode = ""
    var policyHolderProvince = ""
    var policyHolderCity = ""
    var policyHolderGender = ""
    var policyHolderAge = ""
    var policyHolderBirthplace = ""
    var policyHolderBirthdate = ""
    var policyHolderAnnualGrossIncome = ""
    var policyHolderOccupation = ""
    var policyHolderMaritalStatus = ""
    var policyHolderBankName = ""
    var policyHolderBankAccountName = ""
    var policyHolderBankAccountNumber = ""
}
