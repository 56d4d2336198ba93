/*
 * Step four of a car or motor insurance flow. It reads the previous step's strings and serialized
 * params from the intent and takes the selected product from the application's param holder. It
 * builds one empty rider section for the number found in the period string, then requests product
 * details through OtherInsViewMode. The observer added in onStart keeps only package riders and
 * passes them to the adapter. Rider picks return through onActivityResult, keyed by request code,
 * and jumpPage sends everything to the step-six route.
 */
package com.torbevan.fusepro.otherIns.activity.car;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityCarInsuranceThreeBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.CarProParam;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;
import com.torbevan.fusepro.otherIns.viewMode.OtherInsViewMode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActivityCarInsuranceFour extends BaseActivity {
    ActivityCarInsuranceThreeBinding binding;
    CarInsuranceFourAdapter fourAdapter;
    OtherInsViewMode viewMode;
    CarProductObj.CarProduct carProduct;
    String insurance = "", productName = "", period = "";
    PropertyInsParam propertyInsParam;
    CarProParam carProParam;
    /**
     * onStart runs every time the activity comes back to the foreground, so this flag makes the
     * observers attach only once. Without it, each restart would add another observer and every
     * result would be handled more than once.
     */
    private boolean observersAdded;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_insurance_three);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                insurance = getIntent().getExtras().getString("insurance", "");
                productName = getIntent().getExtras().getString("productName", "");
                period = getIntent().getExtras().getString("period");
                carProParam = (CarProParam) getIntent().getExtras().getSerializable("data");
                propertyInsParam = (PropertyInsParam) getIntent().getExtras().getSerializable("propertyInsParam");
                // insurance keeps its empty default when the extra is missing, so contains cannot
                // throw. Any value containing "car" gets the car title and every other value gets
                // the motor title.
                if (insurance.contains("car")) {
                    binding.mytitle.setTitleText(getString(R.string.carsetp_title));
                } else {
                    binding.mytitle.setTitleText(getString(R.string.motorsetp_title));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These calls need a product in the param holder and a "data" extra in the intent. Neither
        // is checked, and this code runs outside the try above.
        carProduct = FuseApplication.INS.getParamHolder().getCarProduct();

        carProParam.setProductCode(carProduct.getProductListInfo().getProductCode());
        carProParam.setCategoryCode(carProduct.getProductListInfo().getCategoryCode());

        binding.tvStep.setText(getString(R.string.carsetp_spnum, 4, 5));
        fourAdapter = new CarInsuranceFourAdapter(mActivity, R.layout.car_insurance_four_item, carProParam, carProduct);
        binding.mList.prohibitMore();
        binding.mList.prohibitRefresh();
        binding.mList.setAdapter(fourAdapter);
        List<List<Risk>> datas = new ArrayList<>();
        String regEx = "[^0-9]";
        Matcher m = Pattern.compile(regEx).matcher(period);//去掉所有非数字

        // Removing every non-digit turns "3 years" into "3", which gives three empty rider
        // sections. A period with no digits leaves pe at 0 and the list empty.
        String digits = m.replaceAll("").trim();
        int pe = 0;
        if (digits.length() > 0) {
            pe = Integer.parseInt(digits);
        }
        for (int i = 0; i < pe; i++) {
            datas.add(new ArrayList<Risk>());
        }
        fourAdapter.setData(datas);
        binding.mList.setState(100);

        binding.setClickListener(v -> jumpPage());

        // Closes this step whenever the "CarstInsuranceFinish" channel posts a value, for as long
        // as this activity's lifecycle is active.
        LiveEventBus.get().with("CarstInsuranceFinish", String.class)
                .observe(this, s -> {
                    finish();
                });

        viewMode = ViewModelProviders.of(this).get(OtherInsViewMode.class);
        // The loading dialog opened here is closed by the data observer or the error observer,
        // both attached in onStart.
        showDialog("");
        viewMode.autoProductDetail(carProParam);
    }

    /**
     * carProParam goes out under the key "carProParam", while this screen reads it as "data".
     * Before serializing, the adapter's per-section rider lists are stored on propertyInsParam, so
     * selections made here travel to step six.
     */
    public void jumpPage() {
        Bundle bundle = new Bundle();
        bundle.putString("insurance", insurance);
        bundle.putString("productName", productName);
        bundle.putString("period", period);
        bundle.putSerializable("carProParam", carProParam);
        propertyInsParam.setAdditiona(fourAdapter.getData());
        bundle.putSerializable("propertyInsParam", propertyInsParam);
        ARouter.getInstance().build("/otherIns/ActivityCarInsuranceSix")
                .with(bundle)
                .navigation();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        viewMode.getDatas().observe(this, baseResult -> {
            dismissDialog();
            if (baseResult.getResultObj() != null) {
                try {
                    // Round-trips the untyped result object through JSON text to turn it into a
                    // CarProduct.
                    carProduct = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), CarProductObj.CarProduct.class);
                    //车险附加险，只取套餐险
                    List<Risk> risks= new ArrayList<>();
                    // Only riders whose isPackage equals 1 are kept. When the product has no
                    // additionals, the adapter keeps the product it already had.
                    if(carProduct.getAdditionals()!=null){
                        for(Risk risk:carProduct.getAdditionals()){
                            if(risk.getIsPackage()==1)
                                risks.add(risk);
                        }
                        carProduct.setAdditionals(risks);
                        fourAdapter.setCarProduct(carProduct);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewMode.getError().observe(this, throwable -> {
            dismissDialog();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes from 1000 up carry a section index. For example, code 1003 replaces
        // section 3 with only the returned riders that are marked chosen.
        if (requestCode >= 1000) {
            try {
                // A result with no intent or no "data" extra throws here. The catch swallows it
                // and the section is left unchanged.
                List<Risk> risks = (List<Risk>) data.getExtras().getSerializable("data");
                List<Risk> choose = new ArrayList<>();
                int c = requestCode - 1000;
                List<Risk> tem = fourAdapter.getData().get(c);
                // An empty returned list still reaches modifyData with an empty choice, so it
                // clears that section.
                if (risks.size() > 0) {
                    for (Risk risk : risks) {
                        if (risk.isChoosed()) {
                            choose.add(risk);
                        }
                    }
                }
                fourAdapter.modifyData(choose, c);
                fourAdapter.initData();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
