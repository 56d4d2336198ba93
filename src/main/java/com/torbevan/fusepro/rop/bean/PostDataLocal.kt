/*
 * Holds an insured person's policy details as mutable strings, each starting empty, and is
 * Serializable so instances can be serialized whole.
 */
package com.torbevan.fusepro.rop.bean

import java.io.Serializable

class PostDataLocal:Serializable {
    var gender: String=""

    var occupation: String=""

    var fusePolicyCode: String=""

    var maritalStatus: String=""

    /**
     * Kept as plain text, so no date or number format is enforced here.
     */
    var birthDate: String=""

    var annualIncome: String=""

    var insuredName: String=""

    var insuredMobile: String=""

    var insuredEmail: String=""
}
