package com.torbevan.fusepro.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {

    /**
     * load image
     * @param context context for glide
     * @param url image url
     * @param errorImage error or placeholder image resourcer id
     * @param imageView the image view
     * @param scale when image load successfully, set image view scale type to fit xy,
     * and reset the image view height base on the scale and the image view width.
     */
    public static void load(Context context, String url, int errorImage, final ImageView imageView, final float scale) {
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if(imageView == null){ return false; }
                        if(imageView.getScaleType() != ImageView.ScaleType.FIT_XY)
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.height = (int) ((imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight()) / scale)
                                + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);
                        return false;
                    }
                })
                .placeholder(errorImage)
                .error(errorImage)
                .placeholder(errorImage)
                .into(imageView);
    }
}
