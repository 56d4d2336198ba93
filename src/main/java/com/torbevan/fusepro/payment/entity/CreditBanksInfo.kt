/*
 * Mutable holder for one selectable credit bank entry, including its selected flag.
 */
package com.torbevan.fusepro.payment.entity

class CreditBanksInfo {

    var selected = false

    var bankCode = ""

    var creditCardId = ""

    var channelName = ""

    var bankName = ""

    var bankIcon = ""
}
