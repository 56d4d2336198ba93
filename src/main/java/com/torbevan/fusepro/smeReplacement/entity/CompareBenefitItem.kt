/*
 * Data class pairing one claim limit with its claim type code and name.
 */
package com.torbevan.fusepro.smeReplacement.entity

data class CompareBenefitItem(
    var claimValue: String = "",//赔付上限
    var typeCode: String = "",//赔付类型code
    var typeName: String = "" //赔付类型名称
)
