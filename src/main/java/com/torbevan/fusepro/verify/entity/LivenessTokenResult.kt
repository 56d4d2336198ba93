/*
 * Holds three nullable token and key strings, each defaulting to empty.
 */
package com.torbevan.fusepro.verify.entity

class LivenessTokenResult {
    var submissionToken:String? = ""
    var accessKey:String? = ""
    var secretAccessKey:String? = ""
}
