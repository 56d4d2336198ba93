/*
 * Starts a document scan by creating a DocScannerTask with the given resolver, file types,
 * optional sort comparator and callback, and running it. Results come back through the
 * FileMapResultCallback, not as a return value, so the caller must handle them there.
 */
package com.example.ktbaselibrary.utils

import android.content.ContentResolver
import com.example.dynamicForm.bean.Document
import com.example.dynamicForm.bean.FileType
import com.example.dynamicForm.fragment.DocScannerTask
import droidninja.filepicker.cursors.loadercallbacks.FileMapResultCallback
import java.util.Comparator

/** MediaStore interaction helper.  */
object MediaStoreHelper {
    /**
     * 遍历文档文件.
     */
    fun getDocs(
        contentResolver: ContentResolver,
        fileTypes: List<FileType>,
        comparator: Comparator<Document>?,
        fileResultCallback: FileMapResultCallback
    ) {
        // A new task is created and executed on every call.
        DocScannerTask(contentResolver, fileTypes, comparator, fileResultCallback).execute()
    }
}
