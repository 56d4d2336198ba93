/*
 * Builds and shows the ad pop-up. The setters store options and return this for chaining, and
 * showAdDialog reads them once to build a Dialog holding a ViewPager of ad images above a close
 * mark. Each image loads its ad's affix URL through Glide and passes that ad to the image listener
 * on tap, while the close mark dismisses the dialog and then calls the close listener.
 * dismissAdDialog and isShowing act on the dialog from the latest show: before any show,
 * dismissAdDialog does nothing and isShowing returns false.
 */
package com.example.baselibrary.widget.addialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.AdInfo;

import java.util.List;

/**
 * A pop-up of ad pictures over the screen, one page per ad, with a close button. A tapped picture
 * goes to the OnImageClickListener, the close button to the OnCloseClickListener.
 */
public class AdManager {
    private final Context context;
    private final List<AdInfo> ads;
    private Dialog dialog;
    private boolean overScreen = true;
    private boolean backViewTransparent;
    /**
     * This is the page width divided by its height, and the pager's height is derived from it.
     */
    private float widthPerHeight = 0.75f;
    /**
     * Passed to setCancelable, so it governs the back key; the close mark is shown either way.
     */
    private boolean closeable = true;
    private OnImageClickListener onImageClickListener;
    private View.OnClickListener onCloseClickListener;

    public AdManager(Context context, List<AdInfo> ads) {
        this.context = context;
        this.ads = ads;
    }

    public AdManager setOverScreen(boolean overScreen) {
        this.overScreen = overScreen;
        return this;
    }

    public AdManager setAnimBackViewTransparent(boolean transparent) {
        this.backViewTransparent = transparent;
        return this;
    }

    public AdManager setWidthPerHeight(float widthPerHeight) {
        this.widthPerHeight = widthPerHeight;
        return this;
    }

    public AdManager setDialogCloseable(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    public AdManager setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
        return this;
    }

    public AdManager setOnCloseClickListener(View.OnClickListener listener) {
        this.onCloseClickListener = listener;
        return this;
    }

    /**
     * Shows the ads; the animation type is not used.
     */
    public void showAdDialog(int animType) {
        // Nothing is shown for a null or empty list, or when the host activity is already
        // finishing and has no window to attach a dialog to.
        if (ads == null || ads.isEmpty() || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(closeable);
        // The pager is 80% of the screen width and its height follows the ratio: on a 1080 px
        // screen the width is 864 px, and a ratio of 0.75 gives a height of 1152 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        int height = (int) (width / widthPerHeight);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        ViewPager pager = new ViewPager(context);
        // Each page's view is its ImageView itself, so isViewFromObject compares identity and
        // destroyItem removes that same view.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ads.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(context).load(ads.get(position).getAffixUrl()).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onImageClickListener != null) {
                            // position is captured per page, so the listener receives the ad that
                            // the tapped picture shows.
                            onImageClickListener.onImageClick(v, ads.get(position));
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        box.addView(pager, new LinearLayout.LayoutParams(width, height));
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with the dialog already
                // closing.
                dismissAdDialog();
                if (onCloseClickListener != null) {
                    onCloseClickListener.onClick(v);
                }
            }
        });
        box.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the pager and close mark visible.
            // overScreen stretches the window to the full screen, and the dim behind it is 0.6
            // unless the back view is set transparent.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (overScreen) {
                window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            }
            window.setDimAmount(backViewTransparent ? 0f : 0.6f);
        }
        dialog.show();
    }

    public void dismissAdDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public interface OnImageClickListener {
        void onImageClick(View view, AdInfo adInfo);
    }
}
