/*
 * Shows the fifth car insurance screen. It reads a serialized PropertyInsParam from the launching
 * intent under "insParam" and falls back to a new empty one, so insParam is never null after
 * initViews. It then registers itself as the binding's click listener.
 */
package com.torbevan.fusepro.otherIns.activity.car;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.baselibrary.mvvm.BaseActivity;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityCarInsuranceFiveBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;

public class ActivityCarInsuranceFive extends BaseActivity {
    ActivityCarInsuranceFiveBinding binding;
    PropertyInsParam insParam;//上一页面传递来的对象

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_insurance_five);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // getExtras() is null when no extras were passed, and the cast fails on a different
            // type. Both cases are caught so the null check below can supply the default.
            insParam = (PropertyInsParam) getIntent().getExtras().getSerializable("insParam");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (insParam == null) {
            insParam = new PropertyInsParam();
        }

        binding.setClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
