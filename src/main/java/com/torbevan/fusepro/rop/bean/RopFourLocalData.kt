/*
 * Serializable holder of insured-person details; every field is a String that defaults to empty.
 */
package com.torbevan.fusepro.rop.bean

import java.io.Serializable

class RopFourLocalData : Serializable {

    var insuredName = ""
    var insuredEmail = ""
    var insuredMobile = ""
    var insuredNationality = ""
    var ktpTypeTxt = ""
    var ktpOrKitas = ""
    /**
     * Each value field and its Txt partner are set separately; changing one never updates the
     * other.
     */
    var insuredGender = ""
    var insuredGenderTxt = ""
    var insuredOccipation = ""
    var insuredOccipationTxt = ""
    var insuredBankName = ""
    var bankAccountNumber = ""
    var bankAccountName = ""
    var holderRelationtxt = ""
    var birthPlace = ""
    var postCode = ""
    var insuredProvince = ""
    var insuredCity = ""
    var insuredAddress = ""

}
