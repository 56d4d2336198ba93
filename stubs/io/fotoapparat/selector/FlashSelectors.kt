/* Stand-in for Fotoapparat's flash selectors (io.fotoapparat.selector), not served by any registry. */
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash

fun off(): Iterable<Flash>.() -> Flash? = single(Flash.Off)

fun autoFlash(): Iterable<Flash>.() -> Flash? = single(Flash.Auto)

fun autoRedEye(): Iterable<Flash>.() -> Flash? = single(Flash.AutoRedEye)

fun torch(): Iterable<Flash>.() -> Flash? = single(Flash.Torch)
