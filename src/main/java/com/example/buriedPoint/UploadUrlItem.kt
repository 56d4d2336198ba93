/*
 * Describes one upload target: file identity, type, untyped headers and destination URL.
 */
package com.example.buriedPoint

data class UploadUrlItem(
    val fileKey: String,
    val fileName: String,
    val fileType: String,
    val headers: Any,
    val uploadUrl: String
)
