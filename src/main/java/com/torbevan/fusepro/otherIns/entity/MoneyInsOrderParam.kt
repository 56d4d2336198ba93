package com.torbevan.fusepro.otherIns.entity

class MoneyInsOrderParam : OherProParam() {
    var picEmail: String? = ""//pic邮箱


    var lineOfBusiness: String? = "" //行业 lov ,业务种类
    var locationOfRisk: String? = "" //存放地点
    var riskAddress: String? = "" //风险地址
    /**
     * Amounts are strings that default to empty, not zero, so they must be parsed before
     * arithmetic.
     */
    var nominalSavedAmount: String? = "" //约定保险金额
    var maximumShipmentAmount: String? = "" //最大运送金额
    var nominalTotalMoney: String? = "" //现金和运钞全部款项

    var deliveryRouteFrom: String? = ""//运送路径从
    var deliveryRouteTo: String? = "" //运送路径至
    var existingPolicy: String? = "" //已有保单号

    var lossesRecordYears: String? = "" //1,  有出险记录 、0 ,  无出险记录
}
