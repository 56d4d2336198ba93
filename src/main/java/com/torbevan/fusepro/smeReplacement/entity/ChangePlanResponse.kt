/*
 * Pairs an integer bpType with a list of BenefitPlanBean entries, empty by default.
 */
package com.torbevan.fusepro.smeReplacement.entity

class ChangePlanResponse {

    var bpType: Int = 0
    var benefitPlanListVOList: List<BenefitPlanBean> = ArrayList()
}
