/*
 * Describes one cascading select level with localized names, a code and a default value.
 */
package com.example.dynamicForm.group

class CascadingFieldName {

    var selectNameEn: String = ""
    var selectNameId: String = ""
    var selectName: String = ""
    var level: Int = 0
    var code: String = ""
    var defaultFieldValue: String = ""
}
