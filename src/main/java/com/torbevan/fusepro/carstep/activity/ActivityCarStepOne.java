/*
 * Drives the first page of a vehicle insurance purchase flow. The user picks brand, year, type,
 * series, plate area, usage, coverage and new or used condition, each through a child picker
 * screen whose result comes back in onActivityResult under its own request code. The form can be
 * prefilled from three sources: a PropertyInsParam JSON in the "params" extra (initDatas), a
 * policy detail held in the application's param holder or fetched by policy code (setCopyData), or
 * a saved draft handed to displayValue. Prefilling posts a brand list request; onResponse looks up
 * the brand code from it and then matchSeries looks up the series. Each choice is kept both as a
 * model object and as TextView text, and checknullok validates the texts in field order. On Next,
 * goNextStep copies everything into the application param holder and the draft model, then opens
 * ActivityCarStepTwo.
 */
package com.torbevan.fusepro.carstep.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.AutoType;
import com.torbevan.fusepro.carstep.entity.Brand;
import com.torbevan.fusepro.carstep.entity.CarArea;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.carstep.entity.CarType;
import com.torbevan.fusepro.carstep.entity.CarYear;
import com.torbevan.fusepro.carstep.entity.CarcheckParam;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;
import com.torbevan.fusepro.carstep.entity.PropertyInsParamBean;
import com.torbevan.fusepro.carstep.entity.Series;
import com.torbevan.fusepro.carstep.model.CarStepOneMode;
import com.torbevan.fusepro.carstep.model.OfflineStateInfor;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.json.CarStepModeBean;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Listens both for the brand list replies it posts with itself as listener and for clicks on every
 * view registered through MyRxView in initView.
 */
public class ActivityCarStepOne extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener, View.OnClickListener {
    private Series series;
    private Brand brand;
    private CarYear year;
    private CarType type;
    private CarArea carArea;
    /**
     * setUsage shows the personal label only when usernature is 1. The prefill methods show the
     * loss-only label when inscoverage is 1 and the all-risk label for any other value.
     */
    private int usernature, inscoverage;
    /**
     * Query sent as JSON to the brand and series endpoints and passed to the year, type and series
     * pickers. Each picker result writes its part back, so each later request carries the earlier
     * choices.
     */
    private CarcheckParam param;
    /**
     * Last moto brand list received. Request 55 returns a position into this list, so it must
     * still be the list that was shown.
     */
    private List<Brand> listdata;
    /**
     * canChoose becomes true only when the brand field is tapped for type 4. isChangeCompany comes
     * from renewal type 1 and locks most fields. canEditCoverage is set when a change-company
     * policy had coverage 1 and its car is at most ten years old.
     */
    private boolean canChoose,isChangeCompany,canEditCoverage;
    MytitleBar mytitleBar;
    RadioButton cb_new, cb_old;
    TextView tv_subtitle, tv_subtitle2, tv_brand, tv_year, tv_usage, tv_series, tv_plate, tv_type, tv_coverage, tv_autotype;
    TextView tv_brand_title, tv_year_title, tv_type_title, tv_series_title, tv_area_title, tv_usage_title, tv_coverage_title, tv_vehicle_title, tv_vehicle_condition_title;
    Button btn_next;
    EditText ed_type;//用于添加新汽车时手动输入型号,暂未启用
    View ll_cnatfind, ll_year_shape, ll_type_shape, ll_series_shape;
    View ll_new, ll_old;
    TextView tvUseNow;
    /**
     * Filled from the autoCategory reply; request 56 indexes it by the returned position.
     */
    private List<AutoType> autoTypes;


    /**
     * A non-empty insurance extra changes the step count in the subtitle and makes goNextStep pass
     * insurance, productName and propertyInsParam to step two.
     */
    String insurance="",productName="";
    /**
     * Collects the chosen values as strings. Part of it is written as picker results come back,
     * and saveCarinfo writes the rest when Next is pressed.
     */
    PropertyInsParam propertyInsParam;
    private boolean carOptionClickable = true;//当前页面选项是否禁用
    /**
     * Draft model registered as a lifecycle observer. Every picker result is mirrored into it, it
     * is saved on Next, and it is deleted when the user goes back.
     */
    CarStepOneMode carStepOneMode;
    /**
     * Renewal types 1 and 2 give page id 12101 or 12201; anything else gives 11101 or 10007, each
     * split on application type 4. The click handlers compare thisPage.getPageId() with these same
     * ids to choose their tracking codes, so any new id here needs matching branches there.
     */
    @Override
    protected BpPageInfor setThisPage() {
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        BpPageInfor barPageInfo = null;
        if (renewalType==1||renewalType==2){
            if (FuseApplication.INS.getType() == 4) {
                barPageInfo = new BpPageInfor("12101", "MOTORBIKE");
            } else {
                barPageInfo = new BpPageInfor("12201", "CAR");
            }
        }else {
            if (FuseApplication.INS.getType() == 4) {
                barPageInfo = new BpPageInfor("11101", "MOTORBIKE");
            } else {
                // Only this page id takes its name from the title bar text; the others use a fixed
                // name.
                barPageInfo = new BpPageInfor("10007", mytitleBar.getTitile());
            }
        }
        return barPageInfo;
    }

    @Override
    protected int contentView() {
        return R.layout.activity_carsp1;
    }

