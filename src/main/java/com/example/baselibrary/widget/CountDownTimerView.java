package com.example.baselibrary.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left to pay as hh:mm:ss, counting down each second from startCountDown(ms);
 * the listener hears onCountDone() when it reaches zero. cancel() stops it.
 */
public class CountDownTimerView extends LinearLayout {
    private final TextView time;
    private CountDownTimer timer;
    private onCountDownListener listener;

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        time = new TextView(context);
        addView(time);
        show(0);
    }

    public void setOnCountDownListener(onCountDownListener listener) {
        this.listener = listener;
    }

    public void startCountDown(long millis) {
        cancel();
        show(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                show(left);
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

    private void show(long millis) {
        long s = millis / 1000;
        time.setText(String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
    }

    public interface onCountDownListener {
        void onCountDone();
    }
}
