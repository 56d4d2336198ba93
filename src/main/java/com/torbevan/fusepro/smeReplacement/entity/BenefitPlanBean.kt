/*
 * A serializable benefit plan entry with a sort order, name and code.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class BenefitPlanBean : Serializable {
    var sort: Int = 0
    var name: String = ""
    var code: String = ""
}
