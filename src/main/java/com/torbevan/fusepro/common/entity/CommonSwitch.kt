/*
 * A named switch that counts as on only when its status equals 2.
 */
package com.torbevan.fusepro.common.entity

class CommonSwitch {
    var switchName: String = ""
    var status: Int = 0
    fun isSwitchOn(): Boolean {
        return status == 2
    }
}
