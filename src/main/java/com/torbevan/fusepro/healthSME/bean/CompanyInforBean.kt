/*
 * Holds one insurance product plan's details alongside its company's name, logo and fee amounts as
 * one immutable value that Java serialization can write and read back.
 */
package com.torbevan.fusepro.healthSME.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property is nullable yet defaults to zero, an empty string or BigDecimal(0), so callers
 * may name only some fields; generated equals compares the fee amounts with BigDecimal.equals, so
 * 0 and 0.00 differ.
 */
data class CompanyInforBean (

    val gapCondition: Int? = 0,          /*? 缺口情况*/
    val groupName: String? = "",         /*? 分组名称*/
    val insuranceCompanyCode: String? = "",              /*? 保险公司编码*/
    val minQuantityOrders: Int? = 0,     /*? 最小订单数*/
    val planGapSequence: String? = "",   /*? 方案缺口排序*/
    val productCode: String? = "",       /*? 产品编码*/
    val productName: String? = "",       /*? 产品名称*/
    val productPlan: String? = "",       /*? 方案名称*/
    val productPlanDetailCode: String? = "",     /*? 产品方案详情编码*/

    val adminFee: BigDecimal? = BigDecimal(0),                   /*? 管理费*/
    val companyLogo: String? = "",           /*? 公司LOGO*/
    val companyName: String? = "",           /*? 公司名称*/
    val groupCode: String? = "",             /*? 方案分组编码*/
    val isExpress: Int? = 0,          /*? 是否实时方案*/
    val maxRestrictionTypeNum: Int? = 0,         /*? 最大人数*/
    val minParmaternity: Int? = 0,                 /*? 最小首单*/
    val minRestrictionTypeNum: Int? = 0,         /*? 最小人数*/
    val productLogo: String? = "",           /*? 产品LOGO*/
    val productPicture: String? = "",        /** 产品图片*/
    val restrictionType: Int? = 0,
    val serviceFee: BigDecimal? = BigDecimal(0)                 /*? 手续费*/

) : Serializable
