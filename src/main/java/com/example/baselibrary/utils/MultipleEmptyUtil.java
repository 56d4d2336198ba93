/*
 * addTextViews attaches a watcher to each given view. After any text change, the listener receives
 * whether every view passed in that same call holds non-blank text. Separate addTextViews calls
 * form separate groups, each checked against its own views, and all groups report to the one
 * listener.
 */
package com.example.baselibrary.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * 监听多个输入框，全部非空时通知 true，否则通知 false
 */

public class MultipleEmptyUtil {

    private MyTextChangeListener mChangeListener;

    /**
     * Set this before any watched text changes, because afterTextChanged calls the listener
     * without a null check.
     */
    public void setChangeListener(MyTextChangeListener listener) {
        mChangeListener = listener;
    }

    public MultipleEmptyUtil addTextViews(TextView... textViews) {
        initEditListener(textViews);
        return this;
    }

    private void initEditListener(TextView[] textViews) {
        for (TextView edit : textViews
        ) {
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mChangeListener.textChange(checkAllEdit(textViews));
                }
            });
        }
    }

    private boolean checkAllEdit(TextView[] editTexts) {
        for (TextView editText : editTexts
        ) {
            // Text made only of whitespace counts as empty: views holding "x" and "  " give false.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                return false;
            }

        }
        return true;
    }
}
