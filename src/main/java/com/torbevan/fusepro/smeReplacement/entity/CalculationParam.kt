/*
 * Calculation input for one product plan: the chosen code for each benefit kind, headcounts by
 * role and sex, and a per-age breakdown given as AgeNumberInfo entries.
 */
package com.torbevan.fusepro.smeReplacement.entity

class CalculationParam {
    var productPlanNo: String = ""
    var inpatientCode: String = ""
    var outpatientCode: String = ""
    var dentalCode: String = ""
    var maternityCode: String = ""
    var glassesCode: String = ""
    var employeeMaleNumber: Int = 0
    var employeeFemaleNumber: Int = 0
    var spouseFemaleNumber: Int = 0
    var spouseMaleNumber: Int = 0
    var childrenNumber: Int = 0
    var amountWithAgeCalculationDtoList: List<AgeNumberInfo> = ArrayList()
}
