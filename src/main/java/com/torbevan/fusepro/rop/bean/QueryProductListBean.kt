/*
 * Serializable product query parameters; text fields default to empty and queryCotFlag to true.
 */
package com.torbevan.fusepro.rop.bean

import java.io.Serializable

class QueryProductListBean : Serializable {


    var annualIncome = ""
    var birthDate = ""
    var categoryCode = ""
    var gender = ""
    var height = ""
    var maritalStatus = ""
    var occupation = ""
    var paymentType = ""
    var weigth = ""
    var queryCotFlag = true
    /**
     * Both limit and offset start at zero until set.
     */
    var limit = 0

    var offset = 0

}
