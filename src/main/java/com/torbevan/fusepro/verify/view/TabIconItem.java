/*
 * A tab view that inflates a title and a status icon into itself. checked and unCheck recolour the
 * title red or black, and withIconStatus maps a status code to an icon or hides it. All three
 * return this, so the calls can be chained when building a tab.
 */
package com.torbevan.fusepro.verify.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torbevan.fusepro.R;

public class TabIconItem extends LinearLayout {

    /**
     * Status codes for withIconStatus. Codes 4 to 7 have no constant, and any code without a case
     * leaves the icon as it was.
     */
    public static final int NONE = 0;
    public static final int PENDING = 1;
    public static final int REJECTED = 2;
    public static final int APPROVED = 3;
    public static final int UN_SUBMIT = 8;

    /**
     * The last status passed to withIconStatus; it is 0, NONE, until then.
     */
    private int mStatus;

    private Context mContext;
    private TextView titleView;
    private ImageView icon;
    private boolean isChecked = false;

    public TabIconItem(Context context) {
        super(context);
        init(context, null);
    }

    public TabIconItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TabIconItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public TabIconItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Inflates the layout before calling setTitle, so that titleView already exists.
     */
    public TabIconItem(Context context, String tabText) {
        super(context);
        init(context, null);
        setTitle(tabText);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        // Passing this as the root attaches the inflated children to this layout, so the returned
        // view is this item itself.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_item_with_icon, this);
        titleView = v.findViewById(R.id.tv_tab);
        icon = v.findViewById(R.id.icon);
    }

    public void setTitle(String title) {
        // Covers a layout without tv_tab; in that case the title is ignored.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public int getStatus() {
        return mStatus;
    }

    public TabIconItem checked() {
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.background_red));
        }
        isChecked = true;
        return this;
    }

    public TabIconItem unCheck() {
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.new_black));
        }
        isChecked = false;
        return this;
    }

    public TabIconItem withIconStatus(int status) {
        // The status is stored even when there is no icon view, so getStatus still reflects it.
        this.mStatus = status;
        if (icon != null) {
            switch (status) {
                // NONE removes the icon from the layout with GONE; each other code with a case
                // makes the icon visible and sets its image.
                case NONE:
                    icon.setVisibility(GONE);
                    break;
                case PENDING:
                    icon.setVisibility(VISIBLE);
                    icon.setImageResource(R.mipmap.icon_tab_pending);
                    break;
                case REJECTED:
                    icon.setVisibility(VISIBLE);
                    icon.setImageResource(R.drawable.account_failed_ic);
                    break;
                case APPROVED:
                    icon.setVisibility(VISIBLE);
                    icon.setImageResource(R.mipmap.icon_tab_approved);
                    break;
                case UN_SUBMIT:
                    icon.setVisibility(VISIBLE);
                    icon.setImageResource(R.mipmap.icon_tab_unsubmit);
                    break;
            }
        }
        return this;
    }
}
