/*
 * Shows a form for adding or viewing one insured person of a life product, checks it, sends the
 * entered KTP number to two server endpoints and returns the result to the caller as a
 * LifeInsInsuredInfo. initData reads the product settings and any existing record, and initView
 * then uses those settings to decide which rows are shown and which titles are marked as required.
 * Saving runs checkDataOk, then checkKtp, which posts to the check/life endpoint; onResponse turns
 * a successful reply into the blacklist request, whose reply either builds the record with
 * makeInsInfo and finishes, or leaves the form open. Province, city and occupation picks go
 * through ActivityChooseItem, and onActivityResult maps the chosen position back into the lists
 * loaded from the server. In view-only mode inputs are disabled and clicks are ignored.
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
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.LifeInsInsuredBeneFilter;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.OccLocInfo;
import com.torbevan.fusepro.carstep.entity.OccLocInfoItem;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.CityInfo;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.normalstep.entity.LifeInsInsuredInfo;
import com.torbevan.fusepro.normalstep.entity.ProvinceCityInfo;
import com.torbevan.fusepro.normalstep.entity.ProvinceInfo;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;

/**
 * Acts as its own listener for address choices and for the check/life and blacklist requests, so
 * onResponse must tell those two replies apart by URL; the province, city and occupation requests
 * use their own anonymous listeners instead.
 */
public class ActivityLifeInsAddInsured extends BaseActivity implements EditAddressDialog.OnAddressChoosedListener,OkHttpUtil.OnDownDataCompletedListener {
    EditText ed_first_name, ed_last_name, ed_email, ed_mobile, ed_ktp, tv_address, tv_height, tv_weight, tvPostcode, edBirthPlace, edFullName;
    TextView tv_province, tv_city, tv_birthday, tv_gender, tv_start_date, tv_end_date;
    Button btn_save;
    View ll_name, ll_email, ll_mobile, ll_ktp, ll_birthday, ll_gender, ll_province, ll_city, ll_address, ll_startdate, ll_date,
            ll_tracking, ll_track_address, ll_height, ll_weight, ll_male, ll_female, llBirthPlace, llPostcode, llOccupation, llFullName,
            ll_check_gender, ll_show_gender;
    RadioButton cb_male, cb_female;

    TextView tv_first_name_title, tv_last_name_title, tv_email_title, tv_mobile_title, tv_ktp_title,
            tv_birth_title, tv_gender_title, tv_province_title, tv_city_title, tv_address_title, tv_startdate_title, tvOccupationTitle,
            tv_enddate_title, tv_tracking, tv_track_address, tvBirthPlacetitle, tvPostTitle, tvFullNameTitle;

    TextView tvOccupation;

    /**
     * Hard-copy policy choice; makeInsInfo reads its tracking flag, address and mailing info, and
     * checkDataOk asks it to check the address when tracking is needed.
     */
    ChooseHardCopyPolicyView hard_copyview;

    /**
     * True when the caller passed the boolean extra "params"; then the form is read-only, the save
     * button is hidden and onClick does nothing after the base class handles the click.
     */
    private boolean onlyShow;
    /**
     * Maps a field code from LifeInsInsuredBeneFilter to the row that shows it, so hideView can
     * hide rows by the codes the server lists as not shown; built in initView.
     */
    private HashMap<String,View> viewHashMap;
    /**
     * Field codes that are required: shouldEnter returns true only for codes in this list, and
     * both the title markers and checkDataOk follow it. A null or empty list makes every such
     * field optional.
     */
    private List<FieldsEntity> notEnter;

    /**
     * Provinces are loaded once and kept for later picks; cities are reloaded on every city click
     * and replace cityInfos. Chooser positions index straight into these lists.
     */
    private List<ProvinceCityInfo> cityInfos, proviences;
    /**
     * Last province and city picked in the chooser; their ids go into the saved record. Picking a
     * new province clears currentCity.
     */
    private ProvinceCityInfo currentProvience, currentCity;

    /**
     * Product settings copied in initData: offerset is the number of days added to today before
     * the start-date picker opens, and cycle with unit is handed to FormatUtils.endReducedate to
     * get the end date. All stay 0 when no product detail is held.
     */
    private int offerset, unit, cycle, epolicyConfig;
    private double epolicyRewards;
    /**
     * 1 for male and 2 for female, as the radio rows and setData use them; makeInsInfo ignores it
     * and takes the saved gender from the KTP number instead.
     */
    private int gender = 1;
    /**
     * Request code for the province or city chooser (37 or 38), set before the list is loaded so
     * the later chooser launch and onActivityResult agree on it.
     */
    private int currentType;
    /**
     * Birth date text from an existing record, laid out as dd/MM/yyyy; checkKTPBirthOk compares
     * against it. It stays null for a new insured.
     */
    private String birthday;

    /**
     * A non-zero questionType switches to a single full-name box, hides the date rows and adds an
     * adult-age check on the KTP birth date.
     */
    private int questionType;
    /**
     * True only when the product's life product type is 2; it shows the birth-place row, which is
     * then required, and hides the hard-copy view and the date rows.
     */
    private boolean isStarLife;
    private HomeGridItemObj.HomeGridItem homeGridItem;

    /**
     * Occupation options loaded once from the server; currentOcc is the picked or restored one,
     * whose id is parsed as an int when the record is built.
     */
    private List<OccLocInfoItem> occInfo;
    private OccLocInfoItem currentOcc;

    /**
     * Reports the page for tracking: category types 6 and 7 each get their own page id under the
     * name "Add insured", and any other category gets an empty id and name. homeGridItem must
     * already be set by initData, or the call fails on null.
     */
    @Override
    protected BpPageInfor setThisPage() {
        String pageId = "";
        String pageName = "Add insured";
        if (homeGridItem.getCategoryType() == 6){
            pageId = "11305";
        } else if (homeGridItem.getCategoryType() == 7){
            pageId = "11405";
        }else {
            pageName = "";
        }
        return new BpPageInfor(pageId, pageName);
    }

