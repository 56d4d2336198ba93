/* Stand-in for Fotoapparat's focus-mode selectors (io.fotoapparat.selector), not served by any registry. */
package io.fotoapparat.selector

import io.fotoapparat.parameter.FocusMode

fun continuousFocusPicture(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.ContinuousFocusPicture)

fun autoFocus(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.Auto)

fun fixed(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.Fixed)
