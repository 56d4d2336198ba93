/*
 * Serializable record of one submitted field: group and field codes, type, business type, and
 * values as string maps.
 */
package com.example.dynamicForm.group

import java.io.Serializable

class OtherItemParam : Serializable {
    var groupCode: String = ""
    var fieldCode: String = ""
    var fieldType: Int = 0
    var fieldValue: List<Map<String, String>>? = null
    var fieldBusinessType: String = "" //字段业务类型
}
