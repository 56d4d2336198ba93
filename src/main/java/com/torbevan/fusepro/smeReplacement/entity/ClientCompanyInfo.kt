/*
 * Serializable record of a client company's contact, tax and business fields, with empty-string
 * and zero defaults.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class ClientCompanyInfo : Serializable {

    var cycle: Int = 0//付款周期
    /**
     * Unit for cycle, zero by default.
     */
    var cycleUnit: Int = 0
    var ccEmail: String = ""
    var picName: String = ""
    var ccName: String = ""
    var ccRemark: String = ""
    var ccCode: String = ""
    var ccAddress: String = ""
    var ccNpwp: String = ""// 税号编码
    var ccBusiness: String = ""
    var ccPhone: String = ""
}
