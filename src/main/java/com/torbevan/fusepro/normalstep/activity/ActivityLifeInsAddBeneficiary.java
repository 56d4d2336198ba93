/*
 * Collects one beneficiary's details for a life insurance policy and hands them back to the
 * calling screen as a LifeInsBeneInfo result. initData binds the views, reads shared product
 * settings from FuseApplication and can prefill the form from an incoming record or lock it for
 * viewing only. initView then hides fields and marks required titles using the shared not-show and
 * not-enter field lists. Gender, relation, province and city are chosen through
 * ActivityChooseItem, and relation, province and city choices are first loaded from the server.
 * Saving validates the form, may check the KTP number against a remote blacklist, and then builds
 * the result and finishes.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.LifeInsInsuredBeneFilter;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.CityInfo;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.normalstep.entity.LifeInsBeneInfo;
import com.torbevan.fusepro.normalstep.entity.ProvinceCityInfo;
import com.torbevan.fusepro.normalstep.entity.ProvinceInfo;
import com.torbevan.fusepro.normalstep.entity.RelationInfo;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityLifeInsAddBeneficiary extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    EditText ed_fuss_name;
    EditText ed_email;
    EditText ed_mobile;
    EditText ed_ktp;
    TextView tv_birthday;
    TextView tv_gender;
    TextView tv_relation;
    TextView tv_province;
    TextView tv_city;
    EditText tv_address;
    EditText  tvPostcode;
    TextView tvPostTitle;
    View llPostcode;
    /**
     * Province picked in this screen, used to request its cities and to fill provinceId in the
     * result; a record loaded through setData leaves it null.
     */
    private ProvinceCityInfo currentProvience;
    /**
     * City picked in this screen; it is cleared whenever a new province is picked, so it always
     * belongs to currentProvience.
     */
    private ProvinceCityInfo currentCity;
    View llShowBirthday;
    View ll_ktp,ll_birthDay,ll_email,ll_mobile,ll_province,ll_city,ll_address,ll_male,ll_female,ll_name;
    RadioButton cb_male,cb_female;
    Button btn_save;
    private String birthday;
    private int gender;//1:male 2:female
    /**
     * Province and city lists from the last server load, kept so a chooser's returned position can
     * be mapped back to an entry. Provinces are loaded once and reused, while cities are reloaded
     * on each city tap.
     */
    private List<ProvinceCityInfo> cityInfos,proviences;
    /**
     * currentType holds the request code for the pending province (37) or city (38) chooser.
     * relationint is the server id of the chosen relation and stays 0 until one is picked.
     */
    private int currentType,relationint;
    private List<RelationInfo> relationData = new ArrayList<>();
    private String productCode;
    /**
     * True when the caller passed the "params" extra as true; inputs are then disabled, the save
     * button is hidden and onClick ignores taps.
     */
    private boolean onlyShow;
    /**
     * Field codes listed here are treated as required by shouldEnter, so they drive both the
     * required-title markers and the checks in checkDataOk.
     */
    private List<FieldsEntity> notEnter;
    private HomeGridItemObj.HomeGridItem homeGridItem;
    /**
     * Maps field codes to their row containers so hideView can hide rows listed as not shown; it
     * must be filled before hideView runs.
     */
    private HashMap<String,View> viewHashMap;

    @Override
    protected int contentView() {
        return R.layout.activity_life_ins_add_bene;
    }

    @Override
    protected BpPageInfor setThisPage() {
        String pageId = "";
        String pageName = "Add Beneficiary";
        if (homeGridItem.getCategoryType() == 6) {
            pageId = "11306";
        } else if (homeGridItem.getCategoryType() == 7) {
            pageId = "11406";
        } else {
            pageName = "";
        }

        return new BpPageInfor(pageId, pageName);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        ed_fuss_name = getView(R.id.ed_full_name);
        tv_birthday = getView(R.id.tv_birthday);
        tv_relation = getView(R.id.tv_relation);
        btn_save = getView(R.id.addins_btn_save);
        ll_birthDay = getView(R.id.filter_ll_startdate);
        ed_email = getView(R.id.ed_email);
        ed_mobile = getView(R.id.ed_mobile);
        ed_ktp = getView(R.id.ed_ktp);
        tv_gender = getView(R.id.tv_gender);
        tv_province = getView(R.id.tv_province);
        tv_city = getView(R.id.tv_city);
        tv_address = getView(R.id.tv_address);
        ll_name = getView(R.id.ll_name);
        ll_email = getView(R.id.ll_email);
        ll_mobile = getView(R.id.ll_mobile);
        ll_ktp = getView(R.id.ll_ktp);
        llShowBirthday = getView(R.id.ll_date);
        ll_province = getView(R.id.ll_province);
        ll_city = getView(R.id.ll_city);
        ll_address = getView(R.id.ll_address);
        tv_name_title = getView(R.id.tv_name_title);
        tv_email_title = getView(R.id.tv_email_title);
        tv_mobile_title = getView(R.id.tv_mobile_title);
        tv_ktp_title = getView(R.id.tv_ktp_title);
        tv_birth_title = getView(R.id.tv_birth_title);
        tv_gender_title = getView(R.id.tv_gender_title);
        tv_province_title = getView(R.id.tv_province_title);
        tv_city_title = getView(R.id.tv_city_title);
        tv_address_title = getView(R.id.tv_address_title);
        tv_relation_title = getView(R.id.tv_relation_title);
        ll_male = getView(R.id.ll_male);
        ll_female = getView(R.id.ll_female);
        cb_male = getView(R.id.cb_male);
        cb_female = getView(R.id.cb_female);
        tvPostcode  = getView(R.id.tvPostcode);
        tvPostTitle  = getView(R.id.tvPostTitle);
        llPostcode = getView(R.id.llPostcode);

        // homeGridItem and productCode come from shared application state rather than from the
        // intent, so the previous screen must have stored them there.
        homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();

        if(intent!=null){
            if(intent.getExtras()!=null){
                LifeInsBeneInfo info= (LifeInsBeneInfo) intent.getSerializableExtra("data");
                if(info!=null){
                    // Prefill runs before the read-only check, so a viewed record still shows its
                    // values after the inputs are disabled.
                    setData(info);
                }

                onlyShow = intent.getExtras().getBoolean("params");
                if(onlyShow){
                    setOnlyShow();
                }
            }
        }

        // productCode is sent with the relation request, so the shared product detail must be
        // present before this screen opens.
        productCode = FuseApplication.INS.getParamHolder().getGeneralProDetail().getProduct_code();

    }

    /**
     * Copies a saved beneficiary into the form and into the gender and birthday fields that
     * makeInsInfo reads. Province and city ids are not restored, so they reach the result only if
     * the user picks them again here.
     */
    private void setData(LifeInsBeneInfo info){
        ed_fuss_name.setText(checkNull(info.getFullName()));
        ed_email.setText(checkNull(info.getEmail()));
        ed_mobile.setText(checkNull(info.getMobile()));
        ed_ktp.setText(checkNull(info.getKtpNo()));
        tv_birthday.setText(info.getBirthDay());
        birthday = info.getBirthDay();
        tvPostcode.setText(checkNull(info.getPostCode()));
        gender = info.getGender();
        // Gender 2 checks female and 1 checks male; any other value, such as 0 from an unset
        // record, falls back to 1 without changing the radio buttons.
        if(gender==2){
            cb_female.setChecked(true);
            cb_male.setChecked(false);
        }else if(gender==1){
            cb_female.setChecked(false);
            cb_male.setChecked(true);
        }else {
            gender = 1;
        }

        tv_relation.setText(checkNull(info.getRelation()));
        tv_province.setText(checkNull(info.getProvince()));
        tv_city.setText(checkNull(info.getCity()));
        tv_address.setText(checkNull(info.getAddress()));


    }

    TextView tv_name_title,tv_email_title,tv_mobile_title,tv_ktp_title,tv_birth_title,tv_gender_title,
            tv_province_title,tv_city_title,tv_address_title,tv_relation_title;
    /**
     * Marks the title of each mapped field as required when its code is in the notEnter list.
     * Gender, relation and KTP titles are not in this map and are marked required separately in
     * initView.
     */
    private void setFieldsTitle(){
        HashMap<String,TextView> hashMap = new HashMap<>();
        hashMap.put(LifeInsInsuredBeneFilter.BENE_NAME.getId(),tv_name_title);
        hashMap.put(LifeInsInsuredBeneFilter.BENE_EMAIL.getId(),tv_email_title);
        hashMap.put(LifeInsInsuredBeneFilter.BENE_MOBILE.getId(),tv_mobile_title);
        hashMap.put(LifeInsInsuredBeneFilter.BENE_BIRTHDAY.getId(),tv_birth_title);
        hashMap.put(LifeInsInsuredBeneFilter.BENE_PROVIENCE.getId(),tv_province_title);
        hashMap.put(LifeInsInsuredBeneFilter.BENE_CITY.getId(),tv_city_title);
        hashMap.put(LifeInsInsuredBeneFilter.BENE_ADDRESS.getId(),tv_address_title);
        hashMap.put(LifeInsInsuredBeneFilter.POST_CODE.getId(),tvPostTitle);

        for(String keys:hashMap.keySet()){
            setMustInput(hashMap.get(keys),shouldEnter(keys));
        }
    }

    /**
     * Hides each row whose field code is in the list and has an entry in viewHashMap; codes
     * without an entry are ignored.
     */
    private void hideView(List<FieldsEntity> entities){

        if(entities!=null&&entities.size()>0){
            for(FieldsEntity entity:entities){
                if(viewHashMap.containsKey(entity.getFields_code())){
                    viewHashMap.get(entity.getFields_code()).setVisibility(View.GONE);
                }
            }
        }

        GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        // A non-zero question type shows the birthday row and hides the KTP row; zero does the
        // opposite. This runs after the loop, so it wins over it: if the birthday code was in the
        // not-show list and the question type is 1, the birthday row is still made visible.
        int isAmla = generalProDetail!=null?generalProDetail.getQuestionType():0;
        View ll_gender = findViewById(R.id.ll_gender);
        if(isAmla!=0){//可以录入生日
            llShowBirthday.setVisibility(View.VISIBLE);
            ll_ktp.setVisibility(View.GONE);
        }else {
            llShowBirthday.setVisibility(View.GONE);
            ll_ktp.setVisibility(View.VISIBLE);
        }
        // The gender row is always hidden here; gender then comes from the male and female rows or
        // from the KTP number in makeInsInfo.
        ll_gender.setVisibility(View.GONE);
    }

    /**
     * Returns true only when fieldCode matches an entry of notEnter, so a null or empty list makes
     * every field optional.
     */
    private boolean shouldEnter(String fieldCode){
        if(notEnter!=null&&notEnter.size()>0){
            for(FieldsEntity entity:notEnter){
                if(entity.getFields_code().equals(fieldCode)){
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Routes taps on these views to onClick; the KTP, name and address inputs are typed into
        // directly and need no handler.
        MyRxView.getInstance().setRxViews(ll_birthDay, this);
        MyRxView.getInstance().setRxViews(tv_relation, this);
        MyRxView.getInstance().setRxViews(btn_save, this);
        MyRxView.getInstance().setRxViews(tv_gender, this);
        MyRxView.getInstance().setRxViews(ll_province, this);
        MyRxView.getInstance().setRxViews(ll_city, this);
        MyRxView.getInstance().setRxViews(ll_male, this);
        MyRxView.getInstance().setRxViews(ll_female, this);

        viewHashMap = new HashMap<>();
        viewHashMap.put(LifeInsInsuredBeneFilter.BENE_NAME.getId(),ll_name);
        viewHashMap.put(LifeInsInsuredBeneFilter.BENE_EMAIL.getId(),ll_email);
        viewHashMap.put(LifeInsInsuredBeneFilter.BENE_MOBILE.getId(),ll_mobile);
        viewHashMap.put(LifeInsInsuredBeneFilter.BENE_BIRTHDAY.getId(),llShowBirthday);
        viewHashMap.put(LifeInsInsuredBeneFilter.BENE_PROVIENCE.getId(),ll_province);
        viewHashMap.put(LifeInsInsuredBeneFilter.BENE_CITY.getId(),ll_city);
        viewHashMap.put(LifeInsInsuredBeneFilter.BENE_ADDRESS.getId(),ll_address);

        // The not-show list hides rows and the not-enter list marks required fields; both come
        // from shared state filled before this screen opens.
        List<FieldsEntity> notshow = FuseApplication.INS.getParamHolder().getNotshow();
        notEnter = FuseApplication.INS.getParamHolder().getNotenter();

        // viewHashMap is filled just above, so hideView can find the rows to hide.
        hideView(notshow);
        setFieldsTitle();
        setMustInput(tv_gender_title,true);
        setMustInput(tv_relation_title,true);
        setMustInput(tv_ktp_title,true);
    }

    /**
     * Disables the input fields and hides save. The relation text view is left enabled, but
     * onClick returns early so it opens nothing.
     */
    private void setOnlyShow(){
        ed_fuss_name.setEnabled(false);
        ed_email.setEnabled(false);
        ed_ktp.setEnabled(false);
        ed_mobile.setEnabled(false);
        tv_birthday.setEnabled(false);
        tv_gender.setEnabled(false);
        tv_province.setEnabled(false);
        tv_city.setEnabled(false);
        tv_address.setEnabled(false);
        tvPostcode.setEnabled(false);
        btn_save.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // In read-only mode the base class still handles the tap, but nothing below runs.
        if(onlyShow){
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.addins_btn_save:
                String abClickId ="";
                String btnCode = "SAVE";
                if(homeGridItem.getCategoryType()==6){
                    abClickId = "21306";
                }else if(homeGridItem.getCategoryType()==7){
                    abClickId = "21406";
                }
                BuriedPointUtil.getInstance().onClick(abClickId,btnCode);
                // A visible, non-empty KTP number goes to the blacklist check first, and the
                // result is returned only from its response; otherwise the result is returned at
                // once.
                if (checkDataOk()) {
                    if(!TextUtils.isEmpty(getTextStr(ed_ktp))&&ll_ktp.getVisibility()==View.VISIBLE){
                        checkKtpisInBlack();
                    }else {
                        returnData();
                    }
                }
                break;
            case R.id.tv_relation:
                getRelation();
                break;
            case R.id.filter_ll_startdate:
                // Picked dates are written both to the text view and to the birthday field.
                new DateSelector(this,tv_birthday,-1,true,false).setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClickWithFlag(View view, String date, String flag) {

                    }

                    @Override
                    public void okClick(View view, String date) {
                        tv_birthday.setText(date);
                        birthday = date;
                    }
                });
                break;
            case R.id.tv_gender:

                // Position 0 in this list is male and 1 is female; onActivityResult request 65
                // relies on that order.
                ArrayList<String> gendeers = new ArrayList<>();
                gendeers.add(getString(R.string.addins_male));
                gendeers.add(getString(R.string.addins_female));
                bundle.putString("viewTitle",getString(R.string.general_policy_detail_chosoe_gender));
                bundle.putStringArrayList("data",gendeers);
                startActivity(ActivityChooseItem.class,false,bundle,65);
                break;
            case R.id.ll_male:
                if(!cb_male.isChecked()){
                    cb_male.setChecked(true);
                    cb_female.setChecked(false);
                    gender = 1;
                }

                break;

            case R.id.ll_female:
                if(!cb_female.isChecked()){
                    cb_male.setChecked(false);
                    cb_female.setChecked(true);
                    gender = 2;
                }

                break;
            case R.id.ll_province:
                // The request code is set before loading so that goChooseProvience, which may run
                // later from the network callback, opens the chooser with it.
                currentType = 37;
                if(proviences!=null){
                   goChooseProvience();
                }else {
                    getProvience();
                }

                break;
            case R.id.ll_city:
                currentType = 38;
                // No province picked means no city request, so tapping the city row does nothing
                // until a province is chosen.
                if(currentProvience!=null){
                    getCity(currentProvience.getProvinceId());
                }
                break;

        }
    }

    /**
     * Loads the relations allowed for this product on each tap and opens a chooser with request
     * code 72. On success the list is kept in relationData so that the returned position can be
     * turned into a relation id.
     */
    private void getRelation(){
        HashMap<String,String> map = new HashMap<>();
        map.put("relationType","1");
        map.put("productCode",productCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/get/relations", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse<List<RelationInfo>> response1  = JSON.parseObject(response,BaseResponse.class);
                if(response1!=null&&response1.isSuccess()){
                    // The result object is written back to JSON text and read with Gson into
                    // RelationInfo objects, since the raw parse above was done without the element
                    // type.
                    relationData = new Gson().fromJson(JSON.toJSONString(response1.getResultObj()),new TypeToken<ArrayList<RelationInfo>>(){}.getType());
                    Bundle bundle = new Bundle();
                    bundle.putString("viewTitle",getString(R.string.life_ins_choose_relation));
                    bundle.putStringArrayList("data",getShowDataForRelation());
                    startActivity(ActivityChooseItem.class,false,bundle,72);
                }
            }

            @Override
            public void onFailure(String url, String failMsg) {
                showMsg(failMsg);

            }
        });
    }

    /**
     * Names come out in the same order as relationData, so a chooser position indexes straight
     * into relationData.
     */
    private ArrayList<String> getShowDataForRelation(){
        ArrayList<String> relations = new ArrayList<>();
        for(RelationInfo info:relationData){
            relations.add(info.getName());
        }

        return relations;
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a message, so only one
     * problem is reported per save.
     */
    private boolean checkDataOk() {

        //姓名
        if(ll_name.getVisibility()==View.VISIBLE&&shouldEnter(LifeInsInsuredBeneFilter.BENE_NAME.getId())&& TextUtils.isEmpty(getTextStr(ed_fuss_name))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.life_ins_add_bene_full_name)));
            return false;
        }

        //Email
        if(ll_email.getVisibility()==View.VISIBLE&&(!TextUtils.isEmpty(getTextStr(ed_email))||shouldEnter(LifeInsInsuredBeneFilter.BENE_EMAIL.getId()))
                &&!TextUtil.complileEmail(getTextStr(ed_email))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp4_item3)));
            return false;
        }

        //mobile
        if(ll_mobile.getVisibility()==View.VISIBLE&&(!TextUtils.isEmpty(getTextStr(ed_mobile))||shouldEnter(LifeInsInsuredBeneFilter.BENE_MOBILE.getId()))
                &&TextUtils.isEmpty(getTextStr(ed_mobile))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.car_sp4_item2)));
            return false;
        }

        //KTP
        if(ll_ktp.getVisibility()==View.VISIBLE&&!TextUtil.compileKtp(getTextStr(ed_ktp))){
            showMsg(getString(R.string.tx_wrong_ktp));
            return false;
        }

        //birthday
        if(llShowBirthday.getVisibility()==View.VISIBLE&&shouldEnter(LifeInsInsuredBeneFilter.BENE_BIRTHDAY.getId())&& TextUtils.isEmpty(getTextStr(tv_birthday))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.life_ins_birth)));
            return false;
        }

        //relation
        if(TextUtils.isEmpty(getTextStr(tv_relation))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.life_ins_relation)));
            return false;
        }

        if(ll_province.getVisibility()==View.VISIBLE&&shouldEnter(LifeInsInsuredBeneFilter.BENE_PROVIENCE.getId())&& TextUtils.isEmpty(getTextStr(tv_province))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.life_ins_add_ins_province)));
            return false;
        }

        if(ll_city.getVisibility()==View.VISIBLE&&shouldEnter(LifeInsInsuredBeneFilter.BENE_CITY.getId())&& TextUtils.isEmpty(getTextStr(tv_city))){
            showMsg(getString(R.string.hint_common_select_hint,getString(R.string.life_ins_add_ins_city)));
            return false;
        }

        if(ll_address.getVisibility()==View.VISIBLE&&shouldEnter(LifeInsInsuredBeneFilter.BENE_ADDRESS.getId())&& TextUtils.isEmpty(getTextStr(tv_address))){
            showMsg(getString(R.string.hint_common_hint,getString(R.string.life_ins_add_ins_address)));
            return false;
        }

        return true;
    }

    /**
     * Posts the KTP number with this activity as listener, so the reply comes back through
     * onResponse and is told apart by its URL.
     */
    private void checkKtpisInBlack(){
        HashMap<String,String> map = new HashMap<>();
        map.put("ktpNo",getTextStr(ed_ktp));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/blackList/validation", JSON.toJSONString(map), this);
    }

    private void showBlackHint(){
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(getString(R.string.black_list_hint));
        dialog.setTitie(getString(R.string.black_list_hint_title));
    }

    private void returnData() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", makeInsInfo());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Builds the result from the current form. Birthday and gender are first derived from the KTP
     * number, and they are replaced by the picked birthday and gender only when the birthday row
     * is visible, that is when the product's question type is non-zero.
     */
    private LifeInsBeneInfo makeInsInfo() {
        LifeInsBeneInfo info = new LifeInsBeneInfo();
        info.setFullName(getTextStr(ed_fuss_name));
        info.setBirthDay(getTextStr(tv_birthday));

        // These locals shadow the fields of the same name, which is why the field value is read
        // through this.gender below.
        String birthday = FormatUtils.getBirthStrFromKtp(getTextStr(ed_ktp));
        int gender = FormatUtils.getGenderFromKtp(getTextStr(ed_ktp));

        if(llShowBirthday.getVisibility()==View.VISIBLE){
            birthday = getTextStr(tv_birthday);
            gender = this.gender;
        }

        // This second call replaces the birthday set earlier with the KTP-derived or picked date,
        // and the millisecond value is parsed from it as day/month/year.
        info.setBirthDay(birthday);
        info.setBirthdaymil(FormatUtils.date2Millis(birthday, "dd/MM/yyyy"));

        info.setRelation(getTextStr(tv_relation));
        info.setEmail(getTextStr(ed_email));
        info.setMobile(getTextStr(ed_mobile));
        info.setKtpNo(getTextStr(ed_ktp));
       info.setGender(gender);
        info.setProvince(getTextStr(tv_province));
        info.setCity(getTextStr(tv_city));
        info.setAddress(getTextStr(tv_address));
        info.setHasDataChecked(true);
        info.setRelationInt(relationint);
        info.setPostCode(getTextStr(tvPostcode));

        // Ids are only set for a province and city picked in this screen; values prefilled through
        // setData carry names only.
        if(currentProvience!=null){
            info.setProvinceId(currentProvience.getProvinceId());
        }

        if(currentCity!=null){
            info.setCityId(currentCity.getCityId());
        }

        return info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser changes nothing, so earlier choices stay as they were.
        if(resultCode!=RESULT_OK){
            return;
        }

        switch (requestCode){
            case 65:
                if(data!=null&&data.getExtras()!=null){
                    String content = data.getExtras().getString("content","");
                    tv_gender.setText(content);
                    int posi = data.getExtras().getInt("position");
                    // Position 0 maps to male (1), any other position to female (2), matching the
                    // order of the gender list built in onClick.
                    gender = posi==0?1:2;
                }
                break;
            case 72:
                if(data!=null&&data.getExtras()!=null){
                    String content = data.getExtras().getString("content","");
                    int posi = data.getExtras().getInt("position");
                    // The position indexes relationData as loaded by the request that opened this
                    // chooser.
                    relationint = relationData.get(posi).getId();
                    tv_relation.setText(content);
                }
                break;
            case 37:
                if(data!=null&&data.getExtras()!=null){
                    String content = data.getExtras().getString("content","");
                    tv_province.setText(checkNull(content));
                    int posi = data.getExtras().getInt("position");
                    // Choosing a province clears the city and its id so that a city from another
                    // province cannot be kept.
                    currentProvience = proviences.get(posi);
                    currentCity = null;
                    tv_city.setText("");
                }
                break;
            case 38:
                if(data!=null&&data.getExtras()!=null){
                    String content = data.getExtras().getString("content","");
                    int posi = data.getExtras().getInt("position");
                    currentCity = cityInfos.get(posi);
                    tv_city.setText(checkNull(content));
                }
                break;
        }
    }

    /**
     * Requests all provinces and, on success with a non-empty list, caches them as province
     * entries and opens the chooser. An empty list opens nothing, and a reply with no result
     * object shows no message even when it failed.
     */
    private void getProvience(){
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/simas/province", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse<List<ProvinceInfo>> response1 = new Gson().fromJson(response,new TypeToken<BaseResponse<List<ProvinceInfo>>>(){}.getType());
                if(response1!=null&&response1.getResultObj()!=null){
                    if(response1.isSuccess()){
                        List<ProvinceInfo> infos = response1.getResultObj();
                        if(infos!=null&&infos.size()>0){
                            List<ProvinceCityInfo> cityInfos = new ArrayList<>();
                            for(int i = 0;i<infos.size();i++){
                                ProvinceCityInfo info  = new ProvinceCityInfo();
                                info.setProvince(infos.get(i).getProvinceName());
                                info.setProvinceId(infos.get(i).getProvinceId());
                                cityInfos.add(info);
                            }
                            proviences = cityInfos;
                            goChooseProvience();
                        }
                    }else {
                        showMsg(response1.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String failMsg) {
                showMsg(failMsg);
            }
        });
    }

    /**
     * Requests the cities of one province and opens the city chooser with them. The id is sent as
     * an integer, so it must be numeric text or parseInt throws NumberFormatException.
     */
    private void getCity(String parentId){
        HashMap<String,Integer> map = new HashMap<>();
        map.put("provinceId",Integer.parseInt(parentId));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/simas/city", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse<List<CityInfo>> response1 = new Gson().fromJson(response,new TypeToken<BaseResponse<List<CityInfo>>>(){}.getType());
                if(response1!=null&&response1.getResultObj()!=null){
                    if(response1.isSuccess()){
                        List<CityInfo> infos = response1.getResultObj();
                        if(infos!=null&&infos.size()>0){
                            List<ProvinceCityInfo> cityInfos = new ArrayList<>();
                            for(int i = 0;i<infos.size();i++){
                                ProvinceCityInfo info  = new ProvinceCityInfo();
                                info.setCity(infos.get(i).getCity());
                                info.setCityId(infos.get(i).getCityId());
                                info.setProvinceId(infos.get(i).getProvinceId());
                                cityInfos.add(info);
                            }
                            // Stored on the activity so onActivityResult can map the returned
                            // position back to a city entry.
                            ActivityLifeInsAddBeneficiary.this.cityInfos = cityInfos;
                            goChooseCity(cityInfos);

                        }
                    }else {
                        showMsg(response1.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String failMsg) {
                showMsg(failMsg);

            }
        });
    }

    /**
     * Lists province names in cached order and opens the chooser with currentType as request code,
     * skipping null entries.
     */
    private void goChooseProvience(){
        Bundle bundle = new Bundle();
        ArrayList<String> proviencess = new ArrayList<>();
        for(ProvinceCityInfo info: proviences){
            if(info!=null){
                proviencess.add(info.getProvince());
            }
        }
        bundle.putString("viewTitle",getString(R.string.life_ins_add_ins_province));
        bundle.putStringArrayList("data",proviencess);
        startActivity(ActivityChooseItem.class,false,bundle,currentType);

    }

    /**
     * Same pattern as the province chooser, but for the given city list; a null list opens
     * nothing.
     */
    private void goChooseCity(List<ProvinceCityInfo> cityInfos){
        if(cityInfos==null) return;

        Bundle bundle = new Bundle();
        ArrayList<String> proviencess = new ArrayList<>();
        for(ProvinceCityInfo info: cityInfos){
            if(info!=null){
                proviencess.add(info.getCity());
            }
        }
        bundle.putString("viewTitle",getString(R.string.life_ins_add_ins_city));
        bundle.putStringArrayList("data",proviencess);
        startActivity(ActivityChooseItem.class,false,bundle,currentType);

    }

    /**
     * Handles replies for requests that use this activity as listener and tells them apart by URL.
     * A reply that cannot be parsed is ignored.
     */
    @Override
    public void onResponse(String url, String response) {
        BaseResponse response1 = JSON.parseObject(response,BaseResponse.class);
        if(response1==null){
            return;
        }

        if(url.contains("/insurance-finance-vs-api/api/fuse/check/life")){
            if(response1.isSuccess()){
                //next, check the KTP against the blacklist
                checkKtpisInBlack();
            }else {
                showMsg(response1.getErrorCode());
            }
        }else if(url.contains("/insurance-finance-vs-api/api/fuse/blackList/validation")){
            if(response1.isSuccess()){
                // The result object is turned into a map to read isExists; when the key is missing
                // the check counts as passed and the result is returned.
                HashMap<String,Object> map = JSON.parseObject(JSON.toJSONString(response1.getResultObj()),HashMap.class);
                if(map!=null&&map.containsKey("isExists")){
                    //true表示在黑名单里面，需要提示
                    if((Boolean)map.get("isExists")){
                        showBlackHint();
                    }else {
                        returnData();
                    }
                }else {
                    returnData();
                }
            }else {
                showMsg(response1.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String failMsg) {
        showMsg(failMsg);
    }
}
