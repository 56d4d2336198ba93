/*
 * Serializable record of an insurance company's role, percentage and rates, each held as a
 * nullable String.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

data class CoAsInformation(
    var bookedAs: String?,
    var commissionRate: String?,
    var insuranceCompany: String?,
    var percentage: String?,
    var role: String?,
    var specialBonusRate: String?
) : Serializable
