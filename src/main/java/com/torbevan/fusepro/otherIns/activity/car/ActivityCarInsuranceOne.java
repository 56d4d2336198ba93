/*
 * First step of the car insurance flow, labelled step 1 of 6. It reads the insurance type and
 * product name from the intent and starts a new PropertyInsParam. Its own onClick handles the
 * binding and two option views: tvSelect toggles, and ftNew and ftUsed behave as a pair where
 * tapping one clears the other.
 */
package com.torbevan.fusepro.otherIns.activity.car;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityCarInsuranceOneBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;

public class ActivityCarInsuranceOne extends BaseActivity {
    ActivityCarInsuranceOneBinding binding;
    String insurance, productName;

    FontTextView ftNew, ftUsed;
    PropertyInsParam insParam;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_insurance_one);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is missing, so either field may be null.
        insurance = getIntent().getStringExtra("insurance");
        productName = getIntent().getStringExtra("productName");

        insParam = new PropertyInsParam();
        binding.tvStep.setText(getString(R.string.carsetp_spnum, 1, 6));
        binding.setClickListener(this);

        ftNew = findViewById(R.id.ftNew);
        ftNew.setOnClickListener(this);

        ftUsed = findViewById(R.id.ftUsed);
        ftUsed.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tvSelect:
                // Each tap flips tvSelect's selected state, so two taps return it to where it
                // began.
                if (binding.tvSelect.isSelected())
                    binding.tvSelect.setSelected(false);
                else {
                    binding.tvSelect.setSelected(true);
                }
                break;
            // Marking new clears used, and the reverse below does the same, so at most one is
            // selected. Neither is selected until the user taps one.
            case R.id.ftNew:
                ftNew.setSelected(true);
                ftUsed.setSelected(false);
                break;
            case R.id.ftUsed:
                ftUsed.setSelected(true);
                ftNew.setSelected(false);
                break;
        }
    }

    void nextStep() {

    }


    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
