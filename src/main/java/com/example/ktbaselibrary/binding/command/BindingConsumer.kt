package com.example.ktbaselibrary.binding.command

/**
 * One-argument callback, run by BindingCommand.execute(parameter) when allowed.
 */
interface BindingConsumer<T> {
    fun call(t:T)
}
