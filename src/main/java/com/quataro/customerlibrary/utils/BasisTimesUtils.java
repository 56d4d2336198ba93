package com.quataro.customerlibrary.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.DatePicker;

/**
 * The date picker of the customer screens. Months are counted from 1 here (the platform's picker
 * counts from 0).
 */
public class BasisTimesUtils {
    public static final int THEME_HOLO_LIGHT = AlertDialog.THEME_HOLO_LIGHT;
    /** Only dates up to today can be picked (a birthday). */
    public static final int MAX = 1;
    /** Only dates from today on can be picked (an expiry date). */
    public static final int MIN = 2;

    public static DatePickerDialog showDatePickerDialog(Context context, int themeId, String title, int year, int month, int day,
                                                        final OnDatePickerListener listener, int limit) {
        DatePickerDialog dialog = new DatePickerDialog(context, themeId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                if (listener != null) {
                    listener.onConfirm(y, m + 1, d);
                }
            }
        }, year, month - 1, day);
        if (limit == MAX) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        } else if (limit == MIN) {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    public interface OnDatePickerListener {
        void onConfirm(int year, int month, int day);

        void onCancel();
    }
}
