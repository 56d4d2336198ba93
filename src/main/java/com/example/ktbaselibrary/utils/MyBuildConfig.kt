/*
 * Holds a global build flavor string and a local-config flag.
 */
package com.example.ktbaselibrary.utils

import com.example.getNetHttpUrl

class MyBuildConfig {

    companion object {
        public var LOCAL_CONFIG: Boolean = false

        @JvmStatic
        public fun getBuildConfig(): String {
            // FLAVOR starts as "production", so getNetHttpUrl is only used after FLAVOR has been
            // set blank.
            if (FLAVOR.isNullOrBlank()) {
                FLAVOR = getNetHttpUrl()
            }
            return FLAVOR
        }


        public var FLAVOR: String = "production"

    }
}
