/*
 * Glide target that shrinks a loaded bitmap before showing it: an ImageView gets it as its image,
 * and any other view as its background. Placeholder, error and cleared drawables take the same
 * route. For an ImageView, setDrawable also applies the scale type, which is CENTER_CROP unless a
 * constructor sets another. With no positive max width, the bitmap is halved until both sides are
 * under 1000 pixels; otherwise it is scaled down to the max width.
 */
package com.example.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 限制图片的尺寸
 * view为ImageView或者ViewGroup等
 */
public class SizeLimitTarget extends CustomTarget<Bitmap> {
    View view;
    /**
     * A value of 0 selects halving in onResourceReady. It must not be null, because it is unboxed
     * there.
     */
    Integer maxWidth = 0;
    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public SizeLimitTarget(View view) {
        this.view = view;
    }

    public SizeLimitTarget(View view, ImageView.ScaleType scaleType) {
        this.view = view;
        this.scaleType = scaleType;
    }

    public SizeLimitTarget(View view, Integer maxWidth) {
        this.view = view;
        this.maxWidth = maxWidth;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        setDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        int w = resource.getWidth();
        int h = resource.getHeight();
        int size = 1;
        if (maxWidth <= 0) {
            // Doubles the divisor until both sides drop below 1000. A 2500x1600 bitmap goes from 1
            // to 2 to 4 and is scaled by 0.25 to 625x400, while a bitmap under 1000 on both sides
            // keeps a divisor of 1.
            while (w / size >= 1000 || h / size >= 1000) {
                size *= 2;
            }
            Matrix matrix = new Matrix();
            matrix.setScale(1f / size, 1f / size);
            resource = Bitmap.createBitmap(resource, 0, 0, w, h, matrix, false);
        } else {
            if(w > maxWidth) {
                Matrix matrix = new Matrix();
                // The same factor on both axes keeps the aspect ratio, so a maxWidth of 720 turns
                // a 1080x1920 bitmap into 720x1280. Bitmaps no wider than maxWidth are left as
                // they are.
                matrix.setScale(maxWidth / (float)w, maxWidth / (float)w);
                resource = Bitmap.createBitmap(resource, 0, 0, w, h, matrix, false);
            }
        }
        setBitmap(resource);
    }

    private void setDrawable(Drawable drawable) {
        if (view != null) {
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(scaleType);
                imageView.setImageDrawable(drawable);
            } else
                view.setBackground(drawable);
        }
    }

    private void setBitmap(Bitmap resource) {
        if (view != null) {
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                imageView.setImageBitmap(resource);
            } else
                view.setBackground(new BitmapDrawable(view.getContext().getResources(), resource));
        }
    }

}
