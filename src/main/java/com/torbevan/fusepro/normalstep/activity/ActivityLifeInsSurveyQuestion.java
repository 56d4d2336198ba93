/*
 * Shows two yes/no lists, diseases and general questions, each restored from the extras when given
 * ("params" for diseases, "data" for general) or else built from string arrays. Each list has its
 * own adapter and listener, and the listener writes answers into the backing list and refreshes
 * that adapter. Save requires every item in both lists to be answered. The diseases must then pass
 * the adapter's isAllNo and the general items its isAllItemCheckOk. Both lists are then stored in
 * the FuseApplication param holder and the screen finishes with RESULT_OK.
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
import com.torbevan.fusepro.normalstep.adapter.DiseaseRcvAdapter;
import com.torbevan.fusepro.normalstep.adapter.GeneralQuestionRcvAdapter;
import com.torbevan.fusepro.normalstep.adapter.QuestionChooseListener;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifeInsSurveyQuestion extends BaseActivity {
    ScrollRcvList lv_disease;
    ScrollRcvList lv_general;
    Button btn_save;
    private DiseaseRcvAdapter diseaseRcvAdapter;
    private GeneralQuestionRcvAdapter questionRcvAdapter;
    private List<QuestionItem> diseasesArray;
    private List<QuestionItem> generalArray;
    private boolean onlyShow;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        lv_disease = getView(R.id.lv_disease);
        lv_general = getView(R.id.lv_general);
        btn_save = getView(R.id.addins_btn_save);
        if (intent != null && intent.getExtras() != null) {
            onlyShow = intent.getExtras().getBoolean("tag");
            generalArray = (List<QuestionItem>) intent.getExtras().getSerializable("data");
            diseasesArray = (List<QuestionItem>) intent.getExtras().getSerializable("params");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lv_disease.setLayoutManager(manager);

        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two lists.
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        lv_general.setLayoutManager(manager2);

        String[] diseases = getResources().getStringArray(R.array.life_ins_diseases);
        // Built items carry only a name, with no item id or expected answer. Checking is left to
        // the adapters.
        if (diseasesArray == null || diseasesArray.isEmpty()) {
            diseasesArray = new ArrayList<>();
            for (String disease : diseases) {
                QuestionItem item = new QuestionItem();
                item.setDiseaseName(disease);
                diseasesArray.add(item);
            }
        }

        if (generalArray == null || generalArray.isEmpty()) {
            String[] questionArray = getResources().getStringArray(R.array.life_ins_general_question);
            generalArray = new ArrayList<>();

            for (String s : questionArray) {
                QuestionItem item = new QuestionItem();
                item.setDiseaseName(s);
                generalArray.add(item);
            }
        }

        // Each adapter gets its own listener so answers land in the matching list.
        diseaseRcvAdapter = new DiseaseRcvAdapter(this, listener_d, R.layout.item_disease);
        diseaseRcvAdapter.setOnlyShow(onlyShow);
        lv_disease.setAdapter(diseaseRcvAdapter);
        diseaseRcvAdapter.setData(diseasesArray);

        questionRcvAdapter = new GeneralQuestionRcvAdapter(this, listener_g);
        questionRcvAdapter.setOnlyShow(onlyShow);
        lv_general.setAdapter(questionRcvAdapter);
        questionRcvAdapter.setData(generalArray);

        MyRxView.getInstance().setRxViews(btn_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completeness is checked before correctness, so an unanswered item shows the
                // "answer all" message rather than the "correctly" one.
                if (diseaseRcvAdapter.isAllChoosed() && questionRcvAdapter.isAllChoosed()) {
                    if (!diseaseRcvAdapter.isAllNo() || !questionRcvAdapter.isAllItemCheckOk()) {
                        showMsg("pls answer question correctly!");
                    } else {
                        // The result carries no extras. The answers reach later steps only through
                        // the param holder.
                        setResult(RESULT_OK);
                        FuseApplication.INS.getParamHolder().setDiseasesArray(diseasesArray);
                        FuseApplication.INS.getParamHolder().setGeneralArray(generalArray);
                        finish();
                    }
                } else {
                    showMsg("pls answer all question!");
                }
            }
        });

        if (onlyShow) {
            btn_save.setVisibility(View.GONE);
        }
    }

    QuestionChooseListener listener_d = new QuestionChooseListener() {
        @Override
        public void onItemAnswer(int pos, int answer) {
            diseasesArray.get(pos).setAnswer(answer);
            diseaseRcvAdapter.notifyDataSetChanged();
        }

        // This screen has no follow-up rows, so both special-click callbacks do nothing.
        @Override
        public void onSpecialItemClick(int pos) {

        }
    };

    QuestionChooseListener listener_g = new QuestionChooseListener() {
        @Override
        public void onItemAnswer(int pos, int answer) {
            generalArray.get(pos).setAnswer(answer);
            questionRcvAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSpecialItemClick(int pos) {

        }
    };

    @Override
    protected int contentView() {
        return R.layout.activity_survey_question;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
