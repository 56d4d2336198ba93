/*
 * Serializable holder for three policy codes, each starting as an empty string.
 */
package com.torbevan.fusepro.mar.bean

import java.io.Serializable

class PolicyCodeInfo : Serializable{
    var companyPolicyCode :String? = ""
    var fusePolicyCode :String? = ""
    var mainPolicyCode :String? = ""
}
