/*
 * Shows a countdown as hours, minutes and seconds. startCountDown replaces any running
 * CountDownTimer with a new one whose one-second ticks rewrite the text, and the listener is
 * called once at zero. cancel stops the timer, and detaching the view calls it as well.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Shows the time left (startCountDown takes it in ms, as the payment and YesDoc screens pass it)
 * as HH:mm:ss, ticking each second; at zero it tells the listener.
 */
public class CountDownTimerView extends FontTextView {
    private CountDownTimer timer;
    private onCountDownListener listener;

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountDownListener(onCountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Cancelling first keeps two timers from writing the same text. A time of zero or less shows
     * 00:00:00 and calls the listener at once, without starting a timer.
     */
    public void startCountDown(long left) {
        cancel();
        if (left <= 0) {
            show(0);
            if (listener != null) {
                listener.onCountDone();
            }
            return;
        }
        show(left);
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.onCountDone();
                }
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Whole seconds are truncated and hours do not wrap: 3725000 ms is 3725 s, shown as 01:02:05,
     * and 1999 ms shows as 00:00:01.
     */
    private void show(long millis) {
        long seconds = millis / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    public interface onCountDownListener {
        void onCountDone();
    }
}
