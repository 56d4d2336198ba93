package com.torbevan.fusepro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A share button (SMS, e-mail, WhatsApp) whose text can change, e.g. to a count-down; disabled
 * it is dimmed.
 */
public class IconButton extends LinearLayout {
    private final TextView text;

    public IconButton(Context context) {
        this(context, null);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        CharSequence label = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        if (label != null) {
            text.setText(label);
        }
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setButtonText(String buttonText) {
        text.setText(buttonText);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        text.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
