package com.torbevan.fusepro.otherIns.entity

/**
 * 下拉框层级
 */
class CascadingFieldRule {

    //层级
    var level: Int = 0

    //层级对应字段
    var optionId: String = ""

    //层级字段英文名
    var textEn: String = ""

    //层级字段印尼名
    var textId: String = ""
}
