/* Stand-in for Fotoapparat's aspect-ratio selectors (io.fotoapparat.selector), not served by any registry. */
package io.fotoapparat.selector

import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

/** Applies the selector to the 4:3 resolutions only (within tolerance, a fraction). */
@JvmOverloads
fun standardRatio(
    selector: Iterable<Resolution>.() -> Resolution?,
    tolerance: Double = 0.0
): Iterable<Resolution>.() -> Resolution? = {
    filter { abs(it.aspectRatio - 4f / 3f) <= 4f / 3f * tolerance + 0.001f }.selector()
}