    @Override
    protected void initData(Intent intent) {
        // Binds every view and creates the empty CarcheckParam that the prefill methods and the
        // pickers write into.
        super.initData(intent);
        tv_subtitle = getView(R.id.buysp_sub_title);
        tv_subtitle2 = getView(R.id.buysp_sub_title2);
        btn_next = getView(R.id.bs1_btn_next);
        tv_brand = getView(R.id.car_sp1_tv_brand);
        tv_year = getView(R.id.car_sp1_tv_year);
        tv_type = getView(R.id.car_sp1_tv_type);
        tv_series = getView(R.id.car_sp1_tv_series);
        tv_plate = getView(R.id.car_sp1_tv_plate);
        tv_usage = getView(R.id.car_sp1_tv_uaage);
        tv_coverage = getView(R.id.car_sp1_tv_coverage);
        mytitleBar = getView(R.id.mytitle);
        cb_new = getView(R.id.cb_new);
        cb_old = getView(R.id.cb_old);
        ed_type = getView(R.id.car_sp1_ed_type);
        tv_autotype = getView(R.id.car_sp1_tv_autotype);
        ll_cnatfind = getView(R.id.ll_cantfind);
        ll_year_shape = getView(R.id.ll_year);
        ll_type_shape = getView(R.id.ll_type);
        ll_series_shape = getView(R.id.ll_series);
        tv_brand_title = getView(R.id.tv_brand_title);
        tv_year_title = getView(R.id.tv_year_title);
        tv_type_title = getView(R.id.tv_type_title);
        tv_series_title = getView(R.id.tv_series_title);
        tv_area_title = getView(R.id.tv_area_title);
        tv_usage_title = getView(R.id.tv_usage_title);
        tv_coverage_title = getView(R.id.tv_coverage_title);
        tv_vehicle_title = getView(R.id.tv_vehicle_title);
        tv_vehicle_condition_title = getView(R.id.tv_vehicle_condition_title);
        ll_new = getView(R.id.ll_new);
        ll_old = getView(R.id.ll_old);
        tvUseNow = getView(R.id.tvUseNow);
        param = new CarcheckParam();
        // The title bar's back arrow deletes the draft before finishing, as the hardware back key
        // does in onKeyDown. carStepOneMode is assigned in initView, so this handler relies on
        // that having happened.
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carStepOneMode.delete();
                finish();
            }
        });
    }

    /**
     * Prefills the form from a PropertyInsParam parsed from the params extra. Year and price go
     * through Integer.parseInt and Long.parseLong, so non-numeric strings throw
     * NumberFormatException, and the call in initView sits outside its try block. The brand code
     * is set to -1, so the moto brand reply will not auto-match it (that path needs a code of zero
     * or more), while the auto brand reply matches by name alone.
     */
    private void initDatas(PropertyInsParam paramBean) {
        param.setType(paramBean.getType());
        param.setYear(Integer.parseInt(paramBean.getYear()));
        brand = new Brand();
        brand.setBrand_name(paramBean.getBrand());
        brand.setBrand_code(-1);
        param.setSeriesName(checkNull(paramBean.getSeries()));
        param.setCategoryNo(checkNull(paramBean.getCategoryNo()));
        param.setOldPolicyPrice(Long.parseLong(paramBean.getPrice()));
        if (FuseApplication.INS.getType() == 4) {
            // The brand endpoint is chosen by application type. Its answer arrives in onResponse,
            // which fills in the brand code and then calls matchSeries.
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/moto/brand", JSON.toJSONString(param), this);
        } else {
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/brand", JSON.toJSONString(param), this);
        }
        year = new CarYear();
        year.setYear(Integer.parseInt(paramBean.getYear()));
        type = new CarType();
        type.setType(paramBean.getType());
        carArea = new CarArea();
        carArea.setArea_name(paramBean.getAreaCode());
        HomeGridItemObj.HomeGridItem homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
        // When the holder's home grid item has an empty category code, it is replaced by one built
        // from the params, so the holder carries this category code and the application type.
        if (homeGridItem.getCategoryCode().length() <= 0) {
            homeGridItem = new HomeGridItemObj.HomeGridItem();
            homeGridItem.setCategoryCode(paramBean.getCategoryCode());
            homeGridItem.setCategoryType(FuseApplication.INS.getType());
            FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
        }
        tv_brand.setText(checkNull(paramBean.getBrand()));
        tv_plate.setText(checkNull(paramBean.getAreaCode()));
        // In change-company mode the car is locked to used, the new option is dimmed and both
        // radio buttons stop responding. Example: a car eleven years old gives 11 > 10 and forces
        // coverage 1; a five-year-old car keeps the params' coverage.
        if (isChangeCompany) {
            int selectYear = year.getYear();
            Calendar calendar = Calendar.getInstance();
            if (calendar.get(Calendar.YEAR) - selectYear > 10) {
                inscoverage = 1;
                tv_coverage.setText(getString(R.string.bs_lossonly));
            } else {
                inscoverage = Integer.valueOf(paramBean.getCoverageType());
                if (inscoverage == 1) {
                    canEditCoverage = true;
                    tv_coverage.setText(getString(R.string.bs_lossonly));
                } else {
                    tv_coverage.setText(getString(R.string.bs_allrisk));
                }
            }

            cb_old.setChecked(true);
            cb_new.setChecked(false);
            ll_cnatfind.setVisibility(View.GONE);
            cb_old.setClickable(false);
            cb_new.setClickable(false);
            ll_new.setAlpha(0.4f);
            propertyInsParam.setIsNewCar("2");//是旧车
            tv_year.setText(checkNull(paramBean.getYear()));
            tv_type.setText(checkNull(paramBean.getType()));
            tv_series.setText(checkNull(paramBean.getSeries()));
        } else {
            inscoverage = Integer.valueOf(paramBean.getCoverageType());
            if (inscoverage == 1) {
                tv_coverage.setText(getString(R.string.bs_lossonly));
            } else {
                tv_coverage.setText(getString(R.string.bs_allrisk));
            }
            ll_year_shape.setAlpha(1.0f);
            ll_type_shape.setAlpha(1.0f);
            ll_series_shape.setAlpha(1.0f);
            tv_year.setText(checkNull(paramBean.getYear()));
            tv_type.setText(checkNull(paramBean.getType()));
            tv_series.setText(checkNull(paramBean.getSeries()));
            // Outside change-company mode, isNewCar 2 means used and any other number means new.
            int isNew = Integer.valueOf(paramBean.getIsNewCar());
            cb_old.setChecked(isNew == 2);
            cb_new.setChecked(isNew != 2);
        }
        tv_autotype.setText(checkNull(paramBean.getCategoryName()));
        // A commercial series forces usage 2 whatever the params say. This method does not assign
        // series, so the check sees whatever the field already holds.
        if (Series.isCommercialType(series)) {
            usernature = 2;
        } else {
            usernature = Integer.parseInt(paramBean.getUseNature());
        }
        setUsage();
        // setOldOptionByYear sets both buttons in every case, so it replaces the isNewCar choice
        // applied just above.
        if (!isChangeCompany) {
            setOldOptionByYear(param.getYear());
        }
    }

    /**
     * 当汽车品牌这些数据从本地取出来时，提示选择离线数据还是online数据
     */
    public void isPopUpOffline(String categoryCode) {
        // Proceed calls setDraft(true, code, true) and Discard calls setDraft(false, code, false).
        // The dialog is not cancelable, so it closes only through one of the two buttons.
        String cancel = getString(R.string.Discard);
        String ok = getString(R.string.Proceed);
        GeneralFrameDialog generalFrameDialog = GeneralFrameDialog.getInstance(getString(R.string.Kind_Reminder), getString(R.string.offline_state_content), cancel, ok);

        generalFrameDialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
            @Override
            public void gdSubmit() {
                carStepOneMode.setDraft(true,categoryCode,true);
            }

            @Override
            public void gdCancel() {
                carStepOneMode.setDraft(false,categoryCode,false);
            }
        });
        generalFrameDialog.setCancelable(false);
        generalFrameDialog.show(getSupportFragmentManager(), "GeneralFrameDialog");
        generalFrameDialog.textAllCaps(false);
    }

    private void setUsage() {
        // Only usernature 1 shows the personal label; 2 and any other value, including the initial
        // 0, show the office label.
        if (usernature == 1) {
            tv_usage.setText(getString(R.string.tx_personal));
        } else {
            tv_usage.setText(getString(R.string.tx_office));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        propertyInsParam = new PropertyInsParam();


        PropertyInsParam paramBean = null;
        try {
            String strParam = getIntent().getExtras().getString("params");
            paramBean = new Gson().fromJson(strParam, PropertyInsParam.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mytitleBar.setTitleText(getPageTitle());
        // The subtitle starts at six steps; a non-empty insurance extra below switches it to five.
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 1, 6));
        // The draft model is created before any policy details are fetched, so the back handlers
        // and the click handlers can use it while the details are loading or after they failed.
        carStepOneMode = new CarStepOneMode(this);
        getLifecycle().addObserver(carStepOneMode);
        try {
            // With a policyCode extra the details are fetched first, and initRenewal runs only
            // when they arrive. Without one, initRenewal runs at once from what the holder already
            // holds.
            if (getIntent() != null && getIntent().getExtras() != null) {
                String policyCode = getIntent().getExtras().getString("policyCode");
                if(policyCode!=null){
                    getPolicyDetail(policyCode);
                }else{
                    initRenewal();
                }
                insurance = getIntent().getStringExtra("insurance");
                StartPageInfor.getInstance().setType(insurance);
                productName = getIntent().getStringExtra("productName");
                propertyInsParam.setPolicyType(insurance);
                propertyInsParam.setProductName(productName);
                // Whenever extras are present, the product name replaces the title set above.
                mytitleBar.setTitleText(productName);
                if (insurance != null && insurance.length() > 0) {
                    tv_subtitle.setText(getString(R.string.carsetp_spnum, 1, 5));
                }
            } else {
                initRenewal();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Category is 2 for application type 4 and 1 otherwise. displayValue reads it to decide
        // whether to use a draft's brand object or its brand string.
        if (FuseApplication.INS.getType() == 4) {
            tv_subtitle2.setText(getString(R.string.car_sp1_title2));
            propertyInsParam.setCategory("2");
        } else {
            propertyInsParam.setCategory("1");
        }
        // Every tappable view routes its clicks through MyRxView to onClick below.
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(tv_brand, this);
        MyRxView.getInstance().setRxViews(tv_year, this);
        MyRxView.getInstance().setRxViews(tv_type, this);
        MyRxView.getInstance().setRxViews(tv_series, this);
        MyRxView.getInstance().setRxViews(tv_plate, this);
        MyRxView.getInstance().setRxViews(tv_usage, this);
        MyRxView.getInstance().setRxViews(tv_coverage, this);
        MyRxView.getInstance().setRxViews(tv_autotype, this);
        MyRxView.getInstance().setRxViews(ll_new, this);
        MyRxView.getInstance().setRxViews(ll_old, this);
        MyRxView.getInstance().setRxViews(tvUseNow, this);
        setFieldsTitle();
        //终止流程
        LiveEventBus.get()
                .with("CarstInsuranceFinish", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        finish();
                    }
                });

        // This runs after initRenewal, so it overwrites a 2 written by setCopyData. saveCarinfo
        // sets the value again from the checkbox at Next.
        propertyInsParam.setIsNewCar("1");//初始为新车
        if (paramBean != null) {
            initDatas(paramBean);
            PropertyInsParamBean.getInstance().setInsPara(paramBean);
        } else {
            PropertyInsParamBean.getInstance().setInsPara(null);
        }
    }

    private void initRenewal() {
        // Renewal type 1 turns on change-company mode and 2 forces the used option. Types 0 and 4
        // register this activity with AppManager, and types 1, 3 and 4 copy the held policy detail
        // into the form.
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        isChangeCompany = renewalType==1;
        boolean isRenewal = renewalType==2;//是否是续保
        if (isRenewal) {
            cb_old.setChecked(true);
            cb_new.setChecked(false);
            cb_new.setClickable(false);
            ll_new.setAlpha(0.4f);
        }
        if(renewalType==0||renewalType==4){
            AppManager.getAppManager().setTarget(this);
        }
        //带入续保信息
        if(renewalType==3||renewalType==1||renewalType==4){
            CarPolicyDetailInfo infoBean = FuseApplication.INS.getParamHolder().getDetaiInfo();
            if(infoBean!=null){
                setCopyData(infoBean);
            }
        }
        // For a held home grid item, renewal type 0 with an offline state for its category asks
        // whether to use the offline data. Every other case calls setDraft(true, code, false)
        // directly.
        HomeGridItemObj.HomeGridItem homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
        if(homeGridItem != null){
            if(renewalType==0&& OfflineStateInfor.getInstance().getState(homeGridItem.getCategoryCode())){//询问离线缓存
                isPopUpOffline(homeGridItem.getCategoryCode());
            }else{
                carStepOneMode.setDraft(true,homeGridItem.getCategoryCode(),false);
            }
        }
    }

    private void getPolicyDetail(String policyCode){
        // Fetches a policy by code. On success it stores the detail in the holder, sets renewal
        // type 1, builds a home grid item from the policy's category and type, and sets the
        // application type. Only then does it call initRenewal, which therefore runs in
        // change-company mode and copies the detail. A null detail or unreadable body does
        // nothing; a failed reply shows its error code, and a failed request shows its result
        // text.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", policyCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                if(base!=null){
                    if (base.isSuccess()) {
                        // The result object is written back to JSON and parsed again to turn the
                        // generic result into a CarPolicyDetailInfo.
                        CarPolicyDetailInfo infoBean = JSON.parseObject(JSON.toJSONString(base.getResultObj()), CarPolicyDetailInfo.class);
                        if (infoBean != null) {
                            FuseApplication.INS.getParamHolder().setDetaiInfo(infoBean);
                            HomeGridItemObj.HomeGridItem homeGridItem = new HomeGridItemObj.HomeGridItem();
                            FuseApplication.INS.getParamHolder().setRenewalType(1);
                            homeGridItem.setCategoryCode(infoBean.getPolicyInfo().getCategoryCode());
                            homeGridItem.setCategoryName(infoBean.getPolicyInfo().getAutoCategoryName());
                            homeGridItem.setCategoryType(infoBean.getPolicyInfo().getPolicyType());
                            FuseApplication.INS.setType(infoBean.getPolicyInfo().getPolicyType());
                            FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
                            initRenewal();
                        }
                    }else{
                        showMsg(base.getErrorCode());
                    }
                }
            }
            @Override
            public void onFailure(String url, String result) {
                showMsg(result);
            }
        });
    }

    /**
     * 设置输入框title
     */
    private void setFieldsTitle() {
        // Marks every field title required except tv_vehicle_title, the one title left unmarked.
        setMustInput(tv_brand_title, true);
        setMustInput(tv_year_title, true);
        setMustInput(tv_type_title, true);
        setMustInput(tv_series_title, true);
        setMustInput(tv_area_title, true);
        setMustInput(tv_usage_title, true);
        setMustInput(tv_coverage_title, true);
        setMustInput(tv_vehicle_condition_title, true);
    }


    private void setCopyData(CarPolicyDetailInfo infoBean) {
        // Prefills from the policy detail and builds each model object from policyInfo, so
        // saveCarinfo and goNextStep have them without any picker being used. Unlike initDatas, it
        // keeps the real brand code and builds the series. That lets the moto brand reply
        // auto-match and lets matchSeries skip its request in change-company mode.
        param.setType(infoBean.getPolicyInfo().getType());
        param.setYear(Integer.parseInt(infoBean.getPolicyInfo().getYear()));
        brand = new Brand();
        brand.setBrand_name(infoBean.getPolicyInfo().getBrand());
        brand.setBrand_code(infoBean.getPolicyInfo().getBrand_Code());
        param.setSeriesName(checkNull(infoBean.getPolicyInfo().getSeries()));
        param.setCategoryNo(checkNull(String.valueOf(infoBean.getPolicyInfo().getCategoryNo())));
        param.setOldPolicyPrice(infoBean.getPolicyInfo().getPrice());
        String url;
        if (infoBean.getPolicyInfo().getPolicyType() == 4) {
            url = "/insurance-finance-vs-api/api/fuse/moto/brand";
        } else {
            url = "/insurance-finance-vs-api/api/fuse/auto/brand";
        }
        okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(param), this);
        year = new CarYear();
        year.setYear(Integer.parseInt(infoBean.getPolicyInfo().getYear()));
        type = new CarType();
        type.setType(infoBean.getPolicyInfo().getType());
        series = new Series();
        series.setSeries(infoBean.getPolicyInfo().getSeries());
        series.setCategory(infoBean.getPolicyInfo().getCategoryNo());
        series.setPrice(infoBean.getPolicyInfo().getPrice());
        series.setBeforePrice(infoBean.getPolicyInfo().getOriginalCarPrice());
        series.setCategoryName(infoBean.getPolicyInfo().getAutoCategoryName());
        series.setCarId(String.valueOf(infoBean.getPolicyInfo().getCarId()));
        carArea = new CarArea();
        carArea.setArea_name(infoBean.getPolicyInfo().getAreaCode());
        tv_brand.setText(checkNull(infoBean.getPolicyInfo().getBrand()));
        tv_plate.setText(checkNull(infoBean.getPolicyInfo().getAreaCode()));
        if (Series.isCommercialType(series)) {
            usernature = 2;
        } else {
            usernature = Integer.parseInt(infoBean.getPolicyInfo().getUsage());
        }
        setUsage();

        // Same ten-year rule as initDatas. A car five years old keeps the policy coverage, and if
        // that coverage is 1 the coverage field stays editable.
        if (isChangeCompany) {
            int selectYear = year.getYear();
            Calendar calendar = Calendar.getInstance();
            if (calendar.get(Calendar.YEAR) - selectYear > 10) {
                inscoverage = 1;
                tv_coverage.setText(getString(R.string.bs_lossonly));
            } else {
                inscoverage = infoBean.getPolicyInfo().getInsuranceCoverage();
                if (inscoverage == 1) {
                    canEditCoverage = true;
                    tv_coverage.setText(getString(R.string.bs_lossonly));
                } else {
                    tv_coverage.setText(getString(R.string.bs_allrisk));
                }
            }
            cb_old.setChecked(true);
            cb_new.setChecked(false);
            ll_cnatfind.setVisibility(View.GONE);
            cb_old.setClickable(false);
            cb_new.setClickable(false);
            ll_new.setAlpha(0.4f);
            propertyInsParam.setIsNewCar("2");
            // In this branch the series text is left to matchSeries, which shows it from the
            // series built above when its car id is positive.
            tv_year.setText(checkNull(infoBean.getPolicyInfo().getYear()));
            tv_type.setText(checkNull(infoBean.getPolicyInfo().getType()));
        } else {
            inscoverage = infoBean.getPolicyInfo().getInsuranceCoverage();
            if (inscoverage == 1) {
                tv_coverage.setText(getString(R.string.bs_lossonly));
            } else {
                tv_coverage.setText(getString(R.string.bs_allrisk));
            }
            ll_year_shape.setAlpha(1.0f);
            ll_type_shape.setAlpha(1.0f);
            ll_series_shape.setAlpha(1.0f);
            tv_year.setText(checkNull(infoBean.getPolicyInfo().getYear()));
            tv_type.setText(checkNull(infoBean.getPolicyInfo().getType()));
            int isNew = infoBean.getPolicyInfo().getIsNewCar();
            cb_old.setChecked(isNew == 2);
            cb_new.setChecked(isNew != 2);
        }
        tv_autotype.setText(checkNull(infoBean.getPolicyInfo().getAutoCategoryName()));
        if (!isChangeCompany) {
            setOldOptionByYear(param.getYear());
        }
    }

    /**
     * @param url 去匹配车系的url
     */
    private void matchSeries(CarcheckParam param, String url) {
        // In change-company mode, a series with a positive car id (built by setCopyData) is shown
        // with no request. Otherwise the series list is fetched. An entry matches when both its
        // series name and its category number equal param's, ignoring case, and with several
        // matches the last one wins because the loop never stops. The match becomes the series
        // field and takes the old policy price. No match, an empty or unreadable reply, or a
        // failed request shows the not-matched dialog.
        if (isChangeCompany&&checkNullInt(series.getCarId())>0) {
            tv_series.setText(checkNull(series.getSeries()));
            tv_autotype.setText(checkNull(series.getCategoryName()));
        } else {
            okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String requestUrl, String result) {
                    boolean isMatch = false;//是否找到匹配的车系了
                    BaseResponse base = JSON.parseObject(result, BaseResponse.class);
                    List<Series> list = base == null ? null : JSON.parseArray(JSON.toJSONString(base.getResultObj()), Series.class);
                    // A null list is replaced by an empty one, so the loop runs zero times and the
                    // not-matched dialog follows.
                    for (Series series : list == null ? new ArrayList<Series>() : list) {
                        if (param.getSeriesName().equalsIgnoreCase(series.getSeries()) && param.getCategoryNo().equalsIgnoreCase(String.valueOf(series.getCategory()))) {
                            isMatch = true;
                            ActivityCarStepOne.this.series = series;
                            ActivityCarStepOne.this.series.setOldPolicyPrice(param.getOldPolicyPrice());
                        }
                    }
                    if (isMatch) {
                        // After the loop, series means the field again, which now holds the
                        // matched entry.
                        tv_series.setText(checkNull(series.getSeries()));
                        tv_autotype.setText(checkNull(series.getCategoryName()));
                    } else {
                        showNotMatchedSeries();
                    }
                }

                @Override
                public void onFailure(String requestUrl, String result) {
                    showNotMatchedSeries();
                }
            });
        }
    }

    /**
     * 没有找到匹配车系弹窗提示
     */
    private void showNotMatchedSeries() {
        // Only informs the user; nothing in this activity changes when the dialog closes.
        String ok = getString(R.string.tx_ok);
        GeneralFrameDialog generalFrameDialog = GeneralFrameDialog.getInstance(getString(R.string.series_hint), "", ok);
        generalFrameDialog.show(getSupportFragmentManager(), "series");
    }

    private void goNextStep() {
        //埋点
        HashMap<String, Object> params = new HashMap<>();
        // The tracking event goes to the Dart side with an empty map before anything is saved.
        FlutterBoostHelper.INSTANCE.callDartMethod("MoengageEvent", "Buying Step Start", params);
        //埋点 end
        saveCarinfo();
        FuseApplication.INS.getParamHolder().setSeries(series);
        FuseApplication.INS.getParamHolder().setCarArea(carArea);
        FuseApplication.INS.getParamHolder().setCarType(type);
        FuseApplication.INS.getParamHolder().setCarYear(year);
        FuseApplication.INS.getParamHolder().setCoverage(inscoverage);
        FuseApplication.INS.getParamHolder().setBrand(brand);
        FuseApplication.INS.getParamHolder().setUseNature(usernature);
        carStepOneMode.save();
        // With an insurance product, the area and category texts are copied into propertyInsParam
        // and passed with the product to step two. Otherwise step two opens with no extras.
        if (insurance != null && insurance.length() > 0) {
            Bundle bundle = new Bundle();
            propertyInsParam.setAreaCode(tv_plate.getText().toString());
            propertyInsParam.setCategoryName(tv_autotype.getText().toString());
            bundle.putString("insurance", insurance);
            bundle.putString("productName", productName);
            bundle.putSerializable("propertyInsParam", propertyInsParam);
            startActivity(ActivityCarStepTwo.class, false, bundle);
        } else {
            startActivity(ActivityCarStepTwo.class, false);
        }
    }

    /**
     * 提示用作商用
     */
    private void showCommercialDialog() {
        // Shown at Next when usage is 1. Yes continues with goNextStep and No leaves through
        // jumpToOther. Only pages 11101 and 12101 have their own tracking code for each button;
        // any other page sends an empty code.
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setOkText(getString(R.string.pd_reviewby_ins_yes));
        dialog.setCancelText(getString(R.string.pd_reviewby_ins_no));
        dialog.setMsg(getString(R.string.tx_commercial_hint));
        dialog.setNoTips();
        dialog.setNoTitie();
        dialog.setMsgMargin(0, 0, 25, 25);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //埋点
                String bPcode="";
                if ("11101".equals(thisPage.getPageId())) {
                    bPcode="21103";
                } else if ("12101".equals(thisPage.getPageId())) {
                    bPcode="22103";
                }
                BuriedPointUtil.getInstance().onClick(bPcode, "Yes");
                //埋点 end
                goNextStep();
            }
        });
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //埋点
                String bPcode="";
                if ("11101".equals(thisPage.getPageId())) {
                    bPcode="21104";
                } else if ("12101".equals(thisPage.getPageId())) {
                    bPcode="22104";
                }
                BuriedPointUtil.getInstance().onClick(bPcode, "No");
                //埋点 end
                jumpToOther();
            }
        });
    }

    /**
     * 跳转到其他保险
     */
    private void jumpToOther(){
        // When the stored can-sell-other flag is set, the other-insurance search opens through
        // ARouter with the fixed params text; otherwise ActivityCantBuyOther opens.
        if (SharePrefsUtil.getInstance().getCanSellOtherTag()) {
            Bundle bundle = new Bundle();
            bundle.putString("params", "Motor Car Insurance");
            ARouter.getInstance().build("/other/OtherSearchActivity").with(bundle).navigation();
        }else{
            startActivity(ActivityCantBuyOther.class,false);
        }
    }

    @Override
    public void onClick(View v) {
        // The local type is the application type and hides the type field inside this method. In
        // change-company mode, taps on the condition rows and on the brand, year, type, series and
        // plate fields are ignored. Usage stays open, and coverage opens only when canEditCoverage
        // is set. Request codes: 34 brand, 35 year, 37 type, 36 series, 38 plate, 48 usage, 49
        // coverage.
        super.onClick(v);
        Bundle bundle = new Bundle();
        int type = FuseApplication.INS.getType();
        String bPcode="";
        switch (v.getId()) {
            case R.id.ll_new://新车
                if(isChangeCompany){
                    return;
                }
                // The buttons flip only while carOptionClickable is true, but the isNewCar value
                // is written either way. saveCarinfo later takes the final value from the
                // checkbox.
                if (!cb_new.isChecked() && carOptionClickable) {
                    cb_new.setChecked(true);
                    cb_old.setChecked(false);
                }
                propertyInsParam.setIsNewCar("1");
                carStepOneMode.setIsNewCar("1");
                break;
            case R.id.ll_old://旧车
                if(isChangeCompany){
                    return;
                }
                if (!cb_old.isChecked() && carOptionClickable) {
                    cb_new.setChecked(false);
                    cb_old.setChecked(true);
                }
                propertyInsParam.setIsNewCar("2");
                carStepOneMode.setIsNewCar("2");
                break;
            case R.id.bs1_btn_next://下一步
                if ("11101".equals(thisPage.getPageId())) {
                    bPcode="21101";
                } else if ("10007".equals(thisPage.getPageId())) {
                    bPcode="20028";
                } else if ("12201".equals(thisPage.getPageId())) {
                    bPcode="22202";
                } else if ("12101".equals(thisPage.getPageId())) {
                    bPcode="22101";
                }
                BuriedPointUtil.getInstance().onClick(bPcode, "NEXT");
                // An argument of 8 checks all eight fields. Usage 1 asks about commercial use
                // before continuing.
                if (checknullok(8)) {
                    //用作商用弹窗提示
                    if(usernature==1){
                        showCommercialDialog();
                    }else{
                        goNextStep();
                    }
                }
                break;
            case R.id.tvUseNow://Use Now
                if ("11101".equals(thisPage.getPageId())) {
                    bPcode="21102";
                } else if ("10007".equals(thisPage.getPageId())) {
                    bPcode="20027";
                } else if ("12201".equals(thisPage.getPageId())) {
                    bPcode="22201";
                } else if ("12101".equals(thisPage.getPageId())) {
                    bPcode="22102";
                }
                BuriedPointUtil.getInstance().onClick(bPcode, "Use Now");
                jumpToOther();
                break;
            case R.id.car_sp1_tv_autotype:
                break;
            case R.id.car_sp1_tv_brand:
                // StartPageInfor's type is cleared even when the tap is then ignored in
                // change-company mode.
                StartPageInfor.getInstance().setType("");
                if(isChangeCompany){
                    return;
                }
                // For type 4 the brand list is fetched without a loading dialog, and canChoose
                // makes onResponse open picker 55 when no prefilled brand matches. Other types use
                // ActivityChooseBrand with request 34.
                if (type == 4) {
                    canChoose = true;
                    okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/moto/brand", JSON.toJSONString(param), this, "no_dialog");
                } else {
                    bundle.putInt("params", 3);
                    startActivity(ActivityChooseBrand.class, false, bundle, 34);

                }
                break;
            case R.id.car_sp1_tv_year:
                if(isChangeCompany){
                    return;
                }
                // A brand must be chosen first. The tag carries the year endpoint only for types 3
                // and 4; for any other type no tag is added. The type and series cases follow the
                // same pattern.
                if (checknullok(1)) {
                    bundle.putString("viewTitle", getString(R.string.car_sp1_item_title2));
                    if (type == 3) {
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/year");
                    } else if (type == 4) {
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/moto/year");
                    }
                    bundle.putString("params", JSON.toJSONString(param));
                    startActivity(ActivityChooseItem.class, false, bundle, 35);
                }
                break;
            case R.id.car_sp1_tv_type:
                if(isChangeCompany){
                    return;
                }
                // checknullok(2) needs brand and year before a type can be picked.
                if (checknullok(2)) {
                    bundle.putString("viewTitle", getString(R.string.car_sp1_item_title3));
                    if (type == 3) {
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/type");
                    } else if (type == 4) {
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/moto/type");
                    }
                    bundle.putString("params", JSON.toJSONString(param));
                    startActivity(ActivityChooseItem.class, false, bundle, 37);
                }
                break;
            case R.id.car_sp1_tv_series:
                if(isChangeCompany){
                    return;
                }
                // checknullok(3) needs brand, year and type. The param passed along carries all
                // three together with the brand code.
                if (checknullok(3)) {
                    bundle.putString("viewTitle", getString(R.string.car_sp1_item_title4));
                    if (type == 3) {
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/series");
                    } else if (type == 4) {
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/moto/series");
                    }
                    bundle.putString("params", JSON.toJSONString(param));
                    startActivity(ActivityChooseItem.class, false, bundle, 36);
                }
                break;
            case R.id.car_sp1_tv_plate:
                if(isChangeCompany){
                    return;
                }
                if (checknullok(4)) {
                    bundle.putString("viewTitle", getString(R.string.car_sp1_item_title5));
                    bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/area");
                    startActivity(ActivityChooseItem.class, false, bundle, 38);
                }
                break;
            case R.id.car_sp1_tv_uaage:
                // Usage is reachable even in change-company mode and needs the five fields before
                // it.
                if (checknullok(5)) {
                    bundle.putString("tag", "userNature");
                    bundle.putString("viewTitle", getString(R.string.car_sp1_item_title6));
                    startActivity(ActivityChooseItem.class, false, bundle, 48);
                }
                break;
            case R.id.car_sp1_tv_coverage:
                // In change-company mode coverage stays fixed unless the copied policy had
                // coverage 1 on a car at most ten years old.
                if(isChangeCompany&&!canEditCoverage){
                    return;
                }
                if (checknullok(6)) {
                    bundle.putString("tag", "coverage");
                    bundle.putString("viewTitle", getString(R.string.car_sp1_item_title7));
                    startActivity(ActivityChooseItem.class, false, bundle, 49);
                }
                break;

        }
    }


    private void saveCarinfo() {
        // Builds two records: CarInfo from the displayed texts and CarPolicyParam from the model
        // objects, so type, series, year, brand and carArea must all be non-null here. isOutPolicy
        // is set only for renewal types 1 and 2.
        CarInfo cinfo = new CarInfo();
        cinfo.setYear(getTextStr(tv_year));
        cinfo.setType(getTextStr(tv_type));
        cinfo.setSeries(getTextStr(tv_series));
        propertyInsParam.setYear(getTextStr(tv_year));
        propertyInsParam.setType(getTextStr(tv_type));
        propertyInsParam.setSeries(getTextStr(tv_series));
        cinfo.setBrand(getTextStr(tv_brand));
        propertyInsParam.setBrand(getTextStr(tv_brand));
        cinfo.setIsuserInput(false);//用于判定是否手工输入车辆 ,这里设为false 选择车辆
        cinfo.setUsage(getTextStr(tv_usage));
        CarPolicyParam carPolicyParam = new CarPolicyParam();
        carPolicyParam.setType(type.getType());
        carPolicyParam.setSeries(series.getSeries());
        carPolicyParam.setCarId(series.getCarId());
        carPolicyParam.setYear(year.getYear());
        carPolicyParam.setBrand(brand.getBrand_name());
        carPolicyParam.setAreaCode(carArea.getArea_name());
        carPolicyParam.setUseNature(usernature);
        carPolicyParam.setCategoryName(series.getCategoryName());
        carPolicyParam.setCategoryNo(series.getCategory());
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        if(renewalType==2){
            carPolicyParam.setIsOutPolicy(2);
        }else if(renewalType==1){
            carPolicyParam.setIsOutPolicy(1);
        }
        // In change-company mode the old policy number and handwriting flag come from the holder's
        // detail info, which must be present; otherwise handwriting is 1.
        if(isChangeCompany){
            carPolicyParam.setOldPolicyNo(FuseApplication.INS.getParamHolder().getDetaiInfo().getPolicyInfo().getFuseCode());
            carPolicyParam.setIsHandwriting(FuseApplication.INS.getParamHolder().getDetaiInfo().getPolicyInfo().getIsHandwriting());
            // True only when a coverage-1 policy, which made the field editable, was changed to
            // coverage 2.
            carPolicyParam.setNotEchoCarPhoto(canEditCoverage&&inscoverage==2);
            propertyInsParam.setIsHandwriting(FuseApplication.INS.getParamHolder().getDetaiInfo().getPolicyInfo().getIsHandwriting()+"");
        }else{
            carPolicyParam.setIsHandwriting(1);
            propertyInsParam.setIsHandwriting("1");
        }

        // The checkbox is the final source for the condition. It overwrites whatever row taps or
        // prefills stored in propertyInsParam and the draft.
        if (cb_new.isChecked()) {
            carPolicyParam.setIsNewCar(1);
            propertyInsParam.setIsNewCar("1");
            carStepOneMode.setIsNewCar("1");
            cinfo.setCarConditon(getString(R.string.car_sp1_item_title81));
            cinfo.setIsNew(1);
        } else {
            carPolicyParam.setIsNewCar(2);
            propertyInsParam.setIsNewCar("2");
            carStepOneMode.setIsNewCar("2");
            cinfo.setCarConditon(getString(R.string.car_sp1_item_title82));
            cinfo.setIsNew(2);
        }
        carPolicyParam.setCoverageType(inscoverage);
        cinfo.setAutoType(getTextStr(tv_autotype));
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
        FuseApplication.INS.getParamHolder().setCarInfo(cinfo);
    }

    /**
     * @return 只判断当前页的必填项
     */
    private boolean checknullok(int current) {

        // Checks fields in the order brand, year, type, series, plate, usage, coverage, autotype,
        // decrementing current after each pass and returning true when it reaches zero; current is
        // therefore the number of leading fields to check. Example: checknullok(3) passes brand (2
        // left), year (1 left) and type (0 left) and returns true without looking at series. The
        // first empty field shows its hint and returns false. Values of 8 or more check all eight;
        // 0 or less also checks all, since the counter never hits zero.
        if (TextUtils.isEmpty(getTextStr(tv_brand))) {
            showMsg(getString(R.string.hint_choosebrand));
            return false;
        }
        current--;
        if (current == 0) {
            return true;
        }
        if (TextUtils.isEmpty(getTextStr(tv_year))) {
            showMsg(getString(R.string.hint_chooseyear));
            return false;
        }
        current--;
        if (current == 0) {
            return true;
        }
        if (TextUtils.isEmpty(getTextStr(tv_type))) {
            showMsg(getString(R.string.hint_choosetype));
            return false;
        }
        current--;
        if (current == 0) {
            return true;
        }
        if (TextUtils.isEmpty(getTextStr(tv_series))) {
            showMsg(getString(R.string.hint_chooseseries));
            return false;
        }
        current--;
        if (current == 0) {
            return true;
        }
        if (TextUtils.isEmpty(getTextStr(tv_plate))) {
            showMsg(getString(R.string.hint_choosearea));
            return false;
        }
        current--;
        if (current == 0) {
            return true;
        }
        if (TextUtils.isEmpty(getTextStr(tv_usage))) {
            showMsg(getString(R.string.tx_hint_usage));
            return false;
        }
        current--;
        if (current == 0) {
            return true;
        }
        if (TextUtils.isEmpty(getTextStr(tv_coverage))) {
            showMsg(getString(R.string.tx_hint_coverage));
            return false;
        }
        current--;
        if (current == 0) {
            return true;
        }
        if (TextUtils.isEmpty(getTextStr(tv_autotype))) {
            showMsg(getString(R.string.tx_hint_autotype));
            return false;
        }
        return true;
    }

    @Override
    public void onResponse(String url, String result) {
        // Handles the brand list replies and the autoCategory reply; any other URL or an
        // unreadable body is ignored. A brand name match stores the code in both brand and param
        // and goes on to matchSeries with the series endpoint of the same family.
        BaseResponse base = JSON.parseObject(result, BaseResponse.class);
        if (base == null) {
            return;
        }
        boolean isMatch;
        if (url.contains("/insurance-finance-vs-api/api/fuse/moto/brand")) {
            if (base.isSuccess()) {
                listdata = JSON.parseArray(JSON.toJSONString(base.getResultObj()), Brand.class);
                // Moto brands are kept in listdata for picker 55. They are auto-matched only for
                // renewal types 1, 3 and 4, and only when the brand code is zero or more.
                int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
                isMatch = false;//是否找到匹配的品牌了，找到的话直接填上
                if (listdata != null && listdata.size() > 0) {
                    if (renewalType==3||renewalType==1||renewalType==4) {//带入品牌型号
                        if (brand != null && brand.getBrand_code() >= 0) {
                            for (Brand brand1 : listdata) {
                                if (brand1.getBrand_name().equalsIgnoreCase(brand.getBrand_name())) {
                                    isMatch = true;
                                    brand.setBrand_code(brand1.getBrand_code());
                                    param.setBrand_code(brand1.getBrand_code());
                                    matchSeries(param, "/insurance-finance-vs-api/api/fuse/moto/series");
                                    break;
                                }
                            }
                        }
                    }

                    if (!isMatch) {
                        // canChoose stays false until the brand field is tapped for type 4, so an
                        // unmatched reply from a prefill alone opens no picker.
                        if(canChoose){
                            ArrayList<String> listStr = new ArrayList<>();
                            for (Brand brand : listdata) {
                                listStr.add(brand.getBrand_name());
                            }
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("data", listStr);
                            bundle.putString("viewTitle", getString(R.string.car_sp1_item_title1));
                            startActivity(ActivityChooseItem.class, false, bundle, 55);
                        }
                    }
                }
            } else {
                showMsg(base.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/auto/brand")) {
            if (base.isSuccess()) {
                List<Brand> list = JSON.parseArray(JSON.toJSONString(base.getResultObj()), Brand.class);
                // Auto brands are matched by name whenever a brand exists, whatever the renewal
                // type and brand code.
                if (list != null && list.size() > 0 && brand != null) {
                    for (Brand brand1 : list) {//带入品牌型号
                        if (brand1.getBrand_name().equalsIgnoreCase(brand.getBrand_name())) {
                            brand.setBrand_code(brand1.getBrand_code());
                            param.setBrand_code(brand1.getBrand_code());
                            matchSeries(param, "/insurance-finance-vs-api/api/fuse/auto/series");
                            break;
                        }
                    }
                }
            } else {
                showMsg(base.getErrorCode());
            }
        } else if (url.contains("/insurance-finance-vs-api/api/fuse/query/autoCategory")) {
            if (base.isSuccess()) {
                // The category names are offered in picker 56, whose returned position indexes
                // autoTypes.
                autoTypes = JSON.parseArray(JSON.toJSONString(base.getResultObj()), AutoType.class);
                ArrayList<String> listStr = new ArrayList<>();
                for (AutoType type : autoTypes) {
                    listStr.add(type.getCategoryName());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", listStr);
                startActivity(ActivityChooseItem.class, false, bundle, 56);
            } else {
                showMsg(base.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String result) {
        // Any failure of a request posted with this as listener only shows the result text; the
        // form is left as it was.
        showMsg(result);
    }

    public void displayValue(CarStepModeBean carStepModeBean) {
        // Restores a saved draft step by step in field order. Each step clears the fields that
        // depend on it, then refills them from the draft. A year of zero or less, an empty type,
        // or a null series or area leaves that model field null. A usernature of -1 keeps the
        // current usage.
        if(carStepModeBean==null){
            return;
        }
        brand = carStepModeBean.getBrand();
        // For category 1 with no brand in the draft, the brand text and the later fields are not
        // cleared by this step.
        if (propertyInsParam.getCategory().equals("1")) {
            if (brand != null) {
                carStepOneMode.setBrand(brand);
                tv_brand.setText(brand.getBrand_name());
                cleantext(tv_year, tv_type, tv_series, tv_plate, tv_autotype);
                ll_year_shape.setAlpha(1.0f);
                ll_type_shape.setAlpha(0.4f);
                ll_series_shape.setAlpha(0.4f);
                param.setBrand_code(brand.getBrand_code());
            }
        } else {
            tv_brand.setText(checkNull(carStepModeBean.getBrandstr()));
            ll_year_shape.setAlpha(1.0f);
            ll_type_shape.setAlpha(0.4f);
            ll_series_shape.setAlpha(0.4f);
            cleantext(tv_year, tv_type, tv_series, tv_plate);
            if (brand != null) {
                param.setBrand_code(brand.getBrand_code());
            }
        }
        if (year == null) {
            year = new CarYear();
        }
        if (carStepModeBean.getYear() > 0) {
            year.setYear(carStepModeBean.getYear());
        } else {
            year = null;
        }
        // setOldOptionByYear updates carOptionClickable and the new row's dimming. Its checkbox
        // choice is then replaced at the end by the draft's isNewCar.
        if (year != null) {
            tv_year.setText(String.valueOf(year.getYear()));
            param.setYear(year.getYear());
            setOldOptionByYear(year.getYear());
        }
        cleantext(tv_type, tv_series, tv_plate, tv_autotype);
        ll_year_shape.setAlpha(1.0f);
        ll_type_shape.setAlpha(1.0f);
        ll_series_shape.setAlpha(0.4f);
        if (type == null) {
            type = new CarType();
        }
        if (carStepModeBean.getType() != null && carStepModeBean.getType().length() > 0) {
            type.setType(carStepModeBean.getType());
        } else {
            type = null;
        }
        if (type != null) {
            tv_type.setText(type.getType());
            param.setType(type.getType());
            carStepOneMode.setType(type.getType());
        }

        cleantext(tv_series, tv_plate, tv_autotype);
        ll_year_shape.setAlpha(1.0f);
        ll_type_shape.setAlpha(1.0f);
        ll_series_shape.setAlpha(1.0f);
        series = carStepModeBean.getSeries();
        if (series != null) {
            tv_series.setText(series.getSeries());
            tv_autotype.setText(checkNull(series.getCategoryName()));
            if (Series.isCommercialType(series)) {
                usernature = 2;
                setUsage();
            }
            propertyInsParam.setPolicyAutoType(String.valueOf(series.getCategory()));
        }
        cleantext(tv_plate);
        carArea = carStepModeBean.getCarArea();
        if (carArea != null) {
            carStepOneMode.setCarArea(carArea);
            tv_plate.setText(carArea.getArea_name());
        }
        if (carStepModeBean.getUsernature() != -1) {
            usernature = carStepModeBean.getUsernature();
            setUsage();
            propertyInsParam.setUseNature(String.valueOf(usernature));
        }
        String coverageStr = carStepModeBean.getCoverage();
        inscoverage = carStepModeBean.getInscoverage();
        tv_coverage.setText(coverageStr);
        propertyInsParam.setCoverageType(String.valueOf(inscoverage));
        // getIsNewCar must be non-null. Only "1" selects new; any other value selects used.
        if (carStepModeBean.getIsNewCar().equals("1")) {
            cb_new.setChecked(true);
            cb_old.setChecked(false);
        } else {
            cb_new.setChecked(false);
            cb_old.setChecked(true);
        }
    }

    private void cleantext(TextView... view) {
        // Empties each given TextView; the array is cloned first, and an empty argument list does
        // nothing.
        TextView[] tv = view.clone();
        for (TextView t : tv) {
            t.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with extras is handled. Object pickers (34 to 38) assign their result
        // even when it is null, then clear the dependent fields and set the row dimming. List
        // pickers (48, 49, 55, 56) return a position. Each accepted choice is mirrored into
        // carStepOneMode.
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }


        switch (requestCode) {
            case 56://添加车辆Model返回结果
                String categorynmae = data.getExtras().getString("content");
                if (series == null) {
                    series = new Series();
                }
                int pos = data.getExtras().getInt("position");
                // The position indexes autoTypes from the last autoCategory reply. A series is
                // created if none exists, so only its category fields are set.
                series.setCategory(autoTypes.get(pos).getCategoryNo());
                series.setCategoryName(autoTypes.get(pos).getCategoryName());
                tv_autotype.setText(categorynmae);
                carStepOneMode.setSeries(series);
                break;
            case 55:
                String brandStr = data.getExtras().getString("content");
                int p = data.getExtras().getInt("position");
                // The position indexes listdata, which must be the list the picker was built from.
                // Year, type, series and plate are cleared because they belong to the old brand.
                brand = listdata.get(p);
                tv_brand.setText(checkNull(brandStr));
                ll_year_shape.setAlpha(1.0f);
                ll_type_shape.setAlpha(0.4f);
                ll_series_shape.setAlpha(0.4f);
                cleantext(tv_year, tv_type, tv_series, tv_plate);
                param.setBrand_code(brand.getBrand_code());
                carStepOneMode.setBrand(brand);
                carStepOneMode.setBrandstr(brandStr);
                break;
            case 49://保险范围保存
                String coverageStr = data.getExtras().getString("content");
                int coveragePos = data.getExtras().getInt("position");
                // Position 0 gives coverage 2 and position 1 gives 1, the loss-only value used by
                // the prefill methods.
                inscoverage = 2 - coveragePos;
                tv_coverage.setText(coverageStr);
                carStepOneMode.setCoverage(coverageStr);
                carStepOneMode.setInscoverage(inscoverage);
                propertyInsParam.setCoverageType(String.valueOf(inscoverage));
                break;
            case 48://用途保存
                int usagePos = data.getExtras().getInt("position");
                // Position 0 gives usage 1, shown as personal by setUsage and triggering the
                // commercial dialog at Next; position 1 gives 2.
                usernature = usagePos + 1;
                carStepOneMode.setUsernature(usernature);
                setUsage();
                propertyInsParam.setUseNature(String.valueOf(usernature));
                break;
            case 37://车型保存
                CarType ctype = (CarType) data.getExtras().getSerializable("content");
                type = ctype;
                if (ctype != null) {
                    tv_type.setText(ctype.getType());
                    param.setType(ctype.getType());
                    carStepOneMode.setType(ctype.getType());
                }
                // Series, plate and category depend on the type, so they are cleared even when the
                // result carried no type.
                cleantext(tv_series, tv_plate, tv_autotype);
                ll_year_shape.setAlpha(1.0f);
                ll_type_shape.setAlpha(1.0f);
                ll_series_shape.setAlpha(1.0f);
                break;
            case 38://车牌保存
                CarArea carArea1 = (CarArea) data.getExtras().getSerializable("content");
                carArea = carArea1;
                if (carArea1 != null) {
                    carStepOneMode.setCarArea(carArea);
                    tv_plate.setText(carArea.getArea_name());
                }
                break;
            case 36://车系保存
                Series s = (Series) data.getExtras().getSerializable("content");
                series = s;
                if (s != null) {
                    carStepOneMode.setSeries(s);
                    tv_series.setText(series.getSeries());
                    tv_autotype.setText(checkNull(series.getCategoryName()));
                    // Forcing usage 2 also means Next skips the commercial dialog, unless usage is
                    // picked again.
                    if (Series.isCommercialType(series)) {
                        //公用车
                        usernature = 2;
                        setUsage();
                    }
                    propertyInsParam.setPolicyAutoType(String.valueOf(series.getCategory()));
                }
                // Only the plate is cleared; the category text was just set from the series.
                cleantext(tv_plate);
                break;

            case 35://年份保存
                CarYear carYear = (CarYear) data.getExtras().getSerializable("content");
                year = carYear;
                if (carYear != null) {
                    carStepOneMode.setYear(carYear.getYear());
                    tv_year.setText(String.valueOf(year.getYear()));
                    param.setYear(year.getYear());
                    setOldOptionByYear(year.getYear());
                }
                // A new year invalidates type, series, plate and category. The series row stays
                // dimmed until a type is chosen.
                cleantext(tv_type, tv_series, tv_plate, tv_autotype);
                ll_year_shape.setAlpha(1.0f);
                ll_type_shape.setAlpha(1.0f);
                ll_series_shape.setAlpha(0.4f);
                break;
            case 34://品牌保存
                Brand b = (Brand) data.getExtras().getSerializable("content");
                brand = b;
                if (b != null) {
                    carStepOneMode.setBrand(b);
                    tv_brand.setText(brand.getBrand_name());
                    // Picking a brand clears everything after it and dims type and series until a
                    // year is chosen.
                    cleantext(tv_year, tv_type, tv_series, tv_plate, tv_autotype);
                    ll_year_shape.setAlpha(1.0f);
                    ll_type_shape.setAlpha(0.4f);
                    ll_series_shape.setAlpha(0.4f);
                    param.setBrand_code(brand.getBrand_code());
                }
                break;
        }
    }

    /**
     * @param year 设置新旧车的选项按钮，当车龄超过2年者，只能选旧车
     */
    private void setOldOptionByYear(int year) {
        // Compares with the device calendar's current year. Example: a car from three years back
        // gives 3 > 2, so used is checked, the new row is dimmed and carOptionClickable becomes
        // false. A car from two years back gives 2, which checks new and reopens both options.
        // Either way the previous checkbox choice is replaced.
        Calendar calendar = Calendar.getInstance();
        int thisyear = calendar.get(Calendar.YEAR);
        if (thisyear - year > 2) {
            cb_old.setChecked(true);
            cb_new.setChecked(false);
            carOptionClickable = false;
            ll_new.setAlpha(0.4f);
        } else {
            cb_new.setChecked(true);
            cb_old.setChecked(false);
            carOptionClickable = true;
            ll_new.setAlpha(1.0f);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key deletes the draft before the default handling, matching the title bar's
        // back arrow; other keys pass straight through.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            carStepOneMode.delete();
        }
        return super.onKeyDown(keyCode, event);
    }
}
