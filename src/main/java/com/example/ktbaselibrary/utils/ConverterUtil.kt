/*
 * Zero checks where the String form tests only for emptiness, so "0" is not zero.
 */
package com.example.ktbaselibrary.utils

object ConverterUtil {

    @JvmStatic
    fun isZero(number: String): Boolean {
        return number.isEmpty()
    }

    @JvmStatic
    fun isZero(number: Int): Boolean {
        return number == 0
    }
}
