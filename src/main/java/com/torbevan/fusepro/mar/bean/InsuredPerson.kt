/*
 * Holds one insured person's identity, contact, address and ID-picture fields as mutable strings,
 * each starting empty rather than null.
 */
package com.torbevan.fusepro.mar.bean

class InsuredPerson {
    var insuredName = ""//被保人姓名

    var insuredNoType = ""

    var insuredKtpNo = ""

    var insuredPassportNo = ""

    var insuredGender = ""

    var insuredEmail = ""

    var insuredMobile = ""

    var province = ""

    var city = ""

    var insuredAddress = ""

    var insuredKtpPicture = ""

    var insuredPassportPicture = ""
}
