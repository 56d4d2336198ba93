package com.torbevan.fusepro.faceIdentity;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of the camera screens (the liveness selfie and the camera check): asks for the camera
 * permission and shows the screen's own first step, updateUI(), once it is granted. Without the
 * camera the screen can do nothing and closes.
 */
public abstract class DemoBaseActivity extends AppCompatActivity {
    private static final int PERMISSION_CAMERA = 1024;

    /** Asks for the camera permission; updateUI() runs as soon as it is held. */
    public void askForPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            updateUI();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateUI();
            } else {
                finish();
            }
        }
    }

    /** The screen's first step once the camera may be used. */
    public abstract void updateUI();
}
