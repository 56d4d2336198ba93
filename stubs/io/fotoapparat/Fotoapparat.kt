/*
 * Stand-in for Fotoapparat (io.fotoapparat), not served by any registry. Plain: no camera device is
 * reached. The stand-in camera has a back and a front lens; once started, takePicture gives a plain
 * light-grey photo of the configured resolution (4:3 1280x960 by default), which can be had as a
 * bitmap or saved as a JPEG file. Taking a picture before start() reports a CameraException and
 * gives no photo.
 */
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.error.CameraErrorListener
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView

class Fotoapparat internal constructor(private val builder: FotoapparatBuilder) {

    private var lens: Iterable<LensPosition>.() -> LensPosition? = builder.lensPosition
    private var configuration: CameraConfiguration = builder.configuration
    private var flash: Flash? = null
    private var started = false

    private fun log(message: String) = builder.logger?.log(message)

    fun isAvailable(selector: Iterable<LensPosition>.() -> LensPosition?): Boolean = LENSES.selector() != null

    fun start() {
        started = true
        // Flash is chosen from every Flash value, not from the modes a device supports.
        flash = FLASHES.(configuration.flashMode)()
        log("start: lens ${LENSES.lens()}")
    }

    fun stop() {
        started = false
        log("stop")
    }

    fun switchTo(lensPosition: Iterable<LensPosition>.() -> LensPosition?, cameraConfiguration: CameraConfiguration) {
        lens = lensPosition
        configuration = cameraConfiguration
        flash = FLASHES.(cameraConfiguration.flashMode)()
        log("switch to lens ${LENSES.lens()}")
    }

    fun updateConfiguration(update: UpdateConfiguration) {
        update.flashMode?.let { flash = FLASHES.it() }
        log("flash $flash")
    }

    fun takePicture(): PhotoResult {
        // Sizes come from this fixed list rather than the camera's. With the default largest-area
        // selector that is 1280x960, and a selector that finds none also falls back to 1280x960.
        val resolution = RESOLUTIONS.(configuration.photoResolution)() ?: Resolution(1280, 960)
        val ready = started
        log("take picture $resolution")
        if (!ready) {
            builder.errorListener?.onError(CameraException("Camera is not started"))
        }
        return PhotoResult {
            check(ready) { "Camera is not started" }
            Bitmap.createBitmap(resolution.width, resolution.height, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.LTGRAY)
            }
        }
    }

    companion object {
        /**
         * The lens list is fixed with Back first, so the default firstOrNull selector gives Back;
         * Fotoapparat lists the device's own cameras.
         */
        private val LENSES = listOf(LensPosition.Back, LensPosition.Front)
        private val FLASHES = Flash.values().toList()
        private val RESOLUTIONS = listOf(Resolution(1280, 960), Resolution(1280, 720), Resolution(640, 480))

        @JvmStatic
        fun with(context: Context) = FotoapparatBuilder(context)
    }
}

class FotoapparatBuilder internal constructor(internal val context: Context) {
    internal var cameraView: CameraView? = null
    internal var focusView: FocusView? = null
    internal var scaleType: ScaleType = ScaleType.CenterCrop
    internal var lensPosition: Iterable<LensPosition>.() -> LensPosition? = { firstOrNull() }
    internal var configuration: CameraConfiguration = CameraConfiguration.default()
    internal var logger: Logger? = null
    internal var errorListener: CameraErrorListener? = null

    fun into(view: CameraView) = apply { cameraView = view }
    fun focusView(view: FocusView) = apply { focusView = view }
    fun previewScaleType(type: ScaleType) = apply { scaleType = type }
    fun lensPosition(selector: Iterable<LensPosition>.() -> LensPosition?) = apply { lensPosition = selector }
    fun frameProcessor(processor: FrameProcessor?) = apply {
        configuration = CameraConfiguration.builder().frameProcessor(processor).build()
    }
    fun logger(logger: Logger) = apply { this.logger = logger }
    fun cameraErrorCallback(listener: CameraErrorListener) = apply { errorListener = listener }
    fun build() = Fotoapparat(this)
}
