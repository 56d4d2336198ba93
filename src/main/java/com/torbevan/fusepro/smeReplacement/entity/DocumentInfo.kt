/*
 * Serializable holder of five attachment lists, one per document kind; each starts empty and is
 * mutable in place.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class DocumentInfo : Serializable {
    var siupFile = mutableListOf<SMEAffixInfo>()
    var otherFile = mutableListOf<SMEAffixInfo>()
    var spakFile = mutableListOf<SMEAffixInfo>()
    var perusahaahFile = mutableListOf<SMEAffixInfo>()
    var npwpFile = mutableListOf<SMEAffixInfo>()
}
