/*
 * Callback pair: receives a KtBaseResult on success or a ktMyThrowable on failure.
 */
package com.example.ktbaselibrary.mvvm

import com.example.ktbaselibrary.utils.KtBaseResult
import com.example.ktbaselibrary.utils.ktMyThrowable

interface KtOnParameterCallback {
    fun onSuccess(baseResult: KtBaseResult)
    fun onError(throwable: ktMyThrowable)
}