    /**
     * Looks up every view, then reads the product detail and the record passed in. initView reads
     * the fields set here (isStarLife, questionType, epolicyConfig), so it must run after this
     * method.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        ed_first_name = getView(R.id.ed_first_name);
        ed_last_name = getView(R.id.ed_last_name);
        ed_email = getView(R.id.ed_email);
        ed_mobile = getView(R.id.ed_mobile);
        ed_ktp = getView(R.id.ed_ktp);
        tv_birthday = getView(R.id.tv_birthday);
        tv_gender = getView(R.id.tv_gender);
        tv_province = getView(R.id.tv_province);
        tv_city = getView(R.id.tv_city);
        tv_address = getView(R.id.tv_address);
        ll_startdate = getView(R.id.filter_ll_startdate);
        tv_start_date = getView(R.id.addins_tv_startdate);
        tv_end_date = getView(R.id.addins_tv_enddate);
        btn_save = getView(R.id.addins_btn_save);
        ll_name = getView(R.id.ll_name);
        ll_email = getView(R.id.ll_email);
        ll_mobile = getView(R.id.ll_mobile);
        ll_ktp = getView(R.id.ll_ktp);
        ll_birthday = getView(R.id.ll_bitrhday);
        ll_gender = getView(R.id.ll_gender);
        ll_province = getView(R.id.ll_province);
        ll_city = getView(R.id.ll_city);
        ll_address = getView(R.id.ll_address);
        ll_date = getView(R.id.ll_date);
        tv_first_name_title = getView(R.id.tv_first_name_title);
        tv_last_name_title = getView(R.id.tv_last_name_title);
        tv_email_title = getView(R.id.tv_email_title);
        tv_mobile_title = getView(R.id.tv_mobile_title);
        tv_ktp_title = getView(R.id.tv_ktp_title);
        tv_birth_title = getView(R.id.tv_birth_title);
        tv_gender_title = getView(R.id.tv_gender_title);
        tv_province_title = getView(R.id.tv_province_title);
        tv_city_title = getView(R.id.tv_city_title);
        tv_address_title = getView(R.id.tv_address_title);
        tv_startdate_title = getView(R.id.tv_startdate_title);
        tv_enddate_title = getView(R.id.tv_enddate_title);
        hard_copyview = getView(R.id.hard_copyview);

        ll_height = getView(R.id.ll_height);
        ll_weight = getView(R.id.ll_weight);
        tv_height = getView(R.id.tv_height);
        tv_weight = getView(R.id.tv_weight);

        ll_tracking = getView(R.id.ll_tracking);
        ll_track_address = getView(R.id.ll_track_address);
        tv_tracking = getView(R.id.tv_tracking);
        tv_track_address = getView(R.id.fra_personinfo_tv_address);

        ll_check_gender = getView(R.id.ll_check_gender);
        ll_show_gender = getView(R.id.ll_show_gender);
        cb_male = getView(R.id.cb_male);
        cb_female = getView(R.id.cb_female);
        ll_male = getView(R.id.ll_male);
        ll_female = getView(R.id.ll_female);

        llBirthPlace = getView(R.id.llBirthPlace);
        tvBirthPlacetitle = getView(R.id.tvBirthPlacetitle);
        edBirthPlace = getView(R.id.edBirthPlace);

        tvPostcode = getView(R.id.tvPostcode);
        tvPostTitle = getView(R.id.tvPostTitle);
        llPostcode = getView(R.id.llPostcode);

        llOccupation = getView(R.id.llOccupation);
        tvOccupation = getView(R.id.tvOccupation);
        tvOccupationTitle = getView(R.id.tvOccupationTitle);

        llFullName = getView(R.id.llFullName);
        tvFullNameTitle = getView(R.id.tvFullNameTitle);
        edFullName = getView(R.id.edFullName);
        // Needed later by setThisPage and the save click to choose page ids.
        homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();


        if (intent != null &&intent.getExtras() != null){
            // An existing record comes in under "data", the same key returnData writes, so a saved
            // insured can be reopened here.
            LifeInsInsuredInfo insInfo = (LifeInsInsuredInfo)intent.getSerializableExtra("data");
            onlyShow = intent.getExtras().getBoolean("params");
            GeneralProDetail proDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
            int productType = 0;
            if (proDetail != null){
                offerset = proDetail.getEffectiveDateOffset();
                unit = proDetail.getCycle_unit();
                cycle = proDetail.getCycle();
                epolicyConfig = proDetail.getEpolicyConfig();
                epolicyRewards = proDetail.getEpolicyRewards();
                // The first assignment only feeds isStarLife (true when the type is 2);
                // productType is then overwritten with the raw type, which setOnlyShow uses to
                // decide about the tracking rows.
                productType = proDetail.getLifeProductType() == 2 ? 1 : 0;
                isStarLife = productType != 0;
                productType = proDetail.getLifeProductType();
                questionType = proDetail.getQuestionType();
            }
            // setOnlyShow must come before setData: it makes the tracking rows visible, and
            // setData may then hide the track-address row when tracking is not 1; the other order
            // would show that row again.
            if (onlyShow){
                setOnlyShow(productType);
            }
            if (insInfo != null){
                setData(insInfo);
            }
        }
    }

    /**
     * Decides which rows show and which titles are marked required. Row hiding from the server's
     * not-shown list runs after the name row choice, so a hidden name code still hides the name
     * row chosen here.
     */
    @Override
    protected void initView() {
        super.initView();
        hard_copyview.setRequestHelper(this);
        MyRxView.getInstance().setRxViews(ll_startdate,this);
        MyRxView.getInstance().setRxViews(btn_save,this);
        MyRxView.getInstance().setRxViews(tv_gender,this);
        MyRxView.getInstance().setRxViews(ll_province,this);
        MyRxView.getInstance().setRxViews(ll_city,this);
        MyRxView.getInstance().setRxViews(ll_male,this);
        MyRxView.getInstance().setRxViews(ll_female,this);
        MyRxView.getInstance().setRxViews(llOccupation,this);

        hard_copyview.setOnAddressChoosedListener(listener);
        // The hard-copy view only appears on an editable, non-StarLife form; there epolicyConfig 1
        // shows the reward balance, 2 shows the no-reward layout, and any other value hides it.
        if (!onlyShow && !isStarLife){
            if (epolicyConfig == 1){
                hard_copyview.setBalanceText(epolicyRewards);
            }else if (epolicyConfig == 2){
                hard_copyview.setNoRewardView();
            }else {
                hard_copyview.setVisibility(View.GONE);
            }
        }else {
            hard_copyview.setVisibility(View.GONE);
        }

        if (isStarLife){
            llBirthPlace.setVisibility(View.VISIBLE);
        }else {
            llBirthPlace.setVisibility(View.GONE);
        }
        // Start and end dates are only entered for the plain product; otherwise makeInsInfo fills
        // a one-year cover starting now.
        if (questionType != 0 || isStarLife){
            ll_date.setVisibility(View.GONE);
        }else {
            ll_date.setVisibility(View.VISIBLE);
        }

        viewHashMap = new HashMap<>();
        if (questionType != 0){
            ll_name.setVisibility(View.GONE);
            llFullName.setVisibility(View.VISIBLE);
        }else {
            ll_name.setVisibility(View.VISIBLE);
            llFullName.setVisibility(View.GONE);
        }

        // The name code points at whichever name row is in use, so hiding that code hides the
        // right row.
        viewHashMap.put(LifeInsInsuredBeneFilter.INSURED_NAME.getId(), questionType != 0 ? llFullName : ll_name);
        viewHashMap.put(LifeInsInsuredBeneFilter.INSURED_EMAIL.getId(), ll_email);
        viewHashMap.put(LifeInsInsuredBeneFilter.INSURED_MOBILE.getId(), ll_mobile);
        viewHashMap.put(LifeInsInsuredBeneFilter.INSURED_BIRTHDAY.getId(), ll_birthday);
        viewHashMap.put(LifeInsInsuredBeneFilter.INSURED_PROVIENCE.getId(), ll_province);
        viewHashMap.put(LifeInsInsuredBeneFilter.INSURED_CITY.getId(), ll_city);
        viewHashMap.put(LifeInsInsuredBeneFilter.INSURED_ADDRESS.getId(), ll_address);
        viewHashMap.put(LifeInsInsuredBeneFilter.HEIGHT.getId(), ll_height);
        viewHashMap.put(LifeInsInsuredBeneFilter.WEIGHT.getId(), ll_weight);
        viewHashMap.put(LifeInsInsuredBeneFilter.POST_CODE.getId(), llPostcode);
        viewHashMap.put(LifeInsInsuredBeneFilter.OCCUPATION.getId(), llOccupation);

        List<FieldsEntity> showFields = FuseApplication.INS.getParamHolder().getNotshow();
        notEnter = FuseApplication.INS.getParamHolder().getNotenter();
        // Height and weight rows are in the map but get no title marker from setFieldsTitle, so
        // they can be hidden but never marked required.
        hideView(showFields);
        setFieldsTitle();
        // These titles are drawn as required no matter what notEnter holds.
        setMustInput(tv_gender_title, true);
        setMustInput(tv_startdate_title, true);
        setMustInput(tv_enddate_title, true);
        setMustInput(tv_ktp_title, true);
        setMustInput(tvBirthPlacetitle, true);

        // Height and weight come from the product parameters, not from the insured record.
        GeneralProParam proParam = FuseApplication.INS.getParamHolder().getProparam();
        if (proParam != null){
            tv_height.setText(checkNull(proParam.getHeight()));
            tv_weight.setText(checkNull(proParam.getWeight()));
        }
    }

