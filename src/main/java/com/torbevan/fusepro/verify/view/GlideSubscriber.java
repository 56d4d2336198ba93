/*
 * A Fresco bitmap subscriber that writes each decoded bitmap to disk under picName. It then shows
 * the saved file in the SimpleDraweeView through Glide with a centre crop and reports the file
 * path to the optional listener. A failed fetch reports the message of its cause instead.
 */
package com.torbevan.fusepro.verify.view;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.utils.FileUtils;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import java.io.File;

public class GlideSubscriber extends BaseBitmapDataSubscriber {

    private SimpleDraweeView sdv;
    private String picName;
    private onImgLoadListener listener;

    public GlideSubscriber(SimpleDraweeView sdv, String picName, onImgLoadListener listener) {
        this.sdv = sdv;
        this.picName = picName;
        this.listener = listener;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        // The bitmap is guaranteed valid only during this callback, so it is saved before the
        // method returns; Glide then reads the file, not the bitmap.
        FileUtils.saveBitmap(bitmap, picName);
        String basePicPath = FileUtils.getBasePicPath(picName);
        File file = new File(basePicPath);
        Glide.with(sdv.getContext())
                .load(file)
                .apply(RequestOptions.centerCropTransform())
                .into(sdv);
        // When listener is null, the image is only shown and not reported.
        if (listener != null) {
            listener.onImgLoadSuccess(basePicPath);
        }
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        if (listener != null) {
            listener.onImgLoadFail(dataSource.getFailureCause().getMessage());
        }
    }

    /**
     * Receives the saved file path on success or the failure message on error.
     */
    public interface onImgLoadListener {
        void onImgLoadSuccess(String path);
        void onImgLoadFail(String errorMsg);
    }
}
