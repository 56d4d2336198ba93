/*
 * Serializable set of fee, gross and discount amounts, kept as text, each defaulting to empty.
 */
package com.torbevan.fusepro.mar.bean

import java.io.Serializable

class Amount: Serializable {
    var adminFee: String = ""
    var grossPolicyAmount: String = ""
    var policyDiscountAmount: String = ""
    var serviceFee: String = ""
}
