/*
 * Plays an advertisement video in a full activity and picks its source from the launch extras: a
 * "tag" extra plays the fixed DEFAULT_URL, while a serialized AdInfo under "params" supplies
 * affixUrl. The switch and back buttons and the hardware back key flip isFull and request portrait
 * or landscape. onConfigurationChanged then reacts to the actual display rotation by swapping the
 * buttons, stretching or restoring the video container and toggling fullscreen. Skipping or
 * finishing the video closes the activity, and onDestroy posts on the event bus and stops
 * playback.
 */
package com.example.baselibrary.widget.addialog.view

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
import com.example.baselibrary.R
import com.example.baselibrary.databinding.DialogAdVideoBinding
import com.example.baselibrary.enyity.AdInfo
import com.example.baselibrary.utils.Logger
import com.example.baselibrary.utils.MyRxView
import com.example.buriedPoint.BpPageInfor
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.example.ktbaselibrary.utils.default_
import com.jeremyliao.liveeventbus.LiveEventBus

class VideoDialog: BaseActivity<DialogAdVideoBinding, VideoViewModel>(){
    /**
     * Becomes true only when the "tag" extra equals "finish"; onDestroy then also posts an empty
     * string on "postKtpCheck".
     */
    var needPost = false
    /**
     * Holds the AdInfo read from "params"; it stays null on the "tag" route.
     */
    var videoPath: AdInfo? = null
    companion object {
        const val DEFAULT_URL = "https://static.cdn.example/1608704947008873.mp4"
    }
    lateinit var controller: MediaController
    /**
     * Must be assigned by the post in initViewObservable before any ROTATION_0 configuration
     * change reads it, because it is lateinit.
     */
    private lateinit var mVideoViewLayoutParams: ViewGroup.LayoutParams

    /**
     * Tracks the orientation last requested through switchFullScreen, not the measured display
     * rotation.
     */
    var isFull = false


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_ad_video
    }

    override fun initViewModel(): VideoViewModel {
        return VideoViewModel()
    }

    override fun onResume() {
        super.onResume()
        binding.adVideo.resume()
    }

    override fun onStart() {
        super.onStart()
        binding.adVideo.start()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val extras = intent?.extras
        // With no extras, no video path is set at all.
        if (extras != null) {//传递了参数
            if (extras.containsKey("tag")) {
                val tag = extras.getString("tag") ?: ""
                // A missing tag becomes "", so any value other than "finish" leaves needPost
                // false.
                needPost = tag == "finish"
                binding.adVideo.setVideoPath(DEFAULT_URL)
            } else {
                videoPath = extras.getSerializable("params") as AdInfo?
                val info = videoPath
                // A source is set only when affixUrl, passed through default_ with an empty
                // fallback, is non-empty.
                if (info != null && default_(info.affixUrl, "").isNotEmpty()) binding.adVideo.setVideoPath(info.affixUrl)
            }
        }

        // Switch and back run the same toggle; onConfigurationChanged shows only one of them at a
        // time.
        MyRxView.getInstance().setRxViews(binding.btnSwitch) {
            switchFullScreen()
        }
        MyRxView.getInstance().setRxViews(binding.btnBack) {
            switchFullScreen()
        }
        MyRxView.getInstance().setRxViews(binding.btnSkip) {
            finish()
        }
        // Completion closes the activity, which runs the bus posts in onDestroy.
        binding.adVideo.setOnCompletionListener{
            finish()
        }

        // Posting defers the read until after layout, so the saved params are the container's
        // inflated defaults.
        binding.flVideoLayout.post{//获取video默认布局大小
            mVideoViewLayoutParams = binding.flVideoLayout.layoutParams
        }
    }
    private fun switchFullScreen() {
        // For example, with isFull false, landscape is requested and isFull becomes true; the next
        // call requests portrait.
        requestedOrientation = if (isFull) {
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        }
        isFull = !isFull
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {//Android 8.0 上不设置屏幕方向
        // On API level 26 exactly, the request is dropped.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get().with("IsAdShowing").post(false)
        binding.adVideo.stopPlayback()
        if (needPost) {
            LiveEventBus.get().with("postKtpCheck").post("")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In landscape, back returns to portrait and consumes the event; otherwise the default
        // back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFull) {//如果横屏则 将屏幕切成竖屏
                switchFullScreen()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The branches depend on display rotation; ROTATION_180 matches neither, so the layout is
        // left unchanged.
        val rotation = windowManager.defaultDisplay.rotation
        Logger.d("onConfigurationChanged : " + newConfig + ", rot : " + rotation)
        when (rotation) {
            Surface.ROTATION_0 -> {
                binding.btnBack.visibility = View.GONE
                binding.btnSwitch.visibility = View.VISIBLE

                binding.flVideoLayout.layoutParams = mVideoViewLayoutParams
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                binding.btnBack.visibility = View.VISIBLE
                binding.btnSwitch.visibility = View.GONE

                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // MATCH_PARENT plus all four parent-align rules stretch the container over the
                // whole RelativeLayout parent.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                binding.flVideoLayout.layoutParams = layoutParams
                //设置全屏
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
    }

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }
}
