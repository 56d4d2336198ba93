/*
 * Holds cascading select level names and their options; both lists start null.
 */
package com.example.dynamicForm.group

class CascadingDataObj {

    var selectName: List<CascadingFieldName>? = null
    var options: List<CascadingFieldRule>? = null
}
