/*
 * Runs a two-part health declaration: head questions in a HealthFirstQuestionAdapter and further
 * questions in a GeneralQuestionRcvAdapter. Both lists come from the arguments or, when missing,
 * are built from string arrays. Each item's UI status holds the in-progress choice. initView
 * copies stored answers into UI status, the choose listener updates it for the second list, and
 * hadAllQuestionAnswed saves UI status back as answers only when the form is complete. The
 * onlyShow flag is passed to both adapters.
 */
package com.torbevan.fusepro.healthIns.fragment;

import android.os.Bundle;

import com.example.baselibrary.enyity.policy.QuestionItem;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.healthIns.adapter.HealthFirstQuestionAdapter;
import com.torbevan.fusepro.normalstep.adapter.GeneralQuestionRcvAdapter;
import com.torbevan.fusepro.normalstep.adapter.QuestionChooseListener;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentHealthQuestion extends BaseFragment {
    private List<QuestionItem> headQuestions;
    private List<QuestionItem> otherQuestions;
    private GeneralQuestionRcvAdapter generalQuestionRcvAdapter;
    private HealthFirstQuestionAdapter firstQuestionAdapter;

    ScrollRcvList lv_q1;
    ScrollRcvList lv_q2;
    private boolean onlyShow;

    @Override
    protected void getData(Bundle args) {
        super.getData(args);
        lv_q1 = getView(R.id.lv_question);
        lv_q2 = getView(R.id.lv_question2);
        // These are unchecked casts of what newInstance stored under the same keys.
        headQuestions = (List<QuestionItem>) args.getSerializable("head");
        otherQuestions = (List<QuestionItem>) args.getSerializable("other");
        // Null when newInstance got a null list or the key is absent, in which case a default
        // question set is built from resources.
        if (headQuestions == null) {
            headQuestions = getHeadQuestions();
        }
        if (otherQuestions == null) {
            otherQuestions = getOtherQuestions();
        }
        // getBoolean yields false when the key is missing, so the editable mode is the default.
        onlyShow = args.getBoolean("onlyShow");
    }

    /**
     * Builds one question per string in the array, named by that string and set to save from UI
     * status, matching how hadAllQuestionAnswed later persists answers.
     */
    private List<QuestionItem> getHeadQuestions() {
        List<QuestionItem> list = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.health_first_qustions)) {
            QuestionItem questionItem = new QuestionItem();
            questionItem.setDiseaseName(item);
            questionItem.setSaveMode(QuestionItem.SaveMode.BASEON_UI_STATUS);
            list.add(questionItem);
        }
        return list;
    }

    private List<QuestionItem> getOtherQuestions() {
        List<QuestionItem> list = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.health_other_qustions)) {
            QuestionItem questionItem = new QuestionItem();
            questionItem.setDiseaseName(item);
            questionItem.setSaveMode(QuestionItem.SaveMode.BASEON_UI_STATUS);
            list.add(questionItem);
        }
        return list;
    }

    public static FragmentHealthQuestion newInstance(List<QuestionItem> head, List<QuestionItem> others) {
        return newInstance(head, others, false);
    }

    /**
     * Pass true for onlyShow to present the questions for display only; the two-argument overload
     * passes false.
     */
    public static FragmentHealthQuestion newInstance(List<QuestionItem> head, List<QuestionItem> others, boolean onlyShow) {
        Bundle args = new Bundle();
        args.putSerializable("head", (Serializable) head);
        args.putSerializable("other", (Serializable) others);
        args.putSerializable("onlyShow", onlyShow);
        FragmentHealthQuestion fragment = new FragmentHealthQuestion();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(getContext());
        NoScrollLinnerLayoutManager manager1 = new NoScrollLinnerLayoutManager(getContext());
        lv_q1.setLayoutManager(manager);
        lv_q2.setLayoutManager(manager1);
        firstQuestionAdapter = new HealthFirstQuestionAdapter(getContext(), R.layout.item_health_headquestion);
        generalQuestionRcvAdapter = new GeneralQuestionRcvAdapter(getContext(), questionChooseListener);
        generalQuestionRcvAdapter.setOnlyShow(onlyShow);
        firstQuestionAdapter.setOnlyShow(onlyShow);
        // Marks the last head question; with five head questions the position is 4, and an empty
        // head list gives -1.
        firstQuestionAdapter.setSpecialPos(headQuestions.size() - 1);
        lv_q1.setAdapter(firstQuestionAdapter);
        lv_q2.setAdapter(generalQuestionRcvAdapter);
        // Stored answers are copied into UI status before setData so the adapters first draw the
        // saved choices.
        QuestionItem.setAnswerToUIStatus(headQuestions);
        QuestionItem.setAnswerToUIStatus(otherQuestions);
        firstQuestionAdapter.setData(headQuestions);
        generalQuestionRcvAdapter.setData(otherQuestions);
    }

    /**
     * Complete means at least one head question has UI status 1 and no other question reports
     * doesntChoosed. For example, head statuses [0, 1, 0] with every other question chosen return
     * true and save. One unchosen other question returns false and saves nothing. A null head list
     * always fails, while a null other list counts as complete.
     */
    public boolean hadAllQuestionAnswed() {
        //第一部分问题必须做出选择，有一个选项肯定是正确的。
        boolean hadFirstQuestionOneAnswered = false;
        if (headQuestions != null) {
            int count = 0;
            for (QuestionItem item : headQuestions) {
                if (item.getUiStatus() == 1) {
                    count++;
                }
            }
            if (count > 0) {
                hadFirstQuestionOneAnswered = true;
            }
        }

        int hadFinished = 0;
        if (otherQuestions != null) {
            for (QuestionItem item : otherQuestions) {
                // Counts questions still without a choice; any count above zero fails the check.
                if (item.doesntChoosed()) {
                    hadFinished++;
                }
            }
        }

        if (hadFinished == 0 && hadFirstQuestionOneAnswered) {
            // Answers are written only on success, so a failed check leaves previously stored
            // answers untouched.
            QuestionItem.saveAnswerFromUIStatus(headQuestions);
            QuestionItem.saveAnswerFromUIStatus(otherQuestions);
            return true;
        } else {
            return false;
        }
    }

    private QuestionChooseListener questionChooseListener = new QuestionChooseListener() {
        @Override
        public void onItemAnswer(int pos, int ischoosed) {
            // Only the second list is updated here, by writing the chosen value into the item at
            // pos and redrawing the whole list.
            otherQuestions.get(pos).setUiStatus(ischoosed);
            generalQuestionRcvAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSpecialItemClick(int pos) {

        }
    };

    /**
     * Both getters return the live lists, so callers see UI status changes, but stored answers
     * match them only after hadAllQuestionAnswed has returned true.
     */
    public List<QuestionItem> getHead() {
        return headQuestions;
    }

    public List<QuestionItem> getOther() {
        return otherQuestions;
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_helth_question;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
