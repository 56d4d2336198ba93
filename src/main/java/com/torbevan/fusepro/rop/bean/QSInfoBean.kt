/*
 * Serializable question record; answer is lateinit, so reading it before assignment throws.
 */
package com.torbevan.fusepro.rop.bean

import java.io.Serializable

class QSInfoBean : Serializable {

    var question = ""
    var mandatory = ""
    var choice = ""
    lateinit var answer: Map<String, String>

}
