/*
 * Pairs one insurer's code and name with the CompareBenefitItemDetail entries to compare; every
 * field starts empty.
 */
package com.torbevan.fusepro.smeReplacement.entity

 //变更对比的返回数据
class LeftTitleDetailResponse{
    var inscoCode:String=""   //保险公司编码
    var inscoName:String=""   //保险公司名称
    var productCompareBenefitItemDetailVOList= mutableListOf<CompareBenefitItemDetail>()  //要对比的各个方案
}
