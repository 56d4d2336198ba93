package com.torbevan.fusepro.smeReplacement.entity

/**
 * @功能 比较福利子项
 */
data class CompareBenefitItemDetail(
    var description: String = "",//描述
    var name: String = ""
)
