/*
 * Wraps the nullable list of SelectFieldRule options for a dropdown field.
 */
package com.example.dynamicForm.group

class SelectDataObj {

    var options: MutableList<SelectFieldRule>? = null // 下拉框字段属性

}
