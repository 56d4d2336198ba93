/*
 * Holds what is pulled out of a server response: the payload JSON, the result object, status text
 * and a set of fixed code strings. The checks work together: isData and isResultObj first test
 * whether the lateinit fields were ever assigned, then test for JSON null, and isResultObj and
 * isSuccess both treat an empty errorCode as success, so callers should check before reading data
 * or resultObj.
 */
package com.example.ktbaselibrary.utils

import com.google.gson.JsonElement

/**
 * 从返回结果中取出的有效信息
 *
 */
class KtBaseResult() {
    var myCode: Int = 0

    /**
     * Reading this before it is assigned throws, so guard reads with isData().
     */
    lateinit var data: JsonElement
    var dataCache: Boolean = false
    var code: Int = 0
    lateinit var resultObj: JsonElement
    /**
     * Fixed code strings kept as mutable per-instance fields, so each result carries its own copy.
     */
    var encodeError = "00000001"
    var sysExtionMsg = "00000002"
    var signErrorMsg = "00000003"
    var userTokkenNullMsg = "00000004"
    var dataTokkenInMsg = "00000005"
    var LOGINERRO = "00000006"
    var LOGINSUCCESS = "00000007"
    var LOGOUT = "00000008"

    var LOGOUTERRO = "00000009"
    var accountErrorUserCode = "00000010"
    var accountErrorPassCode = "00000011"
    var serviceErorNull = "00000012"
    var ERROR = "000001"
    var mostServiceFormoudle = "00000013"
    var mostServiceFormoudleNotNode = "00000014"
    var sonServiceEx = "00000015"
    var sonServiceMethodNull = "00000016"
    var sysServiceEx = "00000017"
    var descMethodEx = "00000018"
    var afterSonEx = "00000019"

    var descMethodNull = "00000020"

    var accountModuleNull = "00000021"
    var accountModuleGetSuccess = "00000022"
    var apiClassGetNull = "00000023"


    var message: String = ""


    var errorCode: String = ""
    var successCode: String = ""
    var picPath = ""
    var lockFlag: String = ""
    var lockReason: String = ""
    val errorMsg: String = ""
    var status: String = ""

    val isResultObj: Boolean
        /**
         * The JvmName keeps this getter's JVM name from clashing with the isResultObj() method.
         */
        @JvmName("isResultObjValue") get() = isResultObj()

    /**
     * For example, resultObj holding a JSON object with errorCode "E1" returns false, and with an
     * empty errorCode it returns true.
     */
    fun isResultObj(): Boolean {
        if (!this::resultObj.isInitialized) {
            return this::resultObj.isInitialized
        } else {
            return if (resultObj.isJsonNull) {
                false
            } else {
                errorCode.default_("").length <= 0
            }
        }
    }

    fun isData(): Boolean {
        if (!this::data.isInitialized) {
            return this::data.isInitialized
        } else {
            return !data.isJsonNull
        }
    }

    /**
     * Looks only at errorCode, not at code, myCode or data.
     */
    fun isSuccess(): Boolean {
        return errorCode.length == 0
    }


}
