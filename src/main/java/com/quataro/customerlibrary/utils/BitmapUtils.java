package com.quataro.customerlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saving of the camera screens' cropped pictures. */
public class BitmapUtils {

    /** Writes the bitmap as a JPEG of the given quality (0-100) to path, making its folder. */
    public static void saveJPGE_After(Context context, Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            Log.e("BitmapUtils", "could not save " + path, e);
        }
    }
}
