/*
 * Shows a list of yes/no style health questions for a life insurance product and saves the answers
 * into the shared param holder. initData reads from the extras a read-only flag, a female flag and
 * a possibly prefilled question list. initView builds a default list when none was passed, binds
 * it to GeneralQuestionRcvAdapter, and wires the save button. Answers flow back through
 * listener_g, which updates generalArray and refreshes the adapter.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.enyity.policy.QuestionItem;
import com.example.baselibrary.utils.MyRxView;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.normalstep.adapter.GeneralQuestionRcvAdapter;
import com.torbevan.fusepro.normalstep.adapter.QuestionChooseListener;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.ArrayList;
import java.util.List;

public class ActivityStarLifeInsSurveyQuestion extends BaseActivity {
    ScrollRcvList lv_general;
    private boolean onlyShow;
    private boolean isFemale;
    Button btn_save;
    private List<QuestionItem> generalArray;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        lv_general = (ScrollRcvList) getView(R.id.lv_general);
        btn_save = (Button) getView(R.id.addins_btn_save);
        // Extras keys: "tag" gives the read-only flag, "is_staff" sets isFemale, and "data" holds
        // a serialized QuestionItem list.
        if (intent != null && intent.getExtras() != null) {
            onlyShow = intent.getExtras().getBoolean("tag");
            isFemale = intent.getExtras().getBoolean("is_staff");
            generalArray = (List<QuestionItem>) intent.getExtras().getSerializable("data");
        }
    }


    private boolean chooseweek;

    @Override
    protected void initView() {
        super.initView();
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        lv_general.setLayoutManager(manager);
        // With no list passed in, the default questions are built; the first gets 1 as its
        // constructor number and the rest get 0.
        if (generalArray == null || generalArray.isEmpty()) {  //默认值
            generalArray = new ArrayList<>();

            generalArray.add(new QuestionItem(getString(R.string.life_star_question1), 1));
            generalArray.add(new QuestionItem(getString(R.string.life_star_question2), 0));
            generalArray.add(new QuestionItem(getString(R.string.life_star_question3), 0));
            // The fourth question is added only when isFemale is true, giving five questions
            // instead of four.
            if (isFemale) {
                generalArray.add(new QuestionItem(getString(R.string.life_star_question4), 0));
            }
            generalArray.add(new QuestionItem(getString(R.string.life_star_question5), 0));
        }

        // The adapter gets listener_g here; questionRcvAdapter must be assigned before any answer
        // callback arrives, since the listener uses it.
        questionRcvAdapter = new GeneralQuestionRcvAdapter(this, listener_g);
        questionRcvAdapter.setOnlyShow(onlyShow);
        lv_general.setAdapter(questionRcvAdapter);
        questionRcvAdapter.setData(generalArray);
        MyRxView.getInstance().setRxViews(btn_save, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs every question answered first; then isAllItemCheckOk must pass,
                // otherwise the wrong-answer hint is shown.
                if (questionRcvAdapter.isAllChoosed()) {
                    if (questionRcvAdapter.isAllItemCheckOk()) {
                        // -1 equals Activity.RESULT_OK, telling the caller the answers were saved
                        // to the param holder before finish.
                        setResult(-1);
                        FuseApplication.INS.getParamHolder().setGeneralArray(generalArray);
                        finish();
                    } else {
                        showMsg(getString(R.string.life_pa_wronghint));
                    }
                } else {

                    showMsg("pls answer all question");
                }

            }
        });
        // In read-only mode the adapter shows answers without edits and the save button is hidden.
        if (onlyShow) {
            btn_save.setVisibility(View.GONE);
        }

    }

    QuestionChooseListener listener_g = new QuestionChooseListener() {
        @Override
        public void onItemAnswer(int position, int answer) {  //点击的位置
            // The adapter reports a position in generalArray; the answer is stored on that item
            // and the list is redrawn.
            generalArray.get(position).setAnswer(answer);
            questionRcvAdapter.notifyDataSetChanged();

        }

        @Override
        public void onSpecialItemClick(int type) {
        }
    };
    private GeneralQuestionRcvAdapter questionRcvAdapter;

    @Override
    protected int contentView() {
        return R.layout.activity_life_pa_question;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
