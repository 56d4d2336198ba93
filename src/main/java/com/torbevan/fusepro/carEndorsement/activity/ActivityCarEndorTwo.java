/*
 * Collects the car value, an optional modification fee and description, the plate and a new start
 * date for a car-policy endorsement, and keeps a running total sum insured on screen. The car
 * value is either typed directly, when the shared CarInfo says it is user input, or taken from the
 * stored series price and changed through a dialog bounded by a min/max range fetched from the
 * coverage endpoint. Existing policy details in the shared param holder pre-fill the form. On
 * Next, checkDataOk validates the form and sets effectiveTime and expireTime, then gonext writes
 * everything into the shared CarInfo and CarPolicyParam before opening ActivityCarEndorProDetail.
 */
package com.torbevan.fusepro.carEndorsement.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.policy.CarInfo;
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
import com.torbevan.fusepro.carstep.entity.AutoPriceCover;
import com.torbevan.fusepro.carstep.entity.CannextInfo;
import com.torbevan.fusepro.carstep.entity.CarArea;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.carstep.entity.Series;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SimpleTimeZone;

public class ActivityCarEndorTwo extends BaseActivity implements DateSelector.OkClickListener,
        OkHttpUtil.OnDownDataCompletedListener {

    /**
     * Read from the shared CarInfo in initView; when true the value comes from ed_carvalue instead
     * of the series price and the edit dialog.
     */
    private boolean isuserInput;
    /**
     * Current car value as a whole amount; the total shown is carprice plus modprice while the
     * modification box is ticked, otherwise carprice alone.
     */
    private long carprice;
    private long modprice;
    private String type;
    /**
     * Bounds from the coverage response, both inclusive in showEditDialog; they stay 0 until that
     * response arrives, so before then only 0 passes the dialog's range check.
     */
    private long min,max;
    private String mod_des="";
    /**
     * Epoch milliseconds set by checkDataOk, as noon of the chosen start and end days, and read by
     * gonext, saveCarinfo and checkPlate.
     */
    private long expireTime,effectiveTime;
    /**
     * Last amounts typed into the two dialogs; they are copied into carprice or modprice only when
     * OK is pressed, and they keep their value between dialog openings.
     */
    private long editedcarprice,editedmodprice;

    TextView tv_subtitle,tv_carvalue,tv_modprice,tv_carprice,tv_total;
    MytitleBar mytitleBar;
    TextView tv_startdate,tv_enddate,tv_currency;
    Button btn_next;
    CheckBox cb_hasmodify;
    View ll_modify,ll_editcarprice,ll_ed_carvalue,ll_hasmodify,ll_start_date;
    EditText ed_modinfo,ed_carvalue,ed_plate;
    TextView tv_area;
    TextView tv_ins_value_title,tv_startdate_title,tv_enddate_title;
    TextView tv_current_startdate,tv_plate_title;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Binds each widget field to its view in the layout given by contentView; initView and the
        // click handlers use these fields.
        tv_subtitle=getView(R.id.buysp_sub_title);
       btn_next=getView(R.id.bs2_btn_next);
        cb_hasmodify=getView(R.id.cb_hasmodify);
        ll_modify=getView(R.id.car_sp2_ll_modify);
        ed_modinfo=getView(R.id.car_sp2_ed_modinfo);
        tv_modprice=getView(R.id.car_sp2_tv_modprice);
        tv_carprice=getView(R.id.car_sp2_tv_carprice);
        tv_total=getView(R.id.car_sp2_tv_totalinsured);
        tv_startdate=getView(R.id.car_sp2_tv_startdate);
        tv_enddate=getView(R.id.car_sp2_tv_enddate);
        mytitleBar=getView(R.id.mytitle);
        ll_editcarprice=getView(R.id.car_sp2_ll_editcarprice);
        tv_carvalue=getView(R.id.tv_carvalue_title);
        ll_ed_carvalue=getView(R.id.car_sp2_ll_edcarvalue);
        ed_carvalue=getView(R.id.car_sp2_ed_carvalue);
        tv_currency=getView(R.id.car_sp2_tv_currency);
        ll_hasmodify=getView(R.id.ll_hasmodify);
        tv_area=getView(R.id.car_sp4_tv_areacode);
        ed_plate=getView(R.id.car_sp4_ed_plate);
        ll_start_date=getView(R.id.ll_start_date);
        tv_ins_value_title=getView(R.id.tv_ins_value_title);
        tv_startdate_title=getView(R.id.tv_startdate_title);
        tv_enddate_title=getView(R.id.tv_enddate_title);
        tv_plate_title=getView(R.id.tv_plate_title);
        tv_current_startdate=getView(R.id.tv_current_startdate);
    }

    @Override
    protected void initView() {
        super.initView();
        // Subtitle comes from the carsetp_spnum format string, filled with the numbers 2 and 6.
        tv_subtitle.setText(getString(R.string.carsetp_spnum,2,6));
        btn_next.setOnClickListener(this);

        // Shows or hides the modification section and recomputes the total. modprice is kept when
        // the box is unticked, so ticking it again restores the earlier sum: with carprice 100000
        // and modprice 5000 the total uses 105000 when ticked and 100000 when not.
        cb_hasmodify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ll_modify.setVisibility(View.VISIBLE);
                    tv_total.setText(TextUtil.addCommaForAmount(type,String.valueOf(carprice+modprice)));
                }else{
                    ll_modify.setVisibility(View.GONE);
                    tv_total.setText(TextUtil.addCommaForAmount(type,String.valueOf(carprice)));
                }
            }
        });
        // Clicks on the modification fee, the car price row and the start date row all go to
        // onClick through MyRxView.
        MyRxView.getInstance().setRxViews(tv_modprice,this);
        MyRxView.getInstance().setRxViews(ll_editcarprice,this);
        MyRxView.getInstance().setRxViews(ll_start_date,this);
        // The currency code from the stored user formats every amount on this screen; it stays
        // null when no user is stored.
        Customer customer=SharePrefsUtil.getInstance().getUser();
        if (customer!=null){
            type=customer.getCurrency();
        }
        CarInfo carInfo=FuseApplication.INS.getParamHolder().getCarInfo();
        if (carInfo!=null){
            isuserInput=carInfo.isIsuserInput();
        }
        // User-input path: carprice starts at 0 and is replaced, with the labels refreshed, each
        // time AmountTextWhatcher reports a finished amount.
        if (isuserInput){
            carprice=0l;
            ll_editcarprice.setVisibility(View.GONE);
            ll_ed_carvalue.setVisibility(View.VISIBLE);
            tv_currency.setText(checkNull(type));
            ed_carvalue.addTextChangedListener(new AmountTextWhatcher(ed_carvalue).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
                @Override
                public void onInputDone(long amount) {
                    carprice=amount;
                    setprice();
                }
            }));
        }else{
            // Series path: the series price becomes the car value, and its before price is sent as
            // autoPrice; onResponse turns the reply into min and max. With no series, both amounts
            // stay 0.
            long autoprice=0l;
            Series series=FuseApplication.INS.getParamHolder().getSeries();
            if (series!=null){
                carprice=series.getPrice();
                autoprice=series.getBeforePrice();
            }
            Map<String,String> map=new HashMap<>();
            map.put("autoPrice",String.valueOf(autoprice));
            okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/productAuto/calcAutoPriceCoverage",JSON.toJSONString(map),this);
        }
        CarArea carArea=FuseApplication.INS.getParamHolder().getCarArea();
        if (carArea!=null){
            tv_area.setText(checkNull(carArea.getArea_name()));
        }
        // modprice starts at 0 here; setCopyData may replace it, and in the user-input path
        // carprice too.
        modprice=0l;
        tv_total.setText(TextUtil.addCommaForAmount(type,String.valueOf(carprice+modprice)));
        tv_carprice.setText(TextUtil.addCommaForAmount(type,String.valueOf(carprice)));
        ed_plate.setEnabled(false);

        // Policy details already in the param holder pre-fill the form and override the values set
        // above.
        CarPolicyDetailInfo info=FuseApplication.INS.getParamHolder().getDetaiInfo();
        if (info!=null){
            setCopyData(info);
        }
        setFieldsTitle();
    }

    /**
     * Marks the five field titles as required through setMustInput.
     */
    private void setFieldsTitle() {
        setMustInput(tv_startdate_title,true);
        setMustInput(tv_ins_value_title,true);
        setMustInput(tv_enddate_title,true);
        setMustInput(tv_plate_title,true);
        setMustInput(tv_carvalue,true);
    }

    /**
     * The modification box is ticked when the old policy has a description or a modification value
     * above 0. In the series path only the label is refreshed, because carprice was already taken
     * from the series.
     */
    private void setCopyData(CarPolicyDetailInfo info) {
        if (info!=null&&info.getPolicyInfo()!=null){
            modprice=info.getPolicyInfo().getModificationValue();
            tv_modprice.setText(TextUtil.addCommaForAmount(type,String.valueOf(info.getPolicyInfo().getModificationValue())));
            ed_modinfo.setText(checkNull(info.getPolicyInfo().getAdditionalModificationDetails()));
            if (!TextUtils.isEmpty(info.getPolicyInfo().getAdditionalModificationDetails())||modprice>0l){
                cb_hasmodify.setChecked(true);
            }
            if (isuserInput){
                carprice=info.getPolicyInfo().getPrice();
                ed_carvalue.setText(String.valueOf(carprice));
            }else{
                tv_carprice.setText(TextUtil.addCommaForAmount(type,String.valueOf(carprice)));
            }
            tv_total.setText(TextUtil.addCommaForAmount(type,String.valueOf(carprice+modprice)));
            tv_area.setText(checkNull(info.getPolicyInfo().getAreaCode()));
            ed_plate.setText(checkNull(info.getPolicyInfo().getPlateNo()));
            // Shows the current effective date as a reference for choosing the new one.
            long oldtime=info.getPolicyInfo().getEffectiveTime();
            tv_current_startdate.setText(getString(R.string.car_sp2_current_startdate, FormatUtils.millis2Str(oldtime)));
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_carendor2;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    /**
     * Checks run in order, and the first failure shows its message and returns false. The start
     * date is parsed as dd/MM/yyyy in the device's default time zone; if parsing fails, the
     * current time is used.
     */
    private boolean checkDataOk(){
        if (TextUtils.isEmpty(getTextStr(tv_startdate))){
            showMsg(R.string.hint_choosestartdate);
            return false;
        }
        SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
        Date startdate=new Date();
        try {
            startdate=sdf.parse(getTextStr(tv_startdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long stime=startdate.getTime();
        CarPolicyDetailInfo info=FuseApplication.INS.getParamHolder().getDetaiInfo();
        long oldstime=0l;
        if (info!=null&&info.getPolicyInfo()!=null){
            // The order time goes through FormatUtils.millis2Str and is parsed back with the
            // dd/MM/yyyy pattern to get the start of that day. If the text does not match the
            // pattern, oldstime stays 0 and the order-date check passes.
            String orderTime=FormatUtils.millis2Str(info.getPolicyInfo().getOrderTime());
            try {
                oldstime= sdf.parse(orderTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long old=info.getPolicyInfo().getEffectiveTime();
            // Despite its name, this holds an absolute difference in milliseconds between the new
            // start day and the old effective time.
            long days=Math.abs(stime-old);
            if (stime<oldstime){
                showMsg("effective time should not earlier than order time!");
                return false;
            }
            // The limit 14*24*60*60*1000 is 1,209,600,000 ms, computed in int arithmetic and below
            // Integer.MAX_VALUE. For example, a new start 14.5 days away from the old effective
            // time is rejected, and one 13 days away passes.
            if (days>14*24*60*60*1000){
                showMsg("the difference between effective time and old effective time must less than 2 weeks!");
                return false;
            }
        }
        // The description and fee are required only while the modification box is ticked.
        if (cb_hasmodify.isChecked()){
            if (TextUtils.isEmpty(getTextStr(ed_modinfo))){
                showMsg(getString(R.string.hint_des));
                return false;
            }
            if (TextUtils.isEmpty(getTextStr(tv_modprice))){
                showMsg(getString(R.string.hint_addfee));
                return false;
            }
        }
        if (TextUtils.isEmpty(getTextStr(ed_plate))){
            showMsg(getString(R.string.car_sp4_hint_plate));
            return false;
        }

        // The stored times are the chosen days at 12:00:00 in the customer's zone: getTimeZone is
        // multiplied by 1000, so an offset of 28800 gives UTC+8. With no stored user, the default
        // zone is used. If either parse fails, that value stays at the current time.
        Date startDate=new Date();
        Date endDate=new Date();
        Customer customer=SharePrefsUtil.getInstance().getUser();
        if (customer!=null) {
            sdf.setTimeZone(new SimpleTimeZone(customer.getTimeZone()*1000,customer.getTimeZoneStr()));
        }
        sdf.applyPattern("dd/MM/yyyy HH:mm:ss");
        try {
            startDate=sdf.parse(getTextStr(tv_startdate)+" 12:00:00");
            endDate=sdf.parse(getTextStr(tv_enddate)+" 12:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        effectiveTime=startDate.getTime();
        expireTime=endDate.getTime();
        return true;
    }

    /**
     * saveCarinfo reads effectiveTime and expireTime, so checkDataOk must have run first; the same
     * times are also stored on the param holder itself.
     */
    private void gonext(){
        saveCarinfo();
        FuseApplication.INS.getParamHolder().setEffectiveTime(effectiveTime);
        FuseApplication.INS.getParamHolder().setExpireTime(expireTime);
        startActivity(ActivityCarEndorProDetail.class,false);
    }

    @Override
    public void onClick(View v) {
        // Each case matches an id registered in initView.
        super.onClick(v);
        switch (v.getId()){
            case R.id.bs2_btn_next:
                if (checkDataOk()){
                    gonext();
                }
                break;
            case R.id.car_sp2_ll_editcarprice:
                showEditDialog();
                break;
            case R.id.car_sp2_tv_modprice:
                showmodifiDilog();
                break;
            // The date picker opens only when policy details exist and is given the order time;
            // the chosen date comes back through okClick.
            case R.id.ll_start_date:
                CarPolicyDetailInfo info=FuseApplication.INS.getParamHolder().getDetaiInfo();
                if (info!=null){
                    new DateSelector(this,tv_startdate,info.getPolicyInfo().getOrderTime()).setOkClickListener(this);
                }
                break;
        }
    }

    /**
     * Posts the area code, plate and effectiveTime, plus brand, type, year and new-car flag when a
     * policy param exists, to the canNext endpoint. onResponse calls gonext only when the reply
     * allows it, and effectiveTime must already be set by checkDataOk.
     */
    private void checkPlate(){
        Map<String,String> map=new HashMap<>();
        map.put("areaCode",getTextStr(tv_area));
        map.put("plateNo",getTextStr(ed_plate));
        map.put("startDate",String.valueOf(effectiveTime));
        CarPolicyParam policyParam=FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (policyParam!=null){
            map.put("brand",policyParam.getBrand());
            map.put("type",policyParam.getType());
            map.put("year",String.valueOf(policyParam.getYear()));
            map.put("isNewCar",String.valueOf(policyParam.getIsNewCar()));
        }
        okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/autoPolicy/canNext",JSON.toJSONString(map),this);
    }

    /**
     * Formatted display strings go into CarInfo, and raw amounts go into CarPolicyParam. With the
     * box unticked, the fee is stored as 0 and the description as empty. Both shared objects are
     * used without null checks, so they must already exist in the param holder.
     */
    private void saveCarinfo(){
        CarInfo carInfo=FuseApplication.INS.getParamHolder().getCarInfo();
        carInfo.setCarPrice(getTextStr(tv_carprice));
        if (cb_hasmodify.isChecked()){
            carInfo.setModifyfee(TextUtil.addCommaForAmount(type,String.valueOf(modprice)));
        }else{
            carInfo.setModifyfee(TextUtil.addCommaForAmount(type,String.valueOf(0)));
        }
        carInfo.setTotalSumInsuredFee(getTextStr(tv_total));
        carInfo.setCarvalue(carprice);
        carInfo.setArea(getTextStr(tv_area));
        carInfo.setPlateNo(getTextStr(ed_plate));
        FuseApplication.INS.getParamHolder().setCarInfo(carInfo);
        CarPolicyParam carPolicyParam=FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (cb_hasmodify.isChecked()){
            mod_des=getTextStr(ed_modinfo);
            carPolicyParam.setModifiedFee(modprice);
            carPolicyParam.setModifiedInfo(mod_des);

        }else{
            carPolicyParam.setModifiedFee(0l);
            carPolicyParam.setModifiedInfo("");
        }
        carPolicyParam.setEffectiveTime(effectiveTime);
        carPolicyParam.setExpireTime(expireTime);
        carPolicyParam.setPrice(carprice);
        carPolicyParam.setPlateNo(getTextStr(ed_plate));
        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
    }

    /**
     * Dialog for changing a series-based car value; it shows the current value and the allowed
     * min-max range.
     */
    private void showEditDialog(){
        AlertDialog dialog=new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // risk type 4 uses the motorcycle layout
        if (FuseApplication.INS.getType()== 4){
            dialog.setContentView(R.layout.dialog_editmotor);
        }else{
            dialog.setContentView(R.layout.dialog_editcar);
        }

        Window window=dialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText in this
        // custom AlertDialog content.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tv_ori=(TextView) window.findViewById(R.id.tv_original);
        TextView tv_range=(TextView)window.findViewById(R.id.tv_range);
        TextView tv_title=(TextView) window.findViewById(R.id.choose_tv_title);
        TextView tv_name=(TextView) window.findViewById(R.id.tv_valuename);
        TextView tv_hint=(TextView)window.findViewById(R.id.tv_hinttext);
        EditText ed_=(EditText)window.findViewById(R.id.edcar_ed_price);

        ed_.addTextChangedListener(new AmountTextWhatcher(ed_).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {
                editedcarprice=amount;
            }
        }));
        TextView tv_errorlog=(TextView)window.findViewById(R.id.tv_errorlog);
        Button bt_no=(Button)window.findViewById(R.id.btn_no);
        Button bt_ok=(Button)window.findViewById(R.id.btn_ok);
        tv_ori.setText(TextUtil.addCommaForAmount(type,String.valueOf(carprice)));
        tv_range.setText(TextUtil.addCommaForAmount(type,String.valueOf(min))+" - "+TextUtil.addCommaForAmount(type,String.valueOf(max)));
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.btn_no:
                        dialog.dismiss();
                        break;
                    case R.id.btn_ok:
                        // The range is inclusive: with min 80000 and max 120000, an entry of
                        // 120000 is accepted and 120001 shows the error while the dialog stays
                        // open.
                        if (editedcarprice<min||editedcarprice>max){
                            tv_errorlog.setVisibility(View.VISIBLE);
                        }else{
                            carprice=editedcarprice;
                            setprice();
                            dialog.dismiss();
                        }
                        break;
                }
            }
        };
        bt_no.setOnClickListener(listener);
        bt_ok.setOnClickListener(listener);
    }

    /**
     * Refreshes the car price label and the total. The modification label is refreshed only while
     * the box is ticked, so the total matches what is visible.
     */
    private void setprice(){
        tv_carprice.setText(TextUtil.addCommaForAmount(type,String.valueOf(carprice)));
        if (cb_hasmodify.isChecked()){
            tv_total.setText(TextUtil.addCommaForAmount(type,String.valueOf(carprice+modprice)));
            tv_modprice.setText(TextUtil.addCommaForAmount(type,String.valueOf(modprice)));
        }else{
            tv_total.setText(TextUtil.addCommaForAmount(type,String.valueOf(carprice)));
        }
    }

    /**
     * Fee dialog; unlike the car value dialog it has no range check, so any finished amount is
     * accepted on OK.
     */
    private void showmodifiDilog(){
        AlertDialog alertDialog=new AlertDialog.Builder(this).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        alertDialog.setContentView(R.layout.dialog_editmodvalue);
        Window window=alertDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        EditText ed_=(EditText)window.findViewById(R.id.edcar_ed_price);
        ed_.addTextChangedListener(new AmountTextWhatcher(ed_).setInputDoneLisener(new AmountTextWhatcher.InputDoneListener() {
            @Override
            public void onInputDone(long amount) {
                editedmodprice=amount;
            }
        }));
        Button bt_no=(Button)window.findViewById(R.id.btn_no);
        Button bt_ok=(Button)window.findViewById(R.id.btn_ok);
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.btn_no:
                        alertDialog.dismiss();
                        break;
                    case R.id.btn_ok:
                        modprice=editedmodprice;
                        setprice();
                        alertDialog.dismiss();
                        break;
                }
            }
        };
        bt_no.setOnClickListener(listener);
        bt_ok.setOnClickListener(listener);
    }

    /**
     * Parses a dd/MM/yyyy string and adds month units, where type picks days (0), months (1) or
     * years (2); any other type returns the date unchanged. If parsing fails, today is used.
     * Calendar clamps the day when the target month is shorter.
     */
    private String enddate(String dateMillis,int month,int type){
        SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
        Date date=new Date();
        try {
            date=sdf.parse(dateMillis);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        switch (type){
            case 0:
                calendar.add(Calendar.DAY_OF_MONTH,month);
                break;
            case 1:
                calendar.add(Calendar.MONTH,month);
                break;
            case 2:
                calendar.add(Calendar.YEAR,month);
                break;
        }

        return sdf.format(calendar.getTime());

    }

    /**
     * The end date is always one year after the chosen start date.
     */
    @Override
    public void okClick(View view, String date) {
        tv_startdate.setText(date);
        tv_enddate.setText(enddate(date,1,2));
    }

    @Override
    public void okClickWithFlag(View view, String date, String flag) {

    }

    /**
     * Replies are routed by URL substring. An unparsable or null body is ignored, and a failed
     * reply shows its error code.
     */
    @Override
    public void onResponse(String url, String result) {
        BaseResponse response=JSON.parseObject(result,BaseResponse.class);
        if (response!=null){
            if (url.contains("/insurance-finance-vs-api/api/fuse/productAuto/calcAutoPriceCoverage")){
                if (response.isSuccess()){
                    AutoPriceCover price=JSON.parseObject(JSON.toJSONString(response.getResultObj()), AutoPriceCover.class);
                    if (price!=null){
                        // min and max are stored as long, for the inclusive range check in
                        // showEditDialog.
                        min = (long) price.getAutoPriceMin();
                        max=(long)price.getAutoPriceMax();
                    }
                }else {
                    showMsg(response.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/autoPolicy/canNext")){
                if (response.isSuccess()){
                    CannextInfo info=JSON.parseObject(JSON.toJSONString(response.getResultObj()),CannextInfo.class);
                    // A successful canNext reply proceeds only when canNext() is true; otherwise
                    // its error code is shown.
                    if (info!=null&&info.canNext()){
                        gonext();
                    }else{
                        showMsg(response.getErrorCode());
                    }
                }else{
                    showMsg(response.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String errorInfo) {
        // Network failures for either endpoint just show the error text.
        showMsg(errorInfo);
    }
}
