/*
 * Stand-in for Fotoapparat's results (io.fotoapparat.result), not served by any registry: a result
 * worked out when asked for and handed to the listener later, on the main thread.
 */
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import java.io.File

interface WhenDoneListener<T> {
    fun whenDone(it: T?)
}

class PendingResult<T> internal constructor(private val work: () -> T) {
    /** The listener gets the result, or null when it could not be had. */
    fun whenDone(listener: WhenDoneListener<T>) {
        val result = runCatching(work).getOrNull()
        Handler(Looper.getMainLooper()).post { listener.whenDone(result) }
    }
}

class BitmapPhoto(@JvmField val bitmap: Bitmap, @JvmField val rotationDegrees: Int)

/** A photo taken (null when the camera could not take one). */
class PhotoResult internal constructor(private val photo: () -> Bitmap) {

    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult { BitmapPhoto(photo(), 0) }

    fun saveToFile(file: File): PendingResult<Unit> = PendingResult {
        file.parentFile?.mkdirs()
        file.outputStream().use { photo().compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Unit
    }
}
