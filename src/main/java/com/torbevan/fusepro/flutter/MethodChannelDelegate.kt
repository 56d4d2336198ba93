/*
 * Takes a named event and its argument map from the host and handles them.
 */
package com.torbevan.fusepro.flutter

interface MethodChannelDelegate {
    fun onMethodEvent(key: String, args: Map<Any, Any>)
}
