/*
 * Shows a checkbox list of QuestionItem rows in which one optional row, specialPos, acts as an
 * exclusive choice: while it is checked, every other row is disabled. setData applies this rule to
 * incoming data before handing it to the base adapter. Each click re-applies it by flipping the
 * enabled flag of the other items and redrawing the list. A row counts as checked from uiStatus
 * when the item is in UI mode and from answer otherwise, and clicks do nothing while onlyShow is
 * set.
 */
package com.torbevan.fusepro.healthIns.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.QuestionItem;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;

import java.util.List;

public class HealthFirstQuestionAdapter extends BaseRcvAdapter<QuestionItem> {

    private boolean onlyShow;//只显示健康问询信息，不可以点击
    /**
     * -1 means there is no exclusive row; otherwise it is an index that setData reads directly, so
     * it has to be set before setData and must lie inside the list.
     */
    private int specialPos = -1;

    public HealthFirstQuestionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    public void setSpecialPos(int specialPos) {
        this.specialPos = specialPos;
    }

    @Override
    public void setData(List<QuestionItem> data) {
        //当specialPos位置的答案==1的时候，其它bean都disable
        if (specialPos != -1) {
            boolean flag = false;
            QuestionItem questionItem = data.get(specialPos);
            if (questionItem.isUImode()) {
                if (questionItem.getUiStatus() == 1) {
                    flag = true;
                }
            } else {
                if (questionItem.getAnswer() == 1) {
                    flag = true;
                }
            }
            // This only disables other rows; when the special row is not answered 1, nothing here
            // re-enables rows that were already disabled.
            if (flag) {
                for (int i = 0; i < data.size(); i++) {
                    QuestionItem itemQ = data.get(i);
                    if (i != specialPos) {
                        itemQ.setEnabled(false);
                    }
                }
            }
        }
        super.setData(data);
    }


    @Override
    public void bindHolder(ViewHolder holder, QuestionItem questionItem, int position) {
        CheckBox cb_choosed = (CheckBox) holder.getview(R.id.cb_choosed);
        TextView tv_item_name = (TextView) holder.getview(R.id.tv_item_name);

        if (questionItem.isUImode()) {
            cb_choosed.setChecked(questionItem.getUiStatus() == 1);
        } else
            cb_choosed.setChecked(questionItem.getAnswer() == 1);
        tv_item_name.setText(TextUtil.checkNull(questionItem.getDiseaseName()));
        View fl_cb = holder.getview(R.id.fl_cb);
        setViewEnabled(cb_choosed, questionItem.isEnabled());
        // A disabled row is forced to unchecked in both the view and uiStatus, so an earlier tick
        // is cleared in the UI state; answer itself is not touched.
        if (!questionItem.isEnabled()) {
            questionItem.setUiStatus(0);
            cb_choosed.setChecked(false);
        }
        fl_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onlyShow && questionItem.isEnabled()) {
                    // A row that is not chosen, or has uiStatus 0, gets ticked; any other row gets
                    // unticked. Clicks always write uiStatus, never answer.
                    if (questionItem.doesntChoosed() || questionItem.getUiStatus() == 0) {
                        questionItem.setUiStatus(1);
                        cb_choosed.setChecked(true);
                        if (position == specialPos) { //当specialPos位置的答案==1的时候，其它bean都disable
                            setOtherPosEnabled(false);
                            // Rebinding every row is what makes the others show their new enabled
                            // flag and their forced uncheck.
                            notifyDataSetChanged();
                        }
                    } else {
                        questionItem.setUiStatus(0);
                        cb_choosed.setChecked(false);
                        if (position == specialPos) { //取消specialPos位置的选择后，其它bean恢复enable
                            setOtherPosEnabled(true);
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * A disabled view is dimmed to 40% opacity, and an enabled one is restored to full opacity.
     */
    private void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (enabled) {
            view.setAlpha(1f);
        } else {
            view.setAlpha(0.4f);
        }
    }

    private void setOtherPosEnabled(boolean enabled) {
        for (int i = 0; i < data.size(); i++) {
            QuestionItem itemQ = data.get(i);
            if (i != specialPos) {
                itemQ.setEnabled(enabled);
            }
        }
    }
}
