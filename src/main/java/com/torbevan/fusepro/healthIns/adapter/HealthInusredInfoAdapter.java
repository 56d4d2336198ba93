/*
 * Shows each HealthInsPerson as a row with its display name, price and coverage. The price is
 * formatted with the user's currency, which is read once from shared preferences when the adapter
 * is built. A later currency change is therefore not picked up, and currency stays null if no user
 * is stored. getCoverageStr turns the coverage code string into readable names joined by plus
 * signs.
 */
package com.torbevan.fusepro.healthIns.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.HealthInsPerson;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;

/**
 * 健康险 身份信息适配器
 */
public class HealthInusredInfoAdapter extends BaseRcvAdapter<HealthInsPerson> {

    private String currency;

    public HealthInusredInfoAdapter(Context context, int layoutId) {
        super(context, layoutId);
        Customer user = SharePrefsUtil.getInstance().getUser();
        if(user!=null) {
            currency = user.getCurrency();
        }
    }

    @Override
    public void bindHolder(ViewHolder holder, HealthInsPerson healthInsPerson, int pos) {

        TextView tv_insured_name = (TextView) holder.getview(R.id.tv_insured_name);
        TextView tv_price = (TextView) holder.getview(R.id.tv_price);
        TextView tv_coverage = (TextView) holder.getview(R.id.tv_coverage);

        tv_insured_name.setText(TextUtil.checkNull(healthInsPerson.getShowItemName()));
        tv_price.setText(TextUtil.addCommaForAmount(currency, healthInsPerson.getPrice()));
        tv_coverage.setText(mcontext.getString(R.string.health_coverage_prefix,getCoverageStr(healthInsPerson.getActualCoverage())));
    }

    /**
     * Maps each code from 1 to 4 to its string resource. Unknown codes are dropped, and a null
     * input gives an empty string.
     */
    private String getCoverageStr(String specialCode){

        if(specialCode!=null){

            // With a comma, each known code is appended after a "+" and the first "+" is then cut
            // off. For example, "1,3" gives the code-1 name, a "+", then the code-3 name, and
            // "1,9" keeps only the code-1 name. If no code is known, the result is empty.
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
                if(stringBuilder.length()>0){
                    return stringBuilder.substring(1,stringBuilder.length());
                }
                return stringBuilder.toString();
            }else{

                // A single code outside 1 to 4 falls through to the empty string at the end.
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
