/*
 * Single callback; by default result is true, any is a plain Any and code is 1000.
 */
package com.example.ktbaselibrary.mvvm

interface ViewModelCallback {
    fun onCallback(result: Boolean = true,any: Any = Any(), code: Int = 1000)

}
