/*
 * Screen whose one button restarts the app: it starts the app's launch intent in a fresh task and
 * closes itself.
 */
package com.example.ktbaselibrary.httpsHelper

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.baselibrary.R
import com.example.baselibrary.databinding.DefaultPageActivityBinding

/**
 * The safe page shown after a crash the app survived: its button starts the app afresh.
 */
class DefaultPageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DefaultPageActivityBinding = DataBindingUtil.setContentView(this, R.layout.default_page_activity)
        binding.rmHomePage.setOnClickListener {
            // The launch intent is null when the app has no launcher activity; then only this
            // screen closes. CLEAR_TASK with NEW_TASK removes the old task's activities first.
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(it)
            }
            finish()
        }
    }
}
