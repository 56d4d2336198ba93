/*
 * Holds a contract query's status code and contract URL. Only status 0 counts as having a
 * contract, and -1 is the default until a status is set.
 */
package com.torbevan.fusepro.common.esign.entity

class QueryResult {

    var status = CONTRACT_NON

    var contractUrl: String = ""

    fun hasContract(): Boolean {
        return status == CONTRACT_CONFIRMED
    }

    companion object{
        const val CONTRACT_NON = -1
        const val CONTRACT_CONFIRMED = 0
        const val CONTRACT_CREATE_SUCCESS = 1
        const val CONTRACT_CREATING = 2
        const val CONTRACT_CREATE_FAIL = 3
    }
}
