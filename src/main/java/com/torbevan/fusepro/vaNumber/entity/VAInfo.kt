/*
 * Holds one bank's name and its virtual account number, both defaulting to empty strings.
 */
package com.torbevan.fusepro.vaNumber.entity

class VAInfo {
    var bankName : String = ""
    var vaNumber : String = ""
}
