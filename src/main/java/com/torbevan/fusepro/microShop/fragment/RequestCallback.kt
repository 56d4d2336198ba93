package com.torbevan.fusepro.microShop.fragment

/** Hands back the result of an asynchronous request: null when it failed. */
interface RequestCallback<T> {
    fun success(urls: T?)
}
