/*
 * Mutable entry with name, id, level, group position and flags, unset by default.
 */
package com.example.dynamicForm.bean

class SubItem {
    var indexInGroup: Int = 0
    var isChecked: Boolean = false
    var isDefalut: Boolean = false
    var level: Int = 0
    var itemName: String = ""
    var itemID: String = ""
}
