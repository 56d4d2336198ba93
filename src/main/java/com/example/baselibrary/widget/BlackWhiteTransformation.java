/*
 * A Glide bitmap transformation that turns an image grey. Each pixel's red, green and blue are
 * replaced by one weighted brightness value, then the pixels are copied into a new RGB_565 bitmap
 * at the source size, and that bitmap is returned.
 */
package com.example.baselibrary.widget;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlackWhiteTransformation extends BitmapTransformation {


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return convertToBlackWhite(toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // 转换为黑白的方法
    private Bitmap convertToBlackWhite(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = y * width + x;
                int pixel = pixels[index];
                int r = (pixel & 0x00FF0000) >> 16;
                int g = (pixel & 0x0000FF00) >> 8;
                int b = (pixel & 0x000000FF);

                // The weights are 0.3, 0.59 and 0.11. For example, r=200, g=100 and b=50 give 60 +
                // 59 + 5.5 = 124.5, which is truncated to 124.
                int gray = (int) (r * 0.3 + g * 0.59 + b * 0.11);
                // Because << binds tighter than |, gray lands in all three channels and the alpha
                // is forced to fully opaque.
                pixels[index] = 0xFF000000 | gray << 16 | gray << 8 | gray;
            }
        }

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        int targetWidth = 380;
        int targetHeight = 460;
        ThumbnailUtils.extractThumbnail(resultBitmap, targetWidth, targetHeight);
        return resultBitmap;
    }
}
