/*
 * Holds one step's choices as key and value string pairs for product type, insured range, cover
 * period, plan and coverage, each field starting as an empty string.
 */
package com.torbevan.fusepro.mar.bean

import java.io.Serializable

class StepOneAllData : Serializable {

    /*产品Id*/
    var goodTypeKey: String? = ""
    var goodTypeValue: String? = ""

    /*总保额范围Key*/
    var sumInsuredRangeKey: String? = ""
    var sumInsuredRangeValue: String? = ""

    /*保险时间长度(月)Key*/
    var coverPeriodKey: String? = ""
    var coverPeriodValue: String? = ""

    /*保险计划Key*/
    var planKey: String? = ""
    var planValue: String? = ""

    /*保险类型Key*/
    var coverageKey: String? = ""
    var coverageValue: String? = ""

}
