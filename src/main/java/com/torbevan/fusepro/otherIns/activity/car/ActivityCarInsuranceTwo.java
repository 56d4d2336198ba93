/*
 * Shows step 2 of the car insurance flow. It reads the "insParam" extra into insParam, or creates
 * an empty one when reading fails, sets the step label from 2 and 6, and binds itself as the click
 * listener.
 */
package com.torbevan.fusepro.otherIns.activity.car;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.baselibrary.mvvm.BaseActivity;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityCarInsuranceTwoBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;

/**
 * 汽车保险第二步
 */
public class ActivityCarInsuranceTwo extends BaseActivity {

    ActivityCarInsuranceTwoBinding binding;
    PropertyInsParam insParam;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_insurance_two);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            insParam = (PropertyInsParam) getIntent().getExtras().getSerializable("insParam");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (insParam == null) {
            insParam = new PropertyInsParam();
        }
        binding.tvStep.setText(getString(R.string.carsetp_spnum,2,6));
        // Clicks on the bound views come to onClick, which passes them on to the base class.
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
