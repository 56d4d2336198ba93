package com.example.baselibrary.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * The app's picture folder on external storage: pictures are kept there under their name plus
 * ".JPEG" (getBasePicPath), and CACHER is the camera's output file in it.
 */
public class FileUtils {
    public static String SDPATH = Environment.getExternalStorageDirectory().getPath() + "/AgentApp/";
    public static final String CACHER = "cacher.JPEG";

    public static String getBasePicPath(String name) {
        return SDPATH + name + ".JPEG";
    }

    /**
     * Whether the picture with this name is already kept in the folder.
     */
    public static boolean isFileExist(String name) {
        return name != null && name.length() > 0 && new File(getBasePicPath(name)).exists();
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    public static File saveBitmap(Bitmap bitmap, String name) {
        return save(bitmap, getBasePicPath(name), Bitmap.CompressFormat.JPEG);
    }

    public static File savePNGBitmap(Bitmap bitmap, String name) {
        return save(bitmap, SDPATH + name + ".png", Bitmap.CompressFormat.PNG);
    }

    private static File save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            Logger.e("FileUtils", "saveBitmap: " + e);
            return null;
        }
    }

    /**
     * The last path segment without its extension: "a/b/photo.jpg?x=1" gives "photo".
     */
    public static String getFileName(String path) {
        String name = getFileNameWithExtension(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The last path segment of a path or URL, without a query: "a/b/photo.jpg?x=1" gives "photo.jpg".
     */
    public static String getFileNameWithExtension(String path) {
        if (path == null) {
            return "";
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getFileLength(String path) {
        return path == null ? getFileLength(0L) : getFileLength(new File(path));
    }

    public static String getFileLength(File file) {
        return getFileLength(file != null && file.exists() ? file.length() : 0L);
    }

    /**
     * A size in bytes in MB with two decimals, e.g. 1572864 gives "1.50 MB"; 0 gives "0 MB".
     */
    public static String getFileLength(long length) {
        if (length <= 0) {
            return "0 MB";
        }
        return String.format(Locale.US, "%.2f MB", length / 1024.0 / 1024.0);
    }
}
