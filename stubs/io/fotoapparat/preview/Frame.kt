/* Stand-in for Fotoapparat's preview Frame and FrameProcessor (io.fotoapparat.preview), not served by any registry. */
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

class Frame(val size: Resolution, val image: ByteArray, val rotation: Int)

interface FrameProcessor {
    fun process(frame: Frame)
}