    /**
     * Marks each title required or optional by shouldEnter. The name code is a special case that
     * marks the first-name, last-name and full-name titles together, so whichever name layout is
     * shown is marked the same way.
     */
    private void setFieldsTitle() {
        HashMap<String, TextView> viewMap = new HashMap<>();
        viewMap.put(LifeInsInsuredBeneFilter.INSURED_NAME.getId(), tv_first_name_title);
        viewMap.put(LifeInsInsuredBeneFilter.INSURED_EMAIL.getId(), tv_email_title);
        viewMap.put(LifeInsInsuredBeneFilter.INSURED_MOBILE.getId(), tv_mobile_title);
        viewMap.put(LifeInsInsuredBeneFilter.INSURED_BIRTHDAY.getId(), tv_birth_title);
        viewMap.put(LifeInsInsuredBeneFilter.INSURED_PROVIENCE.getId(), tv_province_title);
        viewMap.put(LifeInsInsuredBeneFilter.INSURED_CITY.getId(), tv_city_title);
        viewMap.put(LifeInsInsuredBeneFilter.INSURED_ADDRESS.getId(), tv_address_title);
        viewMap.put(LifeInsInsuredBeneFilter.POST_CODE.getId(), tvPostTitle);
        viewMap.put(LifeInsInsuredBeneFilter.OCCUPATION.getId(), tvOccupationTitle);


        for (String key : viewMap.keySet()) {

            if (key.equals(LifeInsInsuredBeneFilter.INSURED_NAME.getId())){
                if (shouldEnter(key)) {
                    setMustInput(tv_first_name_title, true);
                    setMustInput(tv_last_name_title, true);
                    setMustInput(tvFullNameTitle, true);
                }else {
                    setMustInput(tv_first_name_title, false);
                    setMustInput(tv_last_name_title, false);
                    setMustInput(tvFullNameTitle, false);
                }
            }else {
                setMustInput(viewMap.get(key), shouldEnter(key));
            }
        }


    }

