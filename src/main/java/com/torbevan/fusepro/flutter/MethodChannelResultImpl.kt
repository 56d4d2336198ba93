/*
 * Implements MethodChannel.Result with empty callbacks, so success, error and notImplemented
 * results all have no effect.
 */
package com.torbevan.fusepro.flutter

import io.flutter.plugin.common.MethodChannel

class MethodChannelResultImpl : MethodChannel.Result {
    override fun success(result: Any?) {
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
    }

    override fun notImplemented() {
    }
}
