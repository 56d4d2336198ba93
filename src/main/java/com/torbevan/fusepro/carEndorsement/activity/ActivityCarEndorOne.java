/*
 * Runs the first of six steps for endorsing an existing car or motorcycle policy. It loads a
 * policy's vehicle details, fills this form with them, keeps most vehicle rows locked and lets the
 * user re-pick the rest. The details come either from the server, using the policy id in the
 * "params" extra, or from the detail object already in FuseApplication's param holder; setCopyData
 * copies them into fields and views. Row clicks open pickers whose request codes onActivityResult
 * matches, and onResponse routes each network reply by URL. On Next, checknullok(8) validates
 * every field, saveCarInfo builds the request records, and the selections go into the param holder
 * before ActivityCarEndorTwo starts.
 */
package com.torbevan.fusepro.carEndorsement.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityChooseBrand;
import com.torbevan.fusepro.carstep.entity.AutoType;
import com.torbevan.fusepro.carstep.entity.Brand;
import com.torbevan.fusepro.carstep.entity.CarArea;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.carstep.entity.CarType;
import com.torbevan.fusepro.carstep.entity.CarYear;
import com.torbevan.fusepro.carstep.entity.CarcheckParam;
import com.torbevan.fusepro.carstep.entity.Series;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保单页面同车险第一步保单详情填入
 */

