/*
 * Draws 27 index labels in equal rows and turns a finger's vertical position into one of them.
 * onTouchEvent maps the touch to a row and keeps it in touched so that onDraw can highlight it. It
 * tells the listener each time the letter changes and once more when the finger lifts or the
 * gesture is cancelled.
 */
package com.torbevan.fusepro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z letter bar beside a list: touching or sliding over a letter reports it (and whether
 * the bar is still touched), to scroll the list to that letter.
 */
public class SlideBar extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListenner listener;
    /**
     * Index of the highlighted letter, or -1 while the bar is not touched.
     */
    private int touched = -1;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        // The text fits whichever is smaller, the row height or the bar width.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touched ? Color.rgb(0xE5, 0x39, 0x35) : Color.DKGRAY);
            // The baseline sits at 80% of the row, which leaves room above it for the glyph.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, height 540 and y 100 give 100 / 540 * 27 = 5, the letter E.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A finger dragged above or below the bar clamps to the first or the last letter.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        boolean up = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
        if (up) {
            touched = -1;
            if (listener != null) {
                listener.onTouchLetterChange(false, LETTERS[index]);
            }
        } else if (index != touched) {
            touched = index;
            if (listener != null) {
                listener.onTouchLetterChange(true, LETTERS[index]);
            }
        }
        invalidate();
        // Claiming the down event makes the following moves and the up come to this view.
        return true;
    }

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouched, String s);
    }
}
