/*
 * Shows one insured person's details read-only. initData binds the views and reads three extras
 * from the launching Intent: the InsurerInfo under "data", a boolean under "tag" kept as iswna,
 * and an int under "params" kept as coverageType. initView relies on those bound views. It maps
 * field codes to rows, fills the views through setData, hides rows named in the shared param
 * holder's notshow list and flags titles through setMustInput. The extra-info list uses an adapter
 * switched to display-only, so its click callbacks stay empty.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralFilter;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.normalstep.adapter.ExinfoRcvAdapter;
import com.torbevan.fusepro.normalstep.entity.TravelMakePolicyParam;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityInsShowInfo extends BaseActivity {

    /**
     * Filled from the "data" extra. It stays null when the Intent has no extras, and then initView
     * skips setData, so every view keeps its layout contents.
     */
    private InsurerInfo insurerInfo;
    /**
     * Read from the "tag" extra and used only for non-passport records. There, true switches the
     * ID title from the KTP label to the general ID label.
     */
    private boolean iswna;
    /**
     * Read from the "params" extra. For a record that is not the main insured, 2 hides the
     * relationship row and any other value shows it.
     */
    private int coverageType;

    @Override
    protected int contentView() {
        return R.layout.activity_showinsinfo;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    ScrollRcvList lv_photolist;

    RadioButton cb_adult;
    RadioButton cb_child;


    TextView tv_name;
    TextView tv_gender;
    TextView tv_mobile;
    TextView tv_email;
    TextView tv_address;
    TextView tv_startdate;
    TextView tv_enddate;

    View ll_address;
    View ll_mobile;
    View ll_email;
    View ll_ktp;
    View ll_age;
    View ll_name;
    View ll_relation;
    TextView tv_ktp;
    TextView tv_ktptitle;
    TextView tv_age;

    TextView tv_trackaddress;
    View  ll_trackaddress;


    TextView tv_tracking;
    View  ll_tracking;

    TextView tv_birthday;
    TextView tv_relation;
    TextView tv_relation_title;


    TextView   tv_name_title;
    TextView   tv_email_title;
    TextView   tv_mobile_title;
    TextView   tv_age_title;
    TextView   tv_gender_title;
    TextView   tv_address_title;
    TextView   tv_birthday_title;
    TextView   tv_startdate_title;
    TextView   tv_enddate_title;


    View llPolicyHolder;
    TextView tv_ph_name_title;
    TextView tv_ph_mobile_title;
    TextView tv_ph_age_title;

    TextView ph_name;
    TextView ph_mobile;
    TextView ph_age;


    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        cb_adult=(RadioButton) getView(R.id.cb_adult);
        cb_child=(RadioButton) getView(R.id.cb_child);

        tv_name=(TextView)getView(R.id.addins_ed_name);
        tv_gender=(TextView)getView(R.id.addins_tv_gender);
        tv_mobile=(TextView)getView(R.id.addins_ed_mobile);
        tv_email=(TextView)getView(R.id.addins_ed_email);
        tv_address=(TextView)getView(R.id.addins_ed_address);
        tv_startdate=(TextView)getView(R.id.addins_tv_startdate);
        tv_enddate=(TextView)getView(R.id.addins_tv_enddate);
        tv_ktp=(TextView)getView(R.id.addins_ed_ktp);
        tv_ktptitle=(TextView)getView(R.id.addins_tv_ktptitle);
        tv_age=(TextView)getView(R.id.addins_tv_age);
        tv_birthday=(TextView)getView(R.id.tv_birthday);

        ll_name=getView(R.id.car_sp4_ll_name);
        ll_mobile=getView(R.id.car_sp4_ll_mobile);
        ll_email=getView(R.id.car_sp4_ll_email);
        ll_address=getView(R.id.car_sp4_ll_adress);
        ll_ktp=getView(R.id.car_sp4_ll_pos);
        ll_age=getView(R.id.car_sp4_ll_age);

        lv_photolist=(ScrollRcvList)getView(R.id.buy_lv_extlist);

        tv_name_title=(TextView)getView(R.id.tv_name_title);
        tv_email_title=(TextView)getView(R.id.tv_email_title);
        tv_mobile_title=(TextView)getView(R.id.tv_mobile_title);
        tv_age_title=(TextView)getView(R.id.tv_age_title);
        tv_gender_title=(TextView)getView(R.id.tv_gender_title);
        tv_address_title=(TextView)getView(R.id.tv_address_title);
        tv_birthday_title=(TextView)getView(R.id.tv_birthday_title);
        tv_startdate_title=(TextView)getView(R.id.tv_startdate_title);
        tv_enddate_title=(TextView)getView(R.id.tv_enddate_title);

        tv_trackaddress=(TextView)getView(R.id.fra_personinfo_tv_address);
        ll_trackaddress=getView(R.id.ll_address);

        tv_tracking=(TextView)getView(R.id.tv_tracking);
        ll_tracking=getView(R.id.ll_tracking);



        tv_relation=(TextView)getView(R.id.tv_relation);
        tv_relation_title=(TextView)getView(R.id.tv_relation_title);
        ll_relation=getView(R.id.ll_relation);

        llPolicyHolder =getView(R.id.ll_policy_holder);
        tv_ph_name_title=(TextView)getView(R.id.tv_ph_name_title);
        tv_ph_mobile_title=(TextView)getView(R.id.tv_ph_mobile_title);
        tv_ph_age_title=(TextView)getView(R.id.tv_ph_age_title);

        ph_name=(TextView)getView(R.id.addins_ed_ph_name);
        ph_mobile=(TextView)getView(R.id.addins_ed_ph_mobile);
        ph_age=(TextView)getView(R.id.addins_ed_ph_age);
        // The date block bound here is hidden by setData for records that are not the main
        // insured.
        ll_data=getView(R.id.filter_ll_date);


        // Extras are read only when present. Missing keys give null, false and 0, which leave
        // insurerInfo unset and coverageType at 0.
        if(intent!=null&&intent.getExtras()!=null){
            insurerInfo=(InsurerInfo)intent.getExtras().getSerializable("data");
            iswna=intent.getExtras().getBoolean("tag");
            coverageType=intent.getExtras().getInt("params");
        }



    }

    /**
     * Field list taken from the shared param holder in initView. shouldEnter searches it, so it
     * must be assigned before setFieldsTitle runs.
     */
    private List<FieldsEntity> notEnter;
    private ExinfoRcvAdapter adapter;
    View ll_data;
    @Override
    protected void initView() {
        super.initView();
        // Keys are GeneralFilter field codes and values are rows bound in initData. hideView reads
        // this map, so it must be built first. Codes with no entry here, such as relation or
        // birthday, cannot be hidden through the notshow list.
        viewHashMap=new HashMap<>();
        viewHashMap.put(GeneralFilter.NAME.getId(),ll_name);
        viewHashMap.put(GeneralFilter.MOBULE.getId(),ll_mobile);
        viewHashMap.put(GeneralFilter.EMAIL.getId(),ll_email);
        viewHashMap.put(GeneralFilter.ADDRESS.getId(),ll_address);
        viewHashMap.put(GeneralFilter.KTP_NO.getId(),ll_ktp);
        viewHashMap.put(GeneralFilter.INSURED_AGE.getId(),ll_age);
        List<FieldsEntity> notshow=FuseApplication.INS.getParamHolder().getNotshow();

        notEnter=FuseApplication.INS.getParamHolder().getNotenter();
        // The adapter must exist before setData runs, because setData switches it to display-only
        // and hands it the record's other infos.
        adapter=new ExinfoRcvAdapter(ActivityInsShowInfo.this, piclistener);
        // 1 = vertical orientation
        NoScrollLinnerLayoutManager layoutManager = new NoScrollLinnerLayoutManager(ActivityInsShowInfo.this, 1, false);
        lv_photolist.setLayoutManager(layoutManager);
        lv_photolist.setAdapter(adapter);

        // Without a record, only the hiding and title flags below are applied.
        if(insurerInfo!=null){
            setData(insurerInfo);
        }

        // Only rows whose code is a key of viewHashMap are hidden. setData never makes any of
        // those six rows visible, so running this after it keeps a hidden row hidden.
        hideView(notshow);
        setFieldsTitle();

        // These titles get an explicit true; the titles below use the single-argument overload.
        setMustInput(tv_gender_title,true);
        setMustInput(tv_startdate_title,true);
        setMustInput(tv_enddate_title,true);
        setMustInput(tv_age_title,true);
        setMustInput(tv_birthday_title);
        setMustInput(tv_relation_title);
        setMustInput(tv_ph_mobile_title);
        setMustInput(tv_ph_name_title);
        setMustInput(tv_ph_age_title);

    }


    /**
     * Each of the five title views gets whatever shouldEnter returns for its field code. The age
     * title is not in this map and is flagged in initView instead.
     */
    private void setFieldsTitle(){
        Map<String,TextView>  mapTitle=new HashMap<>();

        mapTitle.put(GeneralFilter.NAME.getId(),tv_name_title);
        mapTitle.put(GeneralFilter.MOBULE.getId(),tv_mobile_title);
        mapTitle.put(GeneralFilter.EMAIL.getId(),tv_email_title);
        mapTitle.put(GeneralFilter.ADDRESS.getId(),tv_address_title);
        mapTitle.put(GeneralFilter.KTP_NO.getId(),tv_ktptitle);


        for(String key:mapTitle.keySet()){
            setMustInput(mapTitle.get(key),shouldEnter(key));
        }



    }

    /**
     * Linear search of notEnter by fields_code. It returns true at the first match and false when
     * the list is null, empty or lacks the code. Example: if notEnter holds one entity whose code
     * equals GeneralFilter.EMAIL's id, the email title gets true and the other four get false.
     */
    private boolean shouldEnter(String id){
        boolean flag=false;

        if(notEnter!=null&&notEnter.size()>0){
            for(FieldsEntity entity:notEnter){
                if(entity.getFields_code().equals(id)){
                    flag=true;
                    break;
                }
            }
        }
        return flag;
    }



    /**
     * Every callback is empty because setData puts the adapter into only-show mode.
     */
    private ExinfoRcvAdapter.OnpicClickListener piclistener = new ExinfoRcvAdapter.OnpicClickListener() {
        @Override
        public void onPicClick(int pos, AdditionInfo itemBean) {

        }

        @Override
        public void onDelClick(int pos, AdditionInfo itemBean) {

        }

        @Override
        public void onDateClick(int pos, AdditionInfo itemBean) {

        }

        @Override
        public void onChooseYearClick(int pos, AdditionInfo itemBean) {

        }
    };


    /**
     * Field code to row view, built in initView and read by hideView.
     */
    private Map<String,View> viewHashMap;

    /**
     * Sets each listed field's row to GONE. Entries whose code is not a key of viewHashMap are
     * skipped, and a null or empty list changes nothing.
     */
    private void  hideView(List<FieldsEntity>    fieldsEntityList){
        if(fieldsEntityList!=null&&fieldsEntityList.size()>0){
            for(FieldsEntity entity:fieldsEntityList){
                if(viewHashMap.containsKey(entity.getFields_code())){
                    viewHashMap.get(entity.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
    }

    private void setData(InsurerInfo   insurerInfo){

        tv_name.setText(checkNull(insurerInfo.getInsuredPersonName()));
        // Gender 2 shows female; every other value, including 0, shows male.
        if(insurerInfo.getInsuredPersonGender()==2){
            tv_gender.setText(getString(R.string.addins_female));
        }else{
            tv_gender.setText(getString(R.string.addins_male));
        }

        adapter.setOnlyShow(true);
        adapter.setData(insurerInfo.getOtherInfos());

        tv_mobile.setText(checkNull(insurerInfo.getInsuredPersonMobile()));
        tv_email.setText(checkNull(insurerInfo.getInsuredPersonEmail()));
        tv_address.setText(checkNull(insurerInfo.getInsuredPersonAddress()));
        tv_startdate.setText(checkNull(insurerInfo.getStartDateStr()));
        tv_enddate.setText(checkNull(insurerInfo.getEndDateStr()));

        // Person type 1 checks adult and any other value checks child. Both radios are set each
        // time, so exactly one stays checked.
        if(insurerInfo.getInsuredPersonType()==1){
            cb_adult.setChecked(true);
            cb_child.setChecked(false);
        }else{
            cb_adult.setChecked(false);
            cb_child.setChecked(true);

        }

        tv_age.setText(String.valueOf(insurerInfo.getInsuredPersonAge()));
        /*** 1.父母，2.配偶，3子女*/
        int relationShip=insurerInfo.getRelationship();
        // A relationship value outside 1 to 3 leaves the relation text as the layout set it.
        if(relationShip==1){
            tv_relation.setText(getString(R.string.general_parents));
        }else if(relationShip==2){
            tv_relation.setText(getString(R.string.general_couple));
        }else if(relationShip==3){
            tv_relation.setText(getString(R.string.general_children));
        }

        tv_birthday.setText(checkNull(insurerInfo.getInsuredPersonBirthdayStr()));

        // Area type 1 shows the passport number under the passport title. Any other area type
        // shows the KTP number, with its title chosen by iswna.
        if(insurerInfo.getAreaType()==1){
            tv_ktptitle.setText(getString(R.string.general_polioy_passport_no));
            tv_ktp.setText(checkNull(insurerInfo.getInsuredPersonPassportNo()));
        }else{
            if(iswna){
                tv_ktptitle.setText(getString(R.string.general_id));
            }else{
                tv_ktptitle.setText(getString(R.string.general_polioy_ktp_no));
            }
            tv_ktp.setText(checkNull(insurerInfo.getInsuredPersonktpNo()));
        }

        // For the main insured, the relation row is hidden and the tracking rows come from the
        // shared TravelMakePolicyParam. For other records, the contact, date and tracking rows are
        // hidden instead.
        if(insurerInfo.isMain()){
            // The policy holder block is made visible only here, for an insured under 18: age 17
            // shows it, age 18 does not. Otherwise it keeps its layout visibility, but its texts
            // are filled in either way.
            if(insurerInfo.getInsuredPersonAge()<18){
                llPolicyHolder.setVisibility(View.VISIBLE);
            }
            ph_name.setText(checkNull(insurerInfo.getPolicyHolder()));
            ph_mobile.setText(checkNull(insurerInfo.getPolicyHolderMobile()));
            ph_age.setText(checkNull(insurerInfo.getPolicyHolderBirthday()));

            ll_relation.setVisibility(View.GONE);

            TravelMakePolicyParam param= FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();

            // With no TravelMakePolicyParam held, both tracking rows keep their layout contents.
            if(param!=null){
                // Tracking 1 shows the track address and the yes label. Any other value hides the
                // address row and shows the no label.
                if(param.getTracking()==1){
                    tv_trackaddress.setText(param.getTrackAddress());
                    tv_tracking.setText(getString(R.string.pd_reviewby_ins_yes));

                }else{
                    ll_trackaddress.setVisibility(View.GONE);
                    tv_tracking.setText(getString(R.string.pd_reviewby_ins_no));
                }
            }


        }else{
            ll_mobile.setVisibility(View.GONE);
            ll_email.setVisibility(View.GONE);
            ll_data.setVisibility(View.GONE);
            // This is the only place the relationship row is made visible.
            ll_relation.setVisibility(coverageType == 2 ?View.GONE:View.VISIBLE );

            ll_trackaddress.setVisibility(View.GONE);
            ll_tracking.setVisibility(View.GONE);
        }



    }



}
