/*
 * Pairs an insured type and premium with its benefit plan list, defaulting to zero and empty.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.math.BigDecimal

data class ComparePremiumEstimation (
    var insuredType: Int = 0,

    var premium: BigDecimal = BigDecimal.ZERO,

    var productCompareBenefitPlanVOList: List<CompareInitPlanItem> = ArrayList()
)
