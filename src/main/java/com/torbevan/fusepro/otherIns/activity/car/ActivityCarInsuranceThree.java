/*
 * Shows step 3 of the car insurance flow. It reads the "insParam" extra into insParam, falls back
 * to a new PropertyInsParam, and sets the step label from 3 and 6.
 */
package com.torbevan.fusepro.otherIns.activity.car;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.baselibrary.mvvm.BaseActivity;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityCarInsuranceThreeBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;

/**
 * 汽车保险第三步
 */
public class ActivityCarInsuranceThree extends BaseActivity {

    ActivityCarInsuranceThreeBinding binding;
    PropertyInsParam insParam;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_insurance_three);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // getExtras() can be null when no extras were passed. The resulting exception is
            // caught here, and the null check below supplies an empty param.
            insParam = (PropertyInsParam) getIntent().getExtras().getSerializable("insParam");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (insParam == null) {
            insParam = new PropertyInsParam();
        }
        binding.tvStep.setText(getString(R.string.carsetp_spnum,3,6));
    }
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
