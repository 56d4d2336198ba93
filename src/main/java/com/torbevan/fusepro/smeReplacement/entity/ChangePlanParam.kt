/*
 * Serializable holder of four string codes, each starting as an empty string rather than null.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class ChangePlanParam : Serializable {

    var inscoCode: String = ""//保险公司编码
    var productCode: String = ""// 险种编码
    var insuredType: String = ""//购买方式编码
    var inpatientCode: String = ""//住院类型
}
