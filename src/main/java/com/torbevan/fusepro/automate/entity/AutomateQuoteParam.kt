/*
 * Holds the fields of a quote request as mutable properties, each with a default, and implements
 * java.io.Serializable so an instance can be serialized whole. copyFromOrderParam fills almost all
 * of them from an AutomateOrderParam. Amounts and times are Long values and commissionRate is a
 * Double, and text fields start empty rather than null.
 */
package com.torbevan.fusepro.automate.entity

import java.io.Serializable

/**
 * 询价参数
 */
class AutomateQuoteParam : Serializable{

    var adminFee:Long =0
    var commissionRate :Double=0.0
    var discount :Long=0
    var discountAmount :Long=0
    var effectiveTime :Long=0
    var expireTime :Long=0
    var policyAmount :Long=0
    var premium :Long=0
    var price :Long=0
    var serviceFee :Long=0
    var brand :String=""
    var year :String=""
    var type :String=""
    var series :String=""
    var categoryName :String=""
    var areaCode :String=""
    var existPolicyInsuranceCompanyName :String=""
    var existPolicyInsurancePolicyNumber :String=""
    var plateNo :String=""
    /**
     * Defaults to "15", and copyFromOrderParam replaces it with the order's value.
     */
    var policyAutoType ="15"
    var insuredEmail :String=""
    var insuredMobile :String=""
    var insuredName:String =""
    /**
     * Defaults to "1" and is not touched by copyFromOrderParam, so it keeps whatever was last set
     * on this object.
     */
    var buyPlatform ="1"
    var categoryNo:String =""
    var channelCompanyCode:String =""
    var insuranceCompanyCode:String =""
    var productCategoryCode:String =""
    var productCode:String =""
    var productId:String =""
    var productName:String =""
    var currency:String =""
    var agentTypeCode:String =""
    var isHandwriting:String =""
    /**
     * Defaults to "0" and, like buyPlatform, is never copied from the order parameter.
     */
    var isOutPolicy:String ="0"


    /**
     * Overwrites every property from the same-named property of orderParam except buyPlatform and
     * isOutPolicy. Values are assigned directly with no checks, so empty strings or zero amounts
     * in the order carry over unchanged.
     */
    fun copyFromOrderParam(orderParam:AutomateOrderParam){
        brand =orderParam.brand
        year =orderParam.year
        type =orderParam.type
        series =orderParam.series
        categoryName =orderParam.categoryName
        areaCode =orderParam.areaCode
        existPolicyInsuranceCompanyName =orderParam.existPolicyInsuranceCompanyName
        existPolicyInsurancePolicyNumber =orderParam.existPolicyInsurancePolicyNumber
        effectiveTime =orderParam.effectiveTime
        expireTime =orderParam.expireTime
        price =orderParam.price
        plateNo =orderParam.plateNo
        discount =orderParam.discount
        discountAmount =orderParam.discountAmount
        adminFee =orderParam.adminFee
        serviceFee =orderParam.serviceFee
        policyAmount =orderParam.policyAmount
        policyAutoType =orderParam.policyAutoType
        premium =orderParam.premium
        commissionRate =orderParam.commissionRate
        insuredEmail =orderParam.insuredEmail
        insuredMobile =orderParam.insuredMobile
        insuredName =orderParam.insuredName
        categoryNo =orderParam.categoryNo
        channelCompanyCode =orderParam.channelCompanyCode
        insuranceCompanyCode =orderParam.insuranceCompanyCode
        productCategoryCode =orderParam.productCategoryCode
        productCode =orderParam.productCode
        productId =orderParam.productId
        productName =orderParam.productName
        currency =orderParam.currency
        agentTypeCode =orderParam.agentTypeCode
        isHandwriting =orderParam.isHandwriting
    }
}
