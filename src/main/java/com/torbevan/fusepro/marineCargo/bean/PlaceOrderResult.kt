/*
 * Mutable holder for an order result: strings default empty, payAmount null, isProductChanged
 * zero.
 */
package com.torbevan.fusepro.marineCargo.bean

import java.math.BigDecimal

class PlaceOrderResult {
    var fuseCode = ""
    var mainPolicyCode = ""
    var payAmount:BigDecimal?=null
    var isProductChanged: Int?=0
    var productChangedMsg:String?=""


}
