package com.torbevan.fusepro.flutter

import io.flutter.embedding.engine.FlutterEngine

/**
 * flutterEngine obj
 */
object MyFlutterEngine {

    /**
     * Shared FlutterEngine obj
     */
    lateinit var flutterEngine: FlutterEngine
}
