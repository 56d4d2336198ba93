/*
 * Serializable quote order request; it defaults to buyCount "1", currency "IDR" and orderType
 * "MoveAble".
 */
package com.torbevan.fusepro.mar.bean

import com.torbevan.fusepro.normalstep.entity.GeneralQuoteParam

import java.io.Serializable

class QuoteOrderParam:Serializable {
    var agentTypeCode = ""
    var agentTypeName = ""
    var buyPlatform: Int = 0
    var buyCount = "1"
    var currency = "IDR"
    var orderType = "MoveAble"
    /**
     * These three must be assigned before any read, or UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var productInfo: ProductInfo
    lateinit var amount: Amount
    lateinit var customInfo: GeneralQuoteParam.CustomInfo




    var sumInsured = ""
    var coverage = ""
    var plan = ""
    var goodType = ""
    var coverPeriod= ""

}
