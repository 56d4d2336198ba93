package com.example.idflutter

import android.content.Context
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.torbevan.fusepro.EngineBindings
import com.torbevan.fusepro.EngineBindingsDelegate
import com.torbevan.fusepro.app.FuseApplication
import com.torbevan.fusepro.flutter.MethodChannelDelegateImpl
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StringCodec

/**
 * The app's Flutter host: every Dart page opens here. FlutterBoostHelper starts it on the cached
 * engine "flutterEngine01" with the extras "pageName" and "args". On the engine it shows, it wires
 * the app's handlers of Dart's calls:
 * - EngineBindings: the method channel "com.quataro.parameter" (customerInfo, logOut, makeCall,
 *   contactEmail, shareToFacebook, shareToWhatApp, contactWhatsApp, saveQRCode; answered to Dart)
 *   and the message channel "channel://module=commonMoudle&action=message" (a FlutterBean for
 *   FlutterToActivity);
 * - MethodChannelDelegateImpl: the events Dart sends on "messageChannel" as {"method", "data"}
 *   (buriedPoint, buriedPointPage, popToRoot and the methods above, unanswered).
 * Then it tells Dart, on "messageChannel", which page to show, in the shape of
 * FlutterBoostHelper's messages. Several hosts share the engine: the one in front holds the handlers.
 */
class MainActivity : FlutterActivity(), EngineBindingsDelegate {

    lateinit var engineBindings: EngineBindings
    private lateinit var methodChannelDelegate: MethodChannelDelegateImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindHandlers()
        engineBindings.attach()
        val page = HashMap<String, Any?>()
        page["pageName"] = intent.getStringExtra("pageName") ?: ""
        page["method"] = ""
        page["arguments"] = intent.getSerializableExtra("args") ?: HashMap<String, Any>()
        messageChannel().send(Gson().toJson(page))
    }

    override fun onRestart() {
        super.onRestart()
        bindHandlers()
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
    }

    override fun onNext() {
    }

    private fun messageChannel() =
        BasicMessageChannel(flutterEngine!!.dartExecutor.binaryMessenger, "messageChannel", StringCodec.INSTANCE)

    private fun bindHandlers() {
        val engine = flutterEngine!!
        // EngineBindings runs on an engine of the application's group: here, the engine this host shows
        (application as FuseApplication).engines = object : FlutterEngineGroup(this) {
            override fun createAndRunEngine(context: Context, entrypoint: DartExecutor.DartEntrypoint): FlutterEngine {
                if (!engine.dartExecutor.isExecutingDart) {
                    engine.dartExecutor.executeDartEntrypoint(entrypoint)
                }
                return engine
            }
        }
        engineBindings = EngineBindings(this, this, "main", "com.quataro.parameter", packageManager, packageName, this)
        methodChannelDelegate = MethodChannelDelegateImpl(this)
        messageChannel().setMessageHandler { message, reply ->
            if (!message.isNullOrEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val args = JSON.parseObject(message) as Map<Any, Any>
                methodChannelDelegate.onMethodEvent("${args["method"]}", args)
            }
            reply.reply(null)
        }
    }
}
