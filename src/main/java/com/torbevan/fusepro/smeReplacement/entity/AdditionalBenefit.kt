/*
 * Lists the benefit kinds, each with an integer bpType code.
 */
package com.torbevan.fusepro.smeReplacement.entity

enum class AdditionalBenefit(
        var bpType: Int = 0
) {
    INPATIENT(1),
    OUTPATIENT(2),
    MATERNITY(5),
    DENTAL(3),  GLASSES(4)
}
