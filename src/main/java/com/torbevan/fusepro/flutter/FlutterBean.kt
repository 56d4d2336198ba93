/*
 * Route message read by FlutterToActivity, carrying a route string, a JSON payload of any shape, a
 * back flag and an optional language type.
 */
package com.torbevan.fusepro.flutter

import com.google.gson.JsonElement

data class FlutterBean(
    val arouter: String,
    val data: JsonElement,  //任意类型
    val isBack: Boolean,
    var languageType:Int?=null,
)
