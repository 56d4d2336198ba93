/*
 * Hosts a Flutter screen whose engine is built by EngineBindings from the launching intent's
 * "entrypoint" and "channelName" extras, and ties attach and detach of those bindings to the
 * activity lifecycle. FlutterActivity's super.onCreate asks provideFlutterEngine for the engine,
 * which sets engineBindings, so attach() can run right after it.
 */
package com.torbevan.fusepro.flutter

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import com.torbevan.fusepro.EngineBindings
import com.torbevan.fusepro.EngineBindingsDelegate
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class MyFlutterActivity : FlutterActivity(), EngineBindingsDelegate {

    /**
     * Set only inside provideFlutterEngine, so any use before super.onCreate has run throws.
     */
    private lateinit var engineBindings: EngineBindings

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engineBindings.attach()
    }


    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
    }

    override fun onNext() {
    }

    /**
     * Reads the entrypoint and channel name from the launching intent and builds the
     * [FlutterEngine] through [EngineBindings].
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine {
        val entrypoint: String = intent.getStringExtra("entrypoint") ?: ""
        val channelName: String = intent.getStringExtra("channelName") ?: "flutterChannel"

        engineBindings = EngineBindings(
            this,
            this,
            entrypoint,
            channelName,
            packageManager,
            packageName,
            context
        )

        return engineBindings.engine
    }
}
