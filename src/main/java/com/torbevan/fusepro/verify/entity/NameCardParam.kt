/*
 * Groups six non-null name card strings, each starting empty and reassignable.
 */
package com.torbevan.fusepro.verify.entity

class NameCardParam {
    var mobile:String="";
    var businessPhoto:String="";
    var dealer:String = "";
    var province:String = "";
    var city:String = "";
    var subDistrict:String = "";
}
