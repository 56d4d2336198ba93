/*
 * Runs the second step of a car or motorbike policy purchase. It collects the vehicle value, an
 * optional modification fee and description, the plate, the start date and the period, and shows a
 * running total sum insured. initView sets all state from intent extras, the app-wide param holder
 * (FuseApplication.INS.getParamHolder()) and any prefilled policy data, then asks the server for
 * the allowed value range and for the plate-OCR switch. Dialogs send their results back through
 * LiveEventBus events and onActivityResult. The next button runs checkDataOk, which also works out
 * the start and end timestamps, then saves the step model and calls checkPlate; only an approving
 * canNext reply reaches gonext, which writes everything to the holder and opens step three.
 */
package com.torbevan.fusepro.carstep.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.personData.AgentDetailBeanInfor;
import com.example.baselibrary.utils.AmountTextWhatcher;
import com.example.baselibrary.utils.AmountUnit;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.dialogFragment.BottomDialogFragment;
import com.example.baselibrary.widget.dialogFragment.DialogUnitListFragment;
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.quataro.customerlibrary.activity.ActivityCamera;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carEndorsement.activity.ActivityCarEndorOne;
import com.torbevan.fusepro.carstep.entity.AutoPriceCover;
import com.torbevan.fusepro.carstep.entity.CannextInfo;
import com.torbevan.fusepro.carstep.entity.CarArea;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;
import com.torbevan.fusepro.carstep.entity.PropertyInsParamBean;
import com.torbevan.fusepro.carstep.entity.Series;
import com.torbevan.fusepro.carstep.model.CarStepTwoMode;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.AllSwitchs;
import com.torbevan.fusepro.common.json.CarStepModeBean;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.renewal.activity.ActivityChooseRenewalPolicy;
import com.torbevan.fusepro.utils.TimeTool;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SimpleTimeZone;

/**
 * The activity is both the click and date-picker listener and the default network callback.
 * onResponse decides what a reply means only by looking for the coverage-range or canNext path in
 * the request URL, so any other request that passes this as its listener is ignored there.
 */
public class ActivityCarStepTwo extends BaseActivity implements DateSelector.OkClickListener, OkHttpUtil.OnDownDataCompletedListener {


    MytitleBar mytitleBar;
    Button btn_next;
    CheckBox cb_hasmodify;
    View ll_modify;
    EditText ed_modinfo;
    TextView tv_modprice;
    TextView tv_carprice;
    TextView tv_total;
    TextView tv_subtitle;
    TextView tv_startdate;
    TextView tv_enddate;
    View ll_editcarprice;
    TextView tv_carvalue;
    TextView tv_currency;
    EditText ed_carvalue;
    View ll_ed_carvalue;
    View ll_hasmodify;
    TextView tv_area;
    EditText ed_plate;
    View ll_start_date;
    TextView tv_ins_value_title;
    TextView tv_startdate_title;
    TextView tv_enddate_title;
    TextView tv_plate_title;
    FontTextView tv_Period;
    LinearLayout llPeriod;
    TextView tv_currency1;
    TextView tv_currency2;
    TextView tv_currency3;
    TextView tv_vehicle_Period;
    TextView tvModestitle;
    TextView tvModvaluetitle;
    TextView tvPeriod;
    TextView tvPeriodTitle;

    /**
     * Its visibility is set by checkOCR from the server's plate-OCR switch. Tapping it opens the
     * camera screen with the current area code.
     */
    View tv_scan;//点击扫描
    LinearLayout ll_enddate_title;

    /**
     * Vehicle value in whole currency units, shown in tv_carprice and used as the base of the
     * total sum insured. Depending on mode it comes from the series price, the renewal price, the
     * user's typed amount or the edit dialog.
     */
    private long carprice;
    /**
     * Modification fee, added to the total only while cb_hasmodify is checked. For example,
     * carprice 100000 and modprice 5000 show a total of 105000 when checked and 100000 when
     * unchecked.
     */
    private long modprice;
    /**
     * Filled only in saveCarinfo, and only while modifications are checked.
     */
    private String mod_des = "";
    /**
     * Allowed vehicle-value range taken from the coverage-range reply. Until that reply arrives
     * both are 0, so the edit dialog accepts only an amount of 0.
     */
    private long min, max;
    /**
     * Copied from the holder's CarInfo. When true, the user types the value directly in
     * ed_carvalue, the fixed-price label is hidden and no coverage-range request is sent.
     */
    private boolean isuserInput;
    /**
     * Last amount parsed in the vehicle-value dialog. It becomes carprice only when OK passes the
     * min/max check, and it is not cleared between openings of the dialog.
     */
    private long editedcarprice;
    /**
     * Last amount parsed in the modification-fee dialog. OK copies it to modprice without any
     * range check.
     */
    private long editedmodprice;
    /**
     * Built at the end of initView and registered as a lifecycle observer. checkDataOk gives it
     * the plate and modification data, and onClick saves it before the plate check starts.
     */
    CarStepTwoMode stepTwoMode;
    /**
     * True only for renewal type 1. Renewal locks the start date, uses renewal prices and sends
     * the old policy code to canNext.
     */
    private boolean isRenewal;
    /**
     * Read from the policy detail for renewal types 1, 3 and 4. checkPlate sends it only when
     * isRenewal is true.
     */
    private String fusepolicyCode;
    /**
     * Epoch milliseconds computed in checkDataOk from the date labels at noon. checkPlate and
     * gonext read them, so checkDataOk must run before either.
     */
    private long effectiveTime, expireTime;
    /**
     * Policy length in years. It starts at 1, is set to the chooser position plus one in
     * onActivityResult, and feeds the end-date calculation and the duration sent onward.
     */
    int period = 1;
    /**
     * Product-mode parameter object. initView replaces it with the intent extra, the period dialog
     * and okClick update it, and gonext fills it and passes it to step three.
     */
    PropertyInsParam propertyInsParam;
    PropertyFilterBean beans;//存储当前选中的保险期限, 方便获取ID
    String insurance = "";//当前类型code
    String productName = "";//当前方案名称
    /**
     * Currency code from the stored user, passed to addCommaForAmount when amounts are formatted
     * and removed again from the label text in gonext. It is left empty in multi-currency mode.
     */
    private String type;
    /**
     * True when a productName extra came in. In that case the title bar gets a currency chooser
     * and amount formatting does not use the user's currency.
     */
    private boolean isMultyYear;//是否显示多币种
    private String currency;//是当前选择的币种
    /**
     * True for renewal types 1, 3 and 4. It decides whether the renewal or current price (rather
     * than beforeprice) is sent for the range request and shown as the original value.
     */
    private boolean usePrice = false;


