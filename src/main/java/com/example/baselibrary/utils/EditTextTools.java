/*
 * Watches one EditText and, after each edit, trims the text to the limits. If trimming changed it,
 * the trimmed text is written back and this run stops, so listeners hear only text that already
 * fits, on the re-entered run. The empty listener fires only on a switch between empty and
 * non-empty, remembered in wasEmpty. The change listener hears every accepted text.
 */
package com.example.baselibrary.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most integerLength digits before the point and decimalLength
 * digits after it (when decimalLength is 0, a point is a thousands dot and stays), and tells
 * listeners when the field turns empty or not and what it holds after each change.
 */
public class EditTextTools implements TextWatcher {
    private final EditText editText;
    private final int integerLength;
    private final int decimalLength;
    private OnEmptyListener onEmptyListener;
    private OnBeforeAfterChangedListener onBeforeAfterChangedListener;
    /**
     * Starts true, so the first non-empty text fires onNoEmpty and an initially empty field fires
     * nothing.
     */
    private boolean wasEmpty = true;

    public EditTextTools(EditText editText, int integerLength, int decimalLength) {
        this.editText = editText;
        this.integerLength = integerLength;
        this.decimalLength = decimalLength;
        editText.addTextChangedListener(this);
    }

    public void setOnEmptyListener(OnEmptyListener onEmptyListener) {
        this.onEmptyListener = onEmptyListener;
    }

    public void setOnBeforeAfterChangedListener(OnBeforeAfterChangedListener listener) {
        this.onBeforeAfterChangedListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // With integerLength 3, "12345" becomes "123", which differs, so it is written back.
        String fixed = fix(text);
        if (!fixed.equals(text)) {
            // setText runs this watcher again with the fixed text
            editText.setText(fixed);
            // setText leaves the cursor at the start; this moves it after the last character.
            editText.setSelection(fixed.length());
            return;
        }
        boolean empty = text.isEmpty();
        // A listener set later only sees switches from then on; wasEmpty is still updated without
        // one.
        if (onEmptyListener != null && empty != wasEmpty) {
            if (empty) {
                onEmptyListener.onEmpty();
            } else {
                onEmptyListener.onNoEmpty();
            }
        }
        wasEmpty = empty;
        if (onBeforeAfterChangedListener != null) {
            onBeforeAfterChangedListener.onBeforeAfterChanged(text);
        }
    }

    private String fix(String text) {
        // With no decimals allowed, the point isn't looked for, so a point counts as an integer
        // character toward integerLength.
        int point = decimalLength <= 0 ? -1 : text.indexOf('.');
        String integer = point < 0 ? text : text.substring(0, point);
        if (integer.length() > integerLength) {
            integer = integer.substring(0, integerLength);
        }
        // Text without a point, e.g. "123", comes back as its integer part with no point added.
        if (point < 0 || decimalLength <= 0) {
            return integer;
        }
        // Points after the first are dropped: with 2 decimals, "12.3.45" becomes "12.34".
        String decimal = text.substring(point + 1).replace(".", "");
        if (decimal.length() > decimalLength) {
            decimal = decimal.substring(0, decimalLength);
        }
        return integer + "." + decimal;
    }

    public interface OnEmptyListener {
        void onEmpty();

        void onNoEmpty();
    }

    public interface OnBeforeAfterChangedListener {
        void onBeforeAfterChanged(String afterStr);
    }
}
