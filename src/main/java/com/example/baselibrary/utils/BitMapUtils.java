/*
 * Makes thumbnails by cheap power-of-two subsampling first, then an exact filtered scale only when
 * the decoded picture is still too big.
 */
package com.example.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitMapUtils {
    /**
     * Decodes the picture file scaled down to fit width x height (keeping its aspect), or null.
     */
    public static Bitmap createImageThumbnail(String filePath, int width, int height) {
        if (filePath == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the picture's size; no pixels are decoded in this pass.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        // Doubles the sample while the halved image still covers the box: 4000x3000 into 1000x1000
        // gives sample 2 (2000x1500), since 4 would leave 750 rows.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // Null when the file can't be decoded.
        if (bitmap == null || (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
            return bitmap;
        }
        // The smaller ratio makes both sides fit: 2000x1500 into 1000x1000 gives 0.5, so 1000x750.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
