package com.example.ktbaselibrary.binding.command

/**
 * Callback with no argument and no result, run by BindingCommand.
 */
interface BindingAction {
    fun call()
}
