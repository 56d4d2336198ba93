/*
 * Runs a yes/no questionnaire in which the item at SPECIAL_POS, when answered 1, needs a follow-up
 * number. The number is picked in ActivityChooseItem and is accepted only from 1 to SPECIAL_LIMIT.
 * The listener stores each answer and keeps the "isPregnancy" and "weekNumber" AddtionParamPolicy
 * objects current, and onActivityResult stores the picked number. On save, the answers are checked
 * through the adapter and a policy list is built: yesno always, week only after a 1. That list and
 * the items go into the FuseApplication param holder before finishing with RESULT_OK.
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
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.normalstep.adapter.GeneralQuestionRcvAdapter;
import com.torbevan.fusepro.normalstep.adapter.QuestionChooseListener;
import com.torbevan.fusepro.normalstep.entity.AddtionParamPolicy;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifeInsPASurveyQuestion extends BaseActivity {
    /**
     * Tracks whether the item at SPECIAL_POS is answered 1. The listener sets it and save
     * recomputes it.
     */
    private boolean chooseweek;

    ScrollRcvList lv_general;
    Button btn_save;
    private GeneralQuestionRcvAdapter questionRcvAdapter;
    private List<QuestionItem> generalArray;
    /**
     * Index of the question that owns the follow-up number. Save reads generalArray at this index
     * directly, so it must exist in the question list.
     */
    private static final int SPECIAL_POS = 2;
    /**
     * Inclusive upper bound for the follow-up number. The picker offers 1 to 40, so 29 to 40 fail
     * the check.
     */
    private static final int SPECIAL_LIMIT = 28;
    private boolean onlyShow;
    /**
     * Item whose picker is open. It is set before launching and read back in onActivityResult.
     */
    private int currentSpecialPos;
    /**
     * These two objects are reused across answers, and their content is overwritten each time
     * rather than rebuilt.
     */
    private AddtionParamPolicy yesno = new AddtionParamPolicy();
    private AddtionParamPolicy week = new AddtionParamPolicy();

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        lv_general = getView(R.id.lv_general);
        btn_save = getView(R.id.addins_btn_save);
        if (intent != null && intent.getExtras() != null) {
            onlyShow = intent.getExtras().getBoolean("tag");
            generalArray = (List<QuestionItem>) intent.getExtras().getSerializable("data");
        }

        yesno.setAdditionalName("isPregnancy");
        yesno.setAdditionalType(1);
        week.setAdditionalName("weekNumber");
        week.setAdditionalType(1);
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lv_general.setLayoutManager(manager);
        if (generalArray == null || generalArray.isEmpty()) {
            String[] questionArray = getResources().getStringArray(R.array.life_pa_question);
            generalArray = new ArrayList<>();
            for (int i = 0; i < questionArray.length; i++) {
                String content = questionArray[i];
                QuestionItem item = new QuestionItem();
                item.setDiseaseName(content);
                item.setItemId(i);
                // Only index 1 is given an expected answer of 1. The others keep whatever
                // QuestionItem starts with.
                if (i == 1) {
                    item.setRightAnswer(1);
                }
                generalArray.add(item);
            }
        }
        questionRcvAdapter = new GeneralQuestionRcvAdapter(this, listener_g);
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
                        setResult(RESULT_OK);
                        QuestionItem specialItem = generalArray.get(SPECIAL_POS);
                        // Recomputed from the item itself, because a list passed in through "data"
                        // may carry answers that never went through onItemAnswer.
                        chooseweek = specialItem.getAnswer() == 1;
                        yesno.setAdditionalContent(chooseweek ? "Yes" : "No");
                        int specialNum = specialItem.getSpecialNum();
                        // An out-of-range number leaves week with any content it got earlier. For
                        // example, 30 with answer 1 does not overwrite week.
                        if (chooseweek && specialNum > 0 && specialNum <= SPECIAL_LIMIT) {
                            week.setAdditionalContent(String.valueOf(specialNum));
                        }
                        List<AddtionParamPolicy> polices = new ArrayList<>();
                        polices.add(yesno);
                        // The list holds one entry, or two when the answer is 1.
                        if (chooseweek) {
                            polices.add(week);
                        }
                        FuseApplication.INS.getParamHolder().setAddtionParamPolicies(polices);
                        FuseApplication.INS.getParamHolder().setGeneralArray(generalArray);
                        finish();
                    }
                } else {
                    showMsg("pls answer all question");
                }
            }
        });

        if (onlyShow) {
            btn_save.setVisibility(View.GONE);
        }
    }

    QuestionChooseListener listener_g = new QuestionChooseListener() {
        @Override
        public void onItemAnswer(int pos, int answer) {
            generalArray.get(pos).setAnswer(answer);

            // Only SPECIAL_POS drives the follow-up row. Answer 1 shows it and marks it ok only if
            // a number from 1 to 28 is already stored: the starting 0 fails until one is picked.
            // Any other answer hides the row and marks it ok.
            if (pos == SPECIAL_POS) {
                generalArray.get(pos).setSpecialItemShow(answer == 1);
                if (answer == 1) {
                    yesno.setAdditionalContent("Yes");
                    chooseweek = true;
                    int specialNum = generalArray.get(pos).getSpecialNum();
                    generalArray.get(pos).setSpecialItemCheckOk((specialNum > 0 && specialNum <= SPECIAL_LIMIT));
                    if (specialNum > 0 && specialNum <= SPECIAL_LIMIT) {
                        week.setAdditionalContent(String.valueOf(specialNum));
                    }
                } else {
                    yesno.setAdditionalContent("No");
                    chooseweek = false;
                    generalArray.get(pos).setSpecialItemCheckOk(true);
                }
            }
            // A full refresh is needed so the follow-up row's visibility and check state redraw
            // along with the answer.
            questionRcvAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSpecialItemClick(int pos) {
            currentSpecialPos = pos;
            Bundle bundle = new Bundle();
            ArrayList<String> arrayList = new ArrayList<>();
            // Offers 1 to 40. The picker returns a 0-based position, so position p stands for the
            // number p+1.
            for (int i = 1; i <= 40; i++) {
                arrayList.add(String.valueOf(i));
            }
            bundle.putStringArrayList("data", arrayList);
            // Request code 0x48 is matched in onActivityResult to route the picked value.
            startActivity(ActivityChooseItem.class, false, bundle, 0x48);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x48) {
                if (data != null && data.getExtras() != null) {
                    int pos = data.getExtras().getInt("position");
                    // Position 27 gives 28, which passes. Position 29 gives 30, which fails. A
                    // missing "position" reads as 0, giving 1. Only the upper bound is checked,
                    // since p+1 is at least 1 for any position from 0 up.
                    generalArray.get(currentSpecialPos).setSpecialNum(pos + 1);
                    int specialNum = pos + 1;
                    generalArray.get(currentSpecialPos).setSpecialItemCheckOk(specialNum <= SPECIAL_LIMIT);
                    if (specialNum > 0 && specialNum <= SPECIAL_LIMIT) {
                        week.setAdditionalContent(String.valueOf(specialNum));
                    }
                    questionRcvAdapter.notifyDataSetChanged();
                }
            }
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
