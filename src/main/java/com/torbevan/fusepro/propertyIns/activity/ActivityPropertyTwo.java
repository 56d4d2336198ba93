/*
 * Collects the insured amounts for building, contents, machinery and stock, a policy period and a
 * start date, and derives the total sum insured and the end date from them. initData binds the
 * views and reads the renewal type, then initView attaches amount watchers, sets which optional
 * rows show and, for renewal types 1, 3 and 4, fills the form from the stored policy detail.
 * Clicks reach onClick; the period chooser returns through onActivityResult and the date picker
 * through okClick. On next, checkDataOk must pass before saveData copies the values into the
 * shared parameter holder, because checkDataOk is what sets the effective and expire times that
 * saveData writes.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.enyity.property.PropertyProDetailParam;
import com.example.baselibrary.utils.AmountTextWhatcher;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakPolicyParam;
import com.torbevan.fusepro.propertyIns.entity.PropertyPriceInfo;
import com.torbevan.fusepro.propertyIns.entity.PropertyProParam;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

public class ActivityPropertyTwo extends BaseActivity implements DateSelector.OkClickListener {


    EditText ed_building;
    EditText ed_contents;
    EditText ed_machine;
    EditText ed_stocks;

    MytitleBar mytitleBar;

    TextView tvTsl;

    TextView tv_startdate;
    TextView tv_enddate;
    TextView tvPeriod;

    TextView tv_startdate_title;
    TextView tv_enddate_title;
    TextView tv_carvalue_title;
    TextView tv_build_title;
    TextView tv_content_title;
    TextView tv_machine_title;
    TextView tv_stock_title;
    TextView tvPeriodTitle;

    /**
     * Millisecond bounds of the policy, set only in checkDataOk from the start date at 00:00:00
     * and the end date at 23:59:59; they stay 0 until that runs.
     */
    private long effectiveTime;
    private long expireTime;

    /**
     * Total sum insured, always the sum of the four amount fields, kept current by calculateTsl.
     */
    private long mTsl;

    View ll_start_date;
    View llPeriod;

    View ll_machine, ll_stock_value;

    TextView tv_sub_title;

    /**
     * Amounts as last reported by the watchers or by setCopyData; machine and stock stay 0 when
     * their rows are hidden and never filled.
     */
    private long buildingValue;
    private long machine;
    private long stock;
    private long content;

    /**
     * Chosen period; 0 means none yet, and end dates are only computed when it is above 0.
     */
    private int period;

    /**
     * Code of the policy being renewed, taken from the stored detail and sent by saveData only for
     * a change renewal.
     */
    private String fusePolicyCode;
    int renewalType;
    /**
     * True only when renewalType is 1; it locks the start date and marks the saved parameter as a
     * renewal.
     */
    private boolean isChangeRenewal;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Read here because initView, the click listeners and the tracking page all branch on it.
        renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        tv_sub_title = getView(R.id.buysp_sub_title);
        tvTsl = getView(R.id.car_sp2_ed_carvalue);

        ll_start_date = getView(R.id.ll_start_date);
        tv_startdate = getView(R.id.car_sp2_tv_startdate);

        tv_enddate = getView(R.id.car_sp2_tv_enddate);

        tv_carvalue_title = getView(R.id.tv_carvalue_title);

        tv_startdate_title = getView(R.id.tv_startdate_title);
        tv_enddate_title = getView(R.id.tv_enddate_title);

        mytitleBar = getView(R.id.mytitle);
        tv_build_title = getView(R.id.tv_build_title);
        ed_building = getView(R.id.ed_building);

        tv_content_title = getView(R.id.tv_content_title);
        ed_contents = getView(R.id.ed_contents);
        tv_machine_title = getView(R.id.tv_machine_title);
        ed_machine = getView(R.id.ed_machine);
        ll_machine = getView(R.id.ll_machine);

        tv_stock_title = getView(R.id.tv_stock_title);
        ed_stocks = getView(R.id.ed_stocks);
        ll_stock_value = getView(R.id.ll_stock_value);

        tvPeriodTitle = getView(R.id.tvPeriodTitle);
        tvPeriod = getView(R.id.tvPeriod);
        llPeriod = getView(R.id.llPeriod);
    }

    @Override
    protected void initView() {
        super.initView();
        tv_sub_title.setText(getString(R.string.carsetp_spnum, 2, 6));

        // Each watcher stores its field's number and recomputes the total, so the total label
        // follows whichever amount was edited last.
        ed_building.addTextChangedListener(new AmountTextWhatcher(ed_building).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long number) {
                buildingValue = number;
                calculateTsl();
            }
        }));

        ed_stocks.addTextChangedListener(new AmountTextWhatcher(ed_stocks).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long number) {
                stock = number;
                calculateTsl();
            }
        }));
        ed_contents.addTextChangedListener(new AmountTextWhatcher(ed_contents).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long number) {
                content = number;
                calculateTsl();
            }
        }));
        ed_machine.addTextChangedListener(new AmountTextWhatcher(ed_machine).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long number) {
                machine = number;
                calculateTsl();
            }
        }));
        mytitleBar.setTitleText(getPageTitle());
        setMustInput(tv_carvalue_title);
        setMustInput(tv_startdate_title);
        setMustInput(tv_enddate_title);
        setMustInput(tv_build_title);
        setMustInput(tv_content_title);
        setMustInput(tv_machine_title);
        setMustInput(tv_stock_title);
        setMustInput(tvPeriodTitle);
        setRxListeners();

        // Machinery and stock rows show only when showAllValue is 1; this must happen before
        // setCopyData, which reads their visibility to decide whether to load those amounts.
        PropertyProParam propertyProParam = FuseApplication.INS.getParamHolder().getPropertyProParam();
        if (propertyProParam != null && propertyProParam.getShowAllValue() == 1) {
            ll_machine.setVisibility(View.VISIBLE);
            ll_stock_value.setVisibility(View.VISIBLE);
        } else {
            ll_machine.setVisibility(View.GONE);
            ll_stock_value.setVisibility(View.GONE);
        }
        isChangeRenewal = (renewalType == 1);
        // Renewal types 1, 3 and 4 start from the stored policy detail, and the first call also
        // keeps its fuse code for saveData.
        if (renewalType == 3 || renewalType == 1 || renewalType == 4) {
            PropertyInfoResult carInsuranceResult = FuseApplication.INS.getParamHolder().getPropertyPolicyDetail();
            if (carInsuranceResult != null) {
                setCopyData(carInsuranceResult);
                fusePolicyCode = carInsuranceResult.getPolicyInfo().getFuseCode();
            }
            PropertyInfoResult propertyPolicyDetail = FuseApplication.INS.getParamHolder().getPropertyPolicyDetail();
            if (propertyPolicyDetail != null) setCopyData(propertyPolicyDetail);
        }
    }

    //计算totalsum
    private void calculateTsl() {
        // For example building 100000, contents 50000 and hidden machine and stock (0) give
        // 150000, shown through TextUtil.addCommaForAmount.
        mTsl = buildingValue + stock + content + machine;
        tvTsl.setText(TextUtil.addCommaForAmount(mTsl));
    }

    /**
     * The new start date is the old policy's expire time formatted as dd/MM/yyyy, in the stored
     * user's time zone when a user exists and with the default formatting otherwise.
     */
    private void setCopyData(PropertyInfoResult result) {
        String startTime;
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (null != customer) {

            startTime = FormatUtils.millis2Str(result.getPolicyInfo().getExpireTime(), "dd/MM/yyyy",
                    customer.getTimeZone(), customer.getTimeZoneStr());
        } else {

            startTime = FormatUtils.millis2Str(result.getPolicyInfo().getExpireTime(), "dd/MM/yyyy");
        }
        tv_startdate.setText(startTime);
        period = result.getPolicyInfo().getPeriod();
        // The end date is only derived when the stored policy has a positive period; otherwise
        // both period and end date stay for the user to pick.
        if (period > 0) {
            tvPeriod.setText(String.valueOf(period));
            tv_enddate.setText(FormatUtils.endDate(startTime, period, 1));
        }
        buildingValue =  result.getPolicyInfo().getBuildingValue();
        content = result.getPolicyInfo().getInteriorValue();
        ed_building.setText(String.valueOf(buildingValue));
        ed_contents.setText(String.valueOf(content));
        // Hidden rows get 0 so old machinery or stock values do not enter the total or the saved
        // policy.
        if (ll_machine.getVisibility() == View.VISIBLE) {
            machine = result.getPolicyInfo().getMachineValue();
            ed_machine.setText(String.valueOf(machine));
        } else {
            machine = 0;
        }
        if (ll_stock_value.getVisibility() == View.VISIBLE) {
            stock =  result.getPolicyInfo().getStockValue();
            ed_stocks.setText(String.valueOf(stock));
        } else {
            stock = 0;
        }
        calculateTsl();
    }

    private void setRxListeners() {

        // MyRxView routes these clicks to onClick; the next button also carries tracking code
        // 22302 for renewal types 1 and 2 and 21902 otherwise.
        MyRxView.getInstance().setRxViews(ll_start_date, this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.bs2_btn_next), "NEXT", renewalType == 1 || renewalType == 2 ? "22302" : "21902", this);

        MyRxView.getInstance().setRxViews(llPeriod, this);
    }

    /**
     * Dispatches the three wired views by id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_start_date:
                // A change renewal keeps the start date carried over from the old policy.
                if (isChangeRenewal) return;
                // The period must be chosen first so okClick can derive the end date from it.
                if (TextUtils.isEmpty(getTextStr(tvPeriod))) {
                    showMsg(getString(R.string.hint_common_select_hint, getString(R.string.sre_policy_period)));
                    return;
                }

                // The picker allows dates from now up to three calendar months ahead.
                Calendar ca = Calendar.getInstance();
                long minDate = ca.getTimeInMillis();
                ca.add(Calendar.MONTH, 3);
                long maxDate = ca.getTimeInMillis();

                new DateSelector.Builder(this).
                        isShowTime(false).setMinDate(minDate).
                        setMaxDate(maxDate).
                        setInitDateStr(getTextStr(tv_startdate)).
                        create().setOkClickListener(this);
                break;

            case R.id.bs2_btn_next:
                //检查数据
                if (!checkDataOk()) return;
                saveData();
                startActivity(ActivityPropertyThree.class, false);
                break;

            case R.id.llPeriod:
                // The chooser gets the options and a title; request code 87 is the one
                // onActivityResult checks.
                Bundle periodBundle = new Bundle();
                periodBundle.putStringArrayList("data", getPeriodList());
                periodBundle.putString("viewTitle", getString(R.string.sre_policy_period));
                startActivity(ActivityChooseItem.class, false, periodBundle, 87);
                break;
        }
    }


    /**
     * The loop runs only for i = 1, so the list is always the single entry "1".
     */
    private ArrayList<String> getPeriodList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 1; i <= 1; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 87 with extras is applied; anything else leaves the
        // period unchanged.
        if (resultCode == RESULT_OK && requestCode == 87 && null != data) {
            if (data.getExtras() != null) {
                String content = data.getExtras().getString("content", "");
                tvPeriod.setText(content);
                // The period comes from the chosen position plus one, not from the text; with the
                // list ["1"], position 0 gives period 1. The end date is only refreshed once a
                // start date exists.
                period = data.getExtras().getInt("position") + 1;
                String startDate = getTextStr(tv_startdate);
                if (!TextUtils.isEmpty(startDate))
                    tv_enddate.setText(FormatUtils.endDate(startDate, period, 1));
            }
        }
    }

    //保存数据
    private void saveData() {
        PropertyProParam param = FuseApplication.INS.getParamHolder().getPropertyProParam();
        if (null != param) {
            if (isChangeRenewal) {
                param.setIsRenewal("1");
                param.setFusePolicyCode(fusePolicyCode);
            } else {
                // Non-renewal saves clear both fields so values left from an earlier renewal flow
                // are not sent.
                param.setIsRenewal(null);
                param.setFusePolicyCode(null);
            }
            // The same total and period go to all three parameter objects so later steps agree.
            param.setTotalSumInsured(mTsl);
            param.setPeriod(period);
            FuseApplication.INS.getParamHolder().setPropertyProParam(param);
        }
        PropertyProDetailParam proDetailParam = FuseApplication.INS.getParamHolder().getPropertyProDetailParam();
        if (null != proDetailParam) {
            proDetailParam.setTotalSumInsured(mTsl);
            proDetailParam.setPeriod(period);
            FuseApplication.INS.getParamHolder().setPropertyProDetailParam(proDetailParam);
        }
        PropertyMakPolicyParam makPolicyParam = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        if (null != makPolicyParam) {
            makPolicyParam.setEffectiveTime(effectiveTime);
            makPolicyParam.setExpireTime(expireTime);
            makPolicyParam.setTotalSumInsured(mTsl);
            makPolicyParam.setPeriod(period);
            makPolicyParam.setBuildingValue(buildingValue);
            makPolicyParam.setInteriorValue(content);
            makPolicyParam.setMachineValue(machine);
            makPolicyParam.setStockValue(stock);
            FuseApplication.INS.getParamHolder().setPropertyMakPolicyParam(makPolicyParam);
        }
        PropertyPriceInfo priceInfo = new PropertyPriceInfo();
        priceInfo.setEffectiveDate(getTextStr(tv_startdate));
        priceInfo.setExpiredDate(getTextStr(tv_enddate));
        FuseApplication.INS.getParamHolder().setPropertyPriceInfo(priceInfo);
    }


    /**
     * Checks the fields in screen order and shows a message for the first empty one; machinery and
     * stock are only checked while visible.
     */
    private boolean checkDataOk() {
        if (TextUtils.isEmpty(getTextStr(ed_building))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_building)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(ed_contents))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_contents)));
            return false;
        }
        if (ll_machine.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(ed_machine))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_machinery)));
                return false;
            }
        }
        if (ll_stock_value.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(ed_stocks))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.sre_stocks)));
                return false;
            }
        }
        if (TextUtils.isEmpty(getTextStr(tvPeriod))) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.Period)));
            return false;
        }
        if (TextUtils.isEmpty(getTextStr(tv_startdate))) {
            showMsg(R.string.hint_choosestartdate);
            return false;
        }
        // Both dates default to the current time, which is what remains if parsing fails, since
        // the exception is only printed and the method still returns true.
        Date startDate = new Date();
        Date endDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (null != user) {
            // The user's offset is multiplied by 1000 because SimpleTimeZone takes milliseconds;
            // an offset of 28800 becomes 28800000, eight hours.
            SimpleTimeZone simpleTimeZone = new SimpleTimeZone(user.getTimeZone() * 1000, user.getTimeZoneStr());
            sdf.setTimeZone(simpleTimeZone);
        }
        try {
            // Start is pinned to the first second and end to the last second of their days, so the
            // span covers whole days.
            startDate = sdf.parse(getTextStr(tv_startdate) + " 00:00:00");
            endDate = sdf.parse(getTextStr(tv_enddate) + " 23:59:59");

        } catch (ParseException e) {
            e.printStackTrace();
        }

        //起保时间
        effectiveTime = startDate.getTime();
        expireTime = endDate.getTime();

        return true;
    }


    @Override
    protected int contentView() {
        return R.layout.activity_property_sp2;
    }

    @Override
    protected BpPageInfor setThisPage() {
        // Tracking page codes follow the same renewal split as the next button: 12302 for types 1
        // and 2, 11902 otherwise.
        return renewalType == 1 || renewalType == 2 ? new BpPageInfor("12302", "Value") : new BpPageInfor("11902", "Value");
    }

    @Override
    public void okClick(View v, String startDateStr) {
        tv_startdate.setText(startDateStr);
        if (period > 0) {
            tv_enddate.setText(FormatUtils.endDate(startDateStr, period, 1));
        }
    }

    @Override
    public void okClickWithFlag(View view, String s, String s1) {

    }
}
