/*
 * Holds one flag deciding whether a consultant is shown.
 */
package com.torbevan.fusepro.common.entity

/**
 * A new instance starts hidden until set.
 */
class ShowConsultantBean {
    /**
     * displayConsultant : 0,不显示顾问；1，显示顾问
     */

    var displayConsultant: Int = 0
}
