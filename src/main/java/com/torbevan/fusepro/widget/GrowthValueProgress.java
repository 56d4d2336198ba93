package com.torbevan.fusepro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The membership growth bar: five level marks (v0..v4, equally spaced) and the agent's current
 * experience between them. getOffsetX tells where the current mark is drawn.
 */
public class GrowthValueProgress extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] marks = new int[5];
    private int current;

    public GrowthValueProgress(Context context) {
        this(context, null);
    }

    public GrowthValueProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        donePaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
    }

    public void setV0Values(int v) {
        marks[0] = v;
    }

    public void setV1Values(int v) {
        marks[1] = v;
    }

    public void setV2Values(int v) {
        marks[2] = v;
    }

    public void setV3Values(int v) {
        marks[3] = v;
    }

    public void setV4Values(int v) {
        marks[4] = v;
    }

    public void setCurrentValues(int current) {
        this.current = current;
    }

    /**
     * x of the current value: each of the four spans between marks takes a quarter of the width,
     * and the value is placed linearly inside its span.
     */
    int currentX() {
        float span = getWidth() / 4f;
        for (int i = 0; i < 4; i++) {
            if (current < marks[i + 1] || i == 3) {
                int range = marks[i + 1] - marks[i];
                float part = range <= 0 ? 0 : Math.min(1f, Math.max(0f, (current - marks[i]) / (float) range));
                return Math.round(span * (i + part));
            }
        }
        return 0;
    }

    public void getOffsetX(final MyCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.callBack(currentX(), getHeight() / 2);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        float thickness = Math.max(4, getHeight() / 4f);
        canvas.drawRoundRect(0, mid - thickness / 2, getWidth(), mid + thickness / 2, thickness, thickness, trackPaint);
        canvas.drawRoundRect(0, mid - thickness / 2, currentX(), mid + thickness / 2, thickness, thickness, donePaint);
        for (int i = 0; i < 5; i++) {
            canvas.drawCircle(getWidth() / 4f * i, mid, thickness, current >= marks[i] ? donePaint : trackPaint);
        }
    }

    public interface MyCallback {
        void callBack(int x, int y);
    }
}
