/*
 * Process-wide mutable flags held in a singleton object.
 */
package com.example.ktbaselibrary

import kotlin.properties.Delegates

object ApplicationsBean {

    /**
     * Reading this before any assignment throws IllegalStateException.
     */
    var canInvite by Delegates.notNull<Boolean>()

    var hasUpdateAgentShowed = false

    var hasShowGuideEvent = false

    var isAdShowing = false
}
