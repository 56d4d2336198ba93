/*
 * Both constructors apply the same settings after the WebView is built, so views made in code and
 * from layouts match: scripts and DOM storage run, pages use their viewport width scaled to fit
 * the screen, zoom is off and file URLs can load.
 */
package com.example.baselibrary.cs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's web view for its H5 pages: JavaScript, DOM storage and zoomless wide-view pages on.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
    }
}
