/*
 * Immutable serializable beneficiary record; birth date and name may be null, other fields are
 * integers.
 */
package com.torbevan.fusepro.rop.bean

import java.io.Serializable

data class BeneficiaryData(
    val beneficiaryBenefitRatio: Int,
    val beneficiaryDateofBirth: String?,
    val beneficiaryGender: Int,
    val beneficiaryName: String?,
    val beneficiaryRelation: Int
) : Serializable
