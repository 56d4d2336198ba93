/*
 * Holds the premium, fee, commission and bonus figures for one payment as nullable text, so
 * callers must parse values before doing arithmetic, and Serializable lets the whole record go
 * through Java serialization.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

/**
 * The data class derives equals, hashCode, copy and toString from all 24 properties; each is a
 * nullable var, so any figure may be null or changed after construction.
 */
data class PaymentInformation(
    var actuallyPaymentAmount: String?,
    var adminFee: String?,
    var adminFeeforOPS: String?,
    var basicPremium: String?,
    var commission: String?,
    var commissionRate: String?,
    var discount: String?,
    var discountForOPS: String?,
    var efforCompany: String?,
    var efforCompanyRate: String?,
    var efforPartner: String?,
    var efforPartnerRate: String?,
    var firstUpLine: String?,
    var firstUpLineRate: String?,
    var firstUplineBonus: String?,
    var fusePoint: String?,
    var netPremium: String?,
    var partnerBasicCommission: String?,
    var partnerCommissionPartner: String?,
    var partnerCommissionRate: String?,
    var policyAmount: String?,
    var premiumFromInsCo: String?,
    var premiumOnPolicy: String?,
    var premiumToPartner: String?
) : Serializable
