/*
 * Fresco bitmap subscriber for a downloaded photo. On success it saves the bitmap under picName
 * through FileUtils, passes the saved file path with 150 and 150 to
 * BitMapUtils.createImageThumbnail, shows the result in the SimpleDraweeView and records the saved
 * path on the PhotoInfo. On failure it clears that path. The optional listener, set only by the
 * four-argument constructor, gets the holder position and the file length, or "0 MB" on failure.
 */
package com.example.baselibrary.utils;

import android.graphics.Bitmap;

import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import java.io.File;

/**
 * 图片辅助类
 */

public class BitmapDataSubscriber extends BaseBitmapDataSubscriber {

    private SimpleDraweeView sdv;
    private String picName;
    private PhotoInfo photoInfo;
    private OnImageDownLoadCompleteListerer listerer;

    public BitmapDataSubscriber(SimpleDraweeView sdv, String picName, PhotoInfo photoInfo) {
        this.sdv = sdv;
        this.picName = picName;
        this.photoInfo = photoInfo;
    }

    public BitmapDataSubscriber(SimpleDraweeView sdv, String picName, PhotoInfo photoInfo,OnImageDownLoadCompleteListerer listerer) {
        this.sdv = sdv;
        this.picName = picName;
        this.photoInfo = photoInfo;
        this.listerer = listerer;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        //图片下载完成后调用
        FileUtils.saveBitmap(bitmap, picName);
        // Fresco keeps the passed bitmap valid only during this callback, so the thumbnail is read
        // back from the saved file.
        File bitmapFile = new File(FileUtils.getBasePicPath(picName));
        Bitmap thumImage = BitMapUtils.createImageThumbnail(bitmapFile.getPath(), 150, 150);
        sdv.setImageBitmap(thumImage);
        photoInfo.setUpLoadPath(FileUtils.getBasePicPath(picName));
        if (null != listerer)
            listerer.onDownLoadOver(photoInfo.getHolderPos(), FileUtils.getFileLength(bitmapFile));
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        photoInfo.setUpLoadPath(null);
        if (null != listerer)
            listerer.onDownLoadOver(photoInfo.getHolderPos(), "0 MB");
    }

    public interface OnImageDownLoadCompleteListerer {
        void onDownLoadOver(int pos, String length);
    }
}
