/*
 * Binds each InsurerInfo as one row showing the tab label, name, gender, adult or child type, and
 * mobile number, with missing text passed through checkNull.
 */
package com.torbevan.fusepro.healthIns.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.torbevan.fusepro.R;

/**
 * 被保人信息适配器
 */
public class HealthInsuredContentInfoAdapter extends BaseRcvAdapter<InsurerInfo> {

    public HealthInsuredContentInfoAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void bindHolder(ViewHolder holder, InsurerInfo insurerInfo, int pos) {
        TextView tv_inspos = (TextView) holder.getview(R.id.tv_inspos);
        TextView tv_insname = (TextView) holder.getview(R.id.tv_insname);
        TextView tv_instype = (TextView) holder.getview(R.id.tv_instype);
        TextView tv_insmobile = (TextView) holder.getview(R.id.tv_insmobile);
        TextView tv_insgender = (TextView)holder.getview(R.id.tv_insgender);
        // Gender 1 shows the male string, gender 2 the female string, and any other value a dash.
        if(insurerInfo.getInsuredPersonGender()==1){
            tv_insgender.setText(mcontext.getString(R.string.addins_male));
        }else if(insurerInfo.getInsuredPersonGender()==2){
            tv_insgender.setText(mcontext.getString(R.string.addins_female));
        }else{
            tv_insgender.setText("-");
        }
        tv_inspos.setText(checkNull(insurerInfo.getShowTabName()));
        tv_insname.setText(checkNull(insurerInfo.getInsuredPersonName()));
        // Only type 2 is shown as child; every other value, including an unset one, is shown as
        // adult.
        if (insurerInfo.getInsuredPersonType() == 2) {
            tv_instype.setText(mcontext.getString(R.string.addins_child));
        } else {
            tv_instype.setText(mcontext.getString(R.string.addins_adult));
        }
        tv_insmobile.setText(checkNull(insurerInfo.getInsuredPersonMobile()));
    }
}
