/*
 * Holds device and invoice fields as nullable strings, with price and dates also kept as text and
 * each starting empty, so the whole object can be serialized.
 */
package com.torbevan.fusepro.mar.bean

import java.io.Serializable

class StepFourAllData : Serializable {

    /*品牌Id*/
    var brand: String? = ""

    /*产品Id*/
    var seriesType: String? = ""

    /*IMEI号*/
    var imeiNumber: String? = ""

    /*发票号码*/
    var invoiceNumber: String? = ""

    /*产品价格*/
    var goodsPrice: String? = ""

    /*购买日期*/
    var purchaseDate: String? = ""

    /*发票日期*/
    var invoiceDate: String? = ""
}
