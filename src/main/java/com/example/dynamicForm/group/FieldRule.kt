/*
 * Plain settings holder for an input field: defaults, length and value limits, placeholders, unit
 * and number type, several guarded by an Int switch.
 */
package com.example.dynamicForm.group

class FieldRule {

    var defaultValueEn: String = ""
    var defaultValue: String = ""
    var defaultValueId: String = ""

    var inputMinLengthSwitch: Int = 0
    var inputMinLength: Int = 0

    var inputMaxLengthSwitch: Int = 0
    var inputMaxLength: Int = 0

    var placeholderEn: String = ""
    var placeholderId: String = ""
    var placeholder: String = ""

    var inputLimitAllowedSwitch: Int = 0
    var inputLimitAllowed: Int? = null

    var inputMaxValueSwitch: Int = 0
    /**
     * Long unlike inputMinValue's Int, and null when unset.
     */
    var inputMaxValue: Long? = null

    var inputMinValueSwitch: Int = 0
    var inputMinValue: Int = 0

    var inputUnitSwitch: Int = 0

    var inputUnit: String? = null
    var numberType: Int = 0

}
