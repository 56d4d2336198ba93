package com.torbevan.fusepro.smeReplacement.entity

/**
 * Holds one named group of files. Both fields default to empty and are non-null types.
 */
data class DocumentsShowInfo(
    var groupName: String = "",
    var fils: MutableList<SMEAffixInfo> = mutableListOf()
)
