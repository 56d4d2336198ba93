/*
 * Plain settings holder for a date field: default date, date arithmetic, range limits and
 * localized placeholders.
 */
package com.example.dynamicForm.group

class DateRule {

    /**
     * Every numeric setting, switches included, defaults to 0.
     */
    var defaultDateSwitch: Int = 0
    var defaultDateField: String = ""
    var defaultDateYear: Int = 0
    var defaultDateDay: Int = 0
    var defaultDateMonth: Int = 0
    var dateChooseDisabledSwitch: Int = 0

    var startingPoint: Int = 0
    var addType: Int = 0
    var addDays: Int = 0
    var dayType: Int = 0

    var rangePeriodDays: Int = 0
    var rangePeriodDayType: Int = 0
    var restrictType: Int = 0

    var placeholderEn: String = ""
    var placeholderId: String = ""
    var placeholder: String = ""
}
