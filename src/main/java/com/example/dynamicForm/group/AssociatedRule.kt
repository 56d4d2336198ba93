/*
 * Plain holder describing a link from one form field to another field's values.
 */
package com.example.dynamicForm.group

class AssociatedRule {

    var associatedFieldCode: String = ""
    var associatedFieldType: Int = 0
    var thisItemMatch: Boolean = false
    var associatedFieldValueArr: List<String>? = emptyList()
}
