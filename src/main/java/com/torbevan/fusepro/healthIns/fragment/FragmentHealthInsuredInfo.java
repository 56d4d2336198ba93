/*
 * Shows one insured person's details and their health question answers in two non-scrolling lists.
 * newInstance packs a HealthInsuredShowInfo into the arguments. getData reads it back while
 * binding the views, so it must run before initView uses them. initView feeds the detail list
 * straight to one adapter, parses the answers from a JSON string with fastjson, and passes them
 * through the question adapter's getShowData before display. The question list and its title are
 * hidden when the parsed list is empty or any step of that handling throws.
 */
package com.torbevan.fusepro.healthIns.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.policy.HealthInsuredShowInfo;
import com.example.baselibrary.enyity.policy.QuestionAnswer;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.adapter.TabDataRcvAdapter;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.healthIns.adapter.HealthInsInfoAdapter;
import com.torbevan.fusepro.healthIns.adapter.HealthInsQuestionShowAdapter;

import java.util.List;

/**
 * @describe：健康险被保人信息与健康问答展示
 */
public class FragmentHealthInsuredInfo extends BaseFragment implements TabDataRcvAdapter.onTipsClickListener {
    private HealthInsuredShowInfo showInfo;
    RecyclerView rvInfoList;
    RecyclerView rvQuestionList;
    TextView tvQuestionTitle;

    private HealthInsInfoAdapter adapter;
    private HealthInsQuestionShowAdapter showAdapter;

    /**
     * The "listInfo" key must match the one read in getData.
     */
    public static FragmentHealthInsuredInfo newInstance(HealthInsuredShowInfo listInfo) {
        Bundle args = new Bundle();
        args.putSerializable("listInfo", listInfo);
        FragmentHealthInsuredInfo fragment = new FragmentHealthInsuredInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getData(Bundle args) {
        rvInfoList = getView(R.id.rv_info_list);
        rvQuestionList = getView(R.id.rv_question_list);
        tvQuestionTitle = getView(R.id.tvQuestionTitle);

        // With no such argument showInfo stays null, and initView then leaves both lists with
        // their adapters set but no data.
        showInfo = (HealthInsuredShowInfo) args.getSerializable("listInfo");
    }

    @Override
    protected void initView() {
        adapter = new HealthInsInfoAdapter(getContext(), R.layout.item_health_insured);
        rvInfoList.setLayoutManager(new NoScrollLinnerLayoutManager(getContext()));
        rvInfoList.setAdapter(adapter);

        showAdapter = new HealthInsQuestionShowAdapter(getContext());
        rvQuestionList.setLayoutManager(new NoScrollLinnerLayoutManager(getContext()));
        rvQuestionList.setAdapter(showAdapter);

        if (showInfo != null) {
            List<TabData> infoList = showInfo.getListInfo();
            adapter.setData(infoList);

            // qaa is expected to be a JSON array of QuestionAnswer objects.
            String qaa = showInfo.getQaa();
            try {
                // A malformed string throws here and lands in the catch, so a bad answer payload
                // hides the question section instead of failing the screen.
                List<QuestionAnswer> list = JSON.parseArray(qaa, QuestionAnswer.class);
                List<TabData> questionData = showAdapter.getShowData(list);
                showAdapter.setData(questionData);
                // The converted data is still handed to the adapter before hiding, so an empty
                // answer list leaves an empty adapter behind hidden views.
                if (list.isEmpty()) {
                    rvQuestionList.setVisibility(View.GONE);
                    tvQuestionTitle.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                rvQuestionList.setVisibility(View.GONE);
                tvQuestionTitle.setVisibility(View.GONE);
            }


        }
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_health_insured_info;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * No action is taken; the method exists only to satisfy TabDataRcvAdapter.onTipsClickListener.
     */
    @Override
    public void onTipsClick() {

    }
}
