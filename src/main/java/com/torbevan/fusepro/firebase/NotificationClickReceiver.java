/*
 * A broadcast receiver whose onReceive returns without reading its context or intent.
 */
package com.torbevan.fusepro.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 说明：广播接收器
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
