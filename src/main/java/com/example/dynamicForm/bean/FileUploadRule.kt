/*
 * Holds upload limits and per-type flags as integers, each zero until assigned.
 */
package com.example.dynamicForm.bean

class FileUploadRule {
    var supportedFileType: Int = 0
    var uploadMaxFileCount: Int = 0
    var uploadMaxFileCountSwitch: Int = 0
    var supportedDocFile: Int = 0
    var supportedExcelFile: Int = 0
    var supportedPdfFile: Int = 0
}
