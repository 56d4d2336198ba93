package com.torbevan.fusepro.faceIdentity;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of the camera screens (the liveness selfie, the camera check): asks for the camera and
 * shows the screen's camera UI (updateUI) once it is allowed.
 */
public abstract class DemoBaseActivity extends AppCompatActivity {
    private static final int FACE_PERMISSION_QUEST_CAMERA = 1024;

    /** updateUI() at once when the camera is allowed, else after the user allows it. */
    public void askForPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            updateUI();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, FACE_PERMISSION_QUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == FACE_PERMISSION_QUEST_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateUI();
        }
    }

    /** Shows the screen's camera UI; the camera is allowed. */
    public abstract void updateUI();
}
