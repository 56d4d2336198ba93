/*
 * Mutable set of nullable text fields for one language, each starting as empty rather than null.
 */
package com.torbevan.fusepro.mar.bean

class GeneralInfo {
    var case_analysis : String? =""
    var language_name : String? =""
    var language_type : String? =""
    var product_description : String? =""
    var product_introduction : String? =""
}
