package com.example.baselibrary.httpsHelper;

/**
 * Implements every RequestUIHelper callback as an empty method, so a subclass can override only
 * the callbacks it needs.
 */
public class RequestUIHelperCompat implements RequestUIHelper{
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onUserLocked(boolean isYellow, String msg) {

    }

    @Override
    public void onUserFailure(String msg) {

    }

    @Override
    public void onNetWorkException(int error_code) {

    }
}
