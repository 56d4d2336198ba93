/*
 * Holds a nullable can-call flag and count, defaulting to false and 0.
 */
package com.torbevan.fusepro.verify.entity

class LivenessCountResult {
    var canCallApi:Boolean? = false
    var canCallAPiCount:Int? = 0
}
