/*
 * Adds app version, device, network, time zone and location headers to an OkHttp request builder.
 * Most values are written twice, once under a short name and once under an X- prefixed name.
 * Location headers depend on the location cached by LocationUtil and are left out until one
 * exists.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;

import java.util.Calendar;

import okhttp3.Request;

public class HeaderParamUtil {
    public static void addHeader(Request.Builder builder, Context context) {
        // If either argument is null, no headers are added at all.
        if (builder == null || context == null) {
            return;
        }

        PackageManager packageManager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                builder.addHeader("appVersion", info.versionName);
                builder.addHeader("X-Client-Version", info.versionName);
                // From API 28 the long version code is read; older versions use the int
                // versionCode field.
                if (Build.VERSION.SDK_INT >= 28) {
                    builder.addHeader("appVersionNumber", String.valueOf(info.getLongVersionCode()));
                    builder.addHeader("X-Client-VersionCode", String.valueOf(info.getLongVersionCode()));
                } else {
                    builder.addHeader("appVersionNumber", String.valueOf(info.versionCode));
                    builder.addHeader("X-Client-VersionCode", String.valueOf(info.versionCode));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the version headers are skipped and all later
            // headers are still added.
            e.printStackTrace();
        }

        String systemVersion = Build.VERSION.RELEASE;
        builder.addHeader("systemVersion", systemVersion);
        builder.addHeader("X-Device-Info", "Android " + systemVersion + "/" + Build.MODEL);

        builder.addHeader("uuid", SharePrefsUtil.getInstance().getDeviceId());
        builder.addHeader("X-Device-Id", SharePrefsUtil.getInstance().getDeviceId());
        builder.addHeader("X-Device-Type", "Android");
        builder.addHeader("phoneType", Build.MODEL);
        builder.addHeader("netType", HttpStatusUtil.getNetworkType(context));
        builder.addHeader("X-Device-NetworkType", HttpStatusUtil.getNetworkType(context));
        builder.addHeader("deviceType", "Android");
        // The raw offset excludes daylight saving and is divided into whole hours with truncation,
        // so +5:30 gives GMT 5 and -3:30 gives GMT -3.
        builder.addHeader("X-Device-Timezone", "GMT " + (Calendar.getInstance().getTimeZone().getRawOffset() / (60 * 60 * 1000))); // 时区信息
        builder.addHeader("X-Client-Type", "FusePro Id");

        // Uses the value cached by LocationUtil, so coordinates appear only after
        // getLocation(Context) has run and found a fix.
        Location location = LocationUtil.getLocation();
        if (location != null) {
            builder.addHeader("latitude", String.valueOf(location.getLatitude()));
            builder.addHeader("longitude", String.valueOf(location.getLongitude()));
            builder.addHeader("X-Device-Geo", "(" + location.getLatitude() + "," + location.getLongitude() + ")");
        }
    }
}
