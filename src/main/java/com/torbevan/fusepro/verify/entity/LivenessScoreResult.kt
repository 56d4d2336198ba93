/*
 * Carries one non-null face recognition flag, false unless set.
 */
package com.torbevan.fusepro.verify.entity

data class LivenessScoreResult(
    var faceRecognition:Boolean = false
)
