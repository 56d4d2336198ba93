/*
 * Quote input: Long fee, discount and premium amounts, a product code and per-plan entries; only
 * ccBusiness is nullable.
 */
package com.torbevan.fusepro.smeReplacement.entity

class InitQuoteParam {

     var adminFee:Long=0
     var buyPlatform:Int=0
     var discount:Long=0
     var existPolicy:Int=0
     var subTotalPremium:Long=0
     var totalPremium:Long=0
     var productCode:String=""
     var productPlanQOList=mutableListOf<InitQuotePlanParam>()
     var ccBusiness:String?=""
}
