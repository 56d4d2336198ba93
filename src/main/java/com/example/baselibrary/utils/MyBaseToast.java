/*
 * Shows messages through a single Toast created once in the constructor, centred with a y offset
 * of -30.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 复用同一个 Toast 实例进行显示
 */
public class MyBaseToast {
    Toast mToast;
    Context mContext;

    public MyBaseToast(Context context) {
        // A null context leaves mToast and mContext null, and later show or cancel calls then
        // throw NullPointerException.
        if (context == null) {
            return;
        }
        mContext = context;
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, -30);
    }

    /**
     * 显示一个资源文件id
     */
    public void show(@StringRes int stringId, int duration) {
        show(mContext.getText(stringId), duration);
    }

    /**
     * 显示一个text
     */
    public void show(CharSequence s, int duration) {
        // Because the same Toast has its duration and text updated, a new message replaces the one
        // on screen instead of queueing behind it.
        mToast.setDuration(duration);
        mToast.setText(s);
        mToast.show();
    }

    public void cancel() {
        mToast.cancel();
    }
}
