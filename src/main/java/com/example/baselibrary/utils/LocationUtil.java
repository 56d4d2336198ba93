/*
 * Tracks the device location and caches the latest fix in a static field. getLocation(Context)
 * picks a provider, registers a listener that refreshes the cache, and seeds the cache with the
 * last known location. The no-argument getLocation only returns that cache, which stays null until
 * the context variant has found a fix.
 */
package com.example.baselibrary.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class LocationUtil {

    /**
     * volatile, so a write made by the listener is seen by readers on any thread.
     */
    private static volatile Location mLocationInfo;

    private static LocationListener sLocationListener;

    public static Location getLocation() {
        return mLocationInfo;
    }

    /**
     * 获取经纬度
     */
    public static Location getLocation(Context context) {
        LocationManager lm = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        String provider = judgeProvider(lm);
        // Returns null when no provider is enabled or when coarse location permission is missing.
        if (null != provider) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)
                return null;
            if (lm != null) {
                // The earlier listener is removed first, so repeated calls keep a single
                // registration.
                if (sLocationListener != null) {
                    lm.removeUpdates(sLocationListener);
                }
                // Updates arrive at most every three minutes (3 × 60 × 1000 ms) and only after
                // moving at least 50 m.
                lm.requestLocationUpdates(provider, 3 * 60 * 1000, 50, sLocationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        mLocationInfo = location;
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                });
                // The last known location may be null. The returned value is fetched a second
                // time, so it can differ from the cached one.
                mLocationInfo = lm.getLastKnownLocation(provider);
                return lm.getLastKnownLocation(provider);
            }
        }

        return null;
    }

    //获取位置提供器（provider）
    private static String judgeProvider(LocationManager locationManager) {
        // Only enabled providers are listed; the network provider is preferred over GPS, and null
        // means neither is enabled.
        List<String> prodiverlist = locationManager.getProviders(true);
        if (prodiverlist.contains(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        } else if (prodiverlist.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return null;
    }


    private static String transformation(double in) {
        return String.valueOf(in);
    }

}
