/*
 * Shows a voucher code one character per box across six TextViews. setCode splits the code into
 * the boxes and keeps the full string. setInvalid switches every box between the normal and
 * invalid background.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torbevan.fusepro.R;

public class VoucherCodeView extends LinearLayout {
    private TextView tv1, tv2, tv3, tv4, tv5, tv6;
    /**
     * Holds the last code accepted by setCode, and stays null until a valid code arrives.
     */
    private String mCode;

    public VoucherCodeView(Context context) {
        super(context);
        init(context);
    }

    public VoucherCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoucherCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated layout to this view, so the six boxes are
        // found inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_voucher_code_view, this);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv4 = (TextView) view.findViewById(R.id.tv4);
        tv5 = (TextView) view.findViewById(R.id.tv5);
        tv6 = (TextView) view.findViewById(R.id.tv6);
    }

    /**
     * Each box gets its own drawable from the given context, with one shape for invalid and
     * another for normal.
     */
    public void setInvalid(Context context, boolean isInvaild) {
        if (isInvaild) {
            tv1.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_invalid_bg));
            tv2.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_invalid_bg));
            tv3.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_invalid_bg));
            tv4.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_invalid_bg));
            tv5.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_invalid_bg));
            tv6.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_invalid_bg));
        } else {
            tv1.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_bg));
            tv2.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_bg));
            tv3.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_bg));
            tv4.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_bg));
            tv5.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_bg));
            tv6.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_code_bg));
        }
    }

    /**
     * Codes that are null, empty or shorter than six characters are ignored, so the old boxes and
     * stored code stay as they were. Longer codes are stored whole, but only the first six
     * characters are shown.
     */
    public void setCode(String code) {
        if (!TextUtils.isEmpty(code) && code.length() >= 6) {
            mCode = code;
            char[] codeArr = code.toCharArray();

            // With "ABCDEFG", the boxes show A to F and getCode returns "ABCDEFG".
            tv1.setText(String.valueOf(codeArr[0]));
            tv2.setText(String.valueOf(codeArr[1]));
            tv3.setText(String.valueOf(codeArr[2]));
            tv4.setText(String.valueOf(codeArr[3]));
            tv5.setText(String.valueOf(codeArr[4]));
            tv6.setText(String.valueOf(codeArr[5]));
        }
    }

    /**
     * Returns the full accepted string, which can be longer than the six characters shown.
     */
    public String getCode() {
        return mCode;
    }
}
