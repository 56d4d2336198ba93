/* Stand-in for Fotoapparat's sensor-sensitivity selectors (io.fotoapparat.selector), not served by any registry. */
package io.fotoapparat.selector

fun highestSensorSensitivity(): Iterable<Int>.() -> Int? = { maxOrNull() }
