/*
 * Holds the display data for one product summary: company, product, image and logo strings that
 * start empty, plus a selling price, an admin fee and a service fee as BigDecimal values that stay
 * null until set.
 */
package com.torbevan.fusepro.mar.bean

import java.io.Serializable
import java.math.BigDecimal

class SeeProductInfoBean : Serializable {

    /*公司图标*/
    var companyPicPath: String? = ""

    /*公司名称*/
    var companyName: String? = ""

    /*产品名称*/
    var productName: String? = ""

    /*开始时间*/
    var startDate: String? = ""

    /*结束时间*/
    var endDate: String? = ""

    /*保费总保费*/
    var sellingPrice: BigDecimal? = null

    /*代理费*/
    var adminFee: BigDecimal? = null

    /*服务费*/
    var serviceFee: BigDecimal? = null

    /*产品图片*/
    var productPicture: String? = ""

    /*品牌Logo*/
    var productLogo: String? = ""

}
