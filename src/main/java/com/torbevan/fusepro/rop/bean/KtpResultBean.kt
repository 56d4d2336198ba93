/*
 * Holds one existence flag, which is false until something sets it.
 */
package com.torbevan.fusepro.rop.bean

class KtpResultBean {
    var exist: Boolean = false
}
