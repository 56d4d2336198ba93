/*
 * Serializable group of three ConfigBean lists: incomes, occupations and payment types.
 */
package com.torbevan.fusepro.rop.bean

import java.io.Serializable

data class QueryConfigBean(
    var annualIncomes: List<ConfigBean>,
    var occupations: List<ConfigBean>,
    var paymentTypes: List<ConfigBean>
) : Serializable
