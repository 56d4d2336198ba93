/*
 * Hosts Flutter pages and passes permission results on to a listener set from outside, after the
 * base activity has handled them.
 */
package com.torbevan.fusepro.flutter

import com.idlefish.flutterboost.containers.FlutterBoostActivity

class FlutterHostActivity : FlutterBoostActivity() {
    lateinit var permissionListener: FlutterBoostActivityPermissionListener

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The check skips forwarding when no listener was assigned, instead of throwing
        // UninitializedPropertyAccessException.
        if (::permissionListener.isInitialized) {
            permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
