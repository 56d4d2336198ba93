/*
 * Describes one item of a dynamic form built on BaseMultiBean. The three constructor values back
 * the overridden item accessors. The other mutable fields hold codes, rules, options and address
 * parts, which are set after construction.
 */
package com.torbevan.fusepro.otherIns.entity

import com.example.dynamicForm.BaseMultiBean

class OtherFormDataBean(
    var itemType: Int,
    var itemTitle: String,
    var isMandatory: Boolean
) : BaseMultiBean() {
    override fun itemType(): Int = itemType
    override fun itemTitle(): String  = itemTitle
    override fun mandatory(): Boolean = isMandatory
    /**
     * True only when fieldRule is non-null and its inputMaxLengthSwitch equals 2; a null fieldRule
     * or a null switch makes the safe call compare null to 2 and return false.
     */
    override fun needSetInputLength(): Boolean {
        return fieldRule?.inputMaxLengthSwitch == 2
    }
    var fieldCode = ""
    var code = ""

    var selectedOptionId: String = ""

    // 邮政编码
    var postCode = ""

    // 省
    var province = ""

    // 城市
    var city = ""

    // 详细地址
    var address = ""

    // 省级id
    var provinceOrCityId = ""


    var fieldType: Int = 0
    var fieldBusinessType: String = ""
    var currentLevelIndex: Int = 0
    var level: Int = 0
    var fieldRule: FieldRule? = null
    var fileFielde: MutableList<FileFields>? = null
    var dateRule: DateRule? = null
    var options: MutableList<CascadingFieldRule>? = null
    var appearRule: ArrayList<AssociatedRule>? = null
    var appearType: Int? = null
}
