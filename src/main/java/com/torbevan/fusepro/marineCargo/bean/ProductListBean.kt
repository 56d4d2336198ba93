/*
 * Holds a product list as a total and its rows, each a serializable product whose couponType and
 * paymentType codes are read through small predicate methods. Most fields are nullable with empty
 * or null defaults. agentTypeProfitRate has no default, so every ProductBean must be built with
 * it.
 */
package com.torbevan.fusepro.marineCargo.bean

import java.io.Serializable
import java.math.BigDecimal

data class ProductListBean(
    var total: Int = 0,
    var rows: List<ProductBean>) {

    data class ProductBean(
        var adminFee: BigDecimal? = null, // 管理费
        var agentTypeCode: String ?= "",
        var basicPremium: BigDecimal?=null,//保费
        var channelCode: String? = "",
        var channelCompanyCode: String? = "",//渠道公司
        var companyLogo:String?="",
        var couponType: String? = "",
        var insuranceCompanyCode: String? = "",
        var insuranceCompanyName: String? = "",
        var isExpress: Int = 0,
        var overridingRatio:String?="",
        var price: BigDecimal? = null,
        var productAlias: String? = "",
        var productCode: String? = "",
        var productName: String? = "",
        var sellingPrice: BigDecimal? = null, //售价
        var serviceFee: BigDecimal? = null, // 服务费
        var starRate: Int = 0,
        var epolicyConfig: String="",
        var epolicyRewards: BigDecimal? = null,
        var productDescription: String="",//保险介绍
        var claimDescription: String="",// 理赔
        var agentTypeProfitRate: Double,// 返佣比例
        var paymentType:Int =0,//1(后付保险，延期付款) 2（即时支付）
    ) : Serializable {

        /**
         * Coupon and special use are keyed on couponType "1" and "2". A null or any other value
         * makes both return false.
         */
        fun canUseCoupon():Boolean {
            return couponType == "1"
        }
        fun canUseSpecial():Boolean {
            return couponType == "2"
        }

        /**
         * A paymentType of 1 means pay later and 2 means pay now. The default 0 makes both methods
         * return false.
         */
        fun isPaylater():Boolean {
            return paymentType == 1
        }
        fun isPayNow():Boolean {
            return paymentType == 2
        }

    }
}
