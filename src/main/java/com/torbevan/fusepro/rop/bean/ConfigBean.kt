/*
 * Serializable detail and num pair whose natural order compares the detail text only and ignores
 * num.
 */
package com.torbevan.fusepro.rop.bean

import java.io.Serializable

data class ConfigBean(var detail: String, var num: String) : Serializable, Comparable<ConfigBean> {
    override fun compareTo(other: ConfigBean): Int {
        return detail.compareTo(other.detail)
    }
}
