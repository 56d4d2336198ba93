/*
 * Wraps either a no-argument action or a one-argument consumer, optionally gated by a boolean
 * predicate. Each constructor sets only the fields it receives, and each execute overload checks
 * its own field first. A command built with an action therefore ignores execute(parameter), and a
 * command built with a consumer ignores execute().
 */
package com.example.ktbaselibrary.binding.command

class BindingCommand <T> : BindingAction {
    lateinit var executes:BindingAction
    lateinit var consumer:BindingConsumer<T>
    lateinit var canExecute: BindingFunction<Boolean>

    constructor(execute:BindingAction){
        this.executes = execute
    }

    constructor(execute:BindingConsumer<T>){
        this.consumer = execute
    }
    constructor(execute: BindingAction, canExecute0:BindingFunction<Boolean>){
        this.executes = execute
        this.canExecute = canExecute0
    }

    constructor(execute:BindingConsumer<T>,canExecute0:BindingFunction<Boolean>){
        this.consumer = execute
        this.canExecute = canExecute0
    }
    fun execute(){
        if(this::executes.isInitialized&&canExecute0()){
            executes.call()
        }
    }

    fun execute(parameter:T){
        if(this::consumer.isInitialized&&canExecute0()){
            consumer.call(parameter)
        }
    }
    /**
     * An unset predicate means allowed; a set one is asked again on every execute.
     */
    private fun canExecute0():Boolean{
        return if(!this::canExecute.isInitialized) true else canExecute.call()
    }

    override fun call() {
        TODO("not implemented")
    }
}
