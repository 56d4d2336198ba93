/*
 * Read-only installment stage, percentage and payment term, each a nullable String.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

data class InstallmentInformation(
    val installmentStage: String?,
    val percentage: String?,
    val termOfPayment: String?
) : Serializable
