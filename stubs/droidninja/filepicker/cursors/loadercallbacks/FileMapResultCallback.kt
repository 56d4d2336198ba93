// Stand-in for the FilePicker library's (droidninja) document-scan callback, which no registry
// serves: the one callback the app's MediaStoreHelper / DocScannerTask hand the scan result to.
package droidninja.filepicker.cursors.loadercallbacks

import com.example.dynamicForm.bean.Document
import com.example.dynamicForm.bean.FileType

interface FileMapResultCallback {
    fun onResultCallback(files: Map<FileType, List<Document>>)
}
