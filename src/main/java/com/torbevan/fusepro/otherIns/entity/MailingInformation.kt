/*
 * Carries a policy's mailing type plus the receiver's name, mobile number and address; every field
 * is nullable.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

data class MailingInformation(
    val city: String?,
    val detailedAddress: String?,
    val policyMailingType: String?,
    val province: String?,
    val receiverMobileNumber: String?,
    val receiverName: String?,
    val zipCode: String?
) : Serializable
