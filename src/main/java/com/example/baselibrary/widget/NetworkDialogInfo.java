/*
 * Keeps one app-wide flag saying whether a network error dialog is showing. The nested holder
 * class creates the single instance the first time getInstance is called, and callers set and read
 * the flag through it.
 */
package com.example.baselibrary.widget;

public class NetworkDialogInfo {
    private boolean isNetworkErrorDialogShowing;

    private static class SingleHolder{
        private static NetworkDialogInfo mInstance = new NetworkDialogInfo();
    }

    public static NetworkDialogInfo getInstance() {
        return SingleHolder.mInstance;
    }

    public boolean isDialogShowing() {
        return isNetworkErrorDialogShowing;
    }

    public void setNetworkErrorDialogShowing(boolean networkErrorDialogShowing) {
        isNetworkErrorDialogShowing = networkErrorDialogShowing;
    }
}
