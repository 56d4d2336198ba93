/*
 * Runs a timed key-press check. Once shown and given a hint, it counts down from 10 once a second
 * and waits for the key code set by setChickItem. Pressing that key reports CHECK_OK to the
 * listener and closes the dialog, while reaching zero first reports CHECK_FAIL and closes it. A
 * Timer thread only posts ticks, and the Handler applies them, so count and tvTime change on the
 * Handler's thread. setHint must follow onCreate, because the views are looked up there.
 */
package com.torbevan.fusepro.common.testPhone;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.torbevan.fusepro.R;

import java.util.Timer;
import java.util.TimerTask;

public class VolumeDialog extends Dialog {
    public static final int CHECK_FAIL = 2;
    public static final int CHECK_OK = 1;
    private TextView tvHint;
    private CheckListener listener;
    private TextView tvTime;
    /**
     * Seconds left: reset to 10 by setHint and lowered by one on each tick.
     */
    private int count;
    /**
     * The key code that passes the check; each key press is compared against it.
     */
    private int chickItem;

    public VolumeDialog(Context context) {
        super(context, R.style.myDialogTheme2);
    }

    protected VolumeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setListener(CheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Cancelling the timer means no further ticks are scheduled once the dialog closes by
        // either path.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume_dialog);
        tvHint = (TextView) findViewById(R.id.tv_load);
        tvTime = (TextView) findViewById(R.id.tv_time);
        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setChickItem(int chickItem) {
        this.chickItem = chickItem;
    }

    public void setHint(String hint) {
        count = 10;
        if (!TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        };
        // One Timer is reused across calls. dismiss cancels and clears it, so the next setHint
        // builds a fresh one, because a cancelled Timer cannot take new tasks.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // With zero delay the first tick is immediate and shows 10, then 9 a second later. The
        // eleventh tick, about ten seconds in, shows 0 and reports failure.
        mTimer.schedule(timerTask, 0, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == chickItem) {
            if (listener != null)
                listener.checkResult(CHECK_OK);
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    private Timer mTimer;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the dialog, which lets it update tvTime.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tvTime.setText(count + "");
            if (count == 0) {
                if (VolumeDialog.this.listener != null)
                    VolumeDialog.this.listener.checkResult(CHECK_FAIL);
                VolumeDialog.this.dismiss();
            } else {
                count--;
            }
        }
    };

    public interface CheckListener {
        void checkResult(int res);
    }
}
