/*
 * A compound stepper control that inflates layout_choose_number and lets the user raise or lower a
 * whole number with two buttons or type it in, reporting each change to an optional
 * NumberChangeListener. The count lives in currentNum, which the button handlers, the
 * AmountTextWhatcher callback and setCurrentNum all write. The upper bound max comes from the XML
 * attribute or from setMax, and it is shared with the watcher that caps typed input.
 */
package com.torbevan.fusepro.smeReplacement.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselibrary.utils.AmountTextWhatcher;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;

public class SelectNumberView extends LinearLayout {
    private EditText tvNumber;
    /**
     * Upper bound for the count. It stays 0 when the view is built without attributes until setMax
     * is called, so the increase button does nothing before then.
     */
    private int max;
    private int currentNum;
    private NumberChangeListener numChangeListener;
    private AmountTextWhatcher amountWatcher;

    public void setNumChangeListener(NumberChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    public SelectNumberView(Context context) {
        super(context);
        init(context, null);
    }

    public SelectNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SelectNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_choose_number, this);
        TextView tvName = (TextView) v.findViewById(R.id.tvName);
        tvNumber = (EditText) v.findViewById(R.id.tvNum);
        View imgIncrease = v.findViewById(R.id.imgIncrease);
        View imgDecrease = v.findViewById(R.id.imgDecrease);
        imgIncrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count rises only while below max. For example, with max 3 and currentNum 3
                // the click is ignored and no callback fires.
                if (currentNum < max) {
                    currentNum++;
                    tvNumber.setText(String.valueOf(currentNum));
                    if (numChangeListener != null)
                        numChangeListener.onNumberChanged(currentNum);
                }
            }
        });
        imgDecrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decrease button never takes the count below 0.
                if (currentNum > 0) {
                    currentNum--;
                    tvNumber.setText(String.valueOf(currentNum));
                    if (numChangeListener != null)
                        numChangeListener.onNumberChanged(currentNum);
                }
            }
        });
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.example.idflutter.R.styleable.SelectNumberView);
            // Styleable index 0 holds the bound and index 1 the label. A missing bound falls back
            // to Integer.MAX_VALUE.
            max = typedArray.getInt(0, Integer.MAX_VALUE);
            tvName.setText(TextUtil.checkNull(typedArray.getString(1)));
            typedArray.recycle();
        }
        // The watcher is set up after max is read, so typed input is capped by the same bound the
        // buttons use.
        amountWatcher = new AmountTextWhatcher(tvNumber);
        tvNumber.addTextChangedListener(amountWatcher
                .setDontAddPoint(true)
                .setMaxInputValue(max)
                .setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
                    @Override
                    public void onInputDone(long money) {
                        // The typed value is narrowed from long to int, and unlike the button
                        // paths the field text is not rewritten here.
                        currentNum = (int) money;
                        if (numChangeListener != null)
                            numChangeListener.onNumberChanged(currentNum);
                    }
                }));
    }

    public void setMax(int max) {
        // Negative bounds clamp to 0. The watcher gets the new bound too, so typing and the
        // buttons keep the same limit.
        this.max = Math.max(0, max);
        amountWatcher.setMaxInputValue(this.max);
    }

    public void setCurrentNum(int currentNum) {
        // The value is clamped at 0 but not at max, and this method does not call the listener
        // itself.
        this.currentNum = Math.max(0, currentNum);
        tvNumber.setText(String.valueOf(this.currentNum));
    }

    public int getCurrentNum() {
        return currentNum;
    }
}
