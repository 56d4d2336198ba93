/*
 * Turns a view into an image file and reports the file's path through the ScreenshotViewsUrl
 * callback. convertViewToBitmap measures and lays out the view, then takes its drawing cache. If
 * that gives null, loadBitmapFromView draws the view onto a new bitmap instead. finishPhotograph
 * then saves the bitmap with FileUtils and compresses the saved file with Luban. The path arrives
 * later, from Luban's listener, and the failure branches report null instead. Each report reads
 * the callback field at that moment, so set it with setViewsUrl before capturing or the result is
 * dropped.
 */
package com.quataro.customerlibrary.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.example.baselibrary.utils.FileUtils;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 根据View 生成一张 图片
 */
public class ScreenshotViews {
    View view;
    Bitmap bitmap;
    Activity activity;
    Uri uri;
    ScreenshotViewsUrl viewsUrl;

    public ScreenshotViews(Activity activity) {
        this.activity = activity;
    }

    public void convertViewToBitmap(View view) {
        this.view = view;
        // The width comes from the window's root view but is passed with UNSPECIFIED mode, so it
        // is only a hint; a zero height with UNSPECIFIED lets the view take its full content
        // height.
        int width = activity.getWindow().getDecorView().getRootView().getWidth();
        //设置宽高（宽度参考屏幕的宽度，高度为0，均不做限制，让控件自适应）
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //设置大小
        view.layout(0, 0, this.view.getMeasuredWidth(), this.view.getMeasuredHeight());
        //关闭绘图缓存
        view.setDrawingCacheEnabled(false);
        //开启绘图缓存
        view.setDrawingCacheEnabled(true);
        //构建绘图缓存
        view.buildDrawingCache();
        //获取bitmap
        bitmap = view.getDrawingCache();
        // The drawing cache is tried first and a manual draw second; if both give null, or storage
        // is not mounted, the callback gets null.
        try {

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                if (bitmap != null) {
                    finishPhotograph(bitmap);
                } else {
                    bitmap = loadBitmapFromView(view);
                    if (bitmap != null) {
                        finishPhotograph(bitmap);
                    } else {
                        if (viewsUrl != null) {
                            viewsUrl.fileUrl(null);
                        }
                    }
                }

            } else {
                if (viewsUrl != null) {
                    viewsUrl.fileUrl(null);
                }

            }
        } catch (Exception e) {
            if (viewsUrl != null) {
                viewsUrl.fileUrl(null);
            }
            e.printStackTrace();
        }
    }

    /**
     * 保存 bitmap
     *
     * @param bitmap
     */

    void finishPhotograph(Bitmap bitmap) {
        String fileName = "screens" + System.currentTimeMillis();
        FileUtils.saveBitmap(bitmap, fileName);
        // The bitmap is recycled once it is written, since only the saved file is used after this
        // point.
        bitmap.recycle();
        File file = new File(FileUtils.getBasePicPath(fileName));
        // ignoreBy(300) tells Luban to skip compressing files of 300 KB or less; launch works
        // asynchronously, so the path reaches the callback after this method has returned.
        Luban.with(activity).load(file).setTargetDir(FileUtils.SDPATH).ignoreBy(300).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                if (viewsUrl != null) {
                    viewsUrl.fileUrl(file.getPath());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (viewsUrl != null) {
                    viewsUrl.fileUrl(null);
                }
            }
        }).launch();
    }

    /**
     * 参数View 为 已经被加载进View布局的 无需再重新 加载一次 加载进内存参数 View 否则加载不了
     *
     * @param v1
     * @return
     */
    Bitmap loadBitmapFromView(View v1) {
        if (v1 == null) {
            return null;
        }

        Bitmap screenshot;
        // Sizes come from the last layout pass, so the view must already be laid out; a zero width
        // or height makes createBitmap throw, and convertViewToBitmap catches that. ARGB_4444 uses
        // half the memory of ARGB_8888, at a lower colour depth.
        screenshot = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting by the negative scroll offset draws the scrolled-to content at the bitmap's
        // origin.
        c.translate(-v1.getScrollX(), -v1.getScrollY());
        v1.draw(c);

        return screenshot;

    }

    public ScreenshotViewsUrl getViewsUrl() {
        return viewsUrl;
    }

    public void setViewsUrl(ScreenshotViewsUrl viewsUrl) {
        this.viewsUrl = viewsUrl;
    }

    public interface ScreenshotViewsUrl {
        /**
         * Receives the compressed file path, or null when capture, saving or compression fails.
         */
        void fileUrl(String url);
    }


}
