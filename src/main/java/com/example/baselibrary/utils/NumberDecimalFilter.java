/*
 * Builds the text the edit would produce, the kept head plus the new text plus the kept tail. The
 * edit is refused when that text has too many characters after its first point.
 */
package com.example.baselibrary.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a number field take at most decimalLength digits after the point (2 unless set).
 */
public class NumberDecimalFilter implements InputFilter {
    private int decimalLength = 2;

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point < 0) {
            // Returning null accepts the edit as typed.
            return null;
        }
        if ((decimalLength <= 0 && source.toString().contains("."))
                || result.length() - point - 1 > decimalLength) {
            // Returning "" drops the inserted text: with 2 decimals, typing 5 into "1.23" would
            // give "1.235", three decimals, so it is refused.
            return "";
        }
        return null;
    }
}
