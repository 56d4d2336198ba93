/*
 * Shows a yes/no questionnaire of QuestionItem rows, each with a name and two radio buttons. The
 * checked states come from the item's have() and answerCorrect(). Tapping the yes or no frame
 * writes answer 1 or 0 into the item, unless the adapter is in view-only mode. isAllNo and
 * isAllChoosed scan the whole list so callers can validate the answers before moving on.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.QuestionItem;
import com.torbevan.fusepro.R;

/**
 * 病患选择列表
 */
public class DiseaseRcvAdapter extends BaseRcvAdapter<QuestionItem> {

    private QuestionChooseListener listener;
    private boolean onlyShow;

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    public DiseaseRcvAdapter(Context context, QuestionChooseListener listener,int res) {
        super(context, res);
        this.listener = listener;
    }

    @Override
    public void bindHolder(final ViewHolder holder, final QuestionItem diseaseItem, int pos) {
        TextView tv_disease_name = holder.getview(R.id.tv_disease_name);
        final RadioButton cb_yes = holder.getview(R.id.cb_yes);
        final RadioButton cb_no = holder.getview(R.id.cb_no);

        View fl_yes = holder.getview(R.id.fl_yes);
        View fl_no = holder.getview(R.id.fl_no);
        tv_disease_name.setText(checkNull(diseaseItem.getDiseaseName()));

        // Both buttons are set from the item on every bind, so recycled rows show their own item's
        // answer.
        cb_yes.setChecked(diseaseItem.have());
        cb_no.setChecked(diseaseItem.answerCorrect());

        fl_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In view-only mode taps change neither the item nor the buttons.
                if (onlyShow) return;

                // Acts only when have() is false. The item and both buttons are updated together,
                // so the pair stays exclusive.
                if (!diseaseItem.have()) {
                    diseaseItem.setAnswer(1);
                    cb_yes.setChecked(true);
                    cb_no.setChecked(false);
                }
            }
        });


        fl_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onlyShow) return;

                // Acts only when answerCorrect() is false, then sets answer 0 and checks only the
                // no button.
                if (!diseaseItem.answerCorrect()) {
                    diseaseItem.setAnswer(0);
                    cb_yes.setChecked(false);
                    cb_no.setChecked(true);
                }
            }
        });
    }


    /**
     * 查看是否全部选否
     */
    public boolean isAllNo() {
        // A null or empty list counts as all no. Otherwise every item must satisfy
        // answerCorrect(): with 3 items, 3 matches give true and 2 give false.
        if (data == null || data.size() == 0) return true;
        int num = 0;
        for (QuestionItem item : data) {
            if (item.answerCorrect()) {
                num += 1;
            }
        }
        if (num == data.size()) return true;
        return false;
    }

    /**
     * 查看是否全部已选择
     */
    public boolean isAllChoosed() {
        // A null or empty list counts as fully answered. Any single item for which doesntChoosed()
        // is true makes the result false.
        if (data == null || data.size() == 0) return true;
        int num = 0;
        for (QuestionItem item : data) {
            if (item.doesntChoosed())
                num += 1;
        }
        if (num == 0) return true;
        return false;
    }
}
