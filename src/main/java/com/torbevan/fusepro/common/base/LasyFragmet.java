/*
 * Lazy-load fragment base for ViewPager pages: it calls onLoadFragment when the page becomes
 * visible to the user and onStopLoadFragment when it stops being visible. View creation, ViewPager
 * hints, resume and pause all route through dispatchUserVisibleHint. That method compares against
 * currentVisibleStage, so each change is reported once.
 */
package com.torbevan.fusepro.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * ViewPage 懒加载 Fragment
 */
public abstract class LasyFragmet extends Fragment {

    /**
     * Kept across view recreation, so the same inflated tree and its state are returned again; it
     * is inflated without a parent.
     */
    View root;

    boolean isViewCreated;
    boolean currentVisibleStage; //表示当前Fragment的可见状态

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, but initView runs on every call with the same root.
        if (root == null) {
            root = inflater.inflate(getLayotRes(), null);
        }
        initView(root);
        //此时初始化控件完成
        isViewCreated = true;
        // The page that is first shown gets its hint before the view exists, so the load is
        // triggered here instead.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchUserVisibleHint(true);
        }
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            //用户可见，去加载数据
            if (isVisibleToUser && !currentVisibleStage) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleStage) {//前台 用户不可见，去关闭
                dispatchUserVisibleHint(false);
            }
        }
    }

    /**
     * 分发可见状态的变化
     */
    private void dispatchUserVisibleHint(boolean currentVisibleStage) {
        // Repeated notices of the same state are ignored, so load and stop callbacks alternate.
        if (this.currentVisibleStage == currentVisibleStage) {
            return;
        }

        this.currentVisibleStage = currentVisibleStage;
        if (currentVisibleStage) {
            onLoadFragment();
        } else {
            onStopLoadFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads a page that was stopped by onPause and is still the visible, non-hidden page.
        if (!currentVisibleStage && getUserVisibleHint() && !isHidden()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops only the page the ViewPager marks as visible.
        if (currentVisibleStage && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    //子类按需要选择重写
    public void onLoadFragment() {
    }

    public void onStopLoadFragment() {
    }

    protected abstract void initView(View root);

    protected abstract int getLayotRes();

    /**
     * Show/hide transactions do not trigger load or stop here; only hints, resume and pause do.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
