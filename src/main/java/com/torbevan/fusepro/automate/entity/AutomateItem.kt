/*
 * Mutable product record whose fields all have defaults. AutomateListAdapter shows only its
 * prodcutName. priceInfo holds an AutomatePriceInfo and stays null until it is assigned.
 */
package com.torbevan.fusepro.automate.entity

class AutomateItem {
    var paymentType: Int = 0
    var priceInfo: AutomatePriceInfo? = null
    var prodcutName: String = ""
    var categoryCode: String = ""
    var prodcutAlias: String = ""
    var productCode: String = ""
    var companyLogo: String = ""
    var companyName: String = ""
    var consentStatement: String = ""
    var claimDescription: String = ""
    var channelCode: String = ""
    var insuranceCode: String = ""
    var productDescription: String = ""
    var productId: String = ""
}
