package com.example.dynamicForm.bean

/**
 * A document file on the device that the user can pick for upload: its name (also its title),
 * path, size in bytes as text, MIME type and file type.
 */
class Document {
    var id: Long = 0
    var name: String = ""
    var path: String = ""
    var size: String? = null
    var mimeType: String? = null
    var fileType: FileType = FileType("")

    val title: String
        get() = name
}
