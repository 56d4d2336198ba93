/*
 * Builds its content in code on creation: a vertical box holding a spinner and, when a message was
 * given, a white line of text under it, on a dark rounded background.
 */
package com.example.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal box with a spinner and an optional message, shown while a request runs.
 */
public class YWLoadingDialog extends Dialog {
    private final String message;

    public YWLoadingDialog(Context context) {
        this(context, null);
    }

    public YWLoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
        // Neither the back key nor an outside tap closes it, so the caller must dismiss it when
        // the request ends.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title has to be removed before setContentView, which is called below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is 16 dp in pixels, and the corners and the text's top gap use half of it, so on a
        // density of 3 it is 48 px with 24 px corners.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(0xCC, 0x22, 0x22, 0x22));
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(getContext()));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(getContext());
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, pad / 2, 0, 0);
            box.addView(text);
        }
        setContentView(box);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new GradientDrawable());
        }
    }
}
