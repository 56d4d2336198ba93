/*
 * Mutable serializable record of a policy holder's personal, address, income, plan and bank
 * details, where every field is a non-null string that starts empty. Choice-type attributes come
 * in Key and Value pairs: relation, nationality, gender, occupation, marital status and income.
 */
package com.torbevan.fusepro.rop.bean

import java.io.Serializable

class HolderInfoBean : Serializable {
    var holderRelationKey: String = ""
    var holderRelationValue: String = ""
    var holderName: String = ""
    var holderEmail: String = ""
    var holderMobile: String = ""
    var holderNationalityKey: String = ""
    var holderNationalityValue: String = ""
    var holderKtpOrKitas: String = ""
    var holderGenderKey: String = ""
    var holderGenderValue: String = ""
    var holderOccupationKey: String = ""
    var holderOccupationValue: String = ""
    var holderPostCode: String = ""
    var holderProvince: String = ""
    var holderCity: String = ""
    var holderAddress: String = ""
    var holderMaritalStatusKey: String = ""
    var holderMaritalStatusValue: String = ""
    var holderBirthplace: String = ""
    var holderBirthdate: String = ""
    /**
     * Age is kept as text beside the birthdate, and nothing in this class keeps the two
     * consistent.
     */
    var holderAge: String = ""
    var holderIncomeKey: String = ""
    var holderIncomeValue: String = ""
    var holderPlan: String = ""
    var holderBankName: String = ""
    var holderBankAccountName: String = ""
    var holderBankAccountNumber: String = ""
}