public class ActivityCarEndorOne extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    /**
     * Views bound in initData. The tv_* value views act as form state, because checknullok and
     * saveCarInfo read their text rather than the model fields.
     */
    TextView tv_subtitle,tv_subtitle2,tv_brand,tv_year,tv_type,tv_series,tv_autotype;
    TextView tv_plate,tv_usage,tv_coverage;
    View ll_brand,ll_year,ll_type,ll_serier,ll_plate,ll_usage,ll_coverage;
    TextView tv_brand_title,tv_year_title,tv_type_title,tv_series_title,tv_area_title,tv_usage_title;
    TextView tv_coverage_title,tv_vehicle_title,tv_vehicle_condition_title;

    MytitleBar mytitleBar;
    Button btn_next;
    RadioButton cb_new,cb_old;
    CheckBox cb_cantfind;
    EditText ed_brand,ed_year,ed_type,ed_series;
    View ll_auto_type,ll_cnatfind;
    /**
     * Never reassigned in this class, so it stays true. As a result, clicks on brand, year, type,
     * usage and auto type return early, setCopyData fills year, type, series and the new/old
     * boxes, and saveCarInfo copies the old policy number.
     */
    private boolean isEndorsement=true;
    /**
     * Current selections: setCopyData builds them from the policy, pickers replace them in
     * onActivityResult, and the Next branch of onClick stores them in the param holder.
     */
    private Brand brand;
    private CarArea carArea;
    private CarType type;
    private CarYear year;
    private Series series;
    /**
     * Coverage code. setCopyData shows the loss-only label for 1 and the all-risk label for
     * anything else. The picker stores 2 minus the chosen position, so position 0 gives 2 and
     * position 1 gives 1.
     */
    private int inscoverage;
    /**
     * Usage code. setCopyData shows the personal label for 1 and the office label otherwise; the
     * picker stores 1 plus the chosen position, so the first item gives 1.
     */
    private int usernature;
    /**
     * Request body for the brand, year, type and series endpoints. It gains the brand code, year
     * and type as they are resolved or picked, so each later request carries the earlier choices.
     */
    private CarcheckParam param;
    /**
     * Row backgrounds whose alpha, 1 or 0.4, shows which cascade step is open: year lights once a
     * brand exists, type once a year is picked, series once a type is picked.
     */
    View ll_year_shape,ll_type_shape,ll_series_shape;
    /**
     * Categories from the last autoCategory reply. The position that picker 56 returns indexes
     * this list, so it must keep the same order as the names sent to that picker.
     */
    private List<AutoType> autoTypes;


    @Override
    protected int contentView() {
        return R.layout.activity_carendor1;
    }

    @Override
    protected void initData(Intent getIntent) {
        super.initData(getIntent);
        tv_subtitle = getView(R.id.buysp_sub_title);
        tv_subtitle2 = getView(R.id.buysp_sub_title2);
        btn_next = getView(R.id.bs1_btn_next);
        ll_brand = getView(R.id.car_sp1_ll_brand);
        ll_year = getView(R.id.car_sp1_ll_year);
        ll_type = getView(R.id.car_sp1_ll_type);
        ll_serier = getView(R.id.car_sp1_ll_series);
        ll_plate = getView(R.id.car_sp1_ll_plate);
        ll_usage = getView(R.id.car_sp1_ll_usage);
        ll_coverage = getView(R.id.car_sp1_ll_coverage);
        tv_brand =  getView(R.id.car_sp1_tv_brand);
        tv_year =  getView(R.id.car_sp1_tv_year);
        tv_type = getView(R.id.car_sp1_tv_type);
        tv_series = getView(R.id.car_sp1_tv_series);
        tv_plate =  getView(R.id.car_sp1_tv_plate);
        tv_usage = getView(R.id.car_sp1_tv_uaage);
        tv_coverage = getView(R.id.car_sp1_tv_coverage);
        mytitleBar = getView(R.id.mytitle);
        cb_new = getView(R.id.cb_new);
        cb_old = getView(R.id.cb_old);
        cb_cantfind = getView(R.id.cb_cantfind);

        ed_brand = getView(R.id.car_sp1_ed_brand);
        ed_year = getView(R.id.car_sp1_ed_year);
        ed_type = getView(R.id.car_sp1_ed_type);
        ed_series = getView(R.id.car_sp1_ed_series);

        ll_auto_type = getView(R.id.car_sp1_ll_autotype);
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

        // Created before any loading, because setCopyData writes type and year into it and the
        // brand requests serialize it.
        param = new CarcheckParam();
        // A "params" extra carries a policy id to fetch from the server. Without it, the detail
        // already in the param holder is used, and if that is null the form stays empty.
        if(getIntent!=null&&getIntent.getExtras()!=null){
            String pid= getIntent.getExtras().getString("params");
            if(pid!=null){
                getPd(pid);
            }else {
                CarPolicyDetailInfo copyinfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
                if(copyinfo!=null){
                    setCopyData(copyinfo);
                }
            }
        }else {
            CarPolicyDetailInfo copyinfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
            if(copyinfo!=null){
                setCopyData(copyinfo);
            }

        }

    }

    /**
     * Sends {"pid": pid} as JSON. The reply arrives in the autoPolicyDetails branch of onResponse,
     * which stores the detail and then calls setCopyData.
     */
    private void getPd(String pid) {
        Map<String,String> params=new HashMap<>();
        params.put("pid",pid);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails", JSON.toJSONString(params),this);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        super.initView();
        tv_subtitle.setText(getString(R.string.carsetp_spnum,1,6));
        // The can't-find row starts hidden, and setCopyData hides it again in endorsement mode.
        ll_cnatfind.setVisibility(View.GONE);

        // Next and every row are wired to this activity, and onClick dispatches on the view id.
        MyRxView.getInstance().setRxViews(btn_next,this);
        MyRxView.getInstance().setRxViews(ll_brand,this);
        MyRxView.getInstance().setRxViews(ll_year,this);
        MyRxView.getInstance().setRxViews(ll_type,this);
        MyRxView.getInstance().setRxViews(ll_serier,this);
        MyRxView.getInstance().setRxViews(ll_plate,this);
        MyRxView.getInstance().setRxViews(ll_usage,this);
        MyRxView.getInstance().setRxViews(ll_coverage,this);
        MyRxView.getInstance().setRxViews(ll_auto_type,this);

        // The new/old boxes are display-only: setCopyData and setOldOptionByYear set them, and
        // saveCarInfo reads cb_new.
        cb_new.setEnabled(false);
        cb_old.setEnabled(false);
        // Switches year, type and series between picker rows and free-text fields. Unchecking
        // clears the picker texts, lights the year row only when a brand is shown, and dims type
        // and series. Checking clears the edit texts and lights all three rows. In both cases the
        // auto type is cleared, since it comes from the series.
        cb_cantfind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ll_year.setVisibility(b?View.GONE:View.VISIBLE);
                ll_type.setVisibility(b?View.GONE:View.VISIBLE);
                ll_serier.setVisibility(b?View.GONE:View.VISIBLE);
                ed_year.setVisibility(b?View.VISIBLE:View.GONE);
                ed_type.setVisibility(b?View.VISIBLE:View.GONE);
                ed_series.setVisibility(b?View.VISIBLE:View.GONE);
                if (!b){
                    tv_year.setText("");
                    tv_type.setText("");
                    tv_series.setText("");
                    if(!TextUtils.isEmpty(getTextStr(tv_brand))){
                        ll_year_shape.setAlpha(1f);
                    }else {
                        ll_year_shape.setAlpha(0.4f);
                    }
                    ll_type_shape.setAlpha(0.4f);
                    ll_series_shape.setAlpha(0.4f);

                }else {
                    ed_year.setText("");
                    ed_type.setText("");
                    ed_series.setText("");
                    ll_year_shape.setAlpha(1f);
                    ll_type_shape.setAlpha(1f);
                    ll_series_shape.setAlpha(1f);

                }
                tv_autotype.setText("");

            }
        });

        // Dims the locked rows to 0.4 alpha. setViewEditable changes only the look; the early
        // returns in onClick are what stop these rows from opening pickers.
        setViewEditable(tv_brand_title,false);
        setViewEditable(ll_brand,false);
        setViewEditable(ll_year,false);
        setViewEditable(ll_type,false);
        setViewEditable(ll_usage,false);
        setViewEditable(ll_auto_type,false);
        AppManager.getAppManager().setTarget(this);
        setFieldsTitle();
    }

    private void setViewEditable(View view, boolean b) {
        if(b){
            view.setAlpha(1f);
        }else {
            view.setAlpha(0.4f);
        }
    }

    private void setFieldsTitle() {
        setMustInput(tv_brand_title,true);
        setMustInput(tv_year_title,true);
        setMustInput(tv_type_title,true);
        setMustInput(tv_series_title,true);
        setMustInput(tv_area_title,true);
        setMustInput(tv_usage_title,true);
        setMustInput(tv_coverage_title,true);
        setMustInput(tv_vehicle_title,true);
        setMustInput(tv_vehicle_condition_title,true);
    }

    @SuppressLint("SetTextI18n")
    private void setCopyData(CarPolicyDetailInfo copyinfo) {
        // Returns without changes when the policy part is missing. The year goes through
        // Integer.parseInt, so a non-numeric year throws here.
        if(copyinfo==null||copyinfo.getPolicyInfo()==null)return;
        param.setType(copyinfo.getPolicyInfo().getType());
        param.setYear(Integer.parseInt(copyinfo.getPolicyInfo().getYear()));
        brand = new Brand();
        brand.setBrand_name(copyinfo.getPolicyInfo().getBrand());
        // -1 marks the brand code as unknown. The brand list request below resolves it in
        // onResponse by matching the brand name; the moto branch there replaces it only while it
        // is still negative.
        brand.setBrand_code(-1);
        // App type 4 requests the moto brand list and any other type the auto list. The
        // autoPolicyDetails reply sets this type before calling here, so the list matches the
        // fetched policy.
        if(FuseApplication.INS.getType()==4){
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/moto/brand", JSON.toJSONString(param),this);
        }else {
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/brand", JSON.toJSONString(param),this);
        }
        year = new CarYear();
        year.setYear(Integer.parseInt(copyinfo.getPolicyInfo().getYear()));
        type = new CarType();
        type.setType(copyinfo.getPolicyInfo().getType());
        series = new Series();
        series.setSeries(copyinfo.getPolicyInfo().getSeries());
        series.setCategory(copyinfo.getPolicyInfo().getCategoryNo());
        series.setPrice(copyinfo.getPolicyInfo().getPrice());
        // Price and before-price both start from the same policy price.
        series.setBeforePrice(copyinfo.getPolicyInfo().getPrice());
        series.setCategoryName(copyinfo.getPolicyInfo().getAutoCategoryName());
        carArea = new CarArea();
        carArea.setArea_name(copyinfo.getPolicyInfo().getAreaCode());

        HomeGridItemObj.HomeGridItem item = new HomeGridItemObj.HomeGridItem();
        item.setCategoryCode(copyinfo.getPolicyInfo().getCategoryCode());
        // Category type is the policy's car type plus 2, the same shift onResponse applies to the
        // app type. For example, car type 2 gives 4, the value that selects moto endpoints in
        // onClick.
        item.setCategoryType(copyinfo.getPolicyInfo().getCarType()+2);
        FuseApplication.INS.getParamHolder().setHomeGridItem(item);

        tv_brand.setText(checkNull(copyinfo.getPolicyInfo().getBrand()));
        tv_plate.setText(checkNull(copyinfo.getPolicyInfo().getAreaCode()));

        int coverage= copyinfo.getPolicyInfo().getInsuranceCoverage();
        inscoverage=coverage;
        if(coverage==1){
            tv_coverage.setText(getString(R.string.bs_lossonly));
        }else {
            tv_coverage.setText(getString(R.string.bs_allrisk));
        }

        int usenature=Integer.parseInt(copyinfo.getPolicyInfo().getUsage());
        usernature=usenature;
        if(usenature==1){
            tv_usage.setText(getString(R.string.tx_personal));
        }else {
            tv_usage.setText(getString(R.string.tx_office));
        }

        if(isEndorsement){
            ll_cnatfind.setVisibility(View.GONE);
            tv_year.setText(checkNull(copyinfo.getPolicyInfo().getYear()));
            tv_type.setText(checkNull(copyinfo.getPolicyInfo().getType()));
            tv_series.setText(checkNull(copyinfo.getPolicyInfo().getSeries()));
            // An isNewCar of 2 checks "old"; any other value, 0 included, checks "new".
            int isnew= copyinfo.getPolicyInfo().getIsNewCar();
            cb_old.setChecked(isnew==2);
            cb_new.setChecked(isnew==2?false:true);
        }
        tv_autotype.setText(checkNull(copyinfo.getPolicyInfo().getAutoCategoryName()));
    }

    /**
     * Marks the car old when the picked year is more than two years before the current calendar
     * year, and new otherwise. With current year Y, model year Y-3 gives 3 > 2, so old is checked;
     * Y-2 gives 2, so new is checked. In the old case only cb_new is made unclickable.
     */
    private void setOldOptionByYear(int listyear) {
        Calendar calendar= Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        if (year-listyear>2){
            cb_old.setChecked(true);
            cb_new.setClickable(false);
        }else{
            cb_new.setChecked(true);
            cb_new.setClickable(true);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        // This local int shadows the CarType field named type, which is why the Next branch writes
        // this.type. A value of 3 picks the auto endpoints and 4 the moto ones; any other value
        // leaves the picker's "tag" unset.
        final int type = FuseApplication.INS.getType();
        switch (v.getId()){
            case R.id.bs1_btn_next:
                // Code 8 checks all eight fields. saveCarInfo runs before the holder is filled
                // because, in free-text mode, it overwrites year, type and series with the typed
                // values.
                if(checknullok(8)){
                    saveCarInfo();
                    FuseApplication.INS.getParamHolder().setSeries(series);
                    FuseApplication.INS.getParamHolder().setCarArea(carArea);
                    FuseApplication.INS.getParamHolder().setCarType(this.type);
                    FuseApplication.INS.getParamHolder().setCarYear(year);
                    FuseApplication.INS.getParamHolder().setCoverage(inscoverage);
                    FuseApplication.INS.getParamHolder().setBrand(brand);
                    FuseApplication.INS.getParamHolder().setUseNature(usernature);
                    startActivity(ActivityCarEndorTwo.class,false);
                }
                break;
            case R.id.car_sp1_ll_brand:// 选择品牌
                if(isEndorsement)return;
                // Motorcycle brands come from a request whose reply only stores the list and
                // resolves the brand code. Cars open ActivityChooseBrand, which answers under
                // request code 34.
                if(FuseApplication.INS.getType()==4){
                    okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/moto/brand", JSON.toJSONString(param),this);
                }else {
                    startActivity(ActivityChooseBrand.class,false,bundle,34);
                }
                break;
            case R.id.car_sp1_ll_year:
                if(isEndorsement)return;
                // Each row validates only the fields before it, so checknullok(1) needs just a
                // brand. The current param goes to the picker so its query carries the earlier
                // choices, and the reply comes back under code 35.
                if (checknullok(1)){
                    //年份选择
                    bundle.putString("viewTitle",getString(R.string.car_sp1_item_title2));
                    if(type==3){
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/year");
                    }else if(type==4){
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/moto/year");
                    }
                    bundle.putString("params", JSON.toJSONString(param));
                    startActivity(ActivityChooseItem.class,false,bundle,35);
                }
                break;
            case R.id.car_sp1_ll_type:
                if(isEndorsement)return;
                if (checknullok(2)){
                    //型号选择
                    bundle.putString("viewTitle",getString(R.string.car_sp1_item_title3));
                    if(type==3){
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/type");
                    }else if(type==4){
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/moto/type");
                    }
                    bundle.putString("params",JSON.toJSONString(param));
                    startActivity(ActivityChooseItem.class,false,bundle,37);
                }
                break;
            case R.id.car_sp1_ll_series:
                // The series row has no endorsement guard, so it stays open. checknullok(3)
                // requires brand, year and type first, and the picked series returns under code
                // 36.
                if (checknullok(3)){
                    bundle.putString("viewTitle",getString(R.string.car_sp1_item_title4));
                    if(type==3){
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/series");
                    }else if(type==4){
                        bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/moto/series");
                    }
                    bundle.putString("params",JSON.toJSONString(param));
                    startActivity(ActivityChooseItem.class,false,bundle,36);
                }
                break;

            case R.id.car_sp1_ll_plate:
                // The area picker needs brand through series, always uses the auto area endpoint
                // and sends no params. Its reply comes back under code 38.
                if(checknullok(4)){
                    bundle.putString("viewTitle",getString(R.string.car_sp1_item_title5));
                    bundle.putString("tag", "/insurance-finance-vs-api/api/fuse/auto/area");
                    startActivity(ActivityChooseItem.class,false,bundle,38);
                }
                break;
            case R.id.car_sp1_ll_usage:
                if(isEndorsement)return;
                // The usage picker returns a position and label under code 48, and
                // onActivityResult turns the position into usernature.
                if (checknullok(5)){
                    bundle.putString("tag","userNature");
                    bundle.putString("viewTitle",getString(R.string.car_sp1_item_title6));
                    startActivity(ActivityChooseItem.class,false,bundle,48);
                }
                break;
            case R.id.car_sp1_ll_coverage:
                // checknullok(6) requires everything up to usage before coverage can be picked;
                // the result returns under code 49.
                if(checknullok(6)){
                    bundle.putString("tag","coverage");
                    bundle.putString("viewTitle",getString(R.string.car_sp1_item_title7));
                    startActivity(ActivityChooseItem.class,false,bundle,49);
                }
                break;

            case R.id.car_sp1_ll_autotype:
                if(isEndorsement)return;
                // Only in free-text mode are categories requested, keyed by app type. The reply in
                // onResponse opens the picker under code 56.
                if(cb_cantfind.isChecked()){
                    Map<String,Object> auto=new HashMap<>();
                    auto.put("autoType",type);
                    okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/query/autoCategory", JSON.toJSONString(auto),this);
                }
                break;
        }

    }

    /**
     * Builds two records: CarInfo holds the text shown on this form, and CarPolicyParam holds the
     * request values. In free-text mode, year, type and series come from the edit texts, and
     * ed_year must parse as an integer. The year and type fields are created if absent and
     * overwritten, so Next stores the typed values.
     */
    private void saveCarInfo() {
        CarInfo info =new CarInfo();
        if(cb_cantfind.isChecked()){
            info.setYear(getTextStr(ed_year));
            info.setType(getTextStr(ed_type));
            info.setSeries(getTextStr(ed_series));
        }else {
            info.setYear(getTextStr(tv_year));
            info.setType(getTextStr(tv_type));
            info.setSeries(getTextStr(tv_series));
        }
        info.setBrand(getTextStr(tv_brand));
        info.setIsuserInput(cb_cantfind.isChecked());
        info.setUsage(getTextStr(tv_usage));
        CarPolicyParam carPolicyParam =new CarPolicyParam();
        if(cb_cantfind.isChecked()){
            carPolicyParam.setType(getTextStr(ed_type));
            carPolicyParam.setSeries(getTextStr(ed_series));
            carPolicyParam.setYear(Integer.parseInt(getTextStr(ed_year)));
            series.setSeries(getTextStr(ed_series));
            if (year==null){
                year = new CarYear();
            }
            if (type==null){
                type = new CarType();
            }
            year.setYear(Integer.parseInt(getTextStr(ed_year)));
            type.setType(getTextStr(ed_type));

        }else {
            carPolicyParam.setType(type.getType());
            carPolicyParam.setSeries(series.getSeries());
            carPolicyParam.setYear(year.getYear());
        }
        // Reads brand, carArea and series directly, relying on them being set whenever their rows
        // show text; setCopyData and the pickers fill view and field together.
        carPolicyParam.setBrand(brand.getBrand_name());
        carPolicyParam.setAreaCode(carArea.getArea_name());
        carPolicyParam.setUseNature(usernature);
        carPolicyParam.setCategoryName(series.getCategoryName());
        carPolicyParam.setCategoryNo(series.getCategory());
        // Renewal type 2 sets IsOutPolicy to 2; any other renewal type leaves it unset.
        if(FuseApplication.INS.getParamHolder().getRenewalType()==2){
            carPolicyParam.setIsOutPolicy(2);
        }
        // In endorsement mode, the old policy number is the stored policy's fuse code and the
        // handwriting flag is copied from it, so getDetaiInfo must already be set by initData's
        // holder path or the details reply. Otherwise the flag is 2 for typed values and 1 for
        // picked ones.
        if(isEndorsement){
            carPolicyParam.setOldPolicyNo(FuseApplication.INS.getParamHolder().getDetaiInfo().getPolicyInfo().getFuseCode());
            carPolicyParam.setIsHandwriting(FuseApplication.INS.getParamHolder().getDetaiInfo().getPolicyInfo().getIsHandwriting());
        }else {
            carPolicyParam.setIsHandwriting(cb_cantfind.isChecked()?2:1);
        }
        // A new car is 1 and anything else 2, the same codes setCopyData reads back.
        if(cb_new.isChecked()){
            carPolicyParam.setIsNewCar(1);
            info.setCarConditon(getString(R.string.car_sp1_item_title81));
            info.setIsNew(1);
        }else {
            carPolicyParam.setIsNewCar(2);
            info.setCarConditon(getString(R.string.car_sp1_item_title82));
            info.setIsNew(2);
        }
        carPolicyParam.setCoverageType(inscoverage);
        info.setAutoType(getTextStr(tv_autotype));
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
        FuseApplication.INS.getParamHolder().setCarInfo(info);
    }

    /**
     * Checks the fields in display order: brand, year, type, series, plate, usage, coverage, auto
     * type. It returns true once code checks have passed, or shows a message and returns false at
     * the first empty field. Each decrement counts one passed check. For example, code 4 checks
     * brand, year, type and series, then returns true without looking at the plate; code 8 reaches
     * the final auto type check. In free-text mode, year, type and series are read from the edit
     * texts.
     */
    private boolean checknullok(int code){
        if (TextUtils.isEmpty(getTextStr(tv_brand))){
            showMsg(getString(R.string.hint_choosebrand));
            return false;
        }
        code--;
        if (code==0){return true;}
        if(cb_cantfind.isChecked()){
            if (TextUtils.isEmpty(getTextStr(ed_year))){
                showMsg(getString(R.string.hint_chooseyear));
                return false;
            }
            code--;
            if (code==0){return true;}
            if (TextUtils.isEmpty(getTextStr(ed_type))){
                showMsg(getString(R.string.hint_choosetype));
                return false;
            }
            code--;
            if (code==0){return true;}
            if (TextUtils.isEmpty(getTextStr(ed_series))){
                showMsg(getString(R.string.hint_chooseseries));
                return false;
            }
            code--;
            if (code==0){return true;}
        }else {
            if (TextUtils.isEmpty(getTextStr(tv_year))){
                showMsg(getString(R.string.hint_chooseyear));
                return false;
            }
            code--;
            if (code==0){return true;}
            if (TextUtils.isEmpty(getTextStr(tv_type))){
                showMsg(getString(R.string.hint_choosetype));
                return false;
            }
            code--;
            if (code==0){return true;}
            if (TextUtils.isEmpty(getTextStr(tv_series))){
                showMsg(getString(R.string.hint_chooseseries));
                return false;
            }
            code--;
            if (code==0){return true;}
        }
        if (TextUtils.isEmpty(getTextStr(tv_plate))){
            showMsg(getString(R.string.hint_choosearea));
            return false;
        }
        code--;
        if (code==0){return true;}
        if (TextUtils.isEmpty(getTextStr(tv_usage))){
            showMsg(getString(R.string.tx_hint_usage));
            return false;
        }
        code--;
        if (code==0){return true;}
        if (TextUtils.isEmpty(getTextStr(tv_coverage))){
            showMsg(getString(R.string.tx_hint_coverage));
            return false;
        }
        code--;
        if (code==0){return true;}
        if (TextUtils.isEmpty(getTextStr(tv_autotype))){
            showMsg(getString(R.string.tx_hint_autotype));
            return false;
        }
        return true;
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode,final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without extras are ignored, leaving every field as it was.
        if(resultCode ==RESULT_OK&&data!=null&&data.getExtras()!=null){
            switch (requestCode){
                case 38:
                    carArea= (CarArea) data.getExtras().getSerializable("content");
                    if (carArea!=null)
                        tv_plate.setText(carArea.getArea_name());
                    break;
                // A new brand invalidates everything after it: year through auto type are cleared,
                // only the year row is lit, and the brand code goes into param for the year
                // request.
                case 34:
                    brand =(Brand)data.getExtras().getSerializable("content");
                    if (brand!=null){
                        tv_brand.setText(brand.getBrand_name());
                        cleantext(new TextView[]{tv_year,tv_type,tv_series,tv_plate,tv_autotype});
                        ll_year_shape.setAlpha(1f);
                        ll_type_shape.setAlpha(0.4f);
                        ll_series_shape.setAlpha(0.4f);
                        param.setBrand_code(brand.getBrand_code());
                    }
                    break;
                // Type and the later fields are cleared even when no year came back. A returned
                // year also sets new/old through setOldOptionByYear.
                case 35:
                    year = (CarYear)data.getExtras().getSerializable("content") ;
                    if (year!=null){
                        tv_year.setText(String.valueOf(year.getYear()));
                        param.setYear(year.getYear());
                        setOldOptionByYear(year.getYear());
                    }
                    cleantext(new TextView[]{tv_type,tv_series,tv_plate,tv_autotype});
                    ll_year_shape.setAlpha(1f);
                    ll_type_shape.setAlpha(1f);
                    ll_series_shape.setAlpha(0.4f);
                    break;
                case 37:
                    type = (CarType) data.getExtras().getSerializable("content");
                    if (type!=null){
                        tv_type.setText(type.getType());
                        param.setType(type.getType());
                    }
                    cleantext(new TextView[]{tv_series,tv_plate,tv_autotype});
                    ll_year_shape.setAlpha(1f);
                    ll_type_shape.setAlpha(1f);
                    ll_series_shape.setAlpha(1f);

                    break;
                // The auto type label follows the series' category name. A null series leaves both
                // texts unchanged.
                case 36:
                   series = (Series) data.getExtras().getSerializable("content");
                    if (series!=null){
                        tv_series.setText(series.getSeries());
                        tv_autotype.setText(checkNull(series.getCategoryName()));
                    }
                    break;
                case 48:
                    usernature=1+data.getExtras().getInt("position");
                    String usageStr=data.getExtras().getString("content");
                    tv_usage.setText(usageStr);
                    break;
                // Takes the Brand at the returned position from listdata, which only the moto
                // brand reply fills. Unlike code 34, this does not clear the auto type.
                case 55:
                    String brandName=data.getExtras().getString("content");
                    int pos=data.getExtras().getInt("position");
                    brand =listdata.get(pos);
                    tv_brand.setText(checkNull(brandName));
                    cleantext(new TextView[]{tv_year,tv_type,tv_series,tv_plate});
                    param.setBrand_code(brand.getBrand_code());
                    break;
                // Creates series if absent, then copies the category number and name from
                // autoTypes at the returned position.
                case 56:
                    String name=data.getExtras().getString("content");
                    if(series==null){
                        series =new Series();
                    }
                    int position = data.getExtras().getInt("position");

                    series.setCategory(autoTypes.get(position).getCategoryNo());
                    series.setCategoryName(autoTypes.get(position).getCategoryName());
                    tv_autotype.setText(name);

                    break;
                case 49:
                    String coverageStr=data.getExtras().getString("content");
                    inscoverage = 2-data.getExtras().getInt("position");
                    tv_coverage.setText(coverageStr);
                    break;

            }

        }
    }

    /**
     * Blanks each given view, iterating over a copy of the array.
     */
    private void cleantext(TextView[] textViews) {
        TextView[] tclone =textViews.clone();
        for(TextView tv:tclone){
            tv.setText("");
        }
    }

    
    /**
     * The last moto brand list, kept so that picker code 55 can map a position to a Brand.
     */
    private List<Brand> listdata;
    @Override
    public void onResponse(String url, String result) {
        // Every reply is parsed as BaseResponse and routed by a substring match on the URL. A null
        // parse is ignored, and failed replies show their error code.
        BaseResponse response = JSON.parseObject(result,BaseResponse.class);
        if(response!=null){
            if(url.contains("/insurance-finance-vs-api/api/fuse/moto/brand")){
                if(response.isSuccess()){
                    listdata = JSON.parseArray(JSON.toJSONString(response.getResultObj()),Brand.class);
                    if(listdata!=null&&listdata.size()>0){
                        // Resolves only while the brand code is still the -1 placeholder, matching
                        // by exact name and stopping at the first match.
                        if(brand!=null&&brand.getBrand_code()<0){
                            for(Brand brand1:listdata){
                                if(brand1.getBrand_name().equals(brand.getBrand_name())){
                                    brand.setBrand_code(brand1.getBrand_code());
                                    param.setBrand_code(brand1.getBrand_code());
                                    break;
                                }
                            }
                        }
                    }
                }else {
                    showMsg(response.getErrorCode());
                }
            }else if(url.contains("/insurance-finance-vs-api/api/fuse/auto/brand")){
                if(response.isSuccess()){
                    List<Brand> brands = JSON.parseArray(JSON.toJSONString(response.getResultObj()),Brand.class);
                    if(brands!=null&&brands.size()>0){
                        // Unlike the moto branch, this resolves whenever a brand exists, even one
                        // that already has a code.
                        if(brand!=null){
                            for(Brand brand1:brands){
                                if(brand1.getBrand_name().equals(brand.getBrand_name())){
                                    brand.setBrand_code(brand1.getBrand_code());
                                    param.setBrand_code(brand1.getBrand_code());
                                    break;
                                }

                            }
                        }
                    }
                }else {
                    showMsg(response.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/query/autoCategory")){
                if(response.isSuccess()){
                    autoTypes = JSON.parseArray(JSON.toJSONString(response.getResultObj()),AutoType.class);
                    // Names are collected in list order, so the position the picker returns also
                    // indexes autoTypes.
                    ArrayList<String> list = new ArrayList<>();
                    for(AutoType autoType:autoTypes){
                        list.add(autoType.getCategoryName());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", list);
                    startActivity(ActivityChooseItem.class,false,bundle,56);
                }else {
                    showMsg(response.getErrorCode());
                }
            }  else if (url.contains("/insurance-finance-vs-api/api/fuse/policy/autoPolicyDetails")){
                if(response.isSuccess()){
                    CarPolicyDetailInfo copyinfo = JSON.parseObject(JSON.toJSONString(response.getResultObj()),CarPolicyDetailInfo.class);
                    // The app type is set before setCopyData, which picks the brand endpoint from
                    // it. The detail is stored so saveCarInfo can later read the old policy number
                    // and handwriting flag.
                    FuseApplication.INS.setType(copyinfo.getPolicyInfo().getCarType()+2);
                    FuseApplication.INS.getParamHolder().setDetaiInfo(copyinfo);
                    setCopyData(copyinfo);
                }else {
                    showMsg(response.getErrorCode());
                }
            }

        }

    }

    /**
     * A network failure only shows the message and leaves every field unchanged.
     */
    @Override
    public void onFailure(String url, String error) {
        showMsg(error);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
