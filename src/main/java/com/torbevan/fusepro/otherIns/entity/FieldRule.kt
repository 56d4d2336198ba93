package com.torbevan.fusepro.otherIns.entity

/**
 * 输入限制
 */
class FieldRule {

    //字段限制的输入内容类型 (1: 整数 2:小数  3:纯文本)
    var numberType: Int = 0

    //最大输入字数/数字开关
    var inputMaxLengthSwitch: Int = 0

    //最大输入字数/数字
    var inputMaxLength: Int = 0

    //最小输入字数/数字开关
    var inputMinLengthSwitch: Int = 0

    //最小输入字数/数字
    var inputMinLength: Int = 0

    //额外说明字数/数字/开关
    var inputLimitAllowedSwitch: Int = 0
    /**
     * Unlike the other limits, this is nullable with no default, so an absent value stays null
     * rather than 0; inputMaxValue below does the same as a Long.
     */
    var inputLimitAllowed: Int? = null

    //最小数值开关
    var inputMinValueSwitch: Int = 0

    //最小数值
    var inputMinValue: Int = 0

    //最大数值开关
    var inputMaxValueSwitch: Int = 0

    //最大数值
    var inputMaxValue: Long? = null

    //拼接单位开关
    var inputUnitSwitch: Int = 0

    //拼接单位
    var inputUnit: String? = null

    //引导文字 英文
    var placeholderEn: String = ""

    //引导文字 印尼文
    var placeholderId: String = ""

    //当前语种下的引导文字
    var placeholder: String = ""

    //默认值 英文
    var defaultValueEn: String = ""

    //默认值 印尼文
    var defaultValueId: String = ""

    //当前语种下默认值
    var defaultValue: String = ""
}
