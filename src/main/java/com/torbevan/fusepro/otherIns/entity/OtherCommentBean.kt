/*
 * Holds one set of comment data as a serializable data class; every property is nullable and
 * mutable, so absent values stay null.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

data class OtherCommentBean(
    var declinedComment: String?,
    var declinedCommentTime: String?,
    var declinedForAll: MutableList<DeclinedForAll>?,
    var declinedForAllReason: String?,
    var declinedReason: String?,
    var declinedReasonTime: String?,
    var needMoreDataComment: String?,
    var needMoreDataCommentTime: String?,
    var revisionComment: MutableList<DeclinedForAll>?,
    var showDeclined: String?,
    var showDeclinedAll: String?,
    var showNeedMoreData: String?,
    var showRevision: String?,
    var taskId: String?,
    var declineRole: String?
) : Serializable
