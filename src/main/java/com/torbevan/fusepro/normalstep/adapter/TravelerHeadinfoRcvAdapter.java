/*
 * Lays out one header tab per insurer, with a width fixed when the adapter is built and an icon
 * that marks the single checked tab. The main insurer's tab gets the main label, and the others
 * are numbered by position.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.utils.ScreenUtil;
import com.torbevan.fusepro.R;

import java.util.List;

public class TravelerHeadinfoRcvAdapter extends BaseRcvAdapter<InsurerInfo> {
    /**
     * -1 means no tab is checked, since no position matches it.
     */
    private int checkedPos = -1;
    private int wrap_width;

    public TravelerHeadinfoRcvAdapter(Context context, List<InsurerInfo> inroList, int layoutId) {
        super(context, layoutId, inroList);
        // The width uses the item count at construction time. Four or fewer items share the screen
        // in quarters; with more, each is screen/4.5, so on a 1080 px screen a tab is 270 px or
        // 240 px and half of a fifth tab is visible.
        int screenWidth = ScreenUtil.getScreenWidth(context);
        if (getItemCount() <= 4) {
            wrap_width = screenWidth / 4;
        } else {
            wrap_width = (int) (screenWidth / 4.5);
        }

    }

    public void setCheckedPos(int pos) {
        this.checkedPos = pos;
    }

    public int getCheckedPos() {
        return checkedPos;
    }

    @Override
    public void bindHolder(final BaseRcvAdapter<InsurerInfo>.ViewHolder holder, InsurerInfo data, final int position) {
        View ll_wrap = holder.getview(R.id.ll_wrap);
        TextView tvtitle = (TextView) holder.getview(R.id.tv_persopn_type);
        // New layout params are set on every bind, giving each tab the fixed width and a height
        // that wraps its content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wrap_width, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_wrap.setLayoutParams(layoutParams);
        if (data.isMain()) {
            tvtitle.setText(mcontext.getString(R.string.addins_mainins));
        } else {
            tvtitle.setText(mcontext.getString(R.string.addins_insno, position + 1));
        }
        ImageView ivIcon = (ImageView) holder.getview(R.id.img_icon);
        // The highlighted icon needs both a position match with checkedPos and the item's own
        // checked flag, and setting only one of them leaves the plain icon.
        if (position == checkedPos && data.isChecked()) {
            ivIcon.setImageResource(R.mipmap.background);
        } else {
            ivIcon.setImageResource(R.mipmap.background1);
        }
    }
}
