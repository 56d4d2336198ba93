/*
 * Runs a one-second count-down. A java.util.Timer fires a task on its own thread every 1000 ms,
 * and the task posts an empty message to a Handler, which updates count and calls the listeners on
 * the thread whose Looper it was built with. The no-argument Handler constructor binds to the
 * creating thread's Looper, so an instance must be made on a thread that has one. At zero the task
 * is paused, not cancelled, and startVCodeCount() resets it; cancle() stops the Timer itself.
 */
package com.example.baselibrary.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownManager {
    private static final String TAG = "CountDownManager";
    private int count;
    private boolean isFinish = true;
    private boolean hasstarted = false;

    /**
     * Read only when a count starts, so a new value takes effect on the next startVCodeCount()
     * call, not on the count already running.
     */
    public void setCountTime(int mcountNum) {
        countNum = mcountNum;
    }

    private int countNum = 60;
    private boolean ispause = false;
    private onCountDoneListener mListener;
    private CountDownListener mcdListener;
    private TimerCountDownListener mtcdListener;
    private DayCountDownListener dayListener;

    public boolean isFinish() {
        return isFinish;
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With countNum 60, the first tick runs at once and reports 59, and the 60th tick
            // reports 0. The 61st tick, about 60 s in, finds 0, pauses the task, fires onCountDone
            // and reports 0 once more.
            if (count == 0) {
                ispause = true;
                isFinish = true;
                if (mListener != null) {
                    mListener.onCountDone();
                }
            } else {
                count--;
                isFinish = false;
            }
            if (mcdListener != null) {
                mcdListener.countDown(count);
            }
            int hours = (count - count % 3600) / 3600;
            // Despite the names, mins holds seconds and sec holds minutes; the call below passes
            // them in (hours, minutes, seconds) order. For count 3725 this gives hours 1, sec 2
            // and mins 5, that is 1 h 2 min 5 s.
            int mins = count % 60;
            int sec = (count - hours * 60 * 60 - mins) / 60;
            if (mtcdListener != null) {
                mtcdListener.onTimerCountDown(hours, sec, mins);
            }

            if (dayListener != null) {
                // For count 90061, hours is 25, so hourday is 1 and day is 1, and sec (the
                // minutes) is 1.
                int hourday = hours % 24;
                int day = (hours - hourday) / 24;
                dayListener.onDayCountDown(day, hourday, sec);
            }
        }
    };

    private Timer mTimer = new Timer();

    public void cancle() {
        mTimer.cancel();
        mTimer = null;
        isFinish = true;
        hasstarted = false;
        count = 0;
    }


    /**
     * 功能：发送验证码后开始倒计时
     */
    public void startVCodeCount() {

        // A manager that has already started gets its count reset to countNum and its task
        // unpaused, instead of a second task being scheduled.
        if (!isFinish || hasstarted) {
            if (hasstarted) {
                count = countNum;
                ispause = false;
            }
            return;
        }
        count = countNum;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (ispause) {
                    return;
                }
                mHandler.sendEmptyMessage(0);
            }
        };
        // A cancelled Timer cannot take new tasks, and cancle() leaves mTimer null, so a fresh
        // Timer is created here.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(timerTask, 0, 1000);
        hasstarted = true;

    }

    public void setCountDownListener(CountDownListener mlistener) {
        this.mcdListener = mlistener;
    }

    public void setTimerCountListener(TimerCountDownListener mlistener) {
        this.mtcdListener = mlistener;
    }

    public interface TimerCountDownListener {
        void onTimerCountDown(int hours, int mins, int sec);
    }

    public void setCoundOverListener(onCountDoneListener mlistener) {
        this.mListener = mlistener;
    }

    public interface DayCountDownListener {
        void onDayCountDown(int days, int hours, int mins);
    }

    public void setDayListener(DayCountDownListener dayListener) {
        this.dayListener = dayListener;
    }

    public interface CountDownListener {
        void countDown(int count);
    }

    public interface onCountDoneListener {
        void onCountDone();
    }

}
