package com.torbevan.fusepro.smeReplacement.entity

/**
 * Holds one named group of files. Both fields default to empty; fils is null when the server
 * sends no file list.
 */
data class DocumentsShowInfo(
    var groupName: String = "",
    var fils: MutableList<SMEAffixInfo>? = mutableListOf()
)
