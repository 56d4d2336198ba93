/*
 * Step one of a three-step property insurance form. It collects province, town, building function,
 * construction type and flood zone through a shared bottom dialog. Every picker posts its answer
 * to the same "PropertyFilterItem" event, so typeCode remembers which field was opened, and
 * myOnChanged stores the answer in that field of multiyearParam. Choosing a province clears town
 * and flood zone. Submitting checks that each field is filled, then passes the param to step two.
 * The screen finishes when "CarstInsuranceFinish" is posted, which the last step does after a
 * successful order.
 */
package com.torbevan.fusepro.otherIns.activity.property;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.widget.dialogFragment.BottomDialogFragment;
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityPropertyInsuranceBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam;

/**
 * 财险页面1
 */
public class ActivityPropertyInsuranceOne extends BaseActivity {

    ActivityPropertyInsuranceBinding binding;
    String insurance;//险种
    int typeCode = 1;//类型  1省份 2城镇 3建筑功能 4建筑类型 5洪水区域
    /**
     * These values match the typeCode numbering and are what onClick assigns before opening a
     * picker.
     */
    private int PROVINCE = 1;
    private int TOWN = 2;
    private int BUILDING_FUNCTIONS = 3;
    private int CONSTRUCTION = 4;
    private int FLOOD_ZONE = 5;
    /**
     * Carries every answer of this step and is handed on as a Serializable to step two; the layout
     * binds to it.
     */
    PropertyMultiyearParam multiyearParam;
    String productName;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_insurance);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Policy type and product name come from the launching intent and seed the param and the
        // title.
        insurance = getIntent().getStringExtra("insurance");
        productName = getIntent().getStringExtra("productName");
        multiyearParam = new PropertyMultiyearParam();
        multiyearParam.setPolicyType(insurance);
        multiyearParam.setProductName(productName);
        binding.mytitle.setTitleText(productName);
        binding.setParam(multiyearParam);
        // Observing with this activity as lifecycle owner ties the subscription to the screen's
        // life.
        LiveEventBus.get().with("PropertyFilterItem", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
            @Override
            public void onChanged(PropertyFilterBean propertyFilterBean) {
                myOnChanged(propertyFilterBean);
            }
        });
        // Lets the final step close this screen once the order has gone through.
        LiveEventBus.get().with("CarstInsuranceFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        binding.setClickListener(this);
        // Marks this as step 1 of 3.
        binding.tvStep.setText(getString(R.string.carsetp_spnum, 1, 3));
    }

    /**
     * Routes a picker result by the field last opened. Town keeps only the name, while the other
     * three non-province fields keep name and code. For example, with typeCode 4 a result sets the
     * construction type name and code.
     */
    void myOnChanged(PropertyFilterBean propertyFilterBean) {
        switch (typeCode) {
            case 1:
                multiyearParam.setProvince(propertyFilterBean.getName());
                // Runs after the new province is stored, so the town and flood zone picked for an
                // earlier province are dropped.
                clearAll();
                break;
            case 2:
                multiyearParam.setCountryTown(propertyFilterBean.getName());
                break;
            case 3:
                multiyearParam.setBuildingFunctions(propertyFilterBean.getName());
                multiyearParam.setBuildingFunctionsCode(propertyFilterBean.getCode());
                break;
            case 4:
                multiyearParam.setConstructionType(propertyFilterBean.getName());
                multiyearParam.setConstructionTypeCode(propertyFilterBean.getCode());
                break;
            case 5:
                multiyearParam.setFloodZone(propertyFilterBean.getName());
                multiyearParam.setFloodZoneCode(propertyFilterBean.getCode());
                break;
        }
        // Rebinding the param refreshes the views with the new values.
        binding.setParam(multiyearParam);
    }

    /**
     * Empties town and flood zone in the param and on screen; building function and construction
     * type are kept.
     */
    void clearAll() {
        multiyearParam.setCountryTown("");
        multiyearParam.setFloodZone("");
        multiyearParam.setFloodZoneCode("");
        binding.foCity.setContents("");
        binding.foFlood.setContents("");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.foProvince:
                typeCode = PROVINCE;
                // typeCode must be set before the dialog opens, or its result would land in the
                // field that was picked last. The current province is passed to preselect it.
                BottomDialogFragment.getInstance("PROVINCE", multiyearParam.getProvince(), binding.foProvince.getTitle()).show(getSupportFragmentManager(), "PROVINCE");
                break;
            case R.id.foCity:
                //选择城镇
                if (multiyearParam.getProvince().length() > 0) {
                    typeCode = TOWN;
                    BottomDialogFragment.getInstance("TOWN", multiyearParam.getProvince(), binding.foCity.getTitle()).show(getSupportFragmentManager(), "TOWN");
                }
                break;
            case R.id.foType:
                //选择建筑类型
                typeCode = CONSTRUCTION;
                // Construction and building function pickers also get the province, though they
                // can be opened without one.
                BottomDialogFragment.getInstance("CONSTRUCTION", multiyearParam.getProvince(), binding.foType.getTitle()).show(getSupportFragmentManager(), "CONSTRUCTION");
                break;
            case R.id.foOccupation:
                //选择建筑功能
                typeCode = BUILDING_FUNCTIONS;
                BottomDialogFragment.getInstance("BUILDING_FUNCTIONS", multiyearParam.getProvince(), binding.foOccupation.getTitle()).show(getSupportFragmentManager(), "BUILDING_FUNCTIONS");
                break;
            case R.id.foFlood:
                //选择洪水地区
                if (multiyearParam.getProvince().length() > 0) {
                    typeCode = FLOOD_ZONE;
                    BottomDialogFragment.getInstance("FLOOD_ZONE", multiyearParam.getProvince(), binding.foFlood.getTitle()).show(getSupportFragmentManager(), "FLOOD_ZONE");
                }
                break;
            case R.id.tvSubmit:
                nextStep();
                break;
        }
    }

    public void nextStep() {
        // Checks in the order province, town, construction type, building function, flood zone.
        // The first empty one shows a toast naming that field's title and stops the submit.
        if (multiyearParam.getProvince().length() <= 0) {
            Toast.makeText(this, getString(R.string.hint_common_hint, binding.foProvince.getTitle()), Toast.LENGTH_LONG).show();
            return;
        }
        if (multiyearParam.getCountryTown().length() <= 0) {
            Toast.makeText(this, getString(R.string.hint_common_hint, binding.foCity.getTitle()), Toast.LENGTH_LONG).show();
            return;
        }
        if (multiyearParam.getConstructionType().length() <= 0) {
            Toast.makeText(this, getString(R.string.hint_common_hint, binding.foType.getTitle()), Toast.LENGTH_LONG).show();
            return;
        }
        if (multiyearParam.getBuildingFunctions().length() <= 0) {
            Toast.makeText(this, getString(R.string.hint_common_hint, binding.foOccupation.getTitle()), Toast.LENGTH_LONG).show();
            return;
        }
        if (multiyearParam.getFloodZone().length() <= 0) {
            Toast.makeText(this, getString(R.string.hint_common_hint, binding.foFlood.getTitle()), Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundle = new Bundle();
        // Step two reads the param from the "multiyearParam" extra.
        bundle.putSerializable("multiyearParam", multiyearParam);
        ARouter.getInstance().build("/property/PropertyInsuranceTwo").with(bundle).navigation();

    }
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
