/*
 * Declares a callback for the result of a runtime permission request.
 */
package com.torbevan.fusepro.flutter;

public interface FlutterBoostActivityPermissionListener {
    void onRequestPermissionsResult(int requestCode, String[] strings, int[] ints);
}
