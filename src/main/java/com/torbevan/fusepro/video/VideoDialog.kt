/*
 * Ad-video activity that plays the video at a fixed URL and finishes when the user skips or
 * playback completes. The switch and back buttons only request a new orientation.
 * onConfigurationChanged then rearranges the layout from the display's actual rotation and
 * restores the saved portrait layout params on return to upright. onDestroy stops playback, posts
 * false on the "IsAdShowing" bus channel, and also posts on "postKtpCheck" when needPost is set.
 */
package com.torbevan.fusepro.video

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.MediaController
import android.widget.RelativeLayout
import com.example.baselibrary.databinding.DialogAdVideoBinding
import com.example.baselibrary.enyity.AdInfo
import com.example.baselibrary.utils.Logger
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torbevan.fusepro.R

/**
 * Description: videoDialog
 */
class VideoDialog : BaseActivity<DialogAdVideoBinding, VideoViewModel>() {
    var videoPath: AdInfo? = null
    /**
     * Tracks the orientation last requested, not the current rotation, and is flipped on every
     * switchFullScreen call.
     */
    var isFull = false
    /**
     * Assigned in a posted callback in initViewObservable, so it must be set before a
     * configuration change with ROTATION_0 reads it.
     */
    private lateinit var mVideoViewLayoutParams: ViewGroup.LayoutParams
    /**
     * Set from outside; only when true does onDestroy send the "postKtpCheck" event.
     */
    var needPost = false

    override fun initViewObservable() {
        super.initViewObservable()
        // Only the path is set here; playback starts in onStart.
        binding.adVideo.setVideoPath(DEFAULT_URL)
        MyRxView.getInstance().setRxViews(binding.btnSwitch) {
            switchFullScreen()
        }
        // btnBack is shown only in landscape, so both buttons share the toggle: btnSwitch enters
        // landscape and btnBack returns to portrait.
        MyRxView.getInstance().setRxViews(binding.btnBack) {
            switchFullScreen()
        }
        MyRxView.getInstance().setRxViews(binding.btnSkip) {
            finish()
        }
        binding.adVideo.setOnCompletionListener {
            finish()
        }
        // Posting defers the read until the view is attached, and the saved params are what the
        // ROTATION_0 branch puts back.
        binding.flVideoLayout.post {
            mVideoViewLayoutParams = binding.flVideoLayout.layoutParams
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_ad_video
    }

    override fun initViewModel(): VideoViewModel {
        return VideoViewModel()
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun onResume() {
        super.onResume()
        binding.adVideo.resume()
    }

    override fun onStart() {
        super.onStart()
        binding.adVideo.start()
    }

    lateinit var controller: MediaController
    /**
     * Example: with isFull false the first call requests user landscape and sets isFull to true,
     * and the next call requests user portrait and sets it back to false.
     */
    private fun switchFullScreen() {
        if (isFull) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        }
        isFull = !isFull
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On exactly API level O every orientation request, including those from switchFullScreen,
        // is dropped; other levels pass it through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get().with("IsAdShowing").post(false)
        binding.adVideo.stopPlayback()
        if (needPost) LiveEventBus.get().with("postKtpCheck").post("")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In full screen, Back returns to portrait instead of closing the activity; a second Back
        // then follows the normal path.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFull) {
            switchFullScreen()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The branch follows the display rotation, not newConfig; ROTATION_180 matches no case, so
        // the layout is left unchanged.
        val rot = windowManager.defaultDisplay.rotation
        Logger.d("onConfigurationChanged : $newConfig, rot : $rot")
        when (rot) {
            Surface.ROTATION_0 -> {
                binding.btnBack.visibility = View.GONE
                binding.btnSwitch.visibility = View.VISIBLE
                binding.flVideoLayout.layoutParams = mVideoViewLayoutParams
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                binding.btnBack.visibility = View.VISIBLE
                binding.btnSwitch.visibility = View.GONE
                // MATCH_PARENT combined with alignment to all four parent edges makes the video
                // container fill its RelativeLayout parent in landscape.
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                binding.flVideoLayout.layoutParams = params
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    companion object {
        const val DEFAULT_URL = "https://video-cdn.example/1608704947008873.mp4"
    }
}
