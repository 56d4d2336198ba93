package com.quataro.customerlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes camera crops to files.
 */
public class BitmapUtils {

    /**
     * Saves the bitmap as a JPEG of the given quality (0-100) at path, creating the folder when
     * needed. Returns whether the file was written.
     */
    public static boolean saveJPGE_After(Context context, Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
