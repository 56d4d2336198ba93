/*
 * Each builder captures its arguments in a suspend lambda and does nothing until that lambda is
 * invoked. Only then does it call the model, so the request reads the map or order as it is at
 * that moment.
 */
package com.torbevan.fusepro.otherIns.viewMode

import com.torbevan.fusepro.otherIns.entity.OtherOrderParam

/*
 * The requests OtherFormViewModel hands to launch: each runs the matching suspend extension
 * (OtherFormViewModelGetData.kt ...) with the parameters the model built.
 */

fun getDataRequest(map: HashMap<String, Any>, model: OtherFormViewModel): suspend () -> Unit =
    { model.getData(map) }

fun fieldDetailRequest(map: HashMap<String, Any>, model: OtherFormViewModel): suspend () -> Unit =
    { model.fieldDetail(map) }

/**
 * texts(map) runs inside the lambda, so the string copy is made when the request runs, not when it
 * is built.
 */
fun provinceRequest(map: HashMap<String, Any>, model: OtherFormViewModel): suspend () -> Unit =
    { model.getProvince(texts(map)) }

fun cityRequest(map: HashMap<String, Any>, model: OtherFormViewModel): suspend () -> Unit =
    { model.getCity(texts(map)) }

fun makeOrderRequest(orderParam: OtherOrderParam, model: OtherFormViewModel): suspend () -> Unit =
    { model.makeOrder(orderParam) }

fun otherEditRequest(orderParam: OtherOrderParam, model: OtherFormViewModel): suspend () -> Unit =
    { model.otherEdit(orderParam) }

/**
 * Copies each entry into a new map with the value turned into its toString() text, so an Int 12
 * becomes "12". The caller's map is left unchanged.
 */
private fun texts(map: HashMap<String, Any>): HashMap<String, String> {
    val out = HashMap<String, String>()
    map.forEach { (k, v) -> out[k] = v.toString() }
    return out
}
