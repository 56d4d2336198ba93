/*
 * Converts between the device locale, stored language names ("English", "Bahasa Indonesia") and
 * language tags for requests. getCurrentLanguage reads the device locale and also writes the name
 * into LocalDataJsonDB under key "language". getLanguageForRequest instead reads the name from
 * SharePrefsUtil, then maps it through getLocal to a tag. clearCache resets the login state held
 * in SharePrefsUtil.
 */
package com.example.ktbaselibrary.utils

import android.content.Context
import com.alibaba.fastjson.JSON
import com.example.baselibrary.enyity.LoginInfo
import com.example.baselibrary.sql.LocalDataJsonDB
import com.example.baselibrary.utils.SharePrefsUtil
import java.util.Locale

fun getCurrentLanguage(context: Context): String {
    val lang = getCurrentLocal(context)
    var result = ""

    // Any language other than "en", including "in", ends up as "Bahasa Indonesia".
    if (lang.language == "en") result = "English"
    else result = when (lang.language) {
        "in" -> "Bahasa Indonesia"

        else -> "Bahasa Indonesia"
    }

    // A failed save is only printed, and the name is still returned.
    try {
        var dataJsonDB: LocalDataJsonDB? = LocalDataJsonDB.getDataOneKey("language")
        if (dataJsonDB == null) {
            dataJsonDB = LocalDataJsonDB()
            dataJsonDB.key = ("language") // key
        }
        // The value is stored JSON-encoded, so "English" is saved with its quotes.
        dataJsonDB.json = (JSON.toJSONString(result)) //改value
        LocalDataJsonDB.saveData(dataJsonDB)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun getCurrentLocal(context: Context): Locale {
    val resources = context.resources
    val config = resources.configuration
    return config.locale
}

fun getLanguageForRequest(): String {
    val local = getLocal(SharePrefsUtil.getInstance().getLanguage())

    // Locale("in","ID") gives "id_ID" and "en" gives "en_US"; any other language also gives
    // "id_ID".
    return if (local.language == "in") "id_" + local.country
    else when (local.language) {
        "en" -> "en_US"
        else -> "id_ID"
    }
}

fun getLocal(language: String?): Locale {
    var local = Locale("in", "ID")
    // Null, blank or unknown names all keep the default in_ID locale.
    if (!language.isNullOrBlank()) {
        local = when (language) {
            "English" -> Locale("en", "US")

            else -> when (language) {
                "Bahasa Indonesia" -> Locale("in", "ID")

                else -> local
            }
        }
    }
    return local
}

fun clearCache() {
    SharePrefsUtil.getInstance().setLogin(false)
    SharePrefsUtil.getInstance().saveUser(null)
    SharePrefsUtil.getInstance().saveCountryCode("")
    SharePrefsUtil.getInstance().saveLoginInfo(LoginInfo())
    SharePrefsUtil.getInstance().setIsFirstLogin(2)
}

/**
 * The request language tag, as a property (see getLanguageForRequest).
 */
val languageForRequest: String
    @JvmName("languageForRequestValue") get() = getLanguageForRequest()
