/*
 * Renders yes/no health-question rows and an optional weeks field, and reports taps to a
 * QuestionChooseListener instead of changing the items itself, so the owner must update the item
 * and refresh the list. Each row reads its current answer from uiStatus when the item is in UI
 * mode, otherwise from answer, with 1 meaning yes and 0 meaning no. The onlyShow flag blocks
 * yes/no taps but not weeks taps. The two check methods scan the whole data list, for example
 * before moving to a next step.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.QuestionItem;
import com.torbevan.fusepro.R;

import java.util.List;

public class GeneralQuestionRcvAdapter extends BaseRcvAdapter<QuestionItem> {
    @Override
    public void bindHolder(final ViewHolder holder, final QuestionItem item, final int position) {
        TextView tvDisName = (TextView) holder.getview(R.id.tv_disease_name);
        TextView tvYes = (TextView) holder.getview(R.id.tv_yes);
        TextView tvNo = (TextView) holder.getview(R.id.tv_no);
        //有继续有时候的参数
        View llWeeks = holder.getview(R.id.ll_weeks);
        TextView tvWeeks = (TextView) holder.getview(R.id.tv_weeks);
        // Visibility is set in both branches because row views are recycled and would otherwise
        // keep the previous item's state.
        if (item.isSpecialItemShow()) {
            llWeeks.setVisibility(View.VISIBLE);
        } else {
            llWeeks.setVisibility(View.GONE);
        }
        //如果有周数 显示周数
        if (item.getSpecialNum() > 0) {
            tvWeeks.setText(String.valueOf(item.getSpecialNum()));
        } else {
            tvWeeks.setText("");
        }

        tvDisName.setText(checkNull(item.getDiseaseName()));
        boolean isYesChecked;
        boolean isNoChecked;
        // Any value other than 1 or 0, such as an unanswered -1, matches neither flag and falls
        // into the last branch, where both buttons are grey.
        if (item.isUImode()) {
            isYesChecked = item.getUiStatus() == 1;
            isNoChecked = item.getUiStatus() == 0;
        } else {
            isYesChecked = item.getAnswer() == 1;
            isNoChecked = item.getAnswer() == 0;
        }
        //根据是否点击
        if (isYesChecked) {//如果选择是
            tvYes.setTextColor(ContextCompat.getColor(mcontext,R.color.base_white));
            tvYes.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_red_bg));

            tvNo.setTextColor(ContextCompat.getColor(mcontext,R.color.base_black));
            tvNo.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_stroke_grey));
        } else if (isNoChecked) {//如果选择否
            tvNo.setTextColor(ContextCompat.getColor(mcontext,R.color.base_white));
            tvNo.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_red_bg));

            tvYes.setTextColor(ContextCompat.getColor(mcontext,R.color.base_black));
            tvYes.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_stroke_grey));
        } else {
            tvNo.setTextColor(ContextCompat.getColor(mcontext,R.color.base_black));
            tvNo.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_stroke_grey));

            tvYes.setTextColor(ContextCompat.getColor(mcontext,R.color.base_black));
            tvYes.setBackground(ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_stroke_grey));
        }
        //监听是

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read-only mode ignores the tap entirely.
                if (onlyShow) {
                    return;
                }
                int answer;
                if (item.isUImode()) {
                    answer = item.getUiStatus();
                } else {
                    answer = item.getAnswer();
                }

                // The tap is reported only when the answer is not already yes, and the item is not
                // changed here; the listener gets the position captured when the row was bound.
                if (answer != 1 && listener != null) {
                    listener.onItemAnswer(position, 1);
                }
            }
        });
        //否
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlyShow) {
                    return;
                }
                int answer;
                if (item.isUImode()) {
                    answer = item.getUiStatus();
                } else {
                    answer = item.getAnswer();
                }
                if (answer != 0 && listener != null) {
                    listener.onItemAnswer(position, 0);
                }
            }
        });
        //周
        tvWeeks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the yes/no buttons, this tap is reported even in read-only mode.
                if (listener != null) {
                    listener.onSpecialItemClick(position);
                }
            }
        });
    }

    /**
     * May be null, in which case every tap is ignored.
     */
    private QuestionChooseListener listener;
    private boolean onlyShow;
    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    /**
     * Returns true for a null or empty list; otherwise an item passes if its answer is correct or
     * it has the condition with a valid special value, e.g. 3 items with 2 passing gives false.
     */
    public boolean isAllItemCheckOk() {
        if (data == null || data.size() == 0) {
            return true;
        }
        int successCount = 0;
        for (int i = 0; i < data.size(); i++) {
            QuestionItem item = data.get(i);
            if (item.answerCorrect() || (item.have() && item.isSpecialItemCheckOk())) {
                successCount++;
            }
        }
        return successCount == data.size();
    }

    /**
     * Returns true for a null or empty list, and otherwise only when no item reports
     * doesntChoosed.
     */
    public boolean isAllChoosed() {
        if (data == null || data.size() == 0) {
            return true;
        }
        int nochoosed = 0;
        for (QuestionItem item : data) {
            if (item.doesntChoosed()) {
                nochoosed++;
            }
        }
        return nochoosed == 0;
    }
    /**
     * The data list is not passed here, so it must be supplied through the base adapter before
     * rows can bind.
     */
    public GeneralQuestionRcvAdapter(Context context, QuestionChooseListener listener) {
        super(context, R.layout.item_general_question);
        this.listener = listener;
    }
}
