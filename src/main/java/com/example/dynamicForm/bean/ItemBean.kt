/*
 * Key-value entry with a selection flag, compared by all three fields.
 */
package com.example.dynamicForm.bean

data class ItemBean(var key: String = "", var value: String = "", var selected: Boolean = false)
