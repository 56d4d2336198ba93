/*
 * Wraps Glide calls that load images into ImageViews from URLs, drawable resources or bitmaps,
 * through one shared instance. Each bind method builds RequestOptions with a placeholder and error
 * drawable, a disk cache strategy and an optional crop. It then starts a request that first shows
 * a thumbnail at one tenth of the full size. Most methods start requests from the stored context,
 * which defaults to the application from BridgeHelper and can be replaced by init; the rounded and
 * circle methods use the view's own context instead.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.R;
import com.example.baselibrary.httpsHelper.BridgeHelper;

public class GlideHelper {

    /**
     * Default drawable shown while loading in the overloads that take no placeholder argument; the
     * error field holds the same drawable and is used only by the three-argument bindImgRounded.
     */
    private int placeHodler = R.drawable.icon_product_default;

    private int error = R.drawable.icon_product_default;

    /**
     * Read from BridgeHelper when the singleton is created, and replaced by init. Requests started
     * through Glide.with(context) follow the lifetime of whatever context is stored here, not the
     * lifetime of the target view.
     */
    private Context context = BridgeHelper.getApplication();

    /**
     * Created eagerly when the class loads, which is also when the context field above is first
     * filled.
     */
    private static final GlideHelper ourInstance = new GlideHelper();

    public static GlideHelper getInstance() {
        return ourInstance;
    }

    private GlideHelper() {
    }


    /**
     * Affects only requests started after this call; requests already running keep the context
     * they were given.
     */
    public void init(Context context) {
        this.context = context;
    }

    /**
     * 加载原图
     */
    public void bindImageNoCrop(ImageView imageView, String url, int placeHodler) {
        // Loads as a bitmap with no crop transformation, so the view's own scale type decides how
        // the full image fits; the same drawable serves as both placeholder and error image.
        RequestOptions options = new RequestOptions();
        // DiskCacheStrategy.ALL keeps both the original data and the decoded, resized result on
        // disk.
        options.placeholder(placeHodler).error(placeHodler).diskCacheStrategy(DiskCacheStrategy.ALL);

        // thumbnail(0.1f) first shows the image at one tenth of the target size, e.g. 100 by 100
        // px for a 1000 by 1000 px view, and then swaps in the full load.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * 加载原图
     */
    public void bindImageNoCrop(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeHodler).error(placeHodler).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    public void bindImage(ImageView imageView, String url, int placeHodler) {
        RequestOptions options = new RequestOptions();
        // centerCrop scales the image to fill the view and trims whatever overflows it.
        options.placeholder(placeHodler).error(placeHodler).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * Loads the given drawable resource itself into the view; the same id also serves as
     * placeholder and error image.
     */
    public void bindImage(ImageView imageView, int placeHodler) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeHodler).error(placeHodler).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(placeHodler)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * Unlike the other URL overloads, the result goes into a SizeLimitTarget wrapping the view
     * instead of into the view directly.
     */
    public void bindImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeHodler).error(placeHodler).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(new SizeLimitTarget(imageView));
    }

    /**
     * Routes an in-memory bitmap through Glide so the crop, placeholder and thumbnail options
     * apply the same way as they do for URLs.
     */
    public void bindImage(ImageView imageView, Bitmap bitmap) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeHodler).error(placeHodler).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(bitmap)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    public void bindImage(ImageView imageView, Bitmap bitmap, int placeHolder) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeHolder).error(placeHolder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(bitmap)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * DiskCacheStrategy.NONE neither reads from nor writes to the disk cache, so each call fetches
     * the URL again. The load is not forced to a bitmap, so animated images keep their animation.
     */
    public void bindImageNoCach(ImageView imageView, String url, int placeHolder) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeHolder).error(placeHolder).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * Same as bindImageNoCach, but the original and transformed data are both cached on disk.
     */
    public void bindImageCach(ImageView imageView, String url, int placeHolder) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeHolder).error(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * bitmapTransform replaces the view's scaling with a RoundedCorners transform whose radius is
     * in pixels, e.g. dp2px(8) for 8 dp corners.
     */
    public void bindImgRounded(ImageView imageView, String url, int radius) {
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(error)
                .placeholder(placeHodler);
        Glide.with(imageView.getContext()).load(url).thumbnail(0.1f).apply(options).into(imageView);
    }

    public void bindImgRounded(ImageView imageView, String url, int radius, int placeHolder) {
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeHolder)
                .placeholder(placeHolder);

        Glide.with(imageView.getContext()).load(url).thumbnail(0.1f).apply(options).into(imageView);
    }

    /**
     * Produces a circular image from the loaded picture, using the view's context like the rounded
     * variants.
     */
    public void bindImgCircle(ImageView imageView, String url, int placeHolder) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeHolder).error(placeHolder).centerCrop().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView.getContext()).load(url).thumbnail(0.1f).apply(options).into(imageView);
    }

    private String transUrl(String url, ImageView imageView) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();

        if (width == 0) {
            width = dp2px(720);
        }
        if (height == 0) {
            height = dp2px(1080);
        }
        String mode = "m_lfit";

        return (url + url + "?x-oss-process=image/resize," + mode + ",h_" + height + ",w_100" + width);
    }


    /**
     * 根据分辨率，把dp值换成px值
     */
    public int dp2px(float dp) {
        // Reads density from the BridgeHelper application rather than the stored context. It
        // rounds to the nearest pixel by adding 0.5 before truncating: with density 2.75, 720 dp
        // gives 720 × 2.75 + 0.5 = 1980.5, stored as 1980.
        float scale = BridgeHelper.getApplication().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
