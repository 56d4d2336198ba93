/*
 * Shows the first four characters of a code string, one per TextView in the inflated
 * layout_vc_view, and keeps the whole string for getCode.
 */
package com.torbevan.fusepro.smeReplacement.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbevan.fusepro.R;

public class VerificationCodeView extends LinearLayout {
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private String mCode;

    public VerificationCodeView(Context context) {
        super(context);
        init(context);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_vc_view, this);
        tv1 = (TextView) v.findViewById(R.id.tv1);
        tv2 = (TextView) v.findViewById(R.id.tv2);
        tv3 = (TextView) v.findViewById(R.id.tv3);
        tv4 = (TextView) v.findViewById(R.id.tv4);
    }

    public void setCode(String code) {
        // A null or empty code, or one shorter than four characters, is ignored, leaving both the
        // boxes and mCode unchanged. A longer code is stored whole but only its first four
        // characters are shown, so "123456" shows 1, 2, 3, 4.
        if (!TextUtils.isEmpty(code) && code.length() >= 4) {
            mCode = code;
            char[] chars = code.toCharArray();
            tv1.setText(String.valueOf(chars[0]));
            tv2.setText(String.valueOf(chars[1]));
            tv3.setText(String.valueOf(chars[2]));
            tv4.setText(String.valueOf(chars[3]));
        }
    }

    public String getCode() {
        // Null until a code of four or more characters has been set.
        return mCode;
    }
}
