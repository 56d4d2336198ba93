/*
 * Declares one callback that takes a string key and a map of arguments keyed by string.
 */
package com.torbevan.fusepro

interface MethodChannelDelegate {
    fun onMethodEvent(key: String, args: Map<String, Any>)
}
