/*
 * Shows one shared message dialog, reached through getInstance, with an OK button and an optional
 * cancel button. Each showDialog call builds a fresh AlertDialog into the shared fields. With a
 * positive time, it replaces the message by a per-second countdown whose end calls dismiss.
 * dismiss and setMsg act on whatever dialog and text view the latest showDialog left, so they have
 * an effect only after one has run.
 */
package com.torbevan.fusepro.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

/**
 * 通用提示dialog
 */

@SuppressWarnings("ALL")
public class GeneralMsgNewDialog {
    private AlertDialog dialog;
    private FontTextView btn_no;
    private FontTextView btn_ok;
    private TextView tv_content;
    long millis = 0;
    CountDownTimer timer;
    private GeneralMsgNewDialog() {
    }

    /**
     * @Description java单例模式(静态内部类)
     */
    private static class SingletonHolder {
        private static GeneralMsgNewDialog instance = new GeneralMsgNewDialog();//静态初始化器，由JVM来保证线程安全
    }

    /**
     * The holder class, and with it the instance, is created on the first call and not when this
     * class loads.
     */
    public static GeneralMsgNewDialog getInstance() {
        return SingletonHolder.instance;
    }

    protected void method() {
        System.out.println("GeneralMsgNewDialog");

    }

    OnClickBntYes onClickBntYes;

    public void showDialog(final Context context, boolean show_no_btn, String msg) {

        // Passes a time of 0, so msg is shown and no countdown runs.
        showDialog(context, show_no_btn, msg, null, 0);
    }

    public void showDialog(final Context context, boolean show_no_btn, String msg, long time) {
        showDialog(context, show_no_btn, msg, null, time);
    }

    public void showDialog(final Context context, boolean show_no_btn, String msg, OnClickBntYes onClickBntYes, long time) {
        // A countdown still running would call dismiss at its end and close the dialog built
        // below, so it is cancelled first.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        dialog = new AlertDialog.Builder(context).create();
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        try {
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams p = window.getAttributes();
            // Width is 90% of the screen width, truncated: a 1080 px screen gives 972.
            p.width = (int) (ScreenUtil.getScreenWidth(context) * 0.9);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setContentView(R.layout.dialog_general_msgs);
            tv_content = (TextView) window.findViewById(R.id.tv_msg_content);
            // With a positive time, msg is ignored; time is in milliseconds and is shown in whole
            // seconds, so 5000 starts as "(5s)" and a tick with 4999 ms left shows "(4s)" by
            // integer division.
            if (time > 0) {
                tv_content.setText(context.getString(R.string.frequently) + "(" + time / 1000 + "s)");
                timer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long l) {
                        millis = l;
                        tv_content.setText(context.getString(R.string.frequently) + "(" + l / 1000 + "s)");
                    }

                    @Override
                    public void onFinish() {
                        // Clears timer and closes the dialog, so the countdown ends the dialog
                        // without a tap.
                        GeneralMsgNewDialog.this.dismiss();

                    }
                }.start();
            } else {
                tv_content.setText(msg);
            }
            btn_no = (FontTextView) window.findViewById(R.id.show_dis_btn_NO);
            btn_ok = (FontTextView) window.findViewById(R.id.show_dis_btn_Yes);
            if (show_no_btn) {
                btn_no.setVisibility(View.VISIBLE);
            } else {
                btn_no.setVisibility(View.GONE);
            }
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks the listener passed to this call; the shorter overloads pass null, so
                    // OK then only dismisses.
                    if (null != onClickBntYes) {
                        onClickBntYes.clickYes();
                    }
                    dismiss();
                }
            });

        } catch (Exception e) {
            // Setup failures are only printed; fields assigned before the failure keep their new
            // values.
            e.printStackTrace();
        }

    }

    public interface OnClickBntYes {
        void clickYes();
    }

    public void dismiss() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setMsg(String msg) {
        // Does nothing before the first showDialog; while a countdown runs, the next tick
        // overwrites the text set here.
        if (tv_content != null) {
            tv_content.setText(TextUtil.checkNull(msg));
        }
    }
}
