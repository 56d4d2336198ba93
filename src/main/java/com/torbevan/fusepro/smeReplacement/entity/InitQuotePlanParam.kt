/*
 * One plan's quote input: head counts per member type, a total amount, and a code-and-name pair
 * for each of five benefit kinds, plus a list of age-based amount entries.
 */
package com.torbevan.fusepro.smeReplacement.entity

class InitQuotePlanParam {

     var childrenNumber:Int=0
     var employeeFemaleNumber:Int=0
     var employeeMaleNumber:Int=0
     var spouseFemaleNumber:Int=0
     var spouseMaleNumber:Int=0
     var totalAmount:Long=0

     var inpatientCode:String=""
     var inpatientName:String=""
     var outpatientCode:String=""
     var outpatientName:String=""
     var dentalCode:String=""
     var dentalName:String=""
     var maternityCode:String=""
     var maternityName:String=""
     var glassesCode:String=""
     var glassesName:String=""
    var amountWithAgeCalculationDtoList = mutableListOf<AgeNumberInfo>()
}
