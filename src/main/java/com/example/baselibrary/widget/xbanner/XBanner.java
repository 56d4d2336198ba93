/*
 * Shows one ImageView page per SimpleBannerInfo in a ViewPager. The XBannerAdapter fills in each
 * image when its page is created, and taps are forwarded with the item and its position.
 * setBannerData replaces the list and refreshes every page. Auto play is a Runnable that advances
 * the pager and posts itself again while playing is true. autoPlayAble says whether play may start
 * and playing says whether the timer runs; stopAutoPlay, setAutoPlayAble(false) and detaching from
 * the window stop it. loadImage should come before setBannerData, because pages made earlier get
 * no image.
 */
package com.example.baselibrary.widget.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: a pager of images, one per data item, drawn by the XBannerAdapter. With auto play
 * (and more than one page) it moves to the next page every few seconds, wrapping at the end.
 * A tap on a page goes to the OnItemClickListener.
 */
public class XBanner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 5000;
    private final ViewPager viewPager;
    /**
     * Holds the banner's own list: setBannerData clears and refills it, and the pager adapter
     * reads its size and items.
     */
    private final List<SimpleBannerInfo> data = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;
    private boolean autoPlayAble = true;
    /**
     * True only between a startAutoPlay with two or more items and the next stopAutoPlay; the task
     * stops rescheduling once it turns false.
     */
    private boolean playing;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (playing && data.size() > 1) {
                // With 3 pages and page 2 showing, (2 + 1) % 3 = 0, so the last page moves to the
                // first with animation.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size(), true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // Each page is a new ImageView; nothing is reused between instantiateItem calls.
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // position is fixed when the page is created; because of POSITION_NONE
                            // below, pages are rebuilt on every data change, which keeps position
                            // in step with data.
                            onItemClickListener.onItemClick(XBanner.this, data.get(position), v, position);
                        }
                    }
                });
                container.addView(page);
                if (bannerAdapter != null) {
                    bannerAdapter.loadBanner(XBanner.this, data.get(position), page, position);
                }
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same view that instantiateItem returned as the page's key.
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager drop and recreate every page on
                // notifyDataSetChanged, so new data shows even at unchanged positions.
                return POSITION_NONE;
            }
        });
    }

    public void setBannerData(List<? extends SimpleBannerInfo> models) {
        data.clear();
        // Null models leave an empty banner with no pages.
        if (models != null) {
            data.addAll(models);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        // Restarts the timer, so the first move comes a full interval after the new data.
        if (autoPlayAble) {
            startAutoPlay();
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    /**
     * Lets the pages beside the current one show at the edges.
     */
    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        // Clipping must be off on both this frame and the pager for neighbouring pages to draw
        // beyond their bounds.
        setClipChildren(!clipChildrenMode);
        viewPager.setClipChildren(!clipChildrenMode);
    }

    public void startAutoPlay() {
        // Stopping first keeps a single pending task; with 0 or 1 item, play does not start.
        stopAutoPlay();
        if (autoPlayAble && data.size() > 1) {
            playing = true;
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(autoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posts while off screen; there is no restart on attach, so startAutoPlay or
        // setBannerData must be called again.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