    /**
     * Picks the analytics page id and label from the renewal type and the product type, where type
     * 4 takes the motorbike branch. onClick maps these same page ids to action codes, so the two
     * lists must change together.
     */
    @Override
    protected BpPageInfor setThisPage() {
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        if (renewalType == 1 || renewalType == 2) {
            if(FuseApplication.INS.getType() == 4){
                //摩托车续保第二步
                return new BpPageInfor("12103","MOTORBIKE");
            }  else {
                //汽车续保第二步
                return new BpPageInfor("12202","CAR");
            }
        } else {
            if(FuseApplication.INS.getType() == 4){
                //摩托车第二步
                return new BpPageInfor("11103","MOTORBIKE");
            } else {
                //汽车 第二步
                return new BpPageInfor("10008",mytitleBar.getTitile());
            }
        }

    }

    @Override
    protected int contentView() {
        // Layout that holds every view id looked up in initData.
        return R.layout.activity_carsp2;
    }

    @Override
    protected void initData(Intent intent) {
        // Binds every view field. All later methods dereference these without null checks, so a
        // new view must be looked up here.
        super.initData(intent);
        tv_subtitle = getView(R.id.buysp_sub_title);
        btn_next = getView(R.id.bs2_btn_next);
        cb_hasmodify = getView(R.id.cb_hasmodify);
        ll_modify = getView(R.id.car_sp2_ll_modify);
        ed_modinfo = getView(R.id.car_sp2_ed_modinfo);
        tv_modprice = getView(R.id.car_sp2_tv_modprice);
        tv_carprice = getView(R.id.car_sp2_tv_carprice);
        tv_total = getView(R.id.car_sp2_tv_totalinsured);
        tv_startdate = getView(R.id.car_sp2_tv_startdate);
        tv_enddate = getView(R.id.car_sp2_tv_enddate);
        mytitleBar = getView(R.id.mytitle);
        ll_editcarprice = getView(R.id.car_sp2_ll_editcarprice);
        tv_carvalue = getView(R.id.tv_carvalue_title);
        ll_ed_carvalue = getView(R.id.car_sp2_ll_edcarvalue);
        tv_currency = getView(R.id.car_sp2_tv_currency);
        ed_carvalue = getView(R.id.car_sp2_ed_carvalue);
        ll_hasmodify = getView(R.id.ll_hasmodify);
        tv_area = getView(R.id.car_sp4_tv_areacode);
        ed_plate = getView(R.id.car_sp4_ed_plate);
        ll_start_date = getView(R.id.ll_start_date);
        tv_ins_value_title = getView(R.id.tv_ins_value_title);
        tv_startdate_title = getView(R.id.tv_startdate_title);
        tv_enddate_title = getView(R.id.tv_enddate_title);
        tv_plate_title = getView(R.id.tv_plate_title);
        llPeriod = getView(R.id.car_sp1_ll_Period);
        tv_Period = getView(R.id.car_sp1_tv_Period);
        ll_enddate_title = getView(R.id.ll_enddate_title);
        tv_currency1 = getView(R.id.tv_currency1);
        tv_currency2 = getView(R.id.tv_currency2);
        tv_currency3 = getView(R.id.tv_currency3);
        tv_scan = getView(R.id.tv_scan);
        tv_vehicle_Period = getView(R.id.tv_vehicle_Period);
        tvModestitle = getView(R.id.tvModestitle);
        tvModvaluetitle = getView(R.id.tvModvaluetitle);
        tvPeriod = getView(R.id.tvPeriod);
        tvPeriodTitle = getView(R.id.tvPeriodTitle);

        // Default parameter object, used when initView does not replace it from the intent extras.
        propertyInsParam = new PropertyInsParam();
    }

