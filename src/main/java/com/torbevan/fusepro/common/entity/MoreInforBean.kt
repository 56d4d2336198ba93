/*
 * Holds an insurance holder's identity, contact and address details as mutable strings, and is
 * Serializable so an instance can travel between components as one object.
 */
package com.torbevan.fusepro.common.entity

import java.io.Serializable

/**
 * Every property defaults to an empty string, so a no-argument instance exists and unset fields
 * are never null.
 */
data class MoreInforBean(
    var ktpNum: String = "",            //ktp号码
    var fullName: String = "",          //保险人姓名
    var code: String = "",
    var email: String = "",             //保险邮件
    var locaCode: String = "",          // 保险地区
    var other: String = "",
    var id: String = "",
    var address: String = "",           //地址
    var city: String = "",              //city
    var ktpNo: String = "",             //ktp
    var ktpPicture: String = "",        //ktp图片
    var name: String = "",   //保险人名
    var postCode: String = "",          //保险邮政编码
    var province: String = "",          //保险省
    var addressId: String = "",         //地区编号
    var type: String = "",              //type
    var companyName: String = "",       //公司名称
    var configBean: String = ""
) : Serializable
