/*
 * Supplies the application's shared OkHttpUtil through a plain function call, reading it fresh on
 * each invoke.
 */
package com.torbevan.fusepro.verify.fragment

import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.http.OkHttpUtil

object OkHttpUtilProvider : () -> OkHttpUtil {
    override fun invoke(): OkHttpUtil {
        return FuseApplication.INS.httpInstance
    }
}
