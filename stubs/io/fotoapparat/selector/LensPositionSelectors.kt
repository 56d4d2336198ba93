/* Stand-in for Fotoapparat's lens selectors (io.fotoapparat.selector), not served by any registry. */
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition

fun back(): Iterable<LensPosition>.() -> LensPosition? = single(LensPosition.Back)

fun front(): Iterable<LensPosition>.() -> LensPosition? = single(LensPosition.Front)
