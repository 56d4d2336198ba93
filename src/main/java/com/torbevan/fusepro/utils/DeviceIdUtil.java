/*
 * Keeps one device id as UTF-8 text in a file under the app's private files directory. getDeviceId
 * derives an id and writes it through saveDeviceID each time it is called. readDeviceID returns
 * what was last written, or an empty string when the file is absent or cannot be read.
 */
package com.torbevan.fusepro.utils;

import android.content.Context;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The id the app gives this device: kept in a file of the app so it outlives cleared settings.
 */
public class DeviceIdUtil {
    private static final String FILE = "device_id";

    public static String readDeviceID(Context context) {
        File file = new File(context.getFilesDir(), FILE);
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            // read returns -1 at the end of the file, which ends the loop; each chunk of up to 256
            // bytes is appended as it arrives.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // trim drops any whitespace or line break around the stored id.
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }

    public static void saveDeviceID(String id, Context context) {
        // The stream replaces the whole file rather than appending, so the last saved id wins; a
        // failed write is only logged, and the caller is not told.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), FILE))) {
            out.write(id.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new id from the device's ANDROID_ID (or a random one), saved for next time.
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // nameUUIDFromBytes gives the same name-based UUID for the same ANDROID_ID, so the id
        // repeats on this device; only the random fallback differs on each call.
        String id = androidId == null || androidId.isEmpty()
                ? UUID.randomUUID().toString()
                : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
        saveDeviceID(id, context);
        return id;
    }
}
