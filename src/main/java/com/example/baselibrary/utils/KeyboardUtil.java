/*
 * Hides or shows the soft keyboard for an EditText through the InputMethodManager; showing waits
 * half a second first.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtil {

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context, EditText mSearch) {

        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mSearch
                        .getWindowToken(), 0);
    }

    /**
     * 显示键盘
     */
    public static void showKeyBoard(final Context context, final EditText mEditText) {
        // The 500 ms wait runs on the Timer's own background thread, not the UI thread. Cancelling
        // the timer inside run lets that thread end after this single task.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
                //强制显示
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

            }
        }, 500);
    }
}
