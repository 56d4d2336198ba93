/*
 * Displays a health policy's premium breakdown: insurer and product names, service and admin fees,
 * total amount, whether a hardcopy is mailed (with its address), and a per-person premium list.
 * newInstance stores the HealthInsDetailResult in the arguments. getData binds the views and reads
 * the result back, and initView renders it, so getData has to run first. Amounts are formatted
 * with the currency of the user held in SharePrefsUtil. The insured list is reordered by person
 * type and gender before it reaches the adapter.
 */
package com.torbevan.fusepro.healthIns.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.HealthInsDetailResult;
import com.example.baselibrary.enyity.policy.HealthInsDetailResult.insuredList;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;
import com.torbevan.fusepro.healthIns.adapter.HealthPremiumInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：查看健康险保费
 */
public class FragmentHealthPremiumInfo extends BaseFragment {
    private HealthInsDetailResult detailResult;

    FontTextView tvInsCom;
    FontTextView tvInsName;
    FontTextView tvServicefee, tvAdminFee;
    RecyclerView recyclerView;
    FontTextView tv_total_amount, tv_mail_hardcopy;
    private HealthPremiumInfoAdapter adapter;
    LinearLayout ll_address;
    FontTextView tv_address;

    public static FragmentHealthPremiumInfo newInstance(HealthInsDetailResult result) {
        Bundle args = new Bundle();
        args.putSerializable("detailResult", result);
        FragmentHealthPremiumInfo fragment = new FragmentHealthPremiumInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getData(Bundle args) {
        tvInsCom = getView(R.id.tv_ins_com);
        tvInsName = getView(R.id.tv_ins_name);
        tvServicefee = getView(R.id.tv_servicefee);
        tvAdminFee = getView(R.id.tv_admin_fee);
        recyclerView = getView(R.id.recycler_view);
        tv_total_amount = getView(R.id.tv_total_amount);
        ll_address = getView(R.id.ll_address);
        tv_address = getView(R.id.tv_address);
        tv_mail_hardcopy = getView(R.id.tv_mail_hardcopy);

        detailResult = (HealthInsDetailResult) args.getSerializable("detailResult");
    }

    @Override
    protected void initView() {
        adapter = new HealthPremiumInfoAdapter(getContext(), R.layout.item_health_premium_info);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Stays null when no user is stored, and is then passed as-is to addCommaForAmount.
        String currency = null;
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }

        // detailResult is used without a null check, so newInstance must have been given a
        // non-null result.
        tvInsCom.setText(detailResult.getCompanyName());
        tvInsName.setText(detailResult.getProdcutName());

        // Only the exact string "1" shows the mailing address row; any other value, such as "0",
        // hides it. getIsTrack must not return null, because equals is called on it.
        if (detailResult.getIsTrack().equals("1")) {
            tv_mail_hardcopy.setText(getString(R.string.pd_reviewby_ins_yes));
            ll_address.setVisibility(View.VISIBLE);
            tv_address.setText(detailResult.getTrackAddress());
        } else {
            tv_mail_hardcopy.setText(getString(R.string.pd_reviewby_ins_no));
            ll_address.setVisibility(View.GONE);
        }

        // Both fees are turned into text with String.valueOf before formatting, while the policy
        // amount below is passed exactly as returned.
        tvServicefee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(detailResult.getServiceFee())));
        tvAdminFee.setText(TextUtil.addCommaForAmount(currency, String.valueOf(detailResult.getAdminFee())));
        tv_total_amount.setText(TextUtil.addCommaForAmount(currency, detailResult.getPolicyAmount()));

        // Three passes build the display order: person type 1 with gender 1, then person type 1
        // with gender 2, then person type 2, each pass keeping the source order. For example,
        // [A(type 2), B(type 1, gender 2), C(type 1, gender 1)] becomes [C, B, A]. The conditions
        // do not overlap, so no entry appears twice. Entries of any other type, or of type 1 with
        // any other gender, are left out.
        List<insuredList> tempData = new ArrayList<>();
        for (insuredList data : detailResult.getInsuredList()) {
            if (data.getPersonType() == 1 && data.getInsuredGender() == 1) {
                tempData.add(data);
            }
        }
        for (insuredList data : detailResult.getInsuredList()) {
            if (data.getPersonType() == 1 && data.getInsuredGender() == 2) {
                tempData.add(data);
            }
        }
        for (insuredList data : detailResult.getInsuredList()) {
            if (data.getPersonType() == 2) {
                tempData.add(data);
            }
        }

        adapter.setData(tempData);
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_health_premium_info;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
