/*
 * Serializable holder for policyholder contact details and the vehicle's color, chassis and engine
 * numbers.
 */
package com.torbevan.fusepro.automate.entity

import java.io.Serializable

class AutomatePolicyHolderInfo: Serializable {
    var name: String = ""
    var mobile: String = ""
    var email: String = ""
    var color: String = ""
    var chaiseNumber: String = ""//车架号码
    var engineNumber: String = ""//引擎号码
}
