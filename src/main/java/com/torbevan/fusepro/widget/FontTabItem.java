/*
 * Renders one tab label whose colors reflect two independent flags: whether the tab is selected
 * and whether its item is marked ok. checked and unCheck apply the colors and return this, so
 * calls can be chained. setItemOk only repaints when the tab is not selected, because a selected
 * tab uses the same white-on-shape style either way.
 */
package com.torbevan.fusepro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torbevan.fusepro.R;

public class FontTabItem extends LinearLayout {

    private TextView cu;
    private boolean itemOk;
    private boolean isChecked=false;
    private Context mContext;

    public FontTabItem(Context context) {
        super(context);
        init(context, null);
    }

    public FontTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FontTabItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Convenience constructor for building tabs in code with the title already set.
     */
    public FontTabItem(Context context, String title) {
        super(context);
        init(context, null);
        setTitle(title);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext=context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this as root, so the layout's children attach to this LinearLayout and
        // tv_tab is found among them.
        View view = inflater.inflate(R.layout.tab_item, this);
        cu = view.findViewById(R.id.tv_tab);
    }

    public void setTitle(String s) {
        if(cu!=null){
            cu.setText(s);
        }
    }

    /**
     * Sets the item state and refreshes the colors if the item is not checked
     * @param itemOk
     */
    public void setItemOk(boolean itemOk){
       this.itemOk=itemOk;
        if(!isChecked){
            unCheck();
        }
    }

    public FontTabItem checked(){
        if(cu!=null){
            // The selected style ignores itemOk: white text on the shape_opdialog_up drawable.
            cu.setTextColor(ContextCompat.getColor(mContext,R.color.base_white));
            cu.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_opdialog_up));
        }
        isChecked=true;
        return this;
    }

    public FontTabItem unCheck(){
        if(cu!=null){
           // Unselected text is red when itemOk is true and black otherwise, always on a white
           // background.
           if(itemOk){
               cu.setTextColor(ContextCompat.getColor(mContext,R.color.background_red));
           }else{
               cu.setTextColor(ContextCompat.getColor(mContext,R.color.base_black));
           }
            cu.setBackground(ContextCompat.getDrawable(mContext,R.color.base_white));
        }

        isChecked=false;
        return this;
    }

}
