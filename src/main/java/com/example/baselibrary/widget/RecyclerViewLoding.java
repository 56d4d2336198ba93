/*
 * A composite list view that inflates a SmartRefreshLayout around a RecyclerView, plus a
 * LoadingPage overlay. It registers itself for pull-to-refresh, load-more and overlay taps, and
 * forwards all of them to a single MyOnRefreshLayout callback. The setState overloads switch
 * between the overlay and the list. Most other public methods pass straight through to the refresh
 * layout or the RecyclerView.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.R;
import com.example.baselibrary.mvvm.BaseBindAdapter;
import com.example.dynamicForm.BaseMultiBindAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RecyclerViewLoding extends RelativeLayout implements LoadingPage.LodingClickListener, OnRefreshListener, OnLoadMoreListener {
    View view;
    LoadingPage rlLoding;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    MyOnRefreshLayout onRefreshLayout;
    /**
     * These are the state codes for setState. Only SUCCESS is handled here; any other value goes
     * on unchanged to LoadingPage.setState.
     */
    public static final int LOAD = 0;
    public static final int NO_DATA = 1;
    public static final int SUCCESS = 100;
    public static final int ERROR = -1;
    boolean noLoding = false;

    public RecyclerViewLoding(Context context) {
        super(context);
        initView();
    }

    public RecyclerViewLoding(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void initView() {
        view = inflate(getContext(), R.layout.recycler_view_loding, this);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Sets a vertical list by default, which setLayoutManager can replace later.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        rlLoding = view.findViewById(R.id.rlLoding);
        // Registering this view as the listener sends overlay taps, pull-to-refresh and load-more
        // into the methods below, which pass them on to onRefreshLayout.
        rlLoding.setLodingClickListener(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }


    /**
     * Hides the overlay for now. A later setState call with any state other than SUCCESS makes it
     * visible again.
     */
    public void setNoLoding() {
        noLoding = true;
        rlLoding.setVisibility(GONE);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(BaseBindAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setAdapter(BaseMultiBindAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void prohibitRefresh() {
        refreshLayout.setEnableRefresh(false);
    }

    public void setEnableRefresh(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    public void setEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    public void finishRefresh(boolean success) {
        refreshLayout.finishRefresh(success);
    }

    public void finishLoadMore(boolean success) {
        refreshLayout.finishLoadMore(success);
    }

    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    public void prohibitMore() {
        refreshLayout.setEnableLoadMore(false);
    }

    public void setNoMoreData(boolean noMoreData) {
        refreshLayout.setNoMoreData(noMoreData);
    }

    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }


    /**
     * Any value other than SUCCESS, including codes not defined here, shows the overlay. The
     * RecyclerView's visibility is not touched in that case, so these overloads only ever make the
     * list visible and never hide it.
     */
    public void setState(int state) {
        if (state == SUCCESS) {
            rlLoding.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            return;
        }
        rlLoding.setVisibility(VISIBLE);
        rlLoding.setState(state);
    }

    /**
     * Passing SUCCESS as the state hides the overlay and ignores iconRes and text.
     */
    public void setState(int state, int iconRes, String text) {
        if (state == SUCCESS) {
            rlLoding.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            return;
        }
        rlLoding.setVisibility(VISIBLE);
        rlLoding.setState(state, iconRes, text);
    }

    /**
     * Uses the same SUCCESS shortcut as the other overloads. Only the icon is passed on, and no
     * text is given to LoadingPage.
     */
    public void setState(int state, int iconRes) {
        if (state == SUCCESS) {
            rlLoding.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
            return;
        }
        rlLoding.setVisibility(VISIBLE);
        rlLoding.setState(state, iconRes);
    }

    @Override
    public void lodingClick() {
        // A tap on the overlay counts as a refresh request with null as the RefreshLayout, so a
        // callback must handle a null argument.
        onRefresh(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // If no callback is registered, the event is dropped. Calling finishRefresh and
        // finishLoadMore is left to the caller.
        if (onRefreshLayout != null) {
            onRefreshLayout.onRefresh(refreshLayout);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (onRefreshLayout != null) {
            onRefreshLayout.onLoadMore(refreshLayout);
        }
    }

    public void setOnRefreshLayout(MyOnRefreshLayout onRefreshLayout) {
        this.onRefreshLayout = onRefreshLayout;
    }


    /**
     * One receiver handles both refresh and load-more. It is set through setOnRefreshLayout, and
     * setting a new one replaces the previous one.
     */
    public interface MyOnRefreshLayout {
        void onRefresh(RefreshLayout refreshLayout);

        void onLoadMore(RefreshLayout refreshLayout);
    }
}
