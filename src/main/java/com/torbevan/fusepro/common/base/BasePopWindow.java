/*
 * Popup window that, from Android 7.0 on, shrinks its height to the space below the anchor before
 * dropping down. The one-argument form always measures from the anchor's visible bottom to the
 * screen bottom. The offset form leaves WRAP_CONTENT heights alone and caps other heights at the
 * activity content height below the anchor.
 */
package com.torbevan.fusepro.common.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torbevan.fusepro.utils.OsUtils;

public class BasePopWindow extends PopupWindow {

    private Context context;

    public BasePopWindow(Context context, View view, int width, int height) {
        super(view, width, height);
        this.context = context;
    }

    /**
     * 将弹窗高度设为锚点下方到屏幕底部的高度
     *
     * @param anchor 显示在哪个控件之下
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            //得到一个控件当前在窗口中的位置
            anchor.getGlobalVisibleRect(rect);
            // Height is the screen height minus the anchor's bottom edge, e.g. 1920 - 400 = 1520
            // pixels.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 基于搜索项下拉目前屏幕剩余高度适配          适配android7.0
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Sizing is skipped for WRAP_CONTENT, which already measures to its content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (getContentView().getContext() instanceof Activity) {
                int contentHigh = OsUtils.getContentHeight((Activity) getContentView().getContext());
                int[] ls = new int[2];
                anchor.getLocationOnScreen(ls);

                //anchor视图距离屏幕底部高度
                int bothH = contentHigh - ls[1] - anchor.getHeight();
                // A positive height that already fits is kept; anything else, including
                // MATCH_PARENT's negative value, is replaced by the space below the anchor.
                if (getHeight() > 0 && getHeight() < bothH) {
                    super.showAsDropDown(anchor, xoff, yoff);
                } else {
                    setHeight(bothH);
                    super.showAsDropDown(anchor, xoff, yoff);
                }

            } else {
                super.showAsDropDown(anchor, xoff, yoff);
            }
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
