package com.example.dynamicForm.fragment

import com.example.dynamicForm.bean.Document

/**
 * Gets the file the user picked in FileSelectionFragment.
 */
interface ObtainFilesAddress {
    fun fileUrls(fiels: Document)
}
