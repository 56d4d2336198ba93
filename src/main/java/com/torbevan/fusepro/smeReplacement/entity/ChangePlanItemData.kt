package com.torbevan.fusepro.smeReplacement.entity

/**
 * @功能 保险福利类型
 */
data class ChangePlanItemData(
    var itemName: String = "",
    var itemCode: String = "",
    var selected: Boolean = false,
    var itemParamType: Int = 0
)
