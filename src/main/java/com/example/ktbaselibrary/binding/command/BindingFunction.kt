package com.example.ktbaselibrary.binding.command

/**
 * Supplier of a value, used for results and as an execute gate.
 */
interface BindingFunction<T> {
    fun call():T
}
