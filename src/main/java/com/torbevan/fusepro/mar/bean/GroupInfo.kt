/*
 * Mutable holder of a group code and its nullable text fields, all defaulting to empty.
 */
package com.torbevan.fusepro.mar.bean

class GroupInfo {
    var claimDescription : String? =""
    var faq : String? =""
    var groupCode : String? =""
    var productTerms : String? =""
}
