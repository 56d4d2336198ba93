/*
 * Immutable pair of an integer check result and a URL to load.
 */
package com.torbevan.fusepro.flutter

data class ESignBean(
    val isCheckResult: Int,
    val loadUrl: String,
)
