/* Stand-in for Fotoapparat's camera parameters (io.fotoapparat.parameter), not served by any registry. */
package io.fotoapparat.parameter

data class Resolution(@JvmField val width: Int, @JvmField val height: Int) {
    val area: Int get() = width * height
    val aspectRatio: Float get() = width.toFloat() / height
}

enum class FocusMode { ContinuousFocusPicture, Auto, Fixed }

enum class Flash { Off, On, Auto, AutoRedEye, Torch }

data class FpsRange(@JvmField val min: Int, @JvmField val max: Int)
