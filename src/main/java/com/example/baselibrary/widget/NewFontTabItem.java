/*
 * A tab cell whose text color reflects two flags: whether the tab is checked and whether its item
 * is ok. init inflates tab_item into this layout and keeps its tv_tab text view. checked() turns
 * the text red. unCheck() turns it red if itemOk is set and black otherwise, on a white
 * background. Both return this so calls can be chained.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.R;

public class NewFontTabItem extends LinearLayout {

    private Context mContext;
    private boolean isChecked = false;
    private TextView tabText;
    private boolean itemOk;

    public NewFontTabItem(Context context) {
        super(context);
        init(context,null);
    }

    public NewFontTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public NewFontTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public NewFontTabItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    public NewFontTabItem(Context context, String title) {
        super(context);
        init(context,null);
        setTitle(title);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Passing this as the root attaches the inflated children to this layout and returns the
        // layout itself, so tv_tab is looked up among those children.
        View inflateView = LayoutInflater.from(context).inflate(R.layout.tab_item, this);
        tabText = inflateView.findViewById(R.id.tv_tab);

    }

    public void setTitle(String desc) {
        if (tabText != null) tabText.setText(desc);

    }

    public void setItemOk(boolean ok){
        itemOk = ok;
        // A checked tab keeps its red text. Only an unchecked tab is repainted, so the new itemOk
        // value shows at once.
        if(isChecked)
            return;
        unCheck();
    }

    public NewFontTabItem checked() {
        if (tabText != null)
            tabText.setTextColor(ContextCompat.getColor(mContext, R.color.background_red));

        isChecked = true;
        return this;
    }


    public NewFontTabItem unCheck() {
        if (tabText != null) {
            // An ok item keeps red text even when unchecked. Otherwise the text falls back to
            // black.
            if(itemOk){
                tabText.setTextColor(ContextCompat.getColor(mContext, R.color.background_red));
            }else {
                tabText.setTextColor(ContextCompat.getColor(mContext, R.color.base_black));
            }
            tabText.setBackground(ContextCompat.getDrawable(mContext, R.color.base_white));
        }
        isChecked = false;
        return this;
    }
}
