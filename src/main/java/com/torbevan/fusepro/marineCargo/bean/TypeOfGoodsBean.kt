package com.torbevan.fusepro.marineCargo.bean

/**
 * Every field has a default, so a no-argument instance starts with id 0.
 */
class TypeOfGoodsBean {
    var id:Int=0
    var english:String=""// 产品名称 - 英语
    var indonesia:String=""//产品名称 - 印度尼西亚语
    var productCode:String=""// 产品编码
}
