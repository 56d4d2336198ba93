/*
 * Plain holder for one attached file's type, name, local path, URL and id.
 */
package com.example.dynamicForm

class LocalFileInfo {
    var fileType: String = ""
    var fileLocalPath: String = ""
    var fileUrl: String = ""
    var fileAffixId: String = ""
    var isFromEditData: Boolean = false
    var fileName: String = ""
}
