/*
 * Holds nullable detail parts, two lists, and a brotherPolicyCount that defaults to zero.
 */
package com.torbevan.fusepro.mar.bean

class MarPolicyDetailBean {
    var information: Information? = null
    var insuredPerson: List<InsuredPerson>? = null
    var info:List<Info>? = null
    var brotherPolicyCount:Int? = 0
}
