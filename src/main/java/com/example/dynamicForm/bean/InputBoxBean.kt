/*
 * Serializable holder of one nullable text value, empty by default.
 */
package com.example.dynamicForm.bean

import java.io.Serializable

data class InputBoxBean(var textValue: String? = "") : Serializable {
}
