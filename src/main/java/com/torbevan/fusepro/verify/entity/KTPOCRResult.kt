/*
 * Holds KTP text fields with a status flag and message; all are nullable, defaulting to empty or
 * false.
 */
package com.torbevan.fusepro.verify.entity

data class KTPOCRResult(
    var ktpNoOcr:String? = "",
    var genderOcr:String? = "",
    var birthdayOcr:String? = "",
    var fullNameOcr:String? = "",
    var birthPlaceOcr:String? = "",
    var maritalStatus:String? = "",

    var status:Boolean? = false,
    var message:String? = "",
)
