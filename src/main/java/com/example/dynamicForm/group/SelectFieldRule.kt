package com.example.dynamicForm.group

class SelectFieldRule {

    var optionId : String = "" // 选项所属值

    var optionName: String = "" // 选项中文名

    var optionNameEn: String = "" // 选项英文名

    var optionNameId: String = ""  // 选项印尼名称

    /**
     * This flag is an Int, not a Boolean, and it is 0 when not set.
     */
    var default: Int = 0 // 是否默认选中
}
