/*
 * Stand-in for NewbieGuide's Controller (com.app.hubert.guide.core), not served by any registry:
 * shows the guide's pages one at a time over the activity's window, moving on when a page's "next"
 * view (or, if it allows, anywhere) is tapped, and removes the guide after the last page. Without
 * alwaysShow, a label shows once (remembered in SharedPreferences "NewbieGuide").
 */
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private final Builder builder;
    private final SharedPreferences prefs;
    private int current = -1;
    private View currentView;
    private GuidePage shownPage;

    Controller(Builder builder) {
        this.builder = builder;
        prefs = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        if (currentView != null || builder.pages.isEmpty()
                || (!builder.alwaysShow && prefs.getBoolean(builder.label, false))) {
            return;
        }
        prefs.edit().putBoolean(builder.label, true).apply();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        current = 0;
        showCurrent();
    }

    /** Moves to a page; nothing happens if it is the page already shown. */
    public void showPage(int position) {
        if (position < 0 || position >= builder.pages.size()) {
            throw new IllegalArgumentException("no guide page " + position);
        }
        if (position == current) {
            return;
        }
        current = position;
        showCurrent();
    }

    public void remove() {
        if (currentView == null) {
            return;
        }
        detach();
        current = -1;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    private void showNextOrRemove() {
        if (current < builder.pages.size() - 1) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    private void showCurrent() {
        detach();
        GuidePage page = builder.pages.get(current);
        shownPage = page;
        currentView = new GuideLayout(builder.activity, page, this, this::showNextOrRemove);
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(currentView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getEnterAnimation() != null) {
            currentView.startAnimation(page.getEnterAnimation());
        }
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(current);
        }
    }

    private void detach() {
        final View view = currentView;
        if (view == null) {
            return;
        }
        currentView = null;
        final ViewGroup parent = (ViewGroup) view.getParent();
        Animation exit = shownPage.getExitAnimation();
        if (exit == null) {
            parent.removeView(view);
            return;
        }
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                parent.post(() -> parent.removeView(view));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(exit);
    }
}
