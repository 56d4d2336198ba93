/*
 * Lists pay-later policies, each with a policy code, insured person name, formatted amount and
 * checkbox, and forwards taps to an UnpaidPolicyListAdapter.onOptionListener. The adapter never
 * changes the checked state itself. The checkbox shows policy.isChoosed() on each bind, so a new
 * state appears only after that value changes and the row is bound again. The currency is read
 * once from the stored user and stays null when there is no user.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.PayLaterPolicy;

public class PayLaterRcvAdapter extends BaseRcvAdapter<PayLaterPolicy> {
    private UnpaidPolicyListAdapter.onOptionListener listener;
    private String currency;

    public PayLaterRcvAdapter(Context context, UnpaidPolicyListAdapter.onOptionListener listener, int layoutId) {
        super(context, layoutId);
        this.listener = listener;
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            currency = user.getCurrency();
        }
    }

    @Override
    public void bindHolder(ViewHolder holder, PayLaterPolicy policy, final int position) {
        TextView tv_policycode = (TextView)holder.getview(R.id.item_policy_tv_policycode);
        TextView item_policy_tv_insname = (TextView) holder.getview( R.id.item_policy_tv_insname);
        TextView item_policy_tv_policyamount = (TextView) holder.getview(R.id.item_policy_tv_policyamount);


        // The company policy code is shown unless it is empty, in which case the fuse policy code
        // is used. isEmpty is called before checkNull, so a null company code would throw here.
        tv_policycode.setText(checkNull( policy.getCompanyPolicyCode().isEmpty () ? policy.getFusePolicyCode() :  policy.getCompanyPolicyCode() ));
        item_policy_tv_insname.setText(checkNull(policy.getInsuredPersonName()));


        // The numeric amount is turned into a string and formatted with the cached currency, which
        // may be null.
        item_policy_tv_policyamount.setText(TextUtil.addCommaForAmount(currency,String.valueOf(policy.getClientActualAmount())));

        final View ll_chooseed = (View)holder.getview(R.id.ll_chooseed);
        View ll_item = (View) holder.getview(R.id.ll_item);

        final CheckBox cb_choosed = (CheckBox) holder.getview(R.id.cb_choosed);
        cb_choosed.setChecked(policy.isChoosed());

        ll_chooseed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The reported value is the requested new state, e.g. an unchecked box reports
                    // true; the box itself is left untouched here.
                    listener.onItemCheck(position, !cb_choosed.isChecked());
                }
            }
        });

        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    // Taps elsewhere in the row report only the position, with no check state.
                    listener.onItemClick(position);
                }

            }
        });


    }


}
