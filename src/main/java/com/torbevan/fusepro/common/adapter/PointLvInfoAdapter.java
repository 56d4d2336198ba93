/*
 * Renders one line per point level: the level's reward text, plus, for levels above the current
 * one, how many cars are still needed to reach it. bindHolder reads the four setter-supplied
 * fields, which start at 0, so they must be set before rows are bound. The current level's row
 * uses the black font, a highlight background and red reward text. Other rows use the regular
 * font, no background and black text, and the hint is always grey.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.utils.FontUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.PointLvInfo;

public class PointLvInfoAdapter extends BaseRcvAdapter<PointLvInfo> {

    private long currentLv;
    private long amount;
    private long currentExp;
    private long pointPerCar;

    public PointLvInfoAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }


    public void setCurrentLv(long currentLv) {
        this.currentLv = currentLv;
    }


    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setCurrentExp(long currentExp) {
        this.currentExp = currentExp;
    }


    public void setPointPerCar(long pointPerCar) {
        this.pointPerCar = pointPerCar;
    }


    @Override
    public void bindHolder(ViewHolder holder, PointLvInfo info, int position) {

        TextView tv_item_content = (TextView) holder.getview(R.id.tv_item_content);
        // amount / 1000 is long division done before multiplying by the rate, so the remainder is
        // dropped. For example, amount 2,500 with rate 3 gives 2 * 3 = 6, not 7.5, and the cast
        // truncates any fraction left.
        long lvResult = (long) ((amount / 1000) * info.getRate());
        String lvStr = getLvStr(info.getLvl(), lvResult);

        if (info.getLvl() == currentLv) {
            FontUtil.setTypeface(mcontext, "fonts/Muli-Black.ttf", tv_item_content);
            tv_item_content.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.shape_current_lv_bg));
        } else {
            FontUtil.setTypeface(mcontext, "fonts/Muli-Regular.ttf", tv_item_content);
            // The null background is needed because holders are reused; otherwise a recycled row
            // could keep the current-level highlight.
            tv_item_content.setBackground(null);
        }

        String toLvStr = "";

        if (info.getLvl() > currentLv) {
            long needExp = info.getMinExp() - currentExp;
            // number of cars needed, rounded up
            long x = 0;
            // This is ceiling division. For example, needExp 250 with pointPerCar 100 gives x = 2;
            // since 200 < 250, x becomes 3. When pointPerCar is zero or below the division is
            // skipped and x stays 0.
            if (pointPerCar > 0) {
                x = needExp / pointPerCar;
                if (pointPerCar * x < needExp) {
                    x = x + 1;
                }
            }

            toLvStr = mcontext.getString(R.string.point_lv_up, x);

        }

        SpannableStringBuilder content = new SpannableStringBuilder(lvStr + " " + toLvStr);

        ForegroundColorSpan foregroundColorSpan0 = null;
        if (info.getLvl() == currentLv) {
            foregroundColorSpan0 =
                    new ForegroundColorSpan(mcontext.getResources().getColor(R.color.background_red));
        } else {
            foregroundColorSpan0 =
                    new ForegroundColorSpan(mcontext.getResources().getColor(R.color.base_black));
        }

        ForegroundColorSpan foregroundColorSpan1 =
                new ForegroundColorSpan(mcontext.getResources().getColor(R.color.text_grey));

        // The first span colours the reward text. The second covers the joining space and the
        // hint; rows with no hint get a span over the space alone.
        content.setSpan(foregroundColorSpan0, 0, lvStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setSpan(foregroundColorSpan1, lvStr.length(), content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_item_content.setText(content);

    }


    /**
     * Levels outside 1 to 5 yield "", leaving the row with only the space and any hint.
     */
    private String getLvStr(int lvl, long lvResult) {

        String lvStr = "";

        switch (lvl) {
            case 1:
                lvStr = mcontext.getString(R.string.point_lv1, TextUtil.addCommaForAmount(lvResult));
                break;
            case 2:
                lvStr = mcontext.getString(R.string.point_lv2, TextUtil.addCommaForAmount(lvResult));
                break;
            case 3:
                lvStr = mcontext.getString(R.string.point_lv3, TextUtil.addCommaForAmount(lvResult));
                break;
            case 4:
                lvStr = mcontext.getString(R.string.point_lv4, TextUtil.addCommaForAmount(lvResult));
                break;
            case 5:
                lvStr = mcontext.getString(R.string.point_lv5, TextUtil.addCommaForAmount(lvResult));
                break;
        }


        return lvStr;
    }


}
