/*
 * Holds a nullable affix id, untyped file info list and image path.
 */
package com.torbevan.fusepro.common.json

data class ResultObj(
    val affixId: String?,
    val fileInfoList: List<Any>?,
    val imgPath: String?
)
