/*
 * Lists premium details for each insured person: a title, the price in the user's currency, and
 * the coverage names. Titles depend on person type and gender. Child titles are numbered by
 * counting the child rows above the bound one, so the numbering follows list order and stays the
 * same when a row is bound again. Currency is read once in the constructor and stays null when no
 * user is stored.
 */
package com.torbevan.fusepro.healthIns.adapter;

import android.content.Context;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.HealthInsDetailResult;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

/**
 * 保费详情
 */
public class HealthPremiumInfoAdapter extends BaseRcvAdapter<HealthInsDetailResult.insuredList> {

    private String currency;
    private Context context;
    /**
     * Number used in the child title being bound: 1 plus the child rows above it, so a row bound
     * again keeps its number.
     */
    private int childPos = 1;

    public HealthPremiumInfoAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
        Customer user = SharePrefsUtil.getInstance().getUser();
        if(user!=null) {
            currency = user.getCurrency();
        }
    }

    @Override
    public void bindHolder(ViewHolder holder, HealthInsDetailResult.insuredList insuredList, int pos) {

        FontTextView tv_title = (FontTextView) holder.getview(R.id.tv_title);
        FontTextView tv_amount = (FontTextView) holder.getview(R.id.tv_amount);
        FontTextView tv_coverage = (FontTextView) holder.getview(R.id.tv_coverage);
        // With a single row, the male title is used whatever the person's type or gender.
        if(getItemCount()==1){
            tv_title.setText(context.getString(R.string.health_insname_male));
        }else {
            // Type 1 rows get the male title for gender 1 and the female title for any other
            // gender; every other type is counted as a child.
            if (insuredList.getPersonType() == 1) {
                if (insuredList.getInsuredGender() == 1) {
                    tv_title.setText(context.getString(R.string.health_insname_male));
                } else {
                    tv_title.setText(context.getString(R.string.health_insname_female));
                }
            } else {
                // The count is reset before each use, so nothing carries over from the last bound
                // row. For example, with types 1, 2, 1, 2, the row at position 3 finds one child
                // row above it and is titled child 2.
                childPos = 1;
                for (int i = 0; i < pos; i++) {
                    if (data.get(i).getPersonType() != 1) {
                        childPos++;
                    }
                }
                tv_title.setText(context.getString(R.string.health_insname_child, childPos));
            }
        }
        // Formatting uses the currency captured at construction.
        tv_amount.setText(TextUtil.addCommaForAmount(currency,insuredList.getPrice()));
        tv_coverage.setText(mcontext.getString(R.string.health_coverage_prefix,getCoverageStr(insuredList.getActualCoverage())));
    }

    /**
     * Codes 1 to 4 become their string resources joined by "+". Unknown codes are dropped, and a
     * null input or a single unknown code gives an empty string.
     */
    private String getCoverageStr(String specialCode){

        if(specialCode!=null){

            if(specialCode.contains(",")){

                String[] codes = specialCode.split(",");
                StringBuilder stringBuilder = new StringBuilder();
                for(String code:codes){
                    if("1".equals(code)){

                        stringBuilder.append("+").append(mcontext.getString(R.string.health_coverage_in));
                    }else if("2".equals(code)){
                        stringBuilder.append("+").append(mcontext.getString(R.string.health_coverage_outp));
                    }else if("3".equals(code)){
                        stringBuilder.append("+").append(mcontext.getString(R.string.health_addition_dental));
                    }else if("4".equals(code)){
                        stringBuilder.append("+").append(mcontext.getString(R.string.health_addition_mate));
                    }
                }
                // Removes the "+" that was added before the first name.
                if(stringBuilder.length()>0){
                    return stringBuilder.substring(1,stringBuilder.length());
                }
                return stringBuilder.toString();
            }else{

                if("1".equals(specialCode)){

                    return mcontext.getString(R.string.health_coverage_in);
                }else if("2".equals(specialCode)){

                    return mcontext.getString(R.string.health_coverage_outp);
                }else if("3".equals(specialCode)){

                    return mcontext.getString(R.string.health_addition_dental);
                }else if("4".equals(specialCode)){

                    return mcontext.getString(R.string.health_addition_mate);
                }
            }
        }
        return "";
    }
}
