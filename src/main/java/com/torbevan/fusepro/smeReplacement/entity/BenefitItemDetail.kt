/*
 * Describes one benefit entry: its name, short claim range text, description and display flag.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

class BenefitItemDetail(
    var name: String = "", var claimValueIntervalAbridge: String = "",
    var description: String = "", var display: Int = 0
) : Serializable {
}
