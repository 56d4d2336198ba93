package com.torbevan.fusepro.faceIdentity;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The liveness screen's tip: a title, a message and one button ("ok" / "Retry"). */
public class CustomDialog extends Dialog {

    public interface DialogListener {
        void onYesClick();

        void onNoClick();
    }

    private final TextView title;
    private final TextView tips;
    private final TextView positive;
    private DialogListener listener;

    public CustomDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        tips = new TextView(context);
        positive = new TextView(context);
        positive.setGravity(Gravity.CENTER);
        positive.setPadding(pad, pad / 2, pad, pad / 2);
        positive.setOnClickListener(v -> {
            if (listener != null) {
                listener.onYesClick();
            }
        });
        layout.addView(title);
        layout.addView(tips);
        layout.addView(positive);
        setContentView(layout);
    }

    public CustomDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public CustomDialog setTips(String text) {
        tips.setText(text);
        return this;
    }

    public CustomDialog setPositiveText(String text) {
        positive.setText(text);
        return this;
    }

    public void setOnClickListener(DialogListener listener) {
        this.listener = listener;
    }
}
