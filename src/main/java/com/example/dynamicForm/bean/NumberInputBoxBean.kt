/*
 * Serializable pair of nullable number text and unit, both empty by default.
 */
package com.example.dynamicForm.bean

import java.io.Serializable

data class NumberInputBoxBean(var numberValue: String? = "", var inputUnit: String? = "") : Serializable
