/*
 * Holds process-wide switch state in a singleton that outside code sets and any caller reads. The
 * helper methods treat a null flag as off.
 */
package com.torbevan.fusepro.common.entity

object CommonSwitchHolder {
    var allSwitch: List<CommonSwitch> = mutableListOf()
    var hcpSwitch: CommonSwitch? = null
        get() {
            // The getter searches allSwitch on every read, so a value assigned to hcpSwitch is
            // never returned. It yields null when no switch name matches.
            return if (allSwitch.isNotEmpty()) {
                allSwitch.find { switch ->
                    switch.switchName == "RE_ENABLE_REQUEST_HCP_SWITCH"
                }
            } else {
                null
            }
        }

    var performanceSwitch: Boolean? = null

    var newMyPerformanceOpen: Boolean? = null

    //任务中心是否开启
    var taskCenterOpen: Boolean? = null

    //任务中心跳转的链接
    var taskCenterLink: String? = null

    fun performanceSwitchOn(): Boolean {
        return performanceSwitch == true
    }

    fun taskCenterOpen(): Boolean {
        return taskCenterOpen == true
    }
}
