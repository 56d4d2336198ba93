/*
 * Holds one attached file's id, URL and type, all as strings.
 */
package com.example.dynamicForm.group

class FileFields {

    var fileAffixId: String = ""
    var fileUrl: String = ""
    var fileType: String = ""
}
