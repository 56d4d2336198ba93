/*
 * Holds one record of order fields as mutable strings: insured party details, fee and amount
 * values, shipping route and dates, and air, sea and road transport identifiers, plus an optional
 * HCPInfo for mailing. Nothing here parses or checks the values, so amounts and dates keep
 * whatever text is assigned.
 */
package com.torbevan.fusepro.marineCargo.bean

import com.torbevan.fusepro.common.chooseepolicy.HCPInfo

/**
 * Every parameter has a default, so an instance can be built with no arguments and filled in
 * later. An unset string is empty, so it cannot be told apart from one set to empty. Equality and
 * copy cover all fields, mailingInfo included.
 */
data class PlaceOrderBean(
    var adminFee: String = "",
    var agentTypeCode: String = "",
    var awb: String = "",
    var basicAmount: String = "",
    var buyPlatform: String = "",
    var channelCode: String = "",
    var consignee: String = "",
    var coverageType: String = "",
    var currency: String = "",
    var discountAmount: String = "",
    var estimatedDateDeparture: String = "",
    var insuranceCompanyCode: String = "",
    var insuredAddress: String = "",
    var insuredBusiness: String = "",
    var insuredMobile: String = "",
    var insuredName: String = "",
    var interestDetails: String = "",
    var invoice: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var paymentType: String = "",
    var policyAmount: String = "",
    var productCode: String = "",
    var serviceFee: String = "",
    var shippingFrom: String = "",
    var shippingTo: String = "",
    var totalSumInsured: String = "",
    var trackAddress: String = "",
    var trackRewards: String = "",
    var tracking: String = "",
    var transhipmentDate: String = "",
    var typeOfGoodsId: String = "",
    var flightName: String = "",
    var flightNumber: String = "",
    var airlineNumber: String = "",
    var shipType: String = "",
    var shipMaterial: String = "",
    var shipClassification: String = "",
    var shipManufacturedYear: String = "",
    var shipName: String = "",
    var countryFlag: String = "",
    var plateNumber: String = "",
    var transportationType: String = "",
    var billOfLading: String = "",
    var imoNumber: String = "",
    var voyageNumber: String = "",
    var mailingInfo: HCPInfo? = null,
)