    @Override
    protected void initView() {
        // Runs after initData. The order inside matters: currency mode, type and isuserInput must
        // be set before any amount is formatted, and before setCopyData overwrites fields with
        // prefilled data.
        super.initView();
        mytitleBar.setTitleText(getPageTitle());
        // Shows step 2 of 6 at first. The subtitle changes to 2 of 5 below when an insurance code
        // came with the intent.
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 2, 6));
        // Any exception while reading extras is only printed, and the method goes on with whatever
        // values were set before it.
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                insurance = getIntent().getExtras().getString("insurance", "");
                productName = getIntent().getExtras().getString("productName", "");
                propertyInsParam = (PropertyInsParam) getIntent().getExtras().getSerializable("propertyInsParam");
                // Any insurance code that contains "car" gets the car title; every other code,
                // including an empty one, gets the motorbike title.
                if (insurance.contains("car")) {
                    mytitleBar.setTitleText(getString(R.string.carsetp_title));
                } else {
                    mytitleBar.setTitleText(getString(R.string.motorsetp_title));
                }

                setMustInput(tvModestitle);
                setMustInput(tvModvaluetitle);

                if (insurance != null && insurance.length() > 0) {
                    tv_subtitle.setText(getString(R.string.carsetp_spnum, 2, 5));
                }


                if (!TextUtils.isEmpty(productName)) {
                    //这里判断,如果productName不等于空,那么就说明是新方案, 这里需要设置成可以选择币种
                    isMultyYear = true;
                    //切换币种的处理
                    if(AmountUnit.getInstance().getCurrencyBean() != null){
                        // A currency already chosen elsewhere in the app comes first, and the
                        // stored user's currency is the fallback. With neither, no chooser is
                        // attached and currency stays null.
                        currency = AmountUnit.getInstance().getCurrencyBean().getCurrency();
                        mytitleBar.setRightText(AmountUnit.getInstance().getCurrencyBean().getCurrency());
                        mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                //显示对话框,选择币种

                                DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");
                            }
                        });
                    }else {
                        Customer customer = SharePrefsUtil.getInstance().getUser();
                        if (customer != null) {
                            currency = customer.getCurrency();
                            mytitleBar.setRightText(customer.getCurrency());
                            mytitleBar.setOnRightClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    //显示对话框,选择币种

                                    DialogUnitListFragment.getInstance().show(getSupportFragmentManager(), "CURRENCY");
                                }
                            });
                        }
                    }
                    // The currency dialog reports its choice through this event. Observing with
                    // this activity as owner ties delivery to its lifecycle, and each choice
                    // relabels every amount field.
                    LiveEventBus.get().with("CURRENCYDialog", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
                        @Override
                        public void onChanged(PropertyFilterBean propertyFilterBean) {
                            //把选中的币种信息放到这里

                            if (propertyFilterBean != null) {
                                mytitleBar.setRightText(checkNull(propertyFilterBean.getName()));
                                currency = propertyFilterBean.getName();
                                setUpCurrency(currency);

                            }

                        }
                    });

                    //根据当前币种显示币种信息
                    setUpCurrency(currency);
                }
            }
        } catch (Exception e) {
            // Failures here leave insurance and productName at their earlier values, which decide
            // the layout set up below.
            e.printStackTrace();
        }

        // Product mode (non-empty insurance) shows the period picker and hides the end-date row;
        // the older flow does the reverse.
        if (insurance != null && insurance.length() > 0) {
            llPeriod.setVisibility(View.VISIBLE);
            ll_enddate_title.setVisibility(View.GONE);
            llPeriod.setOnClickListener(this);
        } else {
            llPeriod.setVisibility(View.GONE);
            ll_enddate_title.setVisibility(View.VISIBLE);
        }

        if (FuseApplication.INS.getType() == 4) {
            tv_carvalue.setText(getString(R.string.car_sp2_item4_motor));
        }

        // Sends taps on these views to onClick through MyRxView, with this activity as the
        // handler.
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(tv_modprice, this);
        MyRxView.getInstance().setRxViews(ll_start_date, this);
        MyRxView.getInstance().setRxViews(ll_editcarprice, this);
        MyRxView.getInstance().setRxViews(ll_hasmodify, this);
        MyRxView.getInstance().setRxViews(tv_scan, this);
        MyRxView.getInstance().setRxViews(tvPeriod, this);

        // In multi-currency mode type is cleared so the currency shown comes from the currency
        // labels, not from type. If no user is stored, type keeps its previous value.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            if (isMultyYear) {
                type = "";
            } else {
                type = customer.getCurrency();
            }
        }
        // Renewal type 1 is treated as a renewal, while types 3 and 4 only turn on usePrice.
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        isRenewal = renewalType == 1;
        usePrice = renewalType == 3 || renewalType == 4;

        // Renewal also sets usePrice, so usePrice ends up true for types 1, 3 and 4.
        if (isRenewal) {
            usePrice = true;
        }
        CarInfo carInfo = FuseApplication.INS.getParamHolder().getCarInfo();
        if (carInfo != null) {
            isuserInput = carInfo.isIsuserInput();
        }
        // Free-input mode starts from 0 and updates the total each time AmountTextWhatcher reports
        // a finished amount. No range is fetched in this mode.
        if (isuserInput) {
            carprice = 0;
            ll_editcarprice.setVisibility(View.GONE);
            ll_ed_carvalue.setVisibility(View.VISIBLE);
            if (isMultyYear) {
                tv_currency.setText(checkNull(currency));
            } else {
                tv_currency.setText(checkNull(type));
            }
            ed_carvalue.addTextChangedListener(new AmountTextWhatcher(ed_carvalue).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
                @Override
                public void onInputDone(long amount) {
                    carprice = amount;
                    setprice();
                }
            }));

        } else {
            // Fixed-price mode. Renewal takes the renewal price from the policy detail; otherwise
            // the series supplies both the price and beforeprice. The request asks the server for
            // the allowed min/max around the price that the edit dialog will show as original.
            Map<String, String> map = new HashMap<>();
            Series series = FuseApplication.INS.getParamHolder().getSeries();
            if(isRenewal){
                carprice = FuseApplication.INS.getParamHolder().getDetaiInfo().getPolicyInfo().getRenewAutoPrice();
            } else {
                if (series != null) {
                    carprice = series.getPrice();
                    beforeprice = series.getBeforePrice();
                }
            }

            // Sends carprice when usePrice is set, otherwise beforeprice. If no series is stored
            // and this is not a renewal, both are 0 and "0" is sent.
            map.put("autoPrice", String.valueOf(usePrice ? carprice : beforeprice));
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/productAuto/calcAutoPriceCoverage",
                    JSON.toJSONString(map), this);

        }

        CarArea carArea = FuseApplication.INS.getParamHolder().getCarArea();
        if (carArea != null) {
            tv_area.setText(checkNull(carArea.getArea_name()));
        }
        // Starts with no modification fee. The setCopyData calls below may replace it.
        modprice = 0;
        tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));//总的保额
        tv_carprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice)));//车辆价格
        // Renewal and types 3 and 4 prefill from the policy detail. setCopyData() then runs for
        // every type and, when a stored PropertyInsParam exists, overwrites the same fields, so
        // its values win.
        if (renewalType == 3 || renewalType == 1 || renewalType == 4) {
            CarPolicyDetailInfo carPolicyDetailInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
            if (carPolicyDetailInfo != null) {
                fusepolicyCode = carPolicyDetailInfo.getPolicyInfo().getFuseCode();
                setCopyData(carPolicyDetailInfo, renewalType);
            }
        }

        setCopyData();//这里通用
        setFieldsTitle();
        // The period bottom dialog reports its choice here. The choice's code is parsed with
        // Integer.valueOf, so it must be a plain integer string, and the end date is recomputed
        // from the current start-date text.
        LiveEventBus.get().with("YEARSDialog", PropertyFilterBean.class).observe(this, new Observer<PropertyFilterBean>() {
            @Override
            public void onChanged(PropertyFilterBean propertyFilterBean) {
                //保存选中的保险期限
                beans = propertyFilterBean;
                tv_Period.setText(propertyFilterBean.getName());
                //根据选中的期数设置结束时间
                tv_enddate.setText(TimeTool.enddate(tv_startdate.getText().toString(), Integer.valueOf(propertyFilterBean.getCode())
                        , 2));
                propertyInsParam.setPeriod(propertyFilterBean.getCode());
            }
        });
        // Lets a later screen close this one by posting this event.
        LiveEventBus.get().with("CarstInsuranceFinish", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });

        // The plate read by the camera screen arrives here and replaces the plate field.
        LiveEventBus.get().with("OCRPlateResult", String.class).observe(ActivityCarStepTwo.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //处理一下返回的车牌号
                ed_plate.setText(TextUtil.checkNull(s));
            }
        });

        // Runs in the background; the scan button's visibility changes when the reply arrives.
        checkOCR();

        // Registered last, once every field has been set, so the model receives this activity's
        // lifecycle callbacks.
        stepTwoMode = new CarStepTwoMode(this);
        getLifecycle().addObserver(stepTwoMode);
    }

    /**
     * 根据当前选择的币种,显示币种信息
     *
     * @param currencyCode
     */
    private void setUpCurrency(String currencyCode) {
        //根据币种显示币种信息

        if (TextUtils.isEmpty(currencyCode)) {
            // An empty or null code hides all four currency labels, so no blank unit appears
            // beside the amounts.
            tv_currency1.setVisibility(View.GONE);
            tv_currency2.setVisibility(View.GONE);
            tv_currency3.setVisibility(View.GONE);
            tv_currency.setVisibility(View.GONE);
        } else {
            tv_currency1.setVisibility(View.VISIBLE);
            tv_currency2.setVisibility(View.VISIBLE);
            tv_currency3.setVisibility(View.VISIBLE);
            tv_currency.setVisibility(View.VISIBLE);
        }

        // All four labels always show the same code as the title bar's currency choice.
        tv_currency1.setText(checkNull(currencyCode));
        tv_currency2.setText(checkNull(currencyCode));
        tv_currency3.setText(checkNull(currencyCode));
        tv_currency.setText(checkNull(currencyCode));
    }

    /**
     * Marks the labels of required fields through setMustInput. It runs once in initView, after
     * the prefilled data has been restored.
     */
    private void setFieldsTitle() {
        //开始日期
        setMustInput(tv_startdate_title, true);
        //保险价值
        setMustInput(tv_ins_value_title, true);
        //结束日期
        setMustInput(tv_enddate_title, true);
        //车牌号
        setMustInput(tv_plate_title, true);
        //车辆价值
        setMustInput(tv_carvalue, true);
        //车辆保险期限
        setMustInput(tv_vehicle_Period);
        //保险期限
        setMustInput(tvPeriodTitle);
    }

    //从续保或复制页面过来的回显
    private void setCopyData(CarPolicyDetailInfo infor, int renewalType) {
        // Without policy info nothing is prefilled and the defaults from initView stay.
        if(infor == null || infor.getPolicyInfo() == null)
            return;
        // Renewal takes the renewal prices and resets the period to one year. Types 3 and 4 keep
        // the carprice already set and take only the stored modification value.
        if (renewalType == 1) {
            //续保时使用续保价格
            modprice = infor.getPolicyInfo().getRenewModificationPrice();
            carprice = infor.getPolicyInfo().getRenewAutoPrice();
            period = 1;
            tvPeriod.setText(getString(R.string.period_year));
        } else {
            modprice = infor.getPolicyInfo().getModificationValue();
        }

        tv_modprice.setText(TextUtil.addCommaForAmount(type, modprice));
        ed_modinfo.setText(checkNull(infor.getPolicyInfo().getAdditionalModificationDetails()));
        // Free-input mode writes the stored price into the edit box; fixed-price mode only
        // refreshes the read-only label.
        if (isuserInput) {
            carprice = infor.getPolicyInfo().getPrice();
            ed_carvalue.setText(String.valueOf(carprice));
        } else {
            tv_carprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice)));
        }

        // Stored modification text or a positive fee turns on the modification section. For
        // example, an empty text with a fee of 2000 still checks the box.
        if (!TextUtils.isEmpty(infor.getPolicyInfo().getAdditionalModificationDetails()) ||
                modprice > 0) {
            cb_hasmodify.setChecked(true);
            ll_modify.setVisibility(View.VISIBLE);
            tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));
        }

        tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));
        tv_area.setText(checkNull(infor.getPolicyInfo().getAreaCode()));
        ed_plate.setText(checkNull(infor.getPolicyInfo().getPlateNo()));
        // For renewal, the new start is the old expiry formatted as dd/MM/yyyy, in the stored
        // user's time zone when there is one. The end is then derived by
        // FormatUtils.endDate(start, 1, 1), matching the one-year period set above.
        if (renewalType == 1) {
            String startTime = "";

            Customer customer = SharePrefsUtil.getInstance().getUser();
            if (customer != null) {
                startTime = FormatUtils.millis2Str(infor.getPolicyInfo().getExpireTime(), "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr());
            } else {
                startTime = FormatUtils.millis2Str(infor.getPolicyInfo().getExpireTime(), "dd/MM/yyyy");
            }
            tv_startdate.setText(startTime);
            tv_enddate.setText(FormatUtils.endDate(startTime, 1, 1));
        }
    }

    /**
     * Reached only after canNext approves. saveCarinfo writes to the holder first; then product
     * mode fills propertyInsParam and passes it on, while the older flow opens step three with no
     * extras.
     */
    private void gonext() {
        saveCarinfo();
        //保存起保时间和终止时间
        FuseApplication.INS.getParamHolder().setEffectiveTime(effectiveTime);
        FuseApplication.INS.getParamHolder().setExpireTime(expireTime);

        if (insurance != null && insurance.length() > 0) {
            if (getTextStr(tv_startdate).length() > 0) {
                // Product mode sends the start at noon on the chosen day, parsed with dd/MM/yyyy
                // HH:mm:ss. With no start date it sends "0".
                String effectiveTime = getTextStr(tv_startdate) + " 12:00:00";
                propertyInsParam.setEffectiveTime(String.valueOf(FormatUtils.date2Millis(effectiveTime, "dd/MM/yyyy HH:mm:ss")));
            } else {
                propertyInsParam.setEffectiveTime("0");
            }
            // The end is derived from the chosen period code, not read from tv_enddate. It needs
            // both a period choice and a start date; otherwise "0" is sent.
            if (beans != null && getTextStr(tv_startdate).length() > 0) {
                String expiredTime = TimeTool.enddate(tv_startdate.getText().toString(), Integer.valueOf(beans.getCode())
                        , 2) + " 12:00:00";
                propertyInsParam.setExpireTime(String.valueOf(FormatUtils.date2Millis(expiredTime, "dd/MM/yyyy HH:mm:ss")));
            } else {
                propertyInsParam.setExpireTime("0");
            }

            //发起投保的时候使用的币种, 这里存储
            propertyInsParam.setCurrency(currency);
            //去掉金额中的货币单位和分隔符
            String price = tv_carprice.getText().toString().replaceAll(type, "");

            propertyInsParam.setPrice(price.replaceAll("\\.", ""));
            propertyInsParam.setTotalSumInsured(tv_total.getText().toString().replaceAll(type, "").replaceAll("\\.", ""));
            propertyInsParam.setPlateNo(ed_plate.getText().toString());
            propertyInsParam.setModifiedInfo(ed_modinfo.getText().toString());
            String modifiedFee = tv_modprice.getText().toString();
            propertyInsParam.setModifiedFee(modifiedFee.replaceAll(type, "").replaceAll("\\.", ""));
            // Passes the product code, name, period label, year count and filled parameters to
            // step three.
            Bundle bundle = new Bundle();
            bundle.putString("insurance", insurance);
            bundle.putString("productName", productName);
            bundle.putString("period", tv_Period.getText().toString());
            bundle.putInt("duration", period);
            bundle.putSerializable("propertyInsParam", propertyInsParam);
            startActivity(ActivityCarStepThree.class, false, bundle);
        } else {
            startActivity(ActivityCarStepThree.class, false);
        }

    }


    /**
     * 处理保险期限的选择结果
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 72, the period chooser opened by goChoosePeriod, and only when
        // it returned OK with extras.
        if (Activity.RESULT_OK == resultCode && data != null && data.getExtras() != null && 72 == requestCode){
            String value = data.getExtras().getString("content");
            tvPeriod.setText(checkNull(value));
            int index = data.getExtras().getInt("position");
            // The chooser returns a zero-based position, so position 0 means 1 year and position 2
            // means 3 years.
            int pe = index + 1;
            if(pe != period){
                period = pe;
                // The end date is recomputed only when the period really changed and a start date
                // exists. Otherwise the next okClick works it out.
                if(!TextUtils.isEmpty(getTextStr(tv_startdate))){
                    //此时需要更新结束日期
                    tv_enddate.setText(FormatUtils.endDate(getTextStr(tv_startdate), period, 1));                }
            }
        }
    }

    /**
     * 车险阶段, 获取是否开启车牌ocr识别功能
     */
    private void checkOCR() {
        // Asks for the app's feature switches with allSwitch set to 1. The scan button shows only
        // when the reply has plate OCR on; a failed or unsuccessful reply leaves its visibility as
        // it was.
        Map<String, String> map = new HashMap<>();
        map.put("allSwitch", "1");
        okHttpUtil.postTextJSONBody(ActivityCarStepTwo.this, "/insurance-finance-vs-api/api/fuse/app/pluginList",
                JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String requestUrl, String content) {
                        BaseResponse baseResponse = JSON.parseObject(content, BaseResponse.class);
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            AllSwitchs allSwitchs = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AllSwitchs.class);
                            if (allSwitchs != null) {
                                if (allSwitchs.isOCRPlateOpen()) {
                                    tv_scan.setVisibility(View.VISIBLE);

                                } else {
                                    tv_scan.setVisibility(View.GONE);

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String requestUrl, String content) {

                    }
                });
    }

    /**
     * Builds the chooser labels from the server's count. A count of 3 gives the one-year label,
     * then the plural label with 2, then with 3. A count of 0 or less still offers the single
     * one-year choice.
     */
    private void goChoosePeriod(int doudleYearCount) {

        Bundle bundle = new Bundle();
        bundle.putString("viewTitle", getString(R.string.car_years_period));
        ArrayList<String> list = new ArrayList<>();
        if(doudleYearCount > 0){
            for (int i = 0; i < doudleYearCount; i++) {
                 if(i == 0){
                     list.add(getString(R.string.period_year));
                 } else {
                     list.add(getString(R.string.period_years, (i + 1) ));
                 }
            }
        } else {
            list.add(getString(R.string.period_year));
        }

        bundle.putStringArrayList("data", list);
        // The 72 request code ties this launch to the handler in onActivityResult.
        startActivity(ActivityChooseItem.class, false, bundle, 72);
    }

    /**
     * 车险 保险期限 选择1 年 2年
     */
    private void getPeriod(){
        // The reply is parsed with Gson and a TypeToken so the generic result comes back as an
        // Integer, which goChoosePeriod uses as the number of year choices. An unsuccessful reply
        // shows its error code.
        okHttpUtil.getJSONBady(this, "/insurance-finance-vs-api/api/fuse/productAuto/getYearPeriod", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String requestUrl, String content) {
                BaseResponse<Integer> baseResponse = new Gson().fromJson(content,
                        new TypeToken<BaseResponse<Integer>>() {
                        }.getType()
                );
                if(baseResponse != null){
                    if( baseResponse.isSuccess()){
                            goChoosePeriod(baseResponse.getResultObj());

                    } else {
                        showMsg(baseResponse.getErrorCode());
                    }

                }
            }

            @Override
            public void onFailure(String requestUrl, String content) {
                showMsg(content);
            }
        });
    }
    @Override
    public void onClick(View v) {

        // The next button logs an analytics action picked from the current page id; an id not
        // listed logs an empty action. Then it validates, saves the step model and asks the server
        // whether this plate can go on.
        switch (v.getId()) {
            case R.id.bs2_btn_next:
                String action = "";
                if ("11103".equals(this.thisPage.getPageId())) {
                    action = "21105";
                } else if ("10008".equals(this.thisPage.getPageId())) {
                    action = "20028";
                } else if ("12202".equals(this.thisPage.getPageId())) {
                    action = "22203";
                } else if ("12103".equals(this.thisPage.getPageId())) {
                    action = "22105";
                }
                BuriedPointUtil.getInstance().onClick(action, "NEXT");
                if (checkDataOk()) {
                    //下一步,当前数据先保存
                    stepTwoMode.save();
                    checkPlate();
                }
                break;
            case R.id.car_sp2_tv_modprice:
                showmodifiDilog();
                break;
            // Tapping the row toggles the checkbox by hand and recomputes the total. The fee
            // itself is kept while unchecked, so checking again brings it back.
            case R.id.ll_hasmodify:
                //选择框
                cb_hasmodify.toggle();
                if (cb_hasmodify.isChecked()) {
                    ll_modify.setVisibility(View.VISIBLE);
                    tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));
                } else {
                    ll_modify.setVisibility(View.GONE);
                    tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice)));
                }
                break;
            case R.id.car_sp2_ll_editcarprice:
                showEditDialog();
                break;
            case R.id.tvPeriod:
                //选择车险时间
                getPeriod();

                break;
            // The start date needs a period first, because the end date is derived from period.
            // Renewal keeps the start set from the old expiry and opens no picker.
            case R.id.ll_start_date:
                //起保日期
                if(TextUtils.isEmpty(getTextStr(tvPeriod))){
                    showMsg(getString(R.string.hint_common_select_hint, getString(R.string.car_years_period)));
                } else {
                    if(FuseApplication.INS.getParamHolder().getRenewalType() == 1){
                        //续保时不能选择
                    } else {
                        DateSelector selector = new DateSelector(this, tv_startdate, false);
                        selector.setOkClickListener(this);
                    }
                }

                break;
            // Opens the period bottom sheet; its choice comes back through the YEARSDialog
            // observer.
            case R.id.car_sp1_ll_Period:
                //保险期限
                BottomDialogFragment.getInstance("YEARS", "", getString(R.string.Period)).show(getSupportFragmentManager(), "FLOOD_ZONE");
                break;
            case R.id.tv_scan:
                Bundle bundle = new Bundle();
                // Launches the camera with the area code and request code 38. The recognized plate
                // is delivered through the OCRPlateResult event.
                bundle.putInt("TYPE", 3);//3是车牌
                bundle.putString("areaCode", getTextStr(tv_area));
                startActivity(ActivityCamera.class, false, bundle, 38);
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first gap with a message: start date, then
     * modification text and fee when checked, then period, then plate. On success it also pushes
     * plate and modification data to stepTwoMode and sets effectiveTime and expireTime.
     */
    private boolean checkDataOk() {

        if (TextUtils.isEmpty(getTextStr(tv_startdate))) {
            showMsg(R.string.hint_choosestartdate);
            return false;
        }
        if (cb_hasmodify.isChecked()) {
            if (TextUtils.isEmpty(getTextStr(ed_modinfo))) {
                showMsg(getString(R.string.hint_des));
                return false;
            }
            if (TextUtils.isEmpty(getTextStr(tv_modprice))) {

                //提示用户点击输入金额
                showMsg(getString(R.string.hint_addfee));
                return false;
            }

            // When unchecked, the model always gets an empty description and a fee of 0, even if a
            // fee had been typed earlier.
            stepTwoMode.setModinfo(getTextStr(ed_modinfo));
            stepTwoMode.setModprice(modprice);
        } else {
            stepTwoMode.setModinfo("");
            stepTwoMode.setModprice(0);
        }
        if(TextUtils.isEmpty(getTextStr(tvPeriod))){
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.car_years_period)));
            return false;
        }

        if (TextUtils.isEmpty(getTextStr(ed_plate))) {
            showMsg(getString(R.string.car_sp4_hint_plate));
            return false;
        }
        stepTwoMode.setPlate(getTextStr(ed_plate));
        //计算起保和终止时间戳
        Date begindate = new Date();
        Date endDate = new Date();
        // Both dates are parsed at noon in the user's zone. The stored zone value is multiplied by
        // 1000 because SimpleTimeZone takes milliseconds, so a stored 25200 becomes 25200000 ms,
        // which is seven hours.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        //获取当前人所在的时区
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if(customer != null){
            sdf.setTimeZone(new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr()));
        }


        // If parsing fails the exception is only printed, and begindate and endDate keep the
        // current moment.
        try {
            String effectiveTime2 = getTextStr(tv_startdate) + " 12:00:00";
            begindate = sdf.parse(effectiveTime2);
            String expiredTime = getTextStr(tv_enddate) + " 12:00:00";
            endDate = sdf.parse(expiredTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Renewal starts one second after noon. For example, a noon value of T ms becomes T +
        // 1000.
        if (FuseApplication.INS.getParamHolder().getRenewalType() == 1) {
            effectiveTime = begindate.getTime() + 1000;
        } else {
            effectiveTime = begindate.getTime();
        }

        expireTime = endDate.getTime();

        return true;
    }

    //保存车险信息
    private void saveCarinfo() {
        CarInfo carInfo = FuseApplication.INS.getParamHolder().getCarInfo();
        carInfo.setCarPrice(getTextStr(tv_carprice));
        if (cb_hasmodify.isChecked()) {
            // The saved fee string is 0 whenever the modification box is unchecked, whatever
            // modprice holds.
            carInfo.setModifyfee(TextUtil.addCommaForAmount(type, String.valueOf(modprice)));
        } else {
            carInfo.setModifyfee(TextUtil.addCommaForAmount(type, String.valueOf(0)));
        }

        carInfo.setTotalSumInsuredFee(getTextStr(tv_total));
        carInfo.setCarvalue(carprice);
        carInfo.setArea(getTextStr(tv_area));
        carInfo.setPlateNo(getTextStr(ed_plate));


        FuseApplication.INS.getParamHolder().setCarInfo(carInfo);
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (cb_hasmodify.isChecked()) {
            mod_des = getTextStr(ed_modinfo);
            carPolicyParam.setModifiedFee(modprice);
            carPolicyParam.setModifiedInfo(mod_des);
        } else {
            carPolicyParam.setModifiedFee(0);
            carPolicyParam.setModifiedInfo("");
        }
        carPolicyParam.setEffectiveTime(effectiveTime);
        carPolicyParam.setExpireTime(expireTime);
        carPolicyParam.setPrice(carprice);
        carPolicyParam.setPlateNo(getTextStr(ed_plate));
        // Duration is the number of years chosen in the period chooser.
        carPolicyParam.setDuration(period);
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);


    }

    /**
     * 修改车辆价值
     */
    private void showEditDialog() {

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // show() comes before setContentView so the custom layout replaces the content the
        // AlertDialog sets up when shown.
        dialog.show();

        if (FuseApplication.INS.getType() == 4) {
            dialog.setContentView(R.layout.dialog_editmotor);
        } else {
            dialog.setContentView(R.layout.dialog_editcar);
        }

        Window window = dialog.getWindow();
        // Clearing this flag lets the soft keyboard appear for the EditText inside an AlertDialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tv_original = window.findViewById(R.id.tv_original);
        TextView tv_range = window.findViewById(R.id.tv_range);
        TextView tv_title = window.findViewById(R.id.choose_tv_title);
        TextView tv_valuename = window.findViewById(R.id.tv_valuename);
        TextView tv_hinttext = window.findViewById(R.id.tv_hinttext);


        EditText ed_car_price = window.findViewById(R.id.edcar_ed_price);
        // Each finished amount is stored in editedcarprice. Since the field is not reset when the
        // dialog opens, pressing OK without typing checks the previous value again.
        ed_car_price.addTextChangedListener(new AmountTextWhatcher(ed_car_price).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {
                editedcarprice = amount;
            }
        }));
        TextView tv_errorlog = window.findViewById(R.id.tv_errorlog);

        // Renewal adds a message about out-of-range values followed by a tappable contact link.
        if (isRenewal) {
            //续保时显示联系链接
            String outRangeText = getString(R.string.bs_outrangeaware);

            String clickHereText = getString(R.string.bs_clickhere);

            String content = outRangeText + " " + clickHereText;

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    getResources().getColor(R.color.background_red)
            );

            // The message is red up to its own length. The clickable part starts one character
            // later so the joining space stays unstyled; with a 20-character message, the red span
            // covers 0 to 19 and the link starts at 21.
            stringBuilder.setSpan(foregroundColorSpan, 0, outRangeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.link_blue));
                    ds.setUnderlineText(true);
                }

                // Builds a message that contains the agent id, URL-encodes it as UTF-8 and opens a
                // chat-send URL with ACTION_VIEW. UTF-8 is a charset every JVM must support.
                @Override
                public void onClick(View view) {
                    //在这里做跳转, 到whatsapp

                    String c = getString(R.string.bs_ourtrangewhatsapp,
                            AgentDetailBeanInfor.getInstance().getFuseId());

                    String encodedcontent = "";
                    try {
                        encodedcontent = URLEncoder.encode(c, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }

                    Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=6200000000000" +
                            "&text=" + encodedcontent);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                }
            };

            stringBuilder.setSpan(clickableSpan, outRangeText.length() + 1, stringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_errorlog.setText(stringBuilder);
            tv_errorlog.setClickable(true);
            // LinkMovementMethod is what makes the ClickableSpan respond to taps in a TextView.
            tv_errorlog.setMovementMethod(LinkMovementMethod.getInstance());
        }

        Button btn_no = window.findViewById(R.id.btn_no);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        // OK is enabled only while this confirmation box is ticked. Its starting state comes from
        // the layout.
        CheckBox checkBox = window.findViewById(R.id.checkbox_ed_car_value);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkBox.isChecked()) {
                    btn_ok.setEnabled(true);
                    btn_ok.setTextColor(ContextCompat.getColor(ActivityCarStepTwo.this, R.color.background_red));
                    System.out.print(checkBox.isChecked());
                } else {
                    btn_ok.setEnabled(false);
                    btn_ok.setTextColor(ContextCompat.getColor(ActivityCarStepTwo.this, R.color.new_black));
                }
            }
        });

        CarPolicyDetailInfo carPolicyDetailInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
        // The original value shown is the renewal price when usePrice is set, and beforeprice
        // otherwise.
        long carPrice = usePrice ? carPolicyDetailInfo.getPolicyInfo().getRenewAutoPrice() : carprice;
        tv_original.setText(TextUtil.addCommaForAmount(type, String.valueOf(usePrice ? carPrice : beforeprice)));
        tv_range.setText(TextUtil.addCommaForAmount(type, String.valueOf(min)) + " - " + TextUtil.addCommaForAmount(type, String.valueOf(max)));

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_no:
                        //不用修改,直接关闭
                        dialog.dismiss();
                        break;
                    case R.id.btn_ok:
                        //添加修改信息
                        if (editedcarprice < min || editedcarprice > max) {
                            tv_errorlog.setVisibility(View.VISIBLE);
                        } else {
                            carprice = editedcarprice;
                            setprice();
                            dialog.dismiss();
                        }
                        break;
                }
            }
        };

        btn_no.setOnClickListener(onClickListener);

        btn_ok.setOnClickListener(onClickListener);
    }

    /**
     * Recomputes every amount label from carprice and modprice. When modifications are unchecked
     * the fee label is left alone and the total is just carprice.
     */
    private void setprice() {
        tv_carprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice)));
        if (cb_hasmodify.isChecked()) {
            tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));
            tv_modprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(modprice)));
        } else {
            tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice)));
        }
    }

    /**
     * 填写修改的费用
     */
    private void showmodifiDilog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Same show-then-set order as the value dialog, so the custom layout replaces the default
        // content.
        dialog.setContentView(R.layout.dialog_editmodvalue);

        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        EditText ed_car_price = window.findViewById(R.id.edcar_ed_price);
        ed_car_price.addTextChangedListener(new AmountTextWhatcher(ed_car_price).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {

                editedmodprice = amount;
            }
        }));

        Button btn_no = window.findViewById(R.id.btn_no);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_no:
                        //不用修改,直接关闭
                        dialog.dismiss();
                        break;
                    case R.id.btn_ok:
                        //添加修改信息
                        modprice = editedmodprice;
                        setprice();
                        dialog.dismiss();
                        break;
                }
            }
        };

        btn_no.setOnClickListener(onClickListener);
        btn_ok.setOnClickListener(onClickListener);
    }

    /**
     * Required by DateSelector.OkClickListener; this screen does not use the flagged variant.
     */
    @Override
    public void okClickWithFlag(View view, String date, String flag) {

    }

    @Override
    public void okClick(View view, String date) {
        //起保日期确认, 根据选择的期数来确定结束时间
        tv_startdate.setText(date);
        //根据选中的期数设置结束时间
        tv_enddate.setText(FormatUtils.endDate(date, period, 1));
        //发起投保时,需要时间戳
        if (propertyInsParam != null) {
            // Stores midnight of the picked day. In product mode gonext later replaces it with the
            // noon timestamp.
            propertyInsParam.setEffectiveTime(String.valueOf(FormatUtils.date2Millis(date, "dd/MM/yyyy")));
        }
    }

    //检查是否可以下一步
    private void checkPlate() {
        // Sends area, plate, the start timestamp from checkDataOk and, when present, the vehicle
        // details chosen in earlier steps. The reply is handled in onResponse's canNext branch.
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", getTextStr(tv_area));
        map.put("plateNo", getTextStr(ed_plate));
        map.put("startDate", String.valueOf(effectiveTime));
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();

        if(carPolicyParam != null){
            map.put("brand", carPolicyParam.getBrand());
            map.put("type", carPolicyParam.getType());
            map.put("year", String.valueOf(carPolicyParam.getYear()));
            map.put("isNewCar", String.valueOf(carPolicyParam.getIsNewCar()));
        }


        // Renewal also sends the old policy code to the server.
        if (isRenewal) {
            map.put("fusePolicyCode", fusepolicyCode);
        }

        okHttpUtil.postTextJSONBody(ActivityCarStepTwo.this, "/insurance-finance-vs-api/api/fuse/autoPolicy/canNext", JSON.toJSONString(map), this);
    }

    @Override
    public void onResponse(String requestUrl, String content) {
        // A reply that does not parse to a BaseResponse is dropped without any message.
        BaseResponse baseResponse = JSON.parseObject(content, BaseResponse.class);
        if (baseResponse == null)
            return;
        // The coverage-range reply only sets min and max, which the edit dialog needs; the
        // fractional part of the returned values is cut off by the cast to long.
        if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/productAuto/calcAutoPriceCoverage")) {
            if (baseResponse.isSuccess()) {
                AutoPriceCover price = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AutoPriceCover.class);
                if (price != null) {
                    min = (long) price.getAutoPriceMin();
                    max = (long) price.getAutoPriceMax();
                }
            } else {
                showMsg(baseResponse.getErrorCode());
            }
        } else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/autoPolicy/canNext")) {
            // Here the result object decides the outcome, not the success flag. Allowed with a
            // message shows the change-vehicle prompt, and allowed with no message goes on. When
            // blocked, an own policy offers an endorsement if one is possible and otherwise names
            // the agent; another agent's policy gets a generic hint.
            CannextInfo cannextInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CannextInfo.class);
            if (cannextInfo != null) {
                if (cannextInfo.canNext()) {
                    //能下一步
                    if (cannextInfo.hasMsg()) {
                        //显示排除车辆信息
                        showRenewal(cannextInfo.getErrorMsg());
                    } else {
                        gonext();
                    }
                } else {
                    //根据是否是代理自己的单子决定
                    if (cannextInfo.isSelf()) {
                        //自己的单子
                        if (cannextInfo.canEndorsement()) {
                            showEndorsement(cannextInfo);
                        } else {
                            showCantNextHint(getString(R.string.car_endor_exist_endor_hint, cannextInfo.getAgentName()));
                        }
                    } else {
                        showCantNextHint(getString(R.string.car_endor_exist_hint));
                    }
                }
            } else {
                // No usable result object means the error code is shown instead.
                showMsg(baseResponse.getErrorCode());
            }
        }
    }

    //车牌号在排除名单中
    private void showRenewal(String replaceMsg) {
        // The dialog can't be dismissed by back or outside touch. OK opens renewal-policy
        // selection with the home grid item's category type and code when that item exists.
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setMsg(replaceMsg);
        dialog.setCancelable(false);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去换车
                Bundle bundle = new Bundle();
                dialog.dismiss();
                HomeGridItemObj.HomeGridItem item = FuseApplication.INS.getParamHolder().getHomeGridItem();
                if (item != null) {
                    bundle.putInt("data", item.getCategoryType());
                    bundle.putString("params", item.getCategoryCode());
                }
                startActivity(ActivityChooseRenewalPolicy.class, false, bundle);
            }
        });

        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消换车
                dialog.dismiss();
            }
        });
        dialog.setCancelText(getString(R.string.tx_cancle));
        dialog.setOkText(getString(R.string.tx_ok));
    }

    //当前车牌有别的代理在保或者换车时
    private void showCantNextHint(String hint) {
        // Information only: the single cancel button closes it, and the user stays on this step.
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(hint);
        dialog.setCancelText(getString(R.string.tx_cancle));
        dialog.setCancelable(false);
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                dialog.dismiss();
            }
        });
    }

    //自己有单子,可以批改
    private void showEndorsement(CannextInfo cannextInfo) {
        // OK opens the endorsement flow for the returned policy code. Passing true to
        // startActivity and calling finishaftertarget close this screen and the screens tracked
        // after it.
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setMsg(getString(R.string.car_endor_hint));
        dialog.setCancelable(false);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("params", cannextInfo.getFusePolicyCode());
                //关闭自己
                dialog.dismiss();
                startActivity(ActivityCarEndorOne.class, true, bundle);
                AppManager.getAppManager().finishaftertarget();
            }
        });

        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                dialog.dismiss();
            }
        });
        dialog.setDialogIcon(R.mipmap.dialog_icon_question);
        dialog.setCancelText(getString(R.string.pd_reviewby_ins_no));
        dialog.setOkText(getString(R.string.pd_reviewby_ins_yes));

    }


    @Override
    public void onFailure(String requestUrl, String content) {
        // Any network failure, on any request that uses this listener, shows the raw failure
        // content.
        showMsg(content);
    }

    /**
     * The series' before-price. It is sent in the range request and shown as the original value
     * when usePrice is false.
     */
    private long beforeprice;

    /**
     * Prefills from the stored PropertyInsParam when one exists. Its fee, price and time strings
     * are parsed with Long.valueOf, so each must be numeric or a NumberFormatException is thrown.
     */
    private void setCopyData() {
        if (PropertyInsParamBean.getInstance().getInsPara() == null) {
            return;
        }

        PropertyInsParam propertyInsParam = PropertyInsParamBean.getInstance().getInsPara();
        modprice = Long.valueOf(propertyInsParam.getModifiedFee());
        tv_modprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(propertyInsParam.getModifiedFee())));
        ed_modinfo.setText(checkNull(propertyInsParam.getModifiedInfo()));
        // Free-input mode takes the stored price; fixed-price mode keeps the carprice chosen in
        // initView and only refreshes its label.
        if (isuserInput) {
            carprice = Long.valueOf(propertyInsParam.getPrice());
            ed_carvalue.setText(String.valueOf(carprice));
        } else {
            tv_carprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice)));
        }

        // Stored text or a positive fee turns on the modification section, the same rule
        // setCopyData(infor, renewalType) uses.
        if (!TextUtils.isEmpty(propertyInsParam.getModifiedInfo()) ||
                modprice > 0) {
            cb_hasmodify.setChecked(true);
            ll_modify.setVisibility(View.VISIBLE);
            tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));
        }
        tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));
        tv_area.setText(checkNull(propertyInsParam.getAreaCode()));
        ed_plate.setText(checkNull(propertyInsParam.getPlateNo()));

        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        // Only types 3 and 4 take the stored start and end timestamps, formatted as dd/MM/yyyy
        // without a time-zone argument.
        if (renewalType == 3 || renewalType == 4) {
            String startTime = FormatUtils.millis2Str(Long.valueOf(propertyInsParam.getEffectiveTime()), "dd/MM/yyyy");
            String endTime = FormatUtils.millis2Str(Long.valueOf(propertyInsParam.getExpireTime()), "dd/MM/yyyy");
            tv_startdate.setText(startTime);
            tv_enddate.setText(endTime);

        }
    }

    /**
     * 从下一页返回后,显示当前填充的值
     *
     * @param carStepModeBean
     */
    public void displayValue(CarStepModeBean carStepModeBean) {
        // Restores plate and modification data saved in a CarStepModeBean. The plate is replaced
        // only when the saved one is non-empty.
        if (carStepModeBean != null) {
            //显示车牌号和改装信息
            if(!TextUtils.isEmpty(carStepModeBean.getPlate())){
                ed_plate.setText(carStepModeBean.getPlate());
            }

            // A non-empty description reopens the section and adds the fee to the total. Otherwise
            // the section is closed, but the saved fee is still added to the total shown.
            if (carStepModeBean.getModinfo().length() > 0) {
                //更改
                ed_modinfo.setText(carStepModeBean.getModinfo());
                modprice = carStepModeBean.getModprice();

                tv_modprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(modprice)));
                ll_modify.setVisibility(View.VISIBLE);

                tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));

                cb_hasmodify.setChecked(true);
            } else {
                ed_modinfo.setText(carStepModeBean.getModinfo());

                modprice = carStepModeBean.getModprice();
                ll_modify.setVisibility(View.GONE);

                cb_hasmodify.setChecked(false);

                tv_modprice.setText(TextUtil.addCommaForAmount(type, String.valueOf(modprice)));

                tv_total.setText(TextUtil.addCommaForAmount(type, String.valueOf(carprice + modprice)));
            }
        }

    }

}
