/*
 * Holds one form field's required flag, title and type code, and is Serializable.
 */
package com.example.ktbaselibrary.widget.dynamicForm

import java.io.Serializable

data class DynamicFormData(
    var must: Boolean = false,
    var title: String = "",
    var type: Int = 0
) : Serializable
