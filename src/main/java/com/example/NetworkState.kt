/*
 * Exposes private compile-time constants through top-level getters; getfuseType maps
 * ProjectTypes.instance.projectTypes to "2" for one package name and "1" for any other value.
 */
package com.example

import com.example.ktbaselibrary.utils.ProjectTypes

private const val netHttpUrl : String = "production"
fun getNetHttpUrl(): String{
    return netHttpUrl
}

private const val versionStatus : Boolean = true
fun getVersionStatus() : Boolean{return versionStatus}
fun getVersionStatuss() : Boolean{return versionStatus}

fun getfuseType():String{
    return when(ProjectTypes.instance.projectTypes){
        "com.fusenano.fuse" -> "2"
        else -> "1"
    }
}
