/*
 * Serializable holder of a signer's name, email, mobile, address and ktpNo, each defaulting to an
 * empty string.
 */
package com.torbevan.fusepro.common.esign.entity

import java.io.Serializable

class SignUserInfo : Serializable {
    var name: String = ""

    var email: String = ""

    var mobile: String = ""

    var address: String = ""

    var ktpNo: String = ""

}
