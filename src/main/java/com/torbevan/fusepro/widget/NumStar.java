/*
 * Shows a five-star rating as a row of checkboxes inflated from the starbar layout into this
 * LinearLayout. Each constructor runs initview to collect the boxes in order, and setNum checks
 * the first num of them and clears the rest.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.torbevan.fusepro.R;

import java.util.ArrayList;
import java.util.List;

public class NumStar extends LinearLayout {
    private List<CheckBox> cblist;

    public NumStar(Context context) {
        super(context);
        initview(context);
    }

    public NumStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context);
    }

    public NumStar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }

    private void initview(Context context) {
        //加载xml布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.starbar, this);

        // The order here decides which boxes setNum fills first: cb1 is index 0.
        cblist = new ArrayList<>();
        CheckBox cb1 = view.findViewById(R.id.cb1);
        CheckBox cb2 = view.findViewById(R.id.cb2);
        CheckBox cb3 = view.findViewById(R.id.cb3);
        CheckBox cb4 = view.findViewById(R.id.cb4);
        CheckBox cb5 = view.findViewById(R.id.cb5);
        cblist.add(cb1);
        cblist.add(cb2);
        cblist.add(cb3);
        cblist.add(cb4);
        cblist.add(cb5);

    }

    public void setNum(int num) {
        // Values outside 0–5 are ignored and leave the previous state; 0 clears every box.
        if (num > 5 || num < 0) {
            return;
        }
        for (int i = 0; i < cblist.size(); i++) {
            CheckBox checkBox = cblist.get(i);
            // For num = 3, indexes 0–2 are checked and 3–4 are cleared.
            if (i < num) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }

    }
}
