/*
 * Pairs an error code, 100 by default, with a Throwable; errorMsg sits outside the constructor, so
 * equals, hashCode, copy and toString ignore it.
 */
package com.example.ktbaselibrary.utils

/**
 * 自定义 错误异常
 */
data class ktMyThrowable(var myCode: Int = 100, var throwable: Throwable) {
    var errorMsg: String = ""
}
