/*
 * Gathers the fields of an order request. Only productCustomDataList starts as null, and every
 * other field starts with a default value.
 */
package com.torbevan.fusepro.otherIns.entity

class OtherOrderParam {
    var productCustomDataList:List<OtherItemParam>? = null
    var clientType:Int = 1
    var language:String = ""
    var productCode:String = ""
    var policyType:Int = 5
    var fusePolicyCode:String = ""

}
