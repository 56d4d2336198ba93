/*
 * Pairs a premium estimation with a benefit-group list; both default to new instances.
 */
package com.torbevan.fusepro.smeReplacement.entity

data class CompareProductBenefitInfo(
    var comparePremiumEstimationVO: ComparePremiumEstimation = ComparePremiumEstimation(),
    var compareBenefitItemVOList: MutableList<CompareBenefitGroupItem> = mutableListOf()
)
