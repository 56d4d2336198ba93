/*
 * Pairs a VerifyAction with a page index and status code, defaulting to UPDATE_STATUS, 0 and 0.
 */
package com.torbevan.fusepro.verify.entity

class VerifyEvent(
    var action: VerifyAction = VerifyAction.UPDATE_STATUS,
    var currentVerifyPage: Int = 0,
    var verifyStatus: Int = 0
) {

}
