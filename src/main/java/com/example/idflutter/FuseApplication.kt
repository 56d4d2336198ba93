package com.example.idflutter

import android.app.Application
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

class FuseApplication : Application() {

    override fun onCreate() {
        // The engine is cached at process start, so "flutterEngine01" exists before any click asks
        // for it.
        super.onCreate()
        // Instantiate a FlutterEngine.
        val flutterEngine = FlutterEngine(this)

        // Cache the FlutterEngine to be used by FlutterActivity or FlutterFragment.
        FlutterEngineCache.getInstance().put("flutterEngine01", flutterEngine)
    }
}
