/*
 * Serializable set of order parameters. It gathers pricing, vehicle, insured-person, picture,
 * contact and delivery fields into one object. Every field is a mutable var with a default, so an
 * instance can start empty and be filled in step by step. Money amounts and times are Longs that
 * default to 0. Text fields default to empty strings, except the few that start with a fixed code.
 */
package com.torbevan.fusepro.automate.entity

import java.io.Serializable

class AutomateOrderParam: Serializable {
    var adminFee: Long = 0
    /**
     * commissionRate is the only fractional field; every other numeric field here is a
     * whole-number Long or Int.
     */
    var commissionRate: Double = 0.0
    var discount: Long = 0
    var discountAmount: Long = 0
    var effectiveTime: Long = 0
    var expireTime:Long = 0
    var paymentType: Int = 0
    var policyAmount: Long = 0
    var premium: Long = 0
    var price: Long = 0
    var serviceFee: Long = 0
    var brand: String = ""
    var year: String = ""
    var type: String = ""
    var series: String = ""
    var categoryName: String = ""
    var areaCode: String = ""
    var existPolicyInsuranceCompanyName: String = ""
    var existPolicyInsurancePolicyNumber: String = ""
    var plateNo: String = ""
    /**
     * Starts as the string 15 rather than empty, so this code is sent even if it is never set.
     */
    var policyAutoType: String = "15"
    var insuredEmail: String = ""
    var insuredMobile: String = ""
    var insuredName: String = ""
    var engine:String = ""
    var chassis:String = ""
    var color:String = ""
    var ktpPicture: String = ""
    var driverLicensePicture: String = ""
    var existPolicyAutoPolicyPicture: String = ""
    var existPolicyEndorsPicture: String = ""
    /**
     * Starts as 1 rather than empty.
     */
    var buyPlatform: String = "1"
    var categoryNo: String = ""
    var channelCompanyCode: String = ""
    var insuranceCompanyCode: String = ""
    var productCategoryCode: String = ""
    var productCode: String = ""
    var productId: String = ""
    var productName: String = ""
    var currency: String = ""
    var agentTypeCode: String = ""//业务员代理码
    var isHandwriting: String = ""//是否手写
    var isOutPolicy: String = "0"//开票方式 0 线上 1 线下
    var contactAddress: String = ""//联系保单联系地址
    var contactMobile: String = ""//联系电话
    var contactName: String = ""//联系人
    var corresAddress: String = ""//运送地址
    var corresName: String = ""
    var corresNumber: String = "" //单证份数
    var trackAddress: String = ""
    /**
     * Like modifiedFee, this holds a number as a string and starts at 0 rather than empty.
     */
    var trackRewards: String = "0"// 跟踪奖励
    /**
     * Starts at 2, so an order that is never changed carries this value, not an empty string.
     */
    var tracking: String = "2" //跟踪修理厂
    var surveyTime: String = "0" //是否公估
    var mailingAddress: String = ""
    var modifiedFee: String = "0"//改装费用
    var modifiedInfo: String = ""// 改装信息
    var post: String = ""// 物资
}
