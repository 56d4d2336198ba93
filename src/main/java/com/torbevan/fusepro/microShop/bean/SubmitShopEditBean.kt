/*
 * Groups ten mutable, non-null string fields, such as name, mobile, slogan and traits, into one
 * value object.
 */
package com.torbevan.fusepro.microShop.bean

data class SubmitShopEditBean(
    var description: String,
    var email: String,
    var headImg: String,
    var mobile: String,
    var name: String,
    var shopUid: String,
    var slogan: String,
    var traits: String,
    var wdMobile: String,
    var adeptCategory: String
)
