/*
 * Mutable serializable beneficiary holder whose integers start at zero and whose strings start
 * empty, never null.
 */
package com.torbevan.fusepro.rop.bean

import java.io.Serializable

class BeneficiaryPerson : Serializable {
    var beneficiaryBenefitRatio: Int = 0
    var beneficiaryGender: Int = 0
    var beneficiaryRelation: Int = 0
    var beneficiaryDateofBirth: String = ""
    var beneficiaryName: String = ""
}
