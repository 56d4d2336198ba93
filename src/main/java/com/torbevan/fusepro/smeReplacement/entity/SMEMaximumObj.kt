/*
 * Carries a maximum bonus rate, kept as text rather than as a number.
 */
package com.torbevan.fusepro.smeReplacement.entity

data class SMEMaximumObj(
    var maximumBonusRate: String = ""
)
