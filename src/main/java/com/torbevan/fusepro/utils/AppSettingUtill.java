package com.torbevan.fusepro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * The device settings the app sends the user to.
 */
public class AppSettingUtill {
    /**
     * Whether location is on; when it is off and goSetting is set, the location settings open.
     */
    public static boolean checkAndGoLocation(Activity activity, boolean goSetting) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean on = manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (!on && goSetting) {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        return on;
    }
}
