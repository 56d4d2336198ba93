/*
 * Converts QuestionAnswer records into TabData rows of question title and answer text, and shows
 * them as name and content pairs with the side image hidden. getShowData builds one row per input
 * answer, in input order, and does not set the adapter's data itself.
 */
package com.torbevan.fusepro.healthIns.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.QuestionAnswer;
import com.example.baselibrary.enyity.policy.TabData;
import com.torbevan.fusepro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险提交列表
 */
public class HealthInsQuestionShowAdapter extends BaseRcvAdapter<TabData> {


    public HealthInsQuestionShowAdapter(Context context) {
        super(context, R.layout.item_tab_data);
    }

    @Override
    public void bindHolder(ViewHolder holder, TabData bean, int pos) {

        TextView tv_item_name = (TextView) holder.getview(R.id.tv_item_name);
        TextView tv_item_content = (TextView) holder.getview(R.id.tv_item_content);
        ImageView img_showrider = (ImageView) holder.getview(R.id.img_showrider);

        img_showrider.setVisibility(View.GONE);

        tv_item_name.setText(checkNull(bean.getItemName()));
        tv_item_content.setText(check(bean.getItemContent()));
    }

    /**
     * Empty text and the literal string "null" are both shown as a dash.
     */
    private String check(String txt) {

        if (TextUtils.isEmpty(txt) || txt.equals("null")) {
            return "-";
        }
        return txt;
    }

    public List<TabData> getShowData(List<QuestionAnswer> list) {

        List<TabData> newList = new ArrayList<>();
        String[] health_first_qustions = mcontext.getResources().getStringArray(R.array.health_first_qustions);
        String[] health_other_qustions = mcontext.getResources().getStringArray(R.array.health_other_qustions);

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                QuestionAnswer answer = list.get(i);
                TabData data = new TabData();
                // An answer that is null still adds a row, but with no title and no content.
                if (answer.getAnswer() != null) {

                    int code = 0;
                    try {
                        // A code that does not parse adds an empty row and skips to the next
                        // answer, so the output keeps exactly one row per input.
                        code = Integer.parseInt(answer.getQuestionCode());
                    } catch (Exception e) {
                        newList.add(data);//如果取不到questioncode的话就输出空的title
                        continue;
                    }
                    if (code == 1) {

                        data.setItemName(mcontext.getString(R.string.health_first_qustion));
                        // Question 1 holds a comma-separated list of disease codes. Each code is
                        // mapped by its lower-cased first letter to an index in the first-question
                        // array; for example, "c,A" gives indices 2 and 0. Empty or out-of-range
                        // codes are skipped.
                        String[] diseaseCodes = answer.getAnswer().split(",");
                        StringBuilder diseaseNames = new StringBuilder();
                        diseaseNames.append("Answer : ").append('\n');
                        for (String code2 : diseaseCodes) {
                            if (!TextUtils.isEmpty(code2)) {
                                int index = code2.toLowerCase().charAt(0) - 97; //MASCODE为a,b,c,d,e...对应健康疾病位置0,1,2,3,...
                                if (index >= 0 && index < health_first_qustions.length) {
                                    diseaseNames.append(health_first_qustions[index]).append('\n');
                                }
                            }
                        }
                        data.setItemContent(diseaseNames.toString());
                    } else {
                        // Other codes start at 2, so code 2 takes entry 0 of the other-questions
                        // array. Codes outside the array leave the title unset.
                        int position = code - 2;
                        if (position < health_other_qustions.length && position >= 0) {
                            data.setItemName(health_other_qustions[position]);
                        }
                        // Only "a" and "b", in either case, give a yes or no answer. Any other
                        // value leaves the content null, which bindHolder then shows as a dash.
                        if (answer.getAnswer().toLowerCase().equals("a")) {
                            data.setItemContent("Answer : " + mcontext.getString(R.string.pd_reviewby_ins_yes));
                        } else if (answer.getAnswer().toLowerCase().equals("b")) {
                            data.setItemContent("Answer : " + mcontext.getString(R.string.pd_reviewby_ins_no));
                        }
                    }
                }
                newList.add(data);
            }
        }
        return newList;
    }

}
