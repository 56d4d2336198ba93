package com.torbevan.fusepro.otherIns.carmotosingle.bean

import java.io.Serializable

/**
 * Every field is a nullable var defaulting to "" or 0, so the class can be built with no arguments
 * and filled in step by step. An unset field reads as "" or 0, but callers may still assign null,
 * so readers must handle both. Because the fields are mutable, equals and hashCode change after
 * any edit.
 */
data class CarMotorSingleOrderParam(
    var policyType: String? = "",// 投保类型【0-标准；1-非标准；】
    var productName: String? = "",// 产品名称
    var currency: String? = "",// 币种
    var effectiveTime: Long? = 0,// 生效时间
    var expireTime: Long? = 0,// 终止时间
    var period: Int? = 0,// 保险期间（单位月）
    var clientType: Int? = 0,// 0-个人（默认） 1-商户
    var policyAutoPolicy: String? = "",// 附加策略【空-无附加策略；1-自动打印保单】

    var brand: String? = "",// 品牌
    var brandName: String? = "",// 品牌
    var year: Int? = 0,// 年份
    var type: String? = "",// 车型号
    var series: String? = "",

    var plateNo: String? = "",// 车牌（已知车牌）
    var plateNoValue: String? = "",// 车牌（已知车牌）
    var useNature: String? = "",// 用途（默认）
    var useNatureValue: String? = "",// 用途（默认）
    var coverageType: Int? = 0,
    var coverageTypeValue: String? = "",

    var categoryName: String? = "",// 用途
    var categoryNo: String? = "",// 用途：【FK-私人车，P-+载客/商用】
    var isNewCar: Int? = 0,// 新车/旧车【0-旧车，1-新车】
    var modifiedFee: String? = "",// 改装金额
    var modifiedInfo: String? = "",// 改装信息
    var price: String? = "",
    var sumInsured: String? = "",
    var areaCode: String? = "",// rateAreaCode

    var insuredName: String? = "",// 车主姓名
    var insuredMobile: String? = "",// 车主手机号
    var insuredEmail: String? = "",// 车主邮箱
    var color: String? = "",// 车身颜色
    var chassisNo: String? = "",// 车架号
    var engineNo: String? = "",// 发动机号

    var ktpPicture: String? = "",// KTP正面
    var bstkPicture: String? = "",// 购车证
    var stnkPicture: String? = "",// STNK证件
    var beforePicture: String? = "",// 车辆正面照
    var afterPicture: String? = "",// 车辆后面照
    var leftPicture: String? = "",// 车辆左面照
    var rightPicture: String? = "",// 车辆右面照
    var dashBoardPicture: String? = "",// 仪表盘正面照
    var nonStandardPicture: String? = "",// 非标准照
    var preExistPicture: String? = "",// 车辆原有损照

    var endorsePolicy: String? = "",
    var otherinsCategoryName: String? = "",
    var params: Int? = 0
) : Serializable
