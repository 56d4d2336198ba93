/*
 * Shows the welcome layout and, when the logo is tapped, opens MainActivity on the Flutter engine
 * cached under "flutterEngine01", with "Welcome" as its pageName extra. The tap works only once
 * that key is in FlutterEngineCache, which FuseApplication does at startup.
 */
package com.example.idflutter

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.flutter.embedding.android.FlutterActivity

class ActivityWelcome1 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        findViewById<View>(R.id.ivLogo).setOnClickListener {
            val activity = this@ActivityWelcome1

            val builder = FlutterActivity.CachedEngineIntentBuilder(
                MainActivity::class.java,
                "flutterEngine01"
            )

            val nextIntent = builder.build(activity)
            nextIntent.putExtra("pageName","Welcome")
            activity.startActivity(nextIntent)
        }
    }
}
