/*
 * Holds headcounts by role and sex for one age. It is serializable, and fastjson leaves ageName
 * out of serialized output.
 */
package com.torbevan.fusepro.smeReplacement.entity

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

class AgeNumberInfo(
    var age: Int = 0,
    @JSONField(serialize = false)
    var ageName: String = "",
    var childrenNumber: Int = 0,
    var employeeFemaleNumber: Int = 0,
    var employeeMaleNumber: Int = 0,
    var spouseFemaleNumber: Int = 0,
    var spouseMaleNumber: Int = 0,
    var maternityFemaleNumber: Int = 0
) : Serializable {
}
