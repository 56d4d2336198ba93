/*
 * Helpers that open a page by its ARouter path, passing the extras in bundle and, in most
 * overloads, a request code that defaults to 1000. The activity-based overloads build
 * ActivityOptionsCompat scene-transition options from the calling activity, optionally with shared
 * elements, and attach them before navigating. On API levels below 16 they navigate without
 * options. Some overloads also report navigation events to a NavigationCallback.
 */
package com.example.ktbaselibrary.utils

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

fun pageJump(
    path: String,
    mContext: AppCompatActivity,
    callback: NavigationCallback,
    bundle: Bundle = Bundle(),
    requestCode: Int = 1000
) {
    // On API 16 and above, the scene-transition options are attached. Below that, the same route
    // runs without options.
    if (Build.VERSION.SDK_INT >= 16) {
        val compat: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            mContext
        )
        ARouter.getInstance()
            .build(path)
            .with(bundle)
            .withOptionsCompat(compat)
            .navigation(mContext, requestCode, callback)
    } else {
        ARouter.getInstance()
            .build(path)
            .with(bundle)
            .navigation(mContext, requestCode, callback)
    }

}

/**
 * Each Pair links a view in mContext to the transition name the target page uses. The array is
 * spread into makeSceneTransitionAnimation, so an empty array gives a transition with no shared
 * elements.
 */
fun pageJump(
    path: String,
    mContext: AppCompatActivity,
    callback: NavigationCallback,
    sharedElements: Array<Pair<View,String>>,
    bundle: Bundle = Bundle(),
    requestCode: Int = 1000
) {
    if (Build.VERSION.SDK_INT >= 16) {
        val compat: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            mContext,*sharedElements
        )
        ARouter.getInstance()
            .build(path)
            .with(bundle)
            .withOptionsCompat(compat)
            .navigation(mContext, requestCode, callback)
    } else {
        ARouter.getInstance()
            .build(path)
            .with(bundle)
            .navigation(mContext, requestCode, callback)
    }
}

/**
 * Does the same as the shared-element overload above but has no NavigationCallback, so navigation
 * results are not reported to the caller.
 */
fun pageJump(
    path: String,
    mContext: AppCompatActivity,
    sharedElements: Array<Pair<View,String>>,
    bundle: Bundle = Bundle(),
    requestCode: Int = 1000
) {
    if (Build.VERSION.SDK_INT >= 16) {
        val compat: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            mContext,*sharedElements
        )
        ARouter.getInstance()
            .build(path,)
            .with(bundle)
            .withOptionsCompat(compat)
            .navigation(mContext,requestCode)
    } else {
        ARouter.getInstance()
            .build(path,)
            .with(bundle)
            .navigation(mContext,requestCode)
    }
}

fun pageJump(
    path: String,
    mContext: AppCompatActivity,
    bundle: Bundle = Bundle(),
    requestCode: Int = 1000
) {
    if (Build.VERSION.SDK_INT >= 16) {
        val compat: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            mContext,
        )
        ARouter.getInstance()
            .build(path,)
            .with(bundle)
            .withOptionsCompat(compat)
            .navigation(mContext,requestCode)
    } else {
        ARouter.getInstance()
            .build(path,)
            .with(bundle)
            .navigation(mContext,requestCode)
    }
}


/**
 * Takes any Context rather than an activity and passes no request code and no transition options.
 * Only the bundle and the callback reach ARouter.
 */
fun pageJump(
    path: String,
    mContext: Context,
    callback: NavigationCallback,
    bundle: Bundle = Bundle()
){
    ARouter.getInstance().build(path)
        .with(bundle)
        .navigation(mContext,callback)
}


/**
 * Calls navigation() with no context, so ARouter picks the context it starts the page from.
 */
fun pageJump(
    path: String,
    bundle: Bundle = Bundle(),
    requestCode: Int = 1000
) {
    ARouter.getInstance().build(path)
        .with(bundle)
        .navigation()
}


/**
 * Here bundle comes before mContext, so callers must either pass a bundle positionally or name the
 * mContext argument.
 */
fun pageJump(
    path: String,
    bundle: Bundle = Bundle(),
    mContext: AppCompatActivity,
    requestCode: Int = 1000
) {
    ARouter.getInstance().build(path)
        .with(bundle)
        .navigation(mContext,requestCode)
}
