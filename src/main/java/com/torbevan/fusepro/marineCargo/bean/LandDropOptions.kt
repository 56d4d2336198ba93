/*
 * Holds an optional QueryConfigBean for the land transportation type.
 */
package com.torbevan.fusepro.marineCargo.bean

class LandDropOptions {
    var transportationType: QueryConfigBean? = null
}
