/*
 * Null-safe fallbacks for nullable values, plus a check for expired-session results. Each
 * `default` returns its receiver unless it is null. The String form also treats empty as missing,
 * and the list forms return a size rather than the list. The plain functions below delegate to
 * these extensions, so every caller gets the same rules.
 */
package com.example.ktbaselibrary.utils

import com.alibaba.android.arouter.launcher.ARouter
import java.math.BigDecimal

/**
 * Empty counts as missing: both "" and null give the default, so the result can only be empty when
 * the default is.
 */
fun String?.default(default: String = ""): String {
    if (this.isNullOrEmpty()) return default
    return this
}

fun String?.lengths(): Int {
    if (this.isNullOrEmpty()) return 0
    return this.length
}

fun Int?.toStrings(default: String = "0"): String {
    if (this == null) return default
    return this.toString()
}

fun Int?.default(default: Int = 0): Int {
    return this ?: default
}

fun BigDecimal?.default(decimal: BigDecimal = BigDecimal(0)): BigDecimal {
    return this ?: decimal
}

fun Long?.default(default: Long = 0): Long {
    return this ?: default
}

fun Boolean?.default(default: Boolean = false): Boolean {
    return this ?: default
}

fun Float?.default(default: Float = 0F): Float {
    return this ?: default
}

/**
 * Returns the size, not the list: null gives 0 and a three-item list gives 3. This overload is
 * chosen over the List one when the static type is ArrayList.
 */
fun <T> ArrayList<T>?.default(): Int {
    return this?.size.default(0)
}

fun <T> List<T>?.default(): Int {
    return this?.size.default(0)
}

/**
 * Returns true only when the message exactly matches one of the two re-login strings. In that case
 * it first clears the cache and opens the login screen for the current project type with
 * showDialog set. A null result or any other message returns false with no side effect.
 */
fun KtBaseResult?.logoutMsg(): Boolean {
    if (this?.message.default() == "please login again" || this?.message.default() == "harap login kembali") {
        clearCache()
        if (ProjectTypes.getInstance().projectTypes == "com.fusenano.fuse") {
            ARouter.getInstance().build("/fclogin/MainLoginActivity")
                .withBoolean("showDialog", true)
                .navigation()
        } else {
            ARouter.getInstance().build("/app/ActivityLogin")
                .withBoolean("showDialog", true)
                .navigation()
        }
        return true
    }
    return false
}

/*
 * The same defaults in plain form (default(x, d)), and under the other names the callers use:
 * default_ for String, Int, Long and Boolean; default__2 Int, default__3 Long, default__4 Boolean,
 * default__6 the list size.
 */
infix fun String?.default_(default: String): String = this.default(default)

/**
 * Without its own JVM name, default(value, d) would compile to the same signature as the extension
 * of the same name. The same holds for default_Of, default__2Of and defaultOfList below, while
 * shared names work because the parameter types differ.
 */
@JvmName("defaultOf")
fun default(value: String?, default: String = ""): String = value.default(default)

@JvmName("defaultOf")
fun default(value: Int?, default: Int = 0): Int = value.default(default)

@JvmName("defaultOf")
fun default(value: Long?, default: Long = 0): Long = value.default(default)

@JvmName("defaultOf")
fun default(value: Boolean?, default: Boolean = false): Boolean = value.default(default)

@JvmName("default_Of")
fun default_(value: String?, default: String = ""): String = value.default(default)

fun default_(value: Int?, default: Int = 0): Int = value.default(default)

fun default_(value: Long?, default: Long = 0): Long = value.default(default)

fun default_(value: Boolean?, default: Boolean = false): Boolean = value.default(default)

fun Int?.default__2(default: Int = 0): Int = this.default(default)

@JvmName("default__2Of")
fun default__2(value: Int?, default: Int = 0): Int = value.default(default)

fun Long?.default__3(default: Long = 0): Long = this.default(default)

fun default__4(value: Boolean?, default: Boolean = false): Boolean = value.default(default)

fun <T> List<T>?.default__6(): Int = this.default()
@JvmName("defaultOfList")
fun <T> default(value: List<T>?): Int = value.default()
fun <T> default_(value: List<T>?): Int = value.default()
fun default_(value: BigDecimal?, default: BigDecimal = BigDecimal(0)): BigDecimal = value.default(default)
