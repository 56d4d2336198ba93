/*
 * Renders numbered yes/no question rows, each with an optional extra sub-question, and writes taps
 * straight into the QuestionItem objects before rebinding the row. One answer-to-style mapping
 * covers both the main and the extra buttons through four helpers. The onlyShow flag blocks every
 * tap. The check methods validate the list, and saveData hands the current list to the
 * application's parameter holder.
 */
package com.torbevan.fusepro.normalstep.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.QuestionItem;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;

import java.util.List;

public class LifeNewQuestionAdapter extends BaseRcvAdapter<QuestionItem> {
    public LifeNewQuestionAdapter(Context context) {
        super(context, R.layout.item_general_question_new);
    }
    private QuestionChooseListener listener;
    private boolean onlyShow;
    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }
    @Override
    public void bindHolder(final ViewHolder holder, final QuestionItem item, final int position) {
        TextView tvDisName = (TextView) holder.getview(R.id.tv_disease_name);
        TextView tvYes = (TextView) holder.getview(R.id.tv_yes);
        TextView tvNo = (TextView) holder.getview(R.id.tv_no);
        TextView tvIndex = (TextView) holder.getview(R.id.tvIndex);

        View llEx = holder.getview(R.id.llEx);
        TextView tvDisNameEx = (TextView) holder.getview(R.id.tv_exdisease_name);
        TextView tvYesEx = (TextView) holder.getview(R.id.tv_exyes);
        TextView tvNoEx = (TextView) holder.getview(R.id.tv_exno);

        // Shows the row as a one-based index out of the total, e.g. the third of ten items gives 3
        // and 10.
        tvIndex.setText(mcontext.getString(R.string.life_new_question_index,position+1,getItemCount()));

        // Read before the visibility check but used only inside the branch where the extra
        // question is shown.
        QuestionItem exItem = item.getExItem();
        // Visibility is set in both branches because rows are recycled.
        if(item.showExItem()){
            llEx.setVisibility(View.VISIBLE);
            tvDisNameEx.setText(checkNull(exItem.getDiseaseName()));
            int exAnswer = exItem.getAnswer();
            tvYesEx.setTextColor(getYesTxColor(exAnswer));
            tvNoEx.setTextColor(getNoTxColor(exAnswer));
            tvYesEx.setBackground(getYesBg(exAnswer));
            tvNoEx.setBackground(getNoBg(exAnswer));

            tvYesEx.setOnClickListener(v -> {
                if(onlyShow){
                    return;
                }
                int exCAnswer = exItem.getAnswer();
                // Only a changed answer is stored; the extra item is set back on its parent and
                // the row is rebound so both button pairs are restyled.
                if(exCAnswer != 1){
                    exItem.setAnswer(1);
                    item.setExItem(exItem);
                    notifyItemChanged(position);
                }
            });

            tvNoEx.setOnClickListener(v -> {
                if(onlyShow){
                    return;
                }
                int exCAnswer = exItem.getAnswer();
                if(exCAnswer != 0){
                    exItem.setAnswer(0);
                    item.setExItem(exItem);
                    notifyItemChanged(position);
                }
            });
        }else{
            llEx.setVisibility(View.GONE);
        }

        tvDisName.setText(checkNull(item.getDiseaseName()));
        // 1 highlights yes and 0 highlights no; any other value leaves both buttons grey.
        int answer = item.getAnswer();

        tvYes.setTextColor(getYesTxColor(answer));
        tvNo.setTextColor(getNoTxColor(answer));

        tvYes.setBackground(getYesBg(answer));
        tvNo.setBackground(getNoBg(answer));

        tvYes.setOnClickListener(v -> {
            if(onlyShow){
                return;
            }
            int curAnswer = item.getAnswer();
            // Same rule as the extra question: no write or rebind when the answer is already yes.
            if(curAnswer != 1){
                item.setAnswer(1);
                notifyItemChanged(position);
            }
        });

        tvNo.setOnClickListener(v -> {
            if(onlyShow){
                return;
            }
            int curAnswer = item.getAnswer();
            if(curAnswer != 0){
                item.setAnswer(0);
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Only an answer of 1 makes the yes text white; 0 or an unanswered value gives black.
     */
    private int getYesTxColor(int answer){
        if(answer == 1){
            return ContextCompat.getColor(mcontext,R.color.base_white);
        }else{
            return ContextCompat.getColor(mcontext,R.color.base_black);
        }
    }

    /**
     * Only an answer of 0 makes the no text white.
     */
    private int getNoTxColor(int answer){
        if(answer == 0){
            return ContextCompat.getColor(mcontext,R.color.base_white);
        }else{
            return ContextCompat.getColor(mcontext,R.color.base_black);
        }
    }

    /**
     * The red background marks yes as chosen only for an answer of 1.
     */
    private Drawable getYesBg(int answer){
        if(answer == 1){
            return ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_red_bg);
        }else{
            return ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_stroke_grey);
        }
    }

    /**
     * The red background marks no as chosen only for an answer of 0.
     */
    private Drawable getNoBg(int answer){
        if(answer == 0){
            return ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_red_bg);
        }else{
            return ContextCompat.getDrawable(mcontext,R.drawable.shape_btn_stroke_grey);
        }
    }

    /**
     * Unlike the general adapter, passing depends only on answerCorrect; a null or empty list
     * passes.
     */
    public boolean isAllItemCheckOk() {
        if (data == null || data.size() == 0) {
            return true;
        }
        int successCount = 0;
        for (int i = 0; i < data.size(); i++) {
            QuestionItem item = data.get(i);
            if (item.answerCorrect()) {
                successCount++;
            }
        }
        return successCount == data.size();
    }

    /**
     * True when the list is null or empty, or when no item reports doesntChoosed.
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

    public void saveData(){
        // Stores whatever list the adapter currently holds, including answers written by taps.
        FuseApplication.INS.getParamHolder().setGeneralArray(getData());
    }
}
