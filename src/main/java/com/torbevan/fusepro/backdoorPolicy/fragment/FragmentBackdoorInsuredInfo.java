/*
 * Displays one person's policy details as read-only text. initView binds the eight text views from
 * the layout; setData then fills every one of them from a PersonInfo, so setData may only be
 * called once initView has run.
 */
package com.torbevan.fusepro.backdoorPolicy.fragment;

import android.widget.TextView;

import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseFragment;

/**
 * describe:
 * 备案-投保人信息
 */
public class FragmentBackdoorInsuredInfo extends BaseFragment {

    TextView tv_insured_name;
    TextView tv_idcard_number;
    TextView tv_birthday;
    TextView tv_email;
    TextView tv_mobile;
    TextView tv_gender;
    TextView tv_address;
    TextView tv_province;


    @Override
    protected void initView() {
        super.initView();
        tv_insured_name = getView(R.id.tv_insured_name);
        tv_idcard_number = getView(R.id.tv_idcard_number);
        tv_birthday = getView(R.id.tv_birthday);
        tv_email = getView(R.id.tv_email);
        tv_mobile = getView(R.id.tv_mobile);
        tv_gender = getView(R.id.tv_gender);
        tv_address = getView(R.id.tv_address);
        tv_province = getView(R.id.tv_province);
    }

    /**
     * Each getter's value passes through the base class's check before it is shown, so all eight
     * fields are handled the same way. The insurerInfo argument must not be null, because it is
     * dereferenced on the first line.
     */
    public void setData(PersonInfo insurerInfo) {
        tv_insured_name.setText(check(insurerInfo.getInsurersName()));
        tv_idcard_number.setText(check(insurerInfo.getIdCard()));
        tv_birthday.setText(check(insurerInfo.getBirthday()));
        tv_email.setText(check(insurerInfo.getEmail()));
        tv_gender.setText(check(insurerInfo.getGender()));
        tv_mobile.setText(check(insurerInfo.getMobile()));
        tv_address.setText(check(insurerInfo.getAddress()));
        tv_province.setText(check(insurerInfo.getProvience()));
    }


    @Override
    protected int contentView() {
        return R.layout.fragment_back_insinfo;
    }


    /**
     * Returning null gives this fragment no page info for the buried-point tracking.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


}
