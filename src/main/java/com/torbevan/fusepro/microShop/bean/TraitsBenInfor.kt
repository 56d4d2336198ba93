/*
 * Pairs a nullable trait string with a select flag that defaults to false.
 */
package com.torbevan.fusepro.microShop.bean

data class TraitsBenInfor(
    var  traits : String?,
    var  select : Boolean =false
)
