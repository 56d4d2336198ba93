package com.torbevan.fusepro.otherIns.entity

/**
 * 下拉框选项
 */
class CascadingFieldName {

    //字段层级
    var level: Int = 0

    //选项id
    var code: String = ""

    //选项英文名
    var selectNameEn: String = ""

    //选项印尼名
    var selectNameId: String = ""

    //选项名称
    var selectName: String = ""

    //默认值
    var defaultFieldValue : String = ""
}
