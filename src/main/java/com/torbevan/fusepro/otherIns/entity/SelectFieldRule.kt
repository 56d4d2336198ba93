/*
 * One selectable option with its ids and names. Default is an Int flag that is zero unless set.
 */
package com.torbevan.fusepro.otherIns.entity

class SelectFieldRule {
    /**
     * 是否默认选中
     */
    var default: Int = 0

    var optionId: String = ""

    var optionNameId: String = ""

    var optionNameEn: String = ""

    var optionName: String = ""

}
