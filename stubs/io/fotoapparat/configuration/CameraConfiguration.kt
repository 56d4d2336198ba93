/* Stand-in for Fotoapparat's CameraConfiguration (io.fotoapparat.configuration), not served by any registry. */
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.FrameProcessor

class CameraConfiguration private constructor(builder: Builder) {
    val flashMode: Iterable<Flash>.() -> Flash? = builder.flashMode
    val focusMode: Iterable<FocusMode>.() -> FocusMode? = builder.focusMode
    val previewFpsRange: Iterable<FpsRange>.() -> FpsRange? = builder.previewFpsRange
    val sensorSensitivity: (Iterable<Int>.() -> Int?)? = builder.sensorSensitivity
    val photoResolution: Iterable<Resolution>.() -> Resolution? = builder.photoResolution
    val frameProcessor: FrameProcessor? = builder.frameProcessor

    class Builder internal constructor() {
        internal var flashMode: Iterable<Flash>.() -> Flash? = { firstOrNull { it == Flash.Off } }
        /**
         * This takes whatever mode comes first in the list, while Fotoapparat's default prefers
         * continuous picture focus, then auto, then fixed.
         */
        internal var focusMode: Iterable<FocusMode>.() -> FocusMode? = { firstOrNull() }
        internal var previewFpsRange: Iterable<FpsRange>.() -> FpsRange? = { maxByOrNull { it.max } }
        internal var sensorSensitivity: (Iterable<Int>.() -> Int?)? = null
        internal var photoResolution: Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.area } }
        internal var frameProcessor: FrameProcessor? = null

        fun flash(selector: Iterable<Flash>.() -> Flash?) = apply { flashMode = selector }
        fun focusMode(selector: Iterable<FocusMode>.() -> FocusMode?) = apply { focusMode = selector }
        fun previewFpsRange(selector: Iterable<FpsRange>.() -> FpsRange?) = apply { previewFpsRange = selector }
        fun sensorSensitivity(selector: Iterable<Int>.() -> Int?) = apply { sensorSensitivity = selector }
        fun photoResolution(selector: Iterable<Resolution>.() -> Resolution?) = apply { photoResolution = selector }
        fun frameProcessor(processor: FrameProcessor?) = apply { frameProcessor = processor }
        fun build() = CameraConfiguration(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun default() = Builder().build()
    }
}
