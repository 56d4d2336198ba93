/*
 * Bundles OtherItemParam entries with client and policy types, defaulting to 1 and 5, plus
 * language and product codes.
 */
package com.example.dynamicForm.group

class OtherOrderParam {

    var clientType: Int = 1
    var policyType: Int = 5
    var language: String = ""
    var productCode: String = ""
    var fusePolicyCode: String = ""
    var productCustomDataList: MutableList<OtherItemParam>? = null

}
