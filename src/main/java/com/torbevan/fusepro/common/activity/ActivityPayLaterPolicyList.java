/*
 * Shows the pay-later policies passed in the launching intent, lets the user select them one
 * purchase batch at a time or all at once, and keeps the selected totals on screen. initData binds
 * the views and reads the list, tag and user currency. initView builds the list and runs the first
 * caculatePrice. Every selection change edits the chosen flags on the list and then reruns
 * caculatePrice. The pay button forwards the totals and codes from the most recent caculatePrice,
 * and tapping a row opens the detail screen for its policy type.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.activity.ActivityCarPolivyDetail;
import com.torbevan.fusepro.common.adapter.PayLaterRcvAdapter;
import com.torbevan.fusepro.common.adapter.UnpaidPolicyListAdapter;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.PayLaterPolicy;
import com.torbevan.fusepro.normalstep.activity.ActivityGeneralPolicyDetail;
import com.torbevan.fusepro.utils.TabPosRecorder;

import java.util.List;

public class ActivityPayLaterPolicyList extends BaseActivity implements UnpaidPolicyListAdapter.onOptionListener {

    XRecyclerView rcvlist;

    View fl_nodata;//无数据提示框

    TextView policy_num;

    TextView tv_nodata_hint;
    View ll_choose_all;
    CheckBox cb_choose_all;

    TextView tv_total_amount;
    TextView tv_pay;
    MytitleBar mytitleBar;

    private PayLaterRcvAdapter adapter;

    /**
     * The selection state lives on these objects. It stays null when the intent carries no extras,
     * and every null check below guards that case.
     */
    private List<PayLaterPolicy> data;
    private String tag;

    /**
     * These three fields are rewritten on each caculatePrice and read by the pay click, so they
     * always match the last recalculation.
     */
    long total_cusprice = 0;
    long total_agentprice = 0;
    String policycode = "";
    private String currency;


    @Override
    protected void initData(Intent intent) {
        super.initData(intent);


        rcvlist = (XRecyclerView) getView(R.id.frg_datalist_xrcv);
        fl_nodata = getView(R.id.fl_nodata);
        policy_num = (TextView) getView(R.id.tabfrg_tv_policynum);
        tv_nodata_hint = (TextView) getView(R.id.tv_nodata_hint);
        ll_choose_all = getView(R.id.ll_choose_all);
        cb_choose_all = (CheckBox) getView(R.id.cb_choose_all);
        tv_total_amount = (TextView) getView(R.id.unpaid_list_tv_total_amount);
        tv_pay = (TextView) getView(R.id.unpaid_list_btn_buy);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);


        if (intent != null && intent.getExtras() != null) {
            data = (List<PayLaterPolicy>) intent.getExtras().getSerializable("data");
            tag = intent.getExtras().getString("tag");


        }

        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }
    }


    @Override
    protected void initView() {
        super.initView();

        // The title is only replaced when the caller passed tag "main". Otherwise the layout's own
        // title stays.
        if (tag != null && tag.equals("main")) {
            mytitleBar.setTitleText(getString(R.string.pay_later_policy_title));
        }

        LinearLayoutManager LM = new LinearLayoutManager(this);
        rcvlist.setLayoutManager(LM);
        rcvlist.setLoadingMoreEnabled(false);
        rcvlist.setPullRefreshEnabled(false);


        adapter = new PayLaterRcvAdapter(this, this, R.layout.item_paylater);

        rcvlist.setAdapter(adapter);
        adapter.setData(data);
        // Runs once here so the total, the pay button and the choose-all box match any policies
        // that arrive already chosen.
        caculatePrice();
        if (data != null) {
            policy_num.setText(getString(R.string.tab_feg_policynum, data.size()));
        }


        ll_choose_all.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
    }

    /**
     * Set by caculatePrice to the first chosen policy in list order, or null when none is chosen.
     * Its quote time is sent on to payment.
     */
    PayLaterPolicy mfirstchoosed;

    /**
     * Example: chosen policies with discounted amounts 100 and 250, client amounts 90 and 200, and
     * codes A and B give total_cusprice 350, total_agentprice 290 and policycode "A,B". Each
     * chosen policy appends its main code, so two policies sharing code A give "A,A".
     */
    private void caculatePrice() {
        total_cusprice = 0;
        total_agentprice = 0;
        StringBuilder params = new StringBuilder();
        policycode="";

        mfirstchoosed = null;

        int count = 0;
        int size = data != null && data.size() > 0 ? data.size() : 0;
        if (size > 0) {
            for (PayLaterPolicy policy : data) {
                if (policy.isChoosed()) {//被选中才计算
                    if(mfirstchoosed==null){
                        mfirstchoosed=policy;
                    }
                    count++;
                    total_cusprice += policy.getDiscountedAmount();
                    total_agentprice += policy.getClientActualAmount();
                    params.append(policy.getMainPolicyCode()).append(",");
                }
            }
        }

        if (params.length() > 0) {
            // Drops the trailing comma. With nothing chosen, policycode stays "".
            policycode = params.toString().substring(0, params.length() - 1);
        }

        // Paying needs at least one chosen policy.
        tv_pay.setEnabled(count > 0);
        // The box shows checked only when every policy is chosen.
        cb_choose_all.setChecked(size > 0 && count == size);
        // The figure shown is the client actual total, not the discounted total that is also sent
        // to payment.
        tv_total_amount.setText(TextUtil.addCommaForAmount(currency, String.valueOf(total_agentprice)));
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected int contentView() {
        return R.layout.activity_unpaidlist;
    }

    @Override
    public void onItemCheck(int position, boolean checked) {
        // Policies with the same main policy code are selected or cleared together. If the tapped
        // policy's code is null, no item changes.
        PayLaterPolicy policy = data.get(position);

        //需要把同一批购买的全部选中
        for (PayLaterPolicy p : data) {
            if (policy.getMainPolicyCode() != null && policy.getMainPolicyCode().equals(p.getMainPolicyCode())) {
                p.setChoosed(checked);
            }
        }


        // The whole list is refreshed because several rows may have changed.
        adapter.notifyDataSetChanged();

        //重新计算
        caculatePrice();

    }

    @Override
    public void onItemClick(int pos) {
        PayLaterPolicy policy = data.get(pos);

        Bundle bd = new Bundle();
        bd.putString("data", policy.getFusePolicyCode());
        bd.putString("params", policy.getProductCode());
        bd.putInt("style", policy.getPolicyType());

        TabPosRecorder.getInstance().recordTabPos(policy.getPolicyType());

        // Type 3 or 4 opens the car detail screen with its page type set. Any other value above 2
        // opens the same screen without setting a type. Types 1 and 2 open the general detail
        // screen.
        if (policy.getPolicyType() > 2) {//车险
            if (policy.getPolicyType() == 3) {
                StartPageInfor.getInstance().setType("Car_Detail");
            } else if (policy.getPolicyType() == 4) {
                StartPageInfor.getInstance().setType("Moto_Detail");
            }//暂时只有车险，摩托车险两种
            startActivity(ActivityCarPolivyDetail.class, false, bd);
        } else {
            if (policy.getPolicyType() == 1) {
                StartPageInfor.getInstance().setType("General_Detail");
            } else if (policy.getPolicyType() == 2) {
                StartPageInfor.getInstance().setType("Travel_Detail");
            }//暂时只有一般险，旅程保险两种

            startActivity(ActivityGeneralPolicyDetail.class, false, bd);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ll_choose_all:
                // The box is toggled first and its new state is copied onto every policy.
                // caculatePrice then sets the box again from the real counts, so on an empty list
                // it ends unchecked.
                cb_choose_all.toggle();

                if (data != null && data.size() > 0) {
                    for (PayLaterPolicy policy : data) {
                        policy.setChoosed(cb_choose_all.isChecked());
                    }
                }

                adapter.notifyDataSetChanged();
                //重新计算
                caculatePrice();

                break;
            case R.id.unpaid_list_btn_buy:
                Bundle bd = new Bundle();
                bd.putString("tag", "paylater_list");
                bd.putString("params", policycode);
                // "content" carries the discounted total and "adult" the client actual total. The
                // quote time is clamped to zero or more and is left out when nothing is chosen.
                bd.putLong("content", total_cusprice);
                bd.putLong("adult", total_agentprice);
                if(mfirstchoosed!=null){
                    bd.putLong("tv_content",mfirstchoosed.getQuoteTime()>0?mfirstchoosed.getQuoteTime():0);
                }

                startActivity(ActivityPaymentList.class, false, bd);
                break;

        }
    }
}
