package com.torbevan.fusepro.rop.bean

/**
 * Fields start empty or zero, except buyPlatform, which starts at 1. Weight (weigth) is a String,
 * while height is an Int.
 */
class OrderQuoteParam {
    /**
     * E-mail address of the customer
     */
    var email: String = ""

    /**
     * Subscribed product code
     */
    var productCode: String = ""

    /**
     * customer's name
     */
    var customerName: String = ""

    /**
     * The birthday of the customer
     */
    var birthDate: String = ""

    /**
     *Occupation information
     */
    var occupationDetail: String = ""

    /**
     * occupation
     */
    var occupation: Int = 0

    /**
     * Marital status
     */
    var maritalStatus: Int = 0

    /**
     * Latitude
     */
    var latitude: String = ""

    /**
     * Gender
     */
    var gender: Int = 0

    /**
     * weight
     */
    var weigth: String = ""

    /**
     *  height
     */
    var height: Int = 0

    /**
     * Payment type
     */
    var paymentType: Int = 0

    /**
     * Annual income
     */
    var annualIncome: String = ""

    /**
     * Management fee rate
     */
    var adminFee: String = ""

    /**
     * Brokerage rate
     */
    var serviceFee: String = ""

    /**
     * Sell-in price
     */
    var sellingPrice: String = ""

    /**
     * Total amount
     */
    var totalAmount: String = ""

    /**
     * Currency
     */
    var currency: String = ""

    /**
     * channelCode
     */
    var channelCode: String = ""

    /**
     * companyCode
     */
    var companyCode: String = ""

    /**
     * agentTypeCode Agent Categories
     */
    var agentTypeCode: String = ""

    /**
     * 购买平台
     */
    var buyPlatform = 1
    var mobileNumber: String = ""
    /**
     * Kept as a String, like latitude. Nothing here checks that the two are both set.
     */
    var longitude: String = ""
}
