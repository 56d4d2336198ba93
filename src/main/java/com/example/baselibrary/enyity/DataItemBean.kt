/*
 * Serializable description of one form entry: its label, entered text, field kind, input type,
 * length limit, and required and display-only flags. By default it is a required input of up to
 * 200 characters.
 */
package com.example.baselibrary.enyity

import java.io.Serializable

class DataItemBean(
    // 名字
    var title: String = "",
    // 内容
    var txtContent: String = "",
    // 类型
    var contentType: Int = 1,
    // 输入类型
    var inputType: Int = 1,
    // 最大限制字数
    var maxText: Int = 200,
    // 是否是必需输入 默认必须输入
    var isMustInput: Boolean = true,
    // 是否只是显示
    var onlyShow: Boolean = false

) : Serializable {


    companion object {
        const val INPUT = 1

        // 下拉选择
        const val DROP_DOWN = 2

        // 单选
        const val SINGLE_ELECTION = 3
        const val DATE = 4


    }
}
