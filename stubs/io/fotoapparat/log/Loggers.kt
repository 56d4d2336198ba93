/* Stand-in for Fotoapparat's loggers (io.fotoapparat.log), not served by any registry. */
package io.fotoapparat.log

import android.content.Context
import android.util.Log
import java.io.File

interface Logger {
    fun log(message: String)
}

fun loggers(vararg loggers: Logger): Logger = object : Logger {
    override fun log(message: String) = loggers.forEach { it.log(message) }
}

fun logcat(): Logger = object : Logger {
    override fun log(message: String) {
        Log.d("Fotoapparat", message)
    }
}

/** Appends each message to fotoapparat.txt in the app's external files folder. */
fun fileLogger(context: Context): Logger = object : Logger {
    override fun log(message: String) {
        val dir = context.getExternalFilesDir(null) ?: return
        runCatching { File(dir, "fotoapparat.txt").appendText(message + "\n") }
    }
}
