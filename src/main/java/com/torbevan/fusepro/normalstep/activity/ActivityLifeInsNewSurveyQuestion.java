/*
 * Shows a yes/no questionnaire, with the question set picked by the "params" extra, and hands the
 * last question's answer back to the caller. initData must run first: it finds the views and reads
 * the extras, and initView then builds or reuses the items and wires the adapter. On save, the
 * adapter checks that every item is answered and correct. The activity then returns the last
 * item's answer under "PK_ID", calls the adapter's saveData and finishes. With the "tag" extra
 * true, the adapter gets onlyShow and the save button is hidden.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.enyity.policy.QuestionItem;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.normalstep.adapter.LifeNewQuestionAdapter;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifeInsNewSurveyQuestion extends BaseActivity {
    ScrollRcvList lv_general;
    Button btn_save;
    private LifeNewQuestionAdapter questionRcvAdapter;
    private List<QuestionItem> generalArray;
    private int questionType;
    private boolean onlyShow;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        lv_general = getView(R.id.lv_general);
        btn_save = getView(R.id.addins_btn_save);
        if (intent != null && intent.getExtras() != null) {
            // "tag" becomes onlyShow, "params" the question type and "data" a list answered
            // earlier. With no extras these stay false, 0 and null, so type 0 falls through to the
            // third array below.
            onlyShow = intent.getExtras().getBoolean("tag");
            questionType = intent.getExtras().getInt("params");
            generalArray = (List<QuestionItem>) intent.getExtras().getSerializable("data");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lv_general.setLayoutManager(manager);
        // Items are only built when no list was passed in, so a passed list is shown with its
        // answers kept.
        if (generalArray == null || generalArray.isEmpty()) {
            String[] questionArray;
            if (questionType == 1) {
                questionArray = getResources().getStringArray(R.array.life_new_question1);
            } else if (questionType == 2) {
                questionArray = getResources().getStringArray(R.array.life_new_question2);
            } else {
                questionArray = getResources().getStringArray(R.array.life_new_question3);
            }

            generalArray = new ArrayList<>();
            for (int i = 0; i < questionArray.length; i++) {
                String content = questionArray[i];
                QuestionItem item = new QuestionItem();
                item.setDiseaseName(content);
                item.setItemId(i);
                // The expected answer depends on the type. In type 1, index 1 expects 1, the last
                // item expects -1 and carries an extra question expecting 0 with its extra answer
                // shown, and the rest expect 0. Five questions give 0,1,0,0,-1. With exactly two
                // questions, index 1 is also the last, and the first branch wins: it expects 1 and
                // gets no extra question.
                if (questionType == 1) {
                    if (i == 1) {
                        item.setRightAnswer(1);
                    } else if (i == questionArray.length - 1) {
                        item.setRightAnswer(-1);
                        QuestionItem exItem = new QuestionItem();
                        exItem.setRightAnswer(0);
                        exItem.setDiseaseName(getString(R.string.life_new_question_ex));
                        item.setExItem(exItem);
                        item.setShowExAnswer(1);
                    } else {
                        item.setRightAnswer(0);
                    }

                } else if (questionType == 2) {
                    // Type 2 follows the type 1 rule for the last item, but with no special case
                    // at index 1.
                    if (i == questionArray.length - 1) {
                        item.setRightAnswer(-1);
                        QuestionItem exItem = new QuestionItem();
                        exItem.setRightAnswer(0);
                        exItem.setDiseaseName(getString(R.string.life_new_question_ex));
                        item.setExItem(exItem);
                        item.setShowExAnswer(1);
                    } else {
                        item.setRightAnswer(0);
                    }

                } else {
                    item.setRightAnswer(0);
                }

                generalArray.add(item);
            }
        }
        // The adapter is created only after generalArray is final, and setData is called after it
        // is attached to the list.
        questionRcvAdapter = new LifeNewQuestionAdapter(this);
        questionRcvAdapter.setOnlyShow(onlyShow);
        lv_general.setAdapter(questionRcvAdapter);
        questionRcvAdapter.setData(generalArray);

        MyRxView.getInstance().setRxViews(btn_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionRcvAdapter.isAllChoosed()) {
                    if (!questionRcvAdapter.isAllItemCheckOk()) {
                        showMsg(getString(R.string.life_pa_wronghint));
                    } else {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The returned value is the answer of the item at the adapter's last
                        // position. The result is set before saveData and finish.
                        bundle.putInt("PK_ID", questionRcvAdapter.getData().get(questionRcvAdapter.getItemCount()-1).getAnswer());
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        questionRcvAdapter.saveData();
                        finish();
                    }
                } else {
                    showMsg("pls answer all question");
                }
            }
        });

        // In show-only mode the button is removed, so this screen never sets a result.
        if (onlyShow) {
            btn_save.setVisibility(View.GONE);
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_life_pa_question;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
