/*
 * Declares the single callback, onNext, that an EngineBindings instance is given as its delegate.
 */
package com.torbevan.fusepro

interface EngineBindingsDelegate {
    fun onNext()
}
