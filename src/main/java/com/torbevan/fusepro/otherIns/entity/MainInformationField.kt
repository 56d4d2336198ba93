package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

//组域下面每一个字段的信息
data class MainInformationField(
    val appearFilterJson: String?,//外观校验参数 用于校验表单数据
    val fieldCode: String?,//字段编码
    val fieldDescription: String?,//健康告知明细字段描述
    val fieldDisplayName: String?,//字段名字
    val fieldGroupName: String?,//字段组名字
    val fieldName: String?,//字段名字
    val fieldType: String?,//字段类型 用于决定字段输入框或者选项框
    val fieldTypeJson: String?,//字段类型或选项框
    val fieldValue: String?,//缺省值
    val groupCode: String?,
    val isAppear: String?,//是否展示 true false
    val mandatory: Int?,//是否必填项 1是 0 否
    val sort: Int?//字段顺序 用于决定展示顺序
) : Serializable
