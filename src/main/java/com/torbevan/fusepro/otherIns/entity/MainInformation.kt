package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

//核保信息领域 如车险可以包括投保人信息 被保人信息 车辆信息等
data class MainInformation(
    var fieldGroupName: String?,//信息组域名字
    var fieldList: List<MainInformationField>?,//组域下面每一个字段的信息
    var groupCode: String?//信息组域编码
) : Serializable
