/*
 * Holds the splash-screen picture metadata that Gson reads from the home-page image response and
 * that GetWelcomeSplash caches back as JSON. Gson maps JSON keys to these field names, so renaming
 * a field stops that key from being read or cached.
 */
package com.torbevan.fusepro.service;

/**
 * 闪屏相关图片
 */
public class WelcomeSplashResult {

    private SplashPicInfo androidSplash_startScreenPartners;
    /**
     * This is the only entry GetWelcomeSplash reads: its URLs are downloaded and its
     * lastModifyTime decides whether a refresh is needed. If it is null, the refresh throws and is
     * skipped.
     */
    private SplashPicInfo androidSplash_startScreenBg;
    private SplashPicInfo androidSplash_startScreenLogo;
    /**
     * Serialized along with the Android entries when the result is cached.
     */
    private SplashPicInfo iOSSplash_size750x1334;


    public SplashPicInfo getAndroidSplash_startScreenPartners() {
        return androidSplash_startScreenPartners;
    }

    public void setAndroidSplash_startScreenPartners(SplashPicInfo androidSplash_startScreenPartners) {
        this.androidSplash_startScreenPartners = androidSplash_startScreenPartners;
    }

    public SplashPicInfo getAndroidSplash_startScreenBg() {
        return androidSplash_startScreenBg;
    }

    public void setAndroidSplash_startScreenBg(SplashPicInfo androidSplash_startScreenBg) {
        this.androidSplash_startScreenBg = androidSplash_startScreenBg;
    }

    public SplashPicInfo getAndroidSplash_startScreenLogo() {
        return androidSplash_startScreenLogo;
    }

    public void setAndroidSplash_startScreenLogo(SplashPicInfo androidSplash_startScreenLogo) {
        this.androidSplash_startScreenLogo = androidSplash_startScreenLogo;
    }

    public SplashPicInfo getiOSSplash_size750x1334() {
        return iOSSplash_size750x1334;
    }

    public void setiOSSplash_size750x1334(SplashPicInfo iOSSplash_size750x1334) {
        this.iOSSplash_size750x1334 = iOSSplash_size750x1334;
    }

}
