/*
 * Serializable name and code pairs for six plan categories: inpatient, pp, glasses, dental,
 * outpatient and maternity. Each field starts as an empty string.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class PolicyDetailPlanInfo:Serializable {
    var inpatientName  = ""
    var ppName: String = ""
    var glassesName  = ""
    var dentalName  = ""
    var outpatientName  = ""
    var maternityName  = ""


    var inpatientCode  = ""
    var ppCode: String = ""
    var glassesCode  = ""
    var dentalCode  = ""
    var outpatientCode  = ""
    var maternityCode  = ""
}
