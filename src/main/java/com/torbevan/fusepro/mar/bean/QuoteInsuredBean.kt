/*
 * Name, mobile and email strings, nullable but starting empty.
 */
package com.torbevan.fusepro.mar.bean

import java.io.Serializable

//被保人信息
class QuoteInsuredBean : Serializable {
    var insuredMobile: String? = ""
    var insuredName: String? = ""
    var insuredEmail: String? = ""
}
