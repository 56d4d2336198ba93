/*
 * Describes one cascading option with localized text, its level and id.
 */
package com.example.dynamicForm.group

class CascadingFieldRule {

    var textId: String = ""
    var textEn: String = ""
    var level:Int = 0
    var optionId: String = ""
}
