package com.torbevan.fusepro.otherIns.entity

class AssociatedRule {
    /**
        **关联关系规则信息**
        ①关联字段code: associatedFieldCode
        ②关联字段value: associatedFieldValueArr
        ③关联关系 ：associatedFieldType
        * */

    var associatedFieldCode: String = ""//关联字段code
    var thisItemMatch = false// 关联字段当前选中的value值是否匹配
    /**
     * Nullable even though it starts empty, so readers must handle both null and an empty list.
     */
    var associatedFieldValueArr: List<String>? = listOf<String>()//关联字段value
    var associatedFieldType = 0//关联关系
}
