/* Stand-in for Fotoapparat's CameraException (io.fotoapparat.exception.camera), not served by any registry. */
package io.fotoapparat.exception.camera

class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
