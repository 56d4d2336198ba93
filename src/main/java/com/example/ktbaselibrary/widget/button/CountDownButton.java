/*
 * Text view that counts down after start(): each tick disables it and shows the time left in grey,
 * and the end re-enables it and shows the finish text in red. Total time, tick interval and finish
 * text come from XML attributes that init reads once. Every constructor calls init after its super
 * constructor, so these values are set before start() can run.
 */
package com.example.ktbaselibrary.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.example.baselibrary.R;
import com.example.baselibrary.widget.FontTextView;

public class CountDownButton extends FontTextView {

    private int total;
    private int interval;
    private String psText;

    private TimeCount time;

    public CountDownButton(Context context) {
        super(context);
        init(null);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Unset attributes fall back to 60000 ms total and a 1000 ms interval, and an unset overText
     * leaves psText null. The background is replaced here, and the TypedArray is recycled after
     * the reads.
     */
    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownButton);
        total = a.getInteger(R.styleable.CountDownButton_totalTime, 60 * 1000);
        interval = a.getInteger(R.styleable.CountDownButton_timeInterval, 1000);
        psText = a.getString(R.styleable.CountDownButton_overText);
        setBackgroundResource(R.drawable.count_down_button);
        a.recycle();
    }


    public void start() {
        // Each call makes a new timer, and cancel() reaches only the timer from the latest call.
        time = new TimeCount(total, interval);
        time.start();
    }

    public void cancel() {
        if (time != null) {
            time.cancel();
        }
    }
    public class TimeCount extends CountDownTimer {
        private long countDownInterval;

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.countDownInterval = countDownInterval;
        }

        @Override
        public void onFinish() {
            setEnabled(true);
            setText(psText);
            setTextColor(getResources().getColor(R.color.background_red));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setEnabled(false);
            // The integer division truncates, so with a 1000 ms interval, 59500 ms left shows
            // "59s" and 999 ms left shows "0s".
            setText((millisUntilFinished / countDownInterval) + "s");
            setTextColor(getResources().getColor(R.color.color_text_grey));
        }
    }


}
