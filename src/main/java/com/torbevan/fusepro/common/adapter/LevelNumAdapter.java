/*
 * Shows a sequence of "LEVEL n" labels in which the last item is highlighted with a red
 * background, white text and no arrow. Because holders are reused, the first bind records the
 * layout's default background, text colours and arrow visibility. Every other row restores those
 * defaults, so a row that was once the last does not stay highlighted.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.torbevan.fusepro.R;

import java.util.ArrayList;

public class LevelNumAdapter extends BaseRcvAdapter<Integer> {

    private boolean defaultsSaved;
    private int defaultArrowVisibility;
    private Drawable.ConstantState defaultBg;
    private ColorStateList defaultTextColors;


    public LevelNumAdapter(Context context, int layoutId) {
        super(context, layoutId, new ArrayList<Integer>());
    }


    @Override
    public void bindHolder(ViewHolder holder, Integer number, int position) {
        TextView tv_level = (TextView) holder.getview(R.id.tv_level);
        ImageView img_arrow = (ImageView)holder.getview(R.id.img_arrow);

        // The defaults are captured once, from the first holder bound, before any styling is
        // applied to it.
        if(!defaultsSaved){
            Drawable bg = tv_level.getBackground();
            // The ConstantState is kept instead of the drawable itself, so each restored row gets
            // its own instance via newDrawable rather than sharing one.
            defaultBg = bg == null ? null : bg.getConstantState();
            defaultTextColors = tv_level.getTextColors();
            defaultArrowVisibility = img_arrow.getVisibility();
            defaultsSaved = true;
        }

        tv_level.setText("LEVEL " + number.toString());
        // The highlight depends on the position compared with data.size() at bind time, e.g. with
        // three items only position 2 is highlighted.
        if(position ==  data.size() -1){
            img_arrow.setVisibility(View.GONE);
            tv_level.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_red_bg));
            tv_level.setTextColor(ContextCompat.getColor(mcontext,R.color.base_white));
        }else{
            img_arrow.setVisibility(defaultArrowVisibility);
            tv_level.setBackground(defaultBg == null ? null : defaultBg.newDrawable());
            tv_level.setTextColor(defaultTextColors);
        }

    }


}
