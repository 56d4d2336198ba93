/*
 * Stops an AppBarLayout's own fling as soon as the user touches down or a new nested scroll
 * starts. It also ends a non-touch nested scroll once the bar is already fully expanded or fully
 * collapsed. The touch and nested-scroll callbacks feed two helpers. stopAppbarLayoutFling reaches
 * an ancestor behavior's fling runnable and scroller through reflection. stopNestedScrollIfNeeded
 * compares the current offset with the bar's scroll range. shouldBlockNestedScroll is recomputed
 * on every intercepted touch, and both flags are cleared when a nested scroll stops.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    private static final String TAG = "CustomAppbarLayoutBehavior";
    // 标识：当前是否已经发生了Fling
    private boolean isFlinging;
    // 是否需要阻塞嵌套滚动
    private boolean shouldBlockNestedScroll;

    /**
     * Nested-scroll callbacks receive TYPE_NON_TOUCH for momentum scrolling after the finger
     * lifts, so this alias marks fling-phase events.
     */
    private static final int TYPE_FLING = ViewCompat.TYPE_NON_TOUCH;

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        Log.d("onInterceptTouchEvent","onInterceptTouchEvent:"+child.getTotalScrollRange());
        shouldBlockNestedScroll = false;
        if (isFlinging) {
            shouldBlockNestedScroll = true;
        }
        // A new finger-down halts any running app-bar fling before the base class decides whether
        // to intercept, so the bar does not keep moving under the touch.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    // 通过反射取出父类的fling任务和滚动器，停止AppBarLayout正在进行的fling
    private void stopAppbarLayoutFling(AppBarLayout child) {
        try {
            // getClass() returns the runtime class, so the walk goes three ancestors up from
            // whatever subclass is in use. If either named field is missing there,
            // getDeclaredField throws NoSuchFieldException, which is only printed, and any fling
            // keeps running.
            Class<?> superclass = this.getClass().getSuperclass().getSuperclass().getSuperclass();
            Field mFlingRunnableField = superclass.getDeclaredField("flingRunnable");
            Field mScrollerField = superclass.getDeclaredField("scroller");
            // Access checks are turned off before reading or writing, because get and set on a
            // non-public field throw IllegalAccessException otherwise.
            mFlingRunnableField.setAccessible(true);
            mScrollerField.setAccessible(true);
            Runnable mFlingRunnable = (Runnable) mFlingRunnableField.get(this);
            OverScroller mScroller = (OverScroller) mScrollerField.get(this);
            if (mFlingRunnable != null) {
                //存在flingRunnable，移除回调
                Log.d("AppBarLayoutBehavior", "存在flingRunnable");
                // Removing the posted callback stops the next fling frame, and setting the field
                // to null clears the reference the ancestor stored.
                child.removeCallbacks(mFlingRunnable);
                mFlingRunnableField.set(this, null);
            }
            // abortAnimation moves the scroller to its final position and marks it finished, so no
            // more offsets are computed from it.
            if (mScroller != null && !mScroller.isFinished()) {
                //存在mScroller不为空，且没有执行结束，则立即结束
                mScroller.abortAnimation();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull final CoordinatorLayout parent, @NonNull final AppBarLayout child,
                                       @NonNull final View directTargetChild, @NonNull final View target, final int nestedScrollAxes, int type) {
        Log.d("AppBarLayoutBehavior", "onStartNestedScroll");
        // Stopping here as well covers a nested scroll from the scrolling child that begins while
        // the bar is still flinging.
        stopAppbarLayoutFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        Log.d("AppBarLayoutBehavior", "onStopNestedScroll");
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // The flags are cleared after super so the next gesture starts without leftover state.
        isFlinging = false;
        shouldBlockNestedScroll = false;
    }


    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Passes the unconsumed dy, which is the part of the scroll that neither the child nor the
        // bar absorbed.
        stopNestedScrollIfNeeded(dyUnconsumed, abl, target, type);
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Checks the raw dy before the bar consumes any of it.
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    // fling时已滚到顶部或底部，则停止嵌套滚动
    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
        if (type == TYPE_FLING) {
            final int currentOffset = getTopAndBottomOffset();
            // The offset is 0 when the bar is fully expanded and -totalScrollRange when fully
            // collapsed. For example, with a range of 300, an offset of -300 and a dy of 15 during
            // a fling, the bar cannot collapse further, so the target's fling nested scroll is
            // stopped. A dy of -15 at offset 0 is stopped the same way at full expansion. Touch
            // scrolls never stop here.
            if ((dy < 0 && currentOffset == 0)
                    || (dy > 0 && currentOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, TYPE_FLING);
            }
        }
    }


}
