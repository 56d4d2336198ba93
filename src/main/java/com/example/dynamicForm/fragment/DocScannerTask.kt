/*
 * Runs the MediaStore scan off the main thread. doInBackground calls scan, and the map it returns
 * reaches resultCallback in onPostExecute on the main thread. Calling scan directly blocks the
 * caller instead.
 */
package com.example.dynamicForm.fragment

import android.content.ContentResolver
import android.os.AsyncTask
import android.provider.MediaStore
import com.example.dynamicForm.bean.Document
import com.example.dynamicForm.bean.FileType
import droidninja.filepicker.cursors.loadercallbacks.FileMapResultCallback
import java.util.Comparator

/**
 * Finds the device's documents of the given types in MediaStore (by file extension) and hands
 * them, grouped by type and sorted with the comparator when one is given, to the callback.
 */
class DocScannerTask(
    private val contentResolver: ContentResolver,
    private val fileTypes: List<FileType>,
    private val comparator: Comparator<Document>?,
    private val resultCallback: FileMapResultCallback
) : AsyncTask<Void, Void, Map<FileType, List<Document>>>() {

    override fun doInBackground(vararg voids: Void?): Map<FileType, List<Document>> = scan()

    override fun onPostExecute(result: Map<FileType, List<Document>>) {
        resultCallback.onResultCallback(result)
    }

    fun scan(): Map<FileType, List<Document>> {
        val result = LinkedHashMap<FileType, MutableList<Document>>()
        // Each requested type gets a list up front, so types with no matches still appear as empty
        // entries, in fileTypes order.
        fileTypes.forEach { result[it] = ArrayList() }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DISPLAY_NAME
        )
        // No selection is given, so every file row on the external volume is read, and columns are
        // read by their index in projection. A null cursor leaves every list empty; use closes the
        // cursor.
        contentResolver.query(MediaStore.Files.getContentUri("external"), projection, null, null, null)?.use { c ->
            while (c.moveToNext()) {
                val path = c.getString(1) ?: continue
                // For example, "/a/Report.PDF" gives "pdf", while a path with no dot gives "".
                val extension = path.substringAfterLast('.', "").lowercase()
                // When two types share an extension, the first in list order wins; types with null
                // extensions never match.
                val type = fileTypes.firstOrNull { t -> t.extensions?.any { it.equals(extension, true) } == true } ?: continue
                result[type]?.add(Document().apply {
                    id = c.getLong(0)
                    this.path = path
                    mimeType = c.getString(2)
                    size = c.getLong(3).toString()
                    // Falls back to the last path segment when the display name is null.
                    name = c.getString(4) ?: path.substringAfterLast('/')
                    fileType = type
                })
            }
        }
        // Sorts each type's list in place; documents are never ordered across types.
        comparator?.let { cmp -> result.values.forEach { it.sortWith(cmp) } }
        return result
    }
}
