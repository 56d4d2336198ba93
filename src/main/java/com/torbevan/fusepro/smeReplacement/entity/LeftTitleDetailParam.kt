/*
 * Serializable holder of a type code, a type name and a bpCodeList; all three start empty rather
 * than null.
 */
package com.torbevan.fusepro.smeReplacement.entity

import java.io.Serializable

//对比接口的参数
class LeftTitleDetailParam:Serializable{
    var typeCode:String=""  //参数类型
    var typeName:String=""   //参数名称
    var bpCodeList= mutableListOf<String>()
}
