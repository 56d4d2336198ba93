/*
 * Sets whether a form field is marked as required by restyling one label, tvMust, taken from the
 * fill_in_status_view layout inflated into this LinearLayout. setStatus switches the label between
 * an asterisk and a bracketed localized optional hint. setOtherFormStatus shows the asterisk or
 * hides the label. In XML, fsv_status drives setStatus once at construction.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselibrary.R;

public class FillInStatusView extends LinearLayout {
    View view;
    TextView tvMust;
    public FillInStatusView(Context context) {
        super(context);
        initViews();
    }

    public FillInStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before the attribute loop, because setStatus writes to tvMust, which stays
        // null until initViews finds it.
        initViews();
        // 初始化自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FillInStatusView);
        int num = ta.getIndexCount();
        for (int i = 0; i < num; i++) {
            int attr = ta.getIndex(i);
            // setStatus runs only when fsv_status appears in the XML; otherwise tvMust keeps its
            // text from the layout.
            if (attr == R.styleable.FillInStatusView_fsv_status) {
                boolean status = ta.getBoolean(R.styleable.FillInStatusView_fsv_status, false);
                setStatus(status);
            }
        }
        ta.recycle();
    }

    /**
     * Changes only text and color, never visibility, so a label hidden by
     * setOtherFormStatus(false) stays hidden.
     */
    public void setStatus(boolean status) {

        if (status) {
            tvMust.setTextColor(Color.parseColor("#D90109"));
            tvMust.setText("*");

        } else {
            tvMust.setTextColor(Color.parseColor("#40454F"));
            String strOptional = "(" + getContext().getString(R.string.str_optional) + ")";
           tvMust.setText(strOptional);
        }
    }
    public void setOtherFormStatus(boolean status){
        if (status) {
            tvMust .setVisibility(VISIBLE);
            tvMust.setTextColor(Color.parseColor("#D90109"));
           tvMust.setText("*");
        } else {
            // GONE also frees the label's space in the row, not just its drawing.
            tvMust.setVisibility(GONE);

        }
    }
    void initViews() {
        view = View.inflate(getContext(), R.layout.fill_in_status_view, this);
        tvMust= view.findViewById(R.id.tvMust);
    }
}
