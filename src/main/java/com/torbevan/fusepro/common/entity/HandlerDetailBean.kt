/*
 * Handler mobile and name, nullable but defaulting to empty strings.
 */
package com.torbevan.fusepro.common.entity

data class HandlerDetailBean(
    var handlerMobile: String? = "",
    var handlerName: String? = ""
)
