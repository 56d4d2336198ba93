/*
 * Second of three steps for a multi-year property policy: takes the PropertyMultiyearParam passed
 * in the intent, lets the user enter the total sum insured, pick a start date and pick a period in
 * years, then checks these and passes the same object on to the third step. Period and currency
 * choices arrive as LiveEventBus events observed in initViews, and the date arrives through the
 * okClick callback; the period and date handlers rebind the bean to refresh the form. The nextStep
 * click turns the fields into effective and expiry timestamps in the user's time zone before
 * validating.
 */
package com.torbevan.fusepro.otherIns.activity.property;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.AmountUnit;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.dialogFragment.BottomDialogFragment;
import com.example.baselibrary.widget.dialogFragment.DialogUnitListFragment;
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean;
import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityPropertyInsuranceTwoBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam;
import com.torbevan.fusepro.utils.TimeTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

public class ActivityPropertyInsuranceTwo extends BaseActivity implements DateSelector.OkClickListener {


    ActivityPropertyInsuranceTwoBinding binding;
    /**
     * Holds the form values for the flow; read from the intent extra "multiyearParam" and sent on
     * under the same key, so it is the one object shared between steps.
     */
    PropertyMultiyearParam multiyearParam;

    /**
     * Last period choice from the "YEARSDialog" event; null until the user picks one, and its code
     * must parse as an integer year count.
     */
    PropertyFilterBean beans;
    /**
     * Rebuilt on each tap of the date field.
     */
    DateSelector selector;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_insurance_two);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            // Any failure here, such as an intent with no extras, is only logged, and the null
            // check below supplies an empty object instead.
            multiyearParam = (PropertyMultiyearParam) getIntent().getExtras().getSerializable("multiyearParam");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (multiyearParam == null) multiyearParam = new PropertyMultiyearParam();
        binding.mytitle.setTitleText(multiyearParam.getProductName());
        // Shows the step counter as step 2 of 3.
        binding.tvStep.setText(getString(R.string.carsetp_spnum, 2, 3));
        binding.setClickListener(this);

        LiveEventBus.get().with("YEARSDialog", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
            @Override
            public void onChanged(PropertyFilterBean bean) {
                beans = bean;
                // The period is kept as the code plus the localized years word, e.g. code "3"
                // becomes "3 " followed by that word; nextStep later splits on the space to send
                // only "3".
                multiyearParam.setPeriod(bean.getCode() + " " + getString(R.string.years));
                // Copies the typed amount into the bean first, so the setBean call below does not
                // show an older sum insured.
                multiyearParam.setTotalSumInsured(binding.foTotal.getText());
                // When a start date is already set, the expiry is recomputed from that date text
                // and the year count via TimeTool.enddate and stored as millis of the resulting
                // dd/MM/yyyy date.
                if (binding.foDate.getText().length() > 0) multiyearParam.setExpireTime(String.valueOf(FormatUtils.date2Millis(TimeTool.enddate(binding.foDate.getText().toString().trim(), Integer.valueOf(bean.getCode()), 2), "dd/MM/yyyy")));
                binding.setBean(multiyearParam);
            }
        });

        // Closes this screen when the "CarstInsuranceFinish" event fires.
        LiveEventBus.get().with("CarstInsuranceFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });

        // The currency unit comes from AmountUnit's current currency if set, otherwise from the
        // stored user; with neither, no unit is shown and the title's right text gets no click
        // handler.
        if (AmountUnit.getInstance().getCurrencyBean() != null){
            binding.foTotal.setUnit(AmountUnit.getInstance().getCurrencyBean().getCurrency());
            binding.mytitle.setRightText(AmountUnit.getInstance().getCurrencyBean().getCurrency());
            binding.mytitle.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");

                }
            });
        }else {
            Customer customer = SharePrefsUtil.getInstance().getUser();
            if (customer != null){
                binding.foTotal.setUnit(customer.getCurrency());
                binding.mytitle.setRightText(customer.getCurrency());
                binding.mytitle.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");
                    }
                });
            }
        }

        // A currency choice only changes the displayed unit and title text; nothing is written to
        // multiyearParam.
        LiveEventBus.get().with("CURRENCYDialog", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
            @Override
            public void onChanged(PropertyFilterBean bean) {
                binding.foTotal.setUnit(bean.getName());
                binding.mytitle.setRightText(bean.getName());
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.foDate){
            // The selector writes into the date field's text view and reports the chosen date back
            // through okClick.
            selector = new DateSelector(ActivityPropertyInsuranceTwo.this, binding.foDate.tvContent, false);
            selector.setOkClickListener(ActivityPropertyInsuranceTwo.this);

        }else if (v.getId() == R.id.foPeriod){
            // Only opens the year list; a period is applied to the form by the "YEARSDialog"
            // observer in initViews.
            BottomDialogFragment.getInstance("YEARS", "", binding.foPeriod.getTitle()).show(getSupportFragmentManager(), "FLOOD_ZONE");

        }else if (v.getId() == R.id.nextStep){
            // Both start as the current time and keep it if the parsing below is skipped or fails.
            Date effectiveDate = new Date();
            Date expireDate = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Customer customer = SharePrefsUtil.getInstance().getUser();
            if (customer != null){
                // The user's offset is multiplied by 1000, so it is taken as seconds: 28800 gives
                // a UTC+8 zone. Without a stored user the device's default zone is used.
                dateFormat.setTimeZone(new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr()));
            }
            try{
                // The start is midnight of the chosen day and the expiry is 23:59:59 of the end
                // day, both read in that zone; a ParseException is only logged.
                if (binding.foDate.getText().length() > 0) effectiveDate = dateFormat.parse(binding.foDate.getText()+" 00:00:00");
                if (beans != null) if (binding.foDate.getText().length() > 0) expireDate = dateFormat.parse(TimeTool.enddate(binding.foDate.getText().toString().trim(), Integer.valueOf(beans.getCode()), 2)+" 23:59:59");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // With no date picked, the start is left empty, so the check below asks for it; the end
            // is then sent as "0".
            if (binding.foDate.getText().length() > 0) multiyearParam.setEffectiveTime(String.valueOf(effectiveDate.getTime())); else multiyearParam.setEffectiveTime("");
            if (beans != null && binding.foDate.getText().length() > 0) multiyearParam.setExpireTime(String.valueOf(expireDate.getTime())); else multiyearParam.setExpireTime("0");
            multiyearParam.setTotalSumInsured(binding.foTotal.getText());
            // Checks run in this order and stop at the first empty field, naming it in a long
            // toast: sum insured, start date, then period.
            if (multiyearParam.getTotalSumInsured().length() <= 0){
                Toast.makeText(ActivityPropertyInsuranceTwo.this, getString(R.string.hint_common_hint, binding.foTotal.getTitle()), Toast.LENGTH_LONG).show();
            }else if (multiyearParam.getEffectiveTime().length() <= 0){
                Toast.makeText(ActivityPropertyInsuranceTwo.this, getString(R.string.hint_common_hint, binding.foDate.getTitle()), Toast.LENGTH_LONG).show();
            }else if (multiyearParam.getPeriod().length() <= 0){
                Toast.makeText(ActivityPropertyInsuranceTwo.this, getString(R.string.hint_common_hint, binding.foPeriod.getTitle()), Toast.LENGTH_LONG).show();
            }else{
                // Strips the years word, e.g. "3 years" becomes "3", before the object is sent to
                // the third step.
                String[] str = multiyearParam.getPeriod().split(" ");
                multiyearParam.setPeriod(str[0]);

                Bundle bundle = new Bundle();
                bundle.putSerializable("multiyearParam", multiyearParam);
                ARouter.getInstance().build("/property/PropertyInsuranceThree").with(bundle).navigation();
            }
        }
    }

    @Override
    public void okClick(View view, String date) {
        // Stores the picked day as millis of its dd/MM/yyyy value; nextStep replaces this with the
        // zoned midnight value.
        multiyearParam.setEffectiveTime(String.valueOf(FormatUtils.date2Millis(date, "dd/MM/yyyy")));
        binding.foDate.setTextContent(date);
        // Saves the typed amount before rebinding, as the period observer does.
        multiyearParam.setTotalSumInsured(binding.foTotal.getText());
        binding.setBean(multiyearParam);
    }

    @Override
    public void okClickWithFlag(View view, String date, String flag) {

    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
