/*
 * Returns the page title: the held home grid item's categoryName, passed through default() because
 * it may be null.
 */
@file:JvmName("SMEServerKt")

package com.torbevan.fusepro.smeReplacement

import com.example.ktbaselibrary.utils.default
import com.torbevan.fusepro.app.FuseApplication

fun getPageTitle(): String {
    val text by lazy {
        FuseApplication.INS.paramHolder.homeGridItem?.categoryName
    }
    return text.default()
}
