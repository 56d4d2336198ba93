/*
 * A serializable bean for one plan: its Int type, code, name, an Int height, and its list of
 * benefit item details.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class SMEPlanDetailBean : Serializable {

    var bpType: Int = 0
    var rvHeight: Int = 0
    var bpCode: String = ""
    var bpName: String = ""
    var benefitItemDetailVOList: MutableList<BenefitItemDetail> = ArrayList()

}
