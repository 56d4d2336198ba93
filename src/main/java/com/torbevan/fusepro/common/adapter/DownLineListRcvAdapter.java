/*
 * Binds downline members into rows showing a name, an amount, a downline count and two underlined
 * policy counts. The name, and each policy count that is above zero, forward taps to the
 * onInnerItemClickListener passed at construction. Own-policy taps send the bonus mobile,
 * downline-policy taps send the down mobile, and name taps send the whole record.
 */
package com.torbevan.fusepro.common.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.adapter.BaseRcvAdapter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.entity.DownlineInfo;
import com.torbevan.fusepro.widget.InnerItemTextView;

import java.util.List;

public class DownLineListRcvAdapter extends BaseRcvAdapter<DownlineInfo> {

    private onInnerItemClickListener listener;
    private String currency;

    public DownLineListRcvAdapter(Context context, List<DownlineInfo> data, onInnerItemClickListener listener, int resId) {
        super(context, resId, data);
        this.listener = listener;
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null)
            currency = customer.getCurrency();
    }

    @Override
    public void bindHolder(ViewHolder holder, final DownlineInfo downlineInfo, int position) {
        final InnerItemTextView downName = (InnerItemTextView) holder.getview(R.id.down_tv_name);
        TextView downAmount = (TextView) holder.getview(R.id.down_tv_amount);
        final InnerItemTextView ownDownPolicy = (InnerItemTextView) holder.getview(R.id.down_tv_own_policynum);
        final TextView ownDownlineNum = (TextView) holder.getview(R.id.down_tv_own_downline_num);
        final InnerItemTextView downPolicyNum = (InnerItemTextView) holder.getview(R.id.down_tv_down_policy_num);
        ownDownlineNum.setText(mcontext.getString(R.string.downline_own_downline_num, downlineInfo.getDownagentCount()));
        // Both policy counts are wrapped in underline markup and parsed as HTML, so they read as
        // links.
        ownDownPolicy.setText(Html.fromHtml("<u>" + mcontext.getString(R.string.downline_own_downline_policy_num, downlineInfo.getOwnpolicyCount()) + "</u>"));
        downPolicyNum.setText(Html.fromHtml("<u>" + mcontext.getString(R.string.downline_own_downline_policy_num, downlineInfo.getDownpolicyCount()) + "</u>"));
        // A count of zero or less greys the text and sets a null click listener. This removes any
        // handler that setOnClickListener attached to this reused holder for an earlier row.
        if (downlineInfo.getOwnpolicyCount() <= 0) {
            ownDownPolicy.setTextColor(ContextCompat.getColor(mcontext, R.color.diver_line));
            ownDownPolicy.setOnClickListener(null);
        } else {
            ownDownPolicy.setTextColor(ContextCompat.getColor(mcontext, R.color.text_green));
            // The handler is attached through MyRxView, and the count is checked again inside, so
            // a count of zero never reaches the listener.
            MyRxView.getInstance().setRxViews(ownDownPolicy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && downlineInfo.getOwnpolicyCount() > 0) {
                        listener.onOwnPolicyClick(downlineInfo.getBonusMobile());
                    }
                }
            });
        }

        if (downlineInfo.getDownpolicyCount() <= 0) {
            downPolicyNum.setTextColor(ContextCompat.getColor(mcontext, R.color.diver_line));
            downPolicyNum.setOnClickListener(null);
        } else {
            downPolicyNum.setTextColor(ContextCompat.getColor(mcontext, R.color.text_green));
            MyRxView.getInstance().setRxViews(downPolicyNum, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && downlineInfo.getDownpolicyCount() > 0) {
                        listener.onDownLinePolicyClick(downlineInfo.getDownMobile());
                    }
                }
            });
        }

        // The name is clickable on every row whatever the counts are; a null listener makes the
        // tap do nothing.
        MyRxView.getInstance().setRxViews(downName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownLineInfoClick(downlineInfo);
                }
            }
        });

        downName.setText(checkNull(downlineInfo.getName()));
        // The amount is shown with a leading "+" and comma grouping.
        downAmount.setText("+" + TextUtil.addCommaForAmount(String.valueOf(downlineInfo.getTransAmount())));
    }

    /**
     * Callback for row taps: the policy taps receive mobile numbers, and the name tap receives the
     * full record.
     */
    public interface onInnerItemClickListener {
        void onOwnPolicyClick(String mobile);

        void onDownLinePolicyClick(String mobile);

        void onDownLineInfoClick(DownlineInfo downlineInfo);
    }

}
