/*
 * Serializable holder for one attachment's code, name, type and URL, each defaulting to an empty
 * string.
 */
package com.torbevan.fusepro.otherIns.entity

import java.io.Serializable

data class AffixBean(
    var fileAffix: String = "", //附件code
    var fileAffixName: String = "", //附件名
    var fileAffixType: String = "", // 附件类型
    var fileAffixUrl: String = ""
) : Serializable {

}
