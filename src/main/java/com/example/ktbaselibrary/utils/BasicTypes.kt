package com.example.ktbaselibrary.utils

import com.alibaba.android.arouter.launcher.ARouter
import java.math.BigDecimal

/**
 * Empty strings are replaced too, not only null, so the result is never empty unless the default
 * is.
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
 * Returns the list size, or 0 for null, rather than the list itself.
 */
fun <T> ArrayList<T>?.default(): Int {
    return this?.size.default(0)
}

fun <T> List<T>?.default(): Int {
    return this?.size.default(0)
}

/**
 * Only these two exact message texts count as a logout; the cache is cleared before going to the
 * login screen.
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
        // True tells the caller the logout was handled.
        return true
    }
    return false
}
