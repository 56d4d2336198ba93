/*
 * Reads the app's versionName from PackageManager, giving "" when the name is unset or the package
 * lookup fails.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
