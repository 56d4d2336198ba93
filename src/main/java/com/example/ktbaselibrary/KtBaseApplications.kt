/*
 * Holds the Application; must be assigned before it is read.
 */
package com.example.ktbaselibrary

import android.app.Application

class KtBaseApplications{
    companion object{
       @JvmStatic
       lateinit var INSTANCE:Application
    }
}
