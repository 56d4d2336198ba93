/* Stand-in for Fotoapparat's preview-fps selectors (io.fotoapparat.selector), not served by any registry. */
package io.fotoapparat.selector

import io.fotoapparat.parameter.FpsRange

fun highestFps(): Iterable<FpsRange>.() -> FpsRange? = { maxWithOrNull(compareBy({ it.max }, { it.min })) }
