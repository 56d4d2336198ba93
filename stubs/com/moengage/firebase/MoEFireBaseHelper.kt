/*
 * Stand-in for MoEngage's MoEFireBaseHelper (com.moengage.firebase), not served by any registry.
 * Plain: no MoEngage notification is built; the push payloads handed to it are kept, in order.
 */
package com.moengage.firebase

import android.content.Context

class MoEFireBaseHelper private constructor() {

    /** Every push payload passed on, oldest first. */
    val payloads: MutableList<Map<String, String>> = mutableListOf()

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        payloads.add(HashMap(payload))
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
