/*
 * Holds a question and a disclaimer as mutable strings, each starting empty.
 */
package com.torbevan.fusepro.rop.bean

class RopQSBean {
    var question = ""
    var disclaimer = ""
}
