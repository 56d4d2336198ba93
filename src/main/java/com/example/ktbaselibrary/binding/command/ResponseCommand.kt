/*
 * Like BindingCommand, but it returns a result: from a parameterless BindingFunction, or from an
 * RxJava Function mapping T to R. Either form can be gated by a predicate. Each execute overload
 * returns null when its callback is absent or the gate refuses. A null result therefore looks the
 * same as a callback that itself returned null.
 */
package com.example.ktbaselibrary.binding.command

import io.reactivex.functions.Function

class ResponseCommand<T : Any, R> {
    private var execute: BindingFunction<R>? = null
    private var canExecute: BindingFunction<Boolean>? = null
    private var function: Function<T, R>? = null

    constructor(execute: BindingFunction<R>) {
        this.execute = execute
    }

    constructor(execute: Function<T, R>) {
        function = execute
    }

    constructor(execute: BindingFunction<R>, canExecute: BindingFunction<Boolean>) {
        this.execute = execute
        this.canExecute = canExecute
    }

    constructor(execute: Function<T, R>, canExecute: BindingFunction<Boolean>) {
        function = execute
        this.canExecute = canExecute
    }

    fun execute(): R? {
        var r: R? = null
        if (execute != null && canExecute()) {
            r = execute!!.call()
        }
        return r
    }

    /**
     * A null predicate means always allowed.
     */
    private fun canExecute(): Boolean {
        return if (canExecute == null) true else canExecute!!.call()
    }

    /**
     * A command built with only a BindingFunction always returns null here.
     */
    fun execute(parameter: T): R? {
        var r: R? = null
        if (function != null && canExecute()) {
            r = function!!.apply(parameter)
        }
        return r
    }
}
