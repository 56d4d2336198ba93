/*
 * Nullable response wrapper with no defaults, so every field must be passed.
 */
package com.torbevan.fusepro.common.json

data class MoreInforFirstBean(
    val errorCode: String?,
    val picPath: String?,
    val resultObj: ResultObj?,
    val successCode: String?,
    val typeFlag: String?
)