    /**
     * Hides each row whose code appears in showFields; codes with no row in viewHashMap are
     * skipped. Birthday and gender rows are hidden in every case, after the loop.
     */
    private void hideView(List<FieldsEntity> showFields) {
        if (showFields != null && showFields.size() > 0){
            for (FieldsEntity fields : showFields) {
                if (viewHashMap.containsKey(fields.getFields_code())){
                    viewHashMap.get(fields.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
        ll_birthday.setVisibility(View.GONE);
        ll_gender.setVisibility(View.GONE);
    }

    /**
     * Linear search of notEnter for an exact code match; a null or empty list gives false.
     * Example: with notEnter holding only the email code, shouldEnter of the email code is true
     * and every other code is false.
     */
    private boolean shouldEnter(String key){
        if (notEnter != null && notEnter.size() > 0){
            for (FieldsEntity fields : notEnter) {
                if (fields.getFields_code().equals(key)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Locks the form for viewing. onClick also returns early in this mode, so no picker or chooser
     * opens. Tracking rows are shown unless the life product type is 2.
     */
    private void setOnlyShow(int type) {
        ed_first_name.setEnabled(false);
        ed_last_name.setEnabled(false);
        ed_email.setEnabled(false);
        ed_ktp.setEnabled(false);
        ed_mobile.setEnabled(false);
        tv_birthday.setEnabled(false);
        tv_gender.setEnabled(false);
        tv_province.setEnabled(false);
        tv_city.setEnabled(false);
        tv_address.setEnabled(false);
        tv_start_date.setEnabled(false);
        tv_end_date.setEnabled(false);
        edBirthPlace.setEnabled(false);
        tvPostcode.setEnabled(false);
        edFullName.setEnabled(false);
        // The radio pair is swapped for the plain gender text.
        ll_check_gender.setVisibility(View.GONE);
        ll_show_gender.setVisibility(View.VISIBLE);

        btn_save.setVisibility(View.GONE);
        if (type != 2){
            ll_tracking.setVisibility(View.VISIBLE);
            ll_track_address.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Copies a stored record into the form. The stored first name fills both the first-name and
     * full-name boxes, because makeInsInfo keeps the full name in firstName when questionType is
     * non-zero.
     */
    private void setData(LifeInsInsuredInfo insInfo) {
        ed_first_name.setText(checkNull(insInfo.getFirstName()));
        ed_last_name.setText(checkNull(insInfo.getLastName()));
        edFullName.setText(checkNull(insInfo.getFirstName()));
        ed_email.setText(checkNull(insInfo.getEmail()));
        ed_mobile.setText(checkNull(insInfo.getMobile()));
        ed_ktp.setText(checkNull(insInfo.getKtpNo()));
        edBirthPlace.setText(checkNull(insInfo.getPlaceOfBirth()));
        tv_birthday.setText(insInfo.getBirthDay());
        birthday = insInfo.getBirthDay();
        gender = insInfo.getGender();
        tvPostcode.setText(checkNull(insInfo.getPostCode()));
        tvOccupation.setText(checkNull(insInfo.getOccupationDetail()));
        // Rebuilding currentOcc from the stored id and text lets the record be saved again without
        // re-choosing the occupation; the id started as an int, so parsing it back in makeInsInfo
        // works.
        currentOcc = new OccLocInfoItem();
        currentOcc.setId(String.valueOf(insInfo.getOccupation()));
        currentOcc.setValue(insInfo.getOccupationDetail());

        // Gender values other than 1 or 2 leave the radios and gender text as they are.
        if (gender == 2){
            tv_gender.setText(getString(R.string.addins_female));
            cb_male.setChecked(false);
            cb_female.setChecked(true);
        }else if (gender == 1){
            tv_gender.setText(getString(R.string.addins_male));
            cb_male.setChecked(true);
            cb_female.setChecked(false);
        }
        tv_province.setText(checkNull(insInfo.getProvince()));
        tv_city.setText(checkNull(insInfo.getCity()));
        tv_address.setText(checkNull(insInfo.getAddress()));
        tv_start_date.setText(checkNull(insInfo.getStartDateStr()));
        tv_end_date.setText(checkNull(insInfo.getEndDateStr()));

        // View-only mode shows tracking as yes or no and shows the address only for tracking 1; an
        // editable form hands the mailing info back to the hard-copy view instead.
        if (onlyShow) {
            if (insInfo.getTracking() == 1){
                tv_tracking.setText(getString(R.string.pd_reviewby_ins_yes));
                tv_track_address.setText(checkNull(insInfo.getTrackAddress()));
            }else {
                ll_track_address.setVisibility(View.GONE);
                tv_tracking.setText(getString(R.string.pd_reviewby_ins_no));
            }
        }else {
            hard_copyview.setDataWithHCPInfo(insInfo.getMailingInfo());
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_life_ins_add_insured;
    }

    /**
     * After the base class handling, clicks do nothing in view-only mode. Save only starts
     * tracking and checks here; the record is returned later from onResponse once both server
     * checks pass.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (onlyShow){
            return;
        }
        switch (v.getId()){
            case R.id.filter_ll_startdate:
                // The picker starts from today plus offerset days; with an offset of 3, the
                // calendar is moved three days ahead before its time is passed to the
                // DateSelector.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH,offerset);
                DateSelector dateSelector = new DateSelector(this,tv_start_date,calendar.getTime().getTime());
                dateSelector.setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(View view, String date) {
                        tv_start_date.setText(date);
                        // Each start-date pick recomputes the end date from cycle and unit, so the
                        // end date is never picked by hand.
                        String endDate = FormatUtils.endReducedate(date,cycle,unit);
                        tv_end_date.setText(endDate);
                    }

                    @Override
                    public void okClickWithFlag(View view, String date, String dayCount) {

                    }
                });
                break;

            case R.id.llOccupation:
                // Occupations are fetched only on the first click; the fetch callback opens the
                // chooser itself.
                if (occInfo != null){
                    goChooseOccupation();
                }else {
                    getOccLocList();
                }
                break;
            case R.id.ll_province:
                // The request code is set before the possible fetch, because goChooseProvience may
                // run later from the callback and reads currentType then.
                currentType = 37;
                if (proviences != null){
                    goChooseProvience();
                }else {
                    getProvience();
                }

                break;
            case R.id.ll_city:
                currentType = 38;
                // With no province chosen yet the click does nothing; otherwise the city list for
                // that province is fetched each time.
                if (currentProvience != null) {
                    getCity(currentProvience.getProvinceId());
                }
                break;

            case R.id.addins_btn_save:
                String pageId = "";
                // Same category split as setThisPage; other categories send an empty page id.
                if (homeGridItem.getCategoryType() == 6){
                    pageId = "21305";
                } else if (homeGridItem.getCategoryType() == 7){
                    pageId = "21405";
                }

                BuriedPointUtil.getInstance().onClick(pageId, "SAVE");
                // checkDataOk covers the local rules; checkKtp starts the server checks.
                if (checkDataOk()){
                    checkKtp();
                }
                break;

            case R.id.ll_male:
                // Clicking the row that is already checked changes nothing.
                if (!cb_male.isChecked()){
                    cb_male.setChecked(true);
                    cb_female.setChecked(false);
                    gender = 1;
                }
                break;

            case R.id.ll_female:
                if (!cb_female.isChecked()){
                    cb_male.setChecked(false);
                    cb_female.setChecked(true);
                    gender = 2;
                }
                break;
        }
    }

    /**
     * Compares the birth date held in the KTP number with the birthday field. Digits 6–7, 8–9 and
     * 10–11 are read as day, month and two-digit year, so the number must have at least 12 digits
     * or parsing throws. A gender other than 1 or 2, or a birthday shorter than ten characters,
     * gives false.
     */
    private boolean checkKTPBirthOk(){
        String ktp = getTextStr(ed_ktp);
        int dday = Integer.parseInt(ktp.substring(6, 8));
        int dmonth = Integer.parseInt(ktp.substring(8, 10));
        int dyear = Integer.parseInt(ktp.substring(10, 12));
        Calendar calendar = Calendar.getInstance();
        // Two-digit years up to the current year's last two digits are taken as 20xx and larger
        // ones as 19xx, so a two-digit year equal to the current one lands in this century.
        if (dyear <= (calendar.get(Calendar.YEAR) - 2000)){
            dyear += 2000;
        }else {
            dyear += 1900;
        }

        String birth = birthday;
        if (birth != null && birth.length() > 9){
            // Offsets 0–2, 3–5 and 6–10 read a dd/MM/yyyy text; the length check above keeps the
            // year substring in range.
            int hday = Integer.parseInt(birth.substring(0, 2));
            int hmonth = Integer.parseInt(birth.substring(3, 5));
            int hyear = Integer.parseInt(birth.substring(6, 10));

            if (gender == 1){
                return dday == hday && dmonth == hmonth && dyear == hyear;
            }else if (gender == 2){
                // for women the KTP day of birth is increased by 40
                return ((dday - 40) == hday) && dmonth == hmonth && dyear == hyear;
            }
        }
        return false;
    }

    /**
     * Second server check; its reply is handled in onResponse under the blacklist URL.
     */
    private void checkKtpisInBlack(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("ktpNo", getTextStr(ed_ktp));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/blackList/validation", JSON.toJSONString(map), this);
    }

    /**
     * Prepares a GeneralMsgDialog with the blacklist text and title; it runs when the blacklist
     * reply reports the KTP as existing, and the form stays open.
     */
    private void showBlackHint(){

        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setMsg(getString(R.string.black_list_hint));

        msgDialog.setTitie(getString(R.string.black_list_hint_title));
    }


    /**
     * First step of the save chain after the local checks. A KTP that fails TextUtil.compileKtp
     * stops here with a message; for a non-zero questionType the age from the KTP birth date must
     * be at least 18, so 17 is rejected and 18 passes. Only then is the check/life request sent,
     * with configLink added when a product detail is held.
     */
    private void checkKtp() {
        if (!TextUtil.compileKtp(getTextStr(ed_ktp))) {
            showMsg(getString(R.string.tx_wrong_ktp));
            return;
        }

        if (questionType != 0){
            int age = FormatUtils.getAgeFromBirthday(FormatUtils.getBirthStrFromKtp(getTextStr(ed_ktp)));
            if (age < 18){
                showMsg(getString(R.string.tx_wrong_age));
                return;
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        GeneralProDetail proDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        if (proDetail != null) {
            map.put("configLink",  String.valueOf(proDetail.getConfig_link()));
        }
        map.put("ktpNo", getTextStr(ed_ktp));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/check/life", JSON.toJSONString(map), this);
    }

    /**
     * Loads occupation options with an empty JSON body; on success it stores them and opens the
     * chooser. A null parsed response or a null item does nothing, and a failed response shows the
     * error code.
     */
    private void getOccLocList(){
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/occuAndLoc", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String jsonStr) {
                BaseResponse response = JSON.parseObject(jsonStr, BaseResponse.class);
                if (response != null) {
                    if (response.isSuccess()) {
                        // resultObj is serialized and parsed again to turn the generic object into
                        // an OccLocInfo.
                        OccLocInfo item = JSON.parseObject(JSON.toJSONString(response.getResultObj()), OccLocInfo.class);
                        if (item != null) {
                            occInfo = item.getOccupationInfo();
                            goChooseOccupation();
                        }
                    }else {
                        showMsg(response.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String errMsg) {
                showMsg(errMsg);
            }
        });
    }

    /**
     * Handles chooser results: "content" is the picked text and "position" its index. The index is
     * used directly on proviences, cityInfos or occInfo, which lines up only while those lists
     * hold no null entries, since nulls are skipped when the chooser list is built.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (data.getExtras() != null) {
                switch (requestCode) {
                    case 65:
                        String gender = data.getExtras().getString("content", "");
                        tv_gender.setText(gender);
                        int genderType = data.getExtras().getInt("position");
                        // Position 0 means male (1); any other position means female (2).
                        this.gender = genderType == 0 ? 1 : 2;
                        break;
                    case 37:
                        String province = data.getExtras().getString("content", "");
                        tv_province.setText(checkNull(province));
                        int provienceIndex = data.getExtras().getInt("position");
                        currentProvience = proviences.get(provienceIndex);
                        // A new province makes the old city invalid, so both its text and its id
                        // are cleared.
                        tv_city.setText("");
                        currentCity = null;
                        break;

                    case 38:
                        String city = data.getExtras().getString("content", "");
                        int cityIndex = data.getExtras().getInt("position");
                        currentCity = cityInfos.get(cityIndex);
                        tv_city.setText(checkNull(city));
                        break;

                    case 88:
                        String occ = data.getExtras().getString("content", "");
                        tvOccupation.setText(checkNull(occ));
                        int occIndex = data.getExtras().getInt("position");

                        currentOcc = occInfo.get(occIndex);
                        break;
                }
            }
        }

    }

    /**
     * Checks the form in screen order and stops at the first problem, naming the missing field in
     * the message. Hidden rows are skipped, and most fields are checked only when shouldEnter
     * marks them required.
     */
    private boolean checkDataOk() {
        if (ll_name.getVisibility() == View.VISIBLE){
            if (shouldEnter(LifeInsInsuredBeneFilter.INSURED_NAME.getId()) && TextUtils.isEmpty(getTextStr(ed_first_name))){
                showMsg(getString(R.string.hint_common_hint, getString(R.string.life_ins_add_ins_first_name)));
                return false;
            }

            if (shouldEnter(LifeInsInsuredBeneFilter.INSURED_NAME.getId()) && TextUtils.isEmpty(getTextStr(ed_last_name))){
                showMsg(getString(R.string.hint_common_hint, getString(R.string.life_ins_add_ins_last_name)));
                return false;
            }
        }

        if (llFullName.getVisibility() == View.VISIBLE){
            if (shouldEnter(LifeInsInsuredBeneFilter.INSURED_NAME.getId()) && TextUtils.isEmpty(getTextStr(edFullName))){
                showMsg(getString(R.string.hint_common_hint, getString(R.string.verification_full_name)));
                return false;
            }
        }
        // Email is checked when the row is visible and the box is filled or required; then it must
        // pass TextUtil.complileEmail. An optional filled email is still checked, and an optional
        // empty one passes.
        if (ll_email.getVisibility() == View.VISIBLE && (!TextUtils.isEmpty(getTextStr(ed_email)) || shouldEnter(LifeInsInsuredBeneFilter.INSURED_EMAIL.getId()))&& !TextUtil.complileEmail(getTextStr(ed_email))){
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item3)));
            return false;
        }

        // With the empty-text test at the end, this fails only when the mobile is required and
        // left empty.
        if (ll_mobile.getVisibility() == View.VISIBLE && (!TextUtils.isEmpty(getTextStr(ed_mobile)) ||  shouldEnter(LifeInsInsuredBeneFilter.INSURED_MOBILE.getId())) && TextUtils.isEmpty(getTextStr(ed_mobile))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item2)));
            return false;
        }
        if (ll_birthday.getVisibility() == View.VISIBLE &&shouldEnter(LifeInsInsuredBeneFilter.INSURED_BIRTHDAY.getId()) && TextUtils.isEmpty(getTextStr(tv_birthday))){
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.life_ins_birth)));
            return false;
        }

        // Birth place has no shouldEnter test: whenever its row is shown, which happens only for
        // the StarLife product, it is required.
        if (llBirthPlace.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(edBirthPlace))){
            showMsg(getString(R.string.hint_common_hint, getString(R.string.life_ins_birth_place)));
            return false;
        }

        if (llOccupation.getVisibility() == View.VISIBLE && shouldEnter(LifeInsInsuredBeneFilter.OCCUPATION.getId()) && TextUtils.isEmpty(getTextStr(tvOccupation))){
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_building)));
            return false;
        }

        if (ll_province.getVisibility() == View.VISIBLE && shouldEnter(LifeInsInsuredBeneFilter.INSURED_PROVIENCE.getId()) && TextUtils.isEmpty(getTextStr(tv_province))){
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.life_ins_add_ins_province)));
            return false;
        }

        if (ll_city.getVisibility() == View.VISIBLE && shouldEnter(LifeInsInsuredBeneFilter.INSURED_CITY.getId()) && TextUtils.isEmpty(getTextStr(tv_city))){
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.life_ins_add_ins_city)));
            return false;
        }

        if (ll_address.getVisibility() == View.VISIBLE && shouldEnter(LifeInsInsuredBeneFilter.INSURED_ADDRESS.getId()) && TextUtils.isEmpty(getTextStr(tv_address))){
            showMsg(getString(R.string.hint_common_hint, getString(R.string.life_ins_add_ins_address)));
            return false;
        }

        if (llPostcode.getVisibility() == View.VISIBLE && shouldEnter(LifeInsInsuredBeneFilter.POST_CODE.getId()) && TextUtils.isEmpty(getTextStr(tvPostcode))){
            showMsg(getString(R.string.hint_common_hint, getString(R.string.life_ins_add_ins_postcode)));
            return false;
        }

        // Only the start date is tested because the end date is always filled from it in the
        // picker callback.
        if (ll_date.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(tv_start_date))){
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.car_sp2_item6)));
            return false;
        }

        // Address content is checked only when the hard-copy view says tracking is needed; the
        // view reports its own problem, so no message is shown here.
        if (hard_copyview.needTracking()){
            if (!hard_copyview.checkAddressContent()){
                return false;
            }
        }
        return true;
    }

    /**
     * Hands the built record back under "data" with RESULT_OK and closes; called only after the
     * blacklist reply is not positive or has no isExists entry.
     */
    private void returnData(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", makeInsInfo());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds the record from the form. Birthday, its millis value and gender are all derived from
     * the KTP number, not from the birthday text or the radio buttons.
     */
    private LifeInsInsuredInfo makeInsInfo(){
        LifeInsInsuredInfo insInfo = new LifeInsInsuredInfo();
        // With a single name box the full name goes into firstName and lastName stays unset.
        if(questionType != 0){
            insInfo.setFirstName(getTextStr(edFullName));
        }else {
            insInfo.setFirstName(getTextStr(ed_first_name));
            insInfo.setLastName(getTextStr(ed_last_name));
        }
        insInfo.setEmail(getTextStr(ed_email));
        insInfo.setMobile(getTextStr(ed_mobile));
        insInfo.setKtpNo(getTextStr(ed_ktp));
        String useBirthDay = FormatUtils.getBirthStrFromKtp(getTextStr(ed_ktp));
        insInfo.setBirthDay(useBirthDay);
        insInfo.setBirthdaymil(FormatUtils.date2Millis(useBirthDay, "dd/MM/yyyy"));
        insInfo.setPlaceOfBirth(getTextStr(edBirthPlace));
        insInfo.setGender(FormatUtils.getGenderFromKtp(getTextStr(ed_ktp)));
        insInfo.setProvince(getTextStr(tv_province));
        insInfo.setCity(getTextStr(tv_city));
        insInfo.setAddress(getTextStr(tv_address));
        insInfo.setPostCode(getTextStr(tvPostcode));
        if (currentOcc != null) {
            // The occupation id is parsed as an int, so currentOcc ids must be numeric text.
            insInfo.setOccupation(Integer.parseInt(currentOcc.getId()));
            insInfo.setOccupationDetail(currentOcc.getValue());
        }
        // Picked dates are converted with the user's stored time zone; the stored offset is
        // multiplied by 1000 because SimpleTimeZone takes milliseconds, so a stored 25200 becomes
        // 25,200,000 ms. With no stored user, sptz stays null.
        if (ll_date.getVisibility() == View.VISIBLE) {
            SimpleTimeZone sptz = null;
            {
                Customer customer = SharePrefsUtil.getInstance().getUser();
                if (customer != null) {
                    sptz = new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr());
                }
            }
            long endDateTime = FormatUtils.date2Millis(getTextStr(tv_end_date), "dd/MM/yyyy", sptz);  //结束日期设置
            insInfo.setStartDate(FormatUtils.date2Millis(getTextStr(tv_start_date), "dd/MM/yyyy", sptz));
            insInfo.setEndDate(endDateTime);
            insInfo.setStartDateStr(getTextStr(tv_start_date));
            insInfo.setEndDateStr(getTextStr(tv_end_date));
        }else {
            // Without date rows the cover starts now and ends one calendar year later at the same
            // time of day.
            Calendar calendar = Calendar.getInstance();
            insInfo.setStartDate(calendar.getTime().getTime());
            insInfo.setStartDateStr(FormatUtils.millis2Str(calendar.getTime().getTime()));
            calendar.add(Calendar.YEAR, 1);
            insInfo.setEndDate(calendar.getTime().getTime());
            insInfo.setEndDateStr(FormatUtils.millis2Str(calendar.getTime().getTime()));

        }
        insInfo.setHasDataChecked(true);
        // Tracking, its address and the mailing info come straight from the hard-copy view, and
        // the reward amount from the product detail.
        insInfo.setTracking(hard_copyview.getTracking());
        insInfo.setTrackAddress(hard_copyview.getAddress());
        insInfo.setTrackRewards(epolicyRewards);
        insInfo.setMailingInfo(hard_copyview.getMailingInfo());
        // Ids are set only after a chooser pick; text filled by an address dialog alone leaves
        // them unset.
        if (currentProvience != null) {
            insInfo.setProvinceId(currentProvience.getProvinceId());
        }

        if (currentCity != null) {
            insInfo.setCityId(currentCity.getCityId());
        }
        return insInfo;
    }

    /**
     * Listener given to the hard-copy view: its address confirmations change nothing here, and
     * only failures reach the user.
     */
    private EditAddressDialog.OnAddressChoosedListener listener = new EditAddressDialog.OnAddressChoosedListener() {
        @Override
        public void onAddressConfirm(String addressId, String province, String city, String address) {
        }

        @Override
        public void onAddressFail(String msg) {
            showMsg(msg);
        }
    };

    /**
     * Fills the province, city and address texts; currentProvience and currentCity keep their
     * values, so the ids saved by makeInsInfo still come from the last chooser pick.
     */
    @Override
    public void onAddressConfirm(String addressId, String province, String city, String address) {
        tv_province.setText(checkNull(province));
        tv_city.setText(checkNull(city));
        tv_address.setText(checkNull(address));
    }

    @Override
    public void onAddressFail(String msg) {
        showMsg(msg);
    }

    /**
     * Routes replies by URL. A successful check/life reply starts the blacklist check; a
     * successful blacklist reply returns the record unless isExists is true. Any failed response
     * shows its error code, and a null parsed response does nothing.
     */
    @Override
    public void onResponse(String url, String jsonStr) {
        BaseResponse response = JSON.parseObject(jsonStr, BaseResponse.class);
        if (response != null){
            if (url.contains("/insurance-finance-vs-api/api/fuse/check/life")){
                if (response.isSuccess()){
                    checkKtpisInBlack();
                }else {
                    showMsg(response.getErrorCode());
                }
            }else if (url.contains("/insurance-finance-vs-api/api/fuse/blackList/validation")){
                if (response.isSuccess()){
                    HashMap<String, Object> data = JSON.parseObject(JSON.toJSONString(response.getResultObj()), HashMap.class);
                    // A missing result map, or one without isExists, is treated as not
                    // blacklisted.
                    if (data != null && data.containsKey("isExists")){
                        boolean isExist = (boolean)data.get("isExists");
                        if (isExist){
                            showBlackHint();
                        }else {
                            returnData();
                        }
                    }else {
                        returnData();
                    }
                }else {
                    showMsg(response.getErrorCode());
                }
            }
        }
    }

    /**
     * Failures of the check/life and blacklist requests end here and show the error message, and
     * the form stays open.
     */
    @Override
    public void onFailure(String url, String errMsg) {
        showMsg(errMsg);
    }

    /**
     * Fetches all provinces once and flattens them into ProvinceCityInfo items holding only name
     * and id. A null resultObj does nothing even when the request failed, and an empty list opens
     * no chooser.
     */
    private void getProvience(){
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/simas/province", "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String jsonStr) {
                BaseResponse<List<ProvinceInfo>> response = new Gson().fromJson(jsonStr, new TypeToken<BaseResponse<List<ProvinceInfo>>>(){}.getType());
                if (response != null && response.getResultObj() != null){
                    if (response.isSuccess()){
                        List<ProvinceInfo> provienceIndo = response.getResultObj();
                        if (provienceIndo != null && provienceIndo.size() > 0){
                            List<ProvinceCityInfo> infos = new ArrayList<>();
                            for (int i = 0; i < provienceIndo.size(); i ++){
                                ProvinceCityInfo  cityInfoItem = new ProvinceCityInfo();
                                cityInfoItem.setProvince(provienceIndo.get(i).getProvinceName());
                                cityInfoItem.setProvinceId(provienceIndo.get(i).getProvinceId());
                                infos.add(cityInfoItem);
                            }
                            proviences = infos;
                            goChooseProvience();
                        }
                    }else {
                        showMsg(response.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String errMsg) {
                showMsg(errMsg);
            }
        });
    }

    /**
     * Fetches the cities of one province; provinceId must be numeric text because it is sent as an
     * int. Each reply replaces cityInfos before the chooser opens, so chooser positions match the
     * newest list.
     */
    private void getCity(String provinceId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("provinceId", Integer.parseInt(provinceId));

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/simas/city", JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String jsonStr) {
                BaseResponse<List<CityInfo>> response = new Gson().fromJson(jsonStr, new TypeToken<BaseResponse<List<CityInfo>>>(){}.getType());
                if (response != null && response.getResultObj() != null){
                    if (response.isSuccess()){
                        List<CityInfo> cityInfo = response.getResultObj();
                        if (cityInfo != null && cityInfo.size() > 0){
                            List<ProvinceCityInfo> infos = new ArrayList<>();
                            for (int i = 0; i < cityInfo.size(); i ++){
                                ProvinceCityInfo  cityInfoItem = new ProvinceCityInfo();
                                cityInfoItem.setCity(cityInfo.get(i).getCity());
                                cityInfoItem.setCityId(cityInfo.get(i).getCityId());
                                cityInfoItem.setProvinceId(cityInfo.get(i).getProvinceId());
                                infos.add(cityInfoItem);
                            }
                            cityInfos = infos;
                            goChooseCity(cityInfos);
                        }
                    }else {
                        showMsg(response.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String errMsg) {
                showMsg(errMsg);
            }
        });
    }

    /**
     * Opens the chooser with the province names and currentType as request code, so the pick comes
     * back to onActivityResult under 37.
     */
    private void goChooseProvience(){
        Bundle bundle = new Bundle();
        ArrayList<String> data = new ArrayList<>();
        for (ProvinceCityInfo info : proviences) {
            if (info != null) {
                data.add(info.getProvince());
            }
        }
        bundle.putString("viewTitle", getString(R.string.life_ins_add_ins_province));
        bundle.putStringArrayList("data", data);

        startActivity(ActivityChooseItem.class, false, bundle, currentType);
    }

    /**
     * Occupations always use request code 88, which onActivityResult matches.
     */
    private void goChooseOccupation(){
        Bundle bundle = new Bundle();
        ArrayList<String> data = new ArrayList<>();
        for (OccLocInfoItem info : occInfo) {
            if (info != null) {
                data.add(info.getValue());
            }
        }
        bundle.putString("viewTitle", getString(R.string.property_building));
        bundle.putStringArrayList("data", data);
        startActivity(ActivityChooseItem.class, false, bundle, 88);
    }

    /**
     * Same chooser flow for cities; a null list opens nothing.
     */
    private void goChooseCity(List<ProvinceCityInfo> cityInfo){
        if (cityInfo == null){
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<String> data = new ArrayList<>();
        for (ProvinceCityInfo info : cityInfo) {
            if (info != null) {
                data.add(info.getCity());
            }
        }

        bundle.putString("viewTitle", getString(R.string.life_ins_add_ins_city));
        bundle.putStringArrayList("data", data);
        startActivity(ActivityChooseItem.class, false, bundle, currentType);
    }
}
