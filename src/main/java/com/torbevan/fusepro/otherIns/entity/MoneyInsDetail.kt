/*
 * Adds money-insurance data to the car/motor single detail it extends: contact email, risk
 * location, insured amounts, delivery route and loss record, each nullable.
 */
package com.torbevan.fusepro.otherIns.entity

import com.torbevan.fusepro.otherIns.carmotosingle.bean.CarMotorSingleDetail
import java.io.Serializable
import java.math.BigDecimal

class MoneyInsDetail : CarMotorSingleDetail(), Serializable {
    var picEmail: String? = "" //pic邮箱
    var lineOfBusiness: String? = ""
    var locationOfRisk: String? = "" //存放地点
    /**
     * Amounts are exact BigDecimal values starting at zero, whereas MoneyInsOrderParam carries the
     * same amounts as strings.
     */
    var nominalSavedAmount: BigDecimal? = BigDecimal(0) //约定保险金额
    var maximumShipmentAmount: BigDecimal? = BigDecimal(0) //最大运送金额
    var nominalTotalMoney: BigDecimal? = BigDecimal(0) //现金和运钞全部款项

    var deliveryRouteFrom: String? = "" //运送路径从
    var deliveryRouteTo: String? = "" //运送路径至
    var existingPolicyPath: String? = ""  //已存在的附件路径
    var lossesRecordYears: String? = "" //出险记录
}
