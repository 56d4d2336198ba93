/*
 * Extends RequestUIHelperCompat with empty start and end hooks, so request start and end do
 * nothing here.
 */
package com.torbevan.fusepro.flutter

import com.example.baselibrary.httpsHelper.RequestUIHelperCompat

class RouteRequestHelper : RequestUIHelperCompat() {
    override fun onRequestEnd() {

    }

    override fun onRequestStart() {

    }
}
