/*
 * Wraps a horizontal RecyclerView with a PagerSnapHelper, so each scroll settles on one item, and
 * spaces the items through an item decoration. A repeating Runnable scrolls to the next item. The
 * RecyclerView's touch overrides read the scrolled flag to ignore touches, and the Runnable reads
 * the autoPlaying flag each time it runs. setAutoPlaying, setAdapter and onAttachedToWindow all
 * restart the timer, and onDetachedFromWindow stops it.
 */
package com.example.baselibrary.widget.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal banner of the adapter's items, one snapped into place at a time, with a space
 * between items; it can be kept from scrolling, and with auto play it moves on every few seconds.
 */
public class BannerLayout extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL = 4000;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private boolean scrolled = true;
    private boolean autoPlaying = true;
    private int itemSpace;

    /**
     * Runs every 4 s while autoPlaying is set. With 3 items and item 2 first visible, next is (2 +
     * 1) % 3 = 0, so it wraps to the start; with 0 or 1 item it only reschedules itself.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (autoPlaying && adapter != null && adapter.getItemCount() > 1) {
                int next = (layoutManager.findFirstVisibleItemPosition() + 1) % adapter.getItemCount();
                recyclerView.smoothScrollToPosition(next);
            }
            if (autoPlaying) {
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                // When scrolling is off, both overrides return false, so the list neither
                // intercepts nor handles touches and they go to the item views or the parent.
                return scrolled && super.onInterceptTouchEvent(e);
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return scrolled && super.onTouchEvent(e);
            }
        };
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Makes every scroll or fling stop with a single item snapped into place.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Half the space on each side gives itemSpace between two neighbours, e.g. 20 px
                // gives 10 + 10; an odd value loses 1 px to integer division.
                outRect.set(itemSpace / 2, 0, itemSpace / 2, 0);
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        setAutoPlaying(autoPlaying);
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        // Removing the pending task first keeps at most one timer, however often this is called.
        removeCallbacks(autoPlayTask);
        if (autoPlaying) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    /**
     * Page dots are not drawn by this banner.
     */
    public void setShowIndicator(boolean showIndicator) {
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        // Makes the list measure its item offsets again with the new space.
        recyclerView.invalidateItemDecorations();
    }

    public void moveToPosition(int position) {
        // Jumps straight to the item, without animation.
        recyclerView.scrollToPosition(position);
    }

    public void setScrolled(boolean scrolled) {
        this.scrolled = scrolled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlaying(autoPlaying);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so the task does not keep posting while off screen; onAttachedToWindow
        // starts it again.
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
