/*
 * Singleton Context wrapping KtBaseApplications.INSTANCE, which must be set first.
 */
package com.example.ktbaselibrary

import android.content.ContextWrapper

object AppContext:ContextWrapper(KtBaseApplications.INSTANCE)
