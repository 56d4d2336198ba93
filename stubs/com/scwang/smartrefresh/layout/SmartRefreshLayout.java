/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry:
 * a layout around one scrolling content view. Pulling the content down at its top refreshes,
 * pulling it up at its bottom (or scrolling a RecyclerView content to its end) loads more; a small
 * spinner shows at the top or bottom until the caller finishes. Load-more is on once a load-more
 * listener is set, unless setEnableLoadMore says otherwise.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Plain ProgressBar spinners mark a refresh or load-more in this stub, and the content slides by
 * half the finger's travel until 60dp triggers; the library instead draws its own header and
 * footer views.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private final float trigger;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSetByCaller;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int dragging; // 1 down (refresh), -1 up (load more), 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // Only FrameLayout reads attrs here, so the library's own XML attributes, such as
        // srlEnableRefresh and srlEnableLoadMore, have no effect in this stub.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * getResources().getDisplayMetrics().density;
        header = spinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = spinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar spinner(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        params.topMargin = params.bottomMargin = (int) (trigger / 6);
        addView(bar, params);
        return bar;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (footer != null && child != footer) {
            header.bringToFront();
            footer.bringToFront();
        }
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    if (dy > 0 && !view.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && !loading && !refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loading) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                dragging = 1;
            } else if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
                dragging = -1;
            }
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return false;
        }
        float offset = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0 && !refreshing && !loading) {
                    onInterceptTouchEvent(ev);
                }
                if (dragging != 0 && offset * dragging > 0) {
                    content.setTranslationY(offset);
                    (dragging > 0 ? header : footer).setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.animate().translationY(0);
                boolean pulled = ev.getActionMasked() == MotionEvent.ACTION_UP && offset * dragging >= trigger;
                if (dragging > 0) {
                    header.setVisibility(GONE);
                    if (pulled) {
                        startRefresh();
                    }
                } else if (dragging < 0) {
                    footer.setVisibility(GONE);
                    if (pulled) {
                        startLoadMore();
                    }
                }
                dragging = 0;
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        loading = true;
        footer.setVisibility(VISIBLE);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Starts a refresh as if the user had pulled, once the caller's current work is done. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** A successful refresh starts the list over, so more data may be loaded again. */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        header.setVisibility(GONE);
        if (success) {
            noMoreData = false;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        footer.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSetByCaller = true;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByCaller) {
            enableLoadMore = listener != null;
        }
        return this;
    }
}
