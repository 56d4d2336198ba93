/*
 * Serializable pair of field lists; both lists are non-null and required at construction.
 */
package com.torbevan.fusepro.mar.bean

import java.io.Serializable

data class FieldResultBean(
    //个人信息
    var dis:List<Feilds>,
    //投保信息
    var mastList:List<Feilds>
):Serializable
