package com.torbevan.fusepro.smeReplacement.entity

/**
 * @功能 比较样本条款的福利组
 */
data class CompareBenefitGroupItem(
    var annualLimit: String = "",//年度总赔付上限
    var benefitItemCompareVOList: List<CompareBenefitItem> = ArrayList(),//样本条款福利组
    var bpType: Int = 0,// 福利类型
    var showPopup: Int = 0
)
