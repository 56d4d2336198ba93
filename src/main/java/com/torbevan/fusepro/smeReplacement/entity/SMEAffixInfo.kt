/*
 * Holds an attachment's id, path, name and empty flag, and picks its file type from the name.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class SMEAffixInfo(isEmpty: Boolean = false) : Serializable {

    var isEmpty: Boolean = isEmpty

    var affixId: String = ""
    var affixPath: String = ""
    var affixName: String = ""

    fun getFileType(): Int {
        // The suffix check is case-sensitive, so "a.XLS" and "a.xlsx" both yield PDF.
        return if (affixName.endsWith(".xls")) {
            XLS
        } else {
            PDF
        }
    }

    companion object {
        const val PDF = 2
        const val XLS = 1
    }

}
