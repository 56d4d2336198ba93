/*
 * Two values a VerifyEvent carries: a status update alone, or an update plus moving on.
 */
package com.torbevan.fusepro.verify.entity

enum class VerifyAction {

    UPDATE_STATUS,

    UPDATE_AND_MOVE_TO_NEXT
}
