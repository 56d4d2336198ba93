/*
 * Shows one image full screen with zooming. launch puts the image location under the "viewTitle"
 * extra. initView loads that location with Glide into the PhotoView bound in initData, then wraps
 * the view in a PhotoViewAttacher for pinch and pan.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.example.baselibrary.utils.BitMapUtils;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 查看图片
 */

public class ActivityPhotoview extends BaseActivity {
    private PhotoViewAttacher attacher;

    PhotoView photoView;

    public static void launch(Context context, String viewTitle) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ActivityPhotoview.class);
        bundle.putString("viewTitle", viewTitle);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_photoview;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // initView loads into photoView, so it must be bound here first.
        photoView = (PhotoView) getView(R.id.photoview);
    }

    @Override
    protected void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            String path = getIntent().getExtras().getString("viewTitle");
            // A null location skips loading, but the attacher is still created on the empty view.
            if (path != null) {
                Glide.with(this).load(path).into(photoView);
            }
        }
        attacher = new PhotoViewAttacher(photoView);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Decodes a thumbnail of the file, bounded by the screen width and height.
     */
    private Bitmap getbitmap(String filepath) {
        return BitMapUtils.createImageThumbnail(filepath, ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this));
    }
}
