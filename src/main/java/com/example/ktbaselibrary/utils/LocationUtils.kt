/*
 * Looks up location through LocationUtil with the application context; getInstance builds a new
 * wrapper on each call and keeps no activity.
 */
package com.example.ktbaselibrary.utils

import android.content.Context
import android.location.Location
import com.example.baselibrary.utils.LocationUtil

/**
 * The device's last known location, through baselibrary's LocationUtil.
 */
class LocationUtils private constructor(private val context: Context) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): LocationUtils = LocationUtils(context.applicationContext)
    }

    fun showLocation(): Location? = LocationUtil.getLocation(context)
}
