/* Stand-in for Fotoapparat's selector helpers (io.fotoapparat.selector), not served by any registry. */
package io.fotoapparat.selector

/** The first of the given selectors that picks something. */
fun <T> firstAvailable(vararg functions: Iterable<T>.() -> T?): Iterable<T>.() -> T? = {
    functions.asSequence().mapNotNull { it(this) }.firstOrNull()
}

internal fun <T> single(value: T): Iterable<T>.() -> T? = { firstOrNull { it == value } }
