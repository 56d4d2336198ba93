/*
 * Collects and edits one insured person's details for a health policy, then hands them back to the
 * calling screen as an InsurerInfo result. initData reads shared settings from the application's
 * parameter holder (hidden fields, required fields, ID document type, e-policy config) and any
 * InsurerInfo passed in the extras. initView then hides rows, marks required titles and sets up
 * the photo list. Saving runs as a chain: checkDataOk validates the visible fields, an optional
 * blacklist request checks the ID number, finalCheck uploads each row that holds a local photo one
 * at a time through onResponse, and returnData builds the result and finishes. The upload chain
 * shares sum, posmap and otherInfos across these callbacks, and photo picking records the target
 * row in currentpos, which later picker, compression and result callbacks write into.
 */
package com.torbevan.fusepro.healthIns.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.HealthFilter;
import com.example.baselibrary.enyity.policy.HealthInsPerson;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.healthIns.entity.HealthMakePolicyParam;
import com.torbevan.fusepro.healthIns.entity.HealthProParam;
import com.torbevan.fusepro.healthIns.entity.HealthProductObj;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.adapter.ExinfoRcvAdapter;
import com.torbevan.fusepro.normalstep.entity.CheckTravelDateResult;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.ScrollRcvList;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Receives network results through onResponse and onFailure, because it passes itself as the
 * listener to every OkHttpUtil call it makes.
 */
public class ActivityHeathInsuredInfo extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    MytitleBar mytitleBar;

    View llHome;
    RadioButton cbHome;
    View llOffice;
    RadioButton cbOffice;
    View ll_name;
    View ll_mobile;
    View ll_email;
    View ll_address;
    View ll_ktp;
    View ll_trackaddress;
    View ll_tracking;
    View vAddressDiver;
    TextView tv_address;
    View ll_birthdate;
    ScrollRcvList lv_photolist;
    TextView tv_name_title;
    TextView tv_email_title;
    TextView tv_mobile_title;
    TextView tv_address_title;
    TextView tv_ktptitle;
    TextView tv_tracking;
    TextView tv_trackaddress;

    TextView tv_birth_title;
    TextView tvBirthPlaceTitle;
    TextView tvBirthPlace;
    TextView tvPickAddressTitle;
    TextView tvOccupationTitle;
    EditText edOccupation;
    EditText edPhoneNumber;
    View llPhoneNumber;
    View ll_birthdate_info;
    View llBirthPlace;
    View llPickAddress;
    View llOccupation;
    TextView tvPhoneNumberTitle;


    TextView tv_ins_type;
    EditText ed_name;
    EditText ed_mobile;
    EditText ed_email;
    EditText ed_ktp;

    Button btn_add;
    TextView tv_birthday;


    /**
     * Detail part of the address picked in the address dialog, kept apart from the formatted text
     * in tv_address and sent as the mailing address by makeInsInfo.
     */
    private String addressOfMailingAddress = "";
    private InsurerInfo insurerInfo;
    private int currentAdult;
    private int currentChild;
    private long insAge;
    private int gender;
    /**
     * Position passed in the extras; returnData sends it back under "position" only when it is
     * above zero, and showAgeDialog uses it as a one-based index into the shared insured lists.
     */
    private int insPos;
    /**
     * True when the "tag" extra asks for read-only mode; the picker click handlers return early
     * and setOnlyShow disables the inputs.
     */
    private boolean onlyShow;
    /**
     * True when the product's area type is 1; it switches the blacklist request key from ktpNo to
     * passportNo.
     */
    private boolean isInternational;
    /**
     * ID document mode: 1 selects the KTP number and KTP photo, any other value selects KITAS; it
     * stays 1 when the holder has no health parameters.
     */
    private int wnType = 1;
    private boolean isNewHealth;
    /**
     * Chooses the form of the hard copy view in edit mode: 1 shows the rewards balance, 2 the
     * no-reward view, and any other value hides it.
     */
    private int epolicyConfig;
    /**
     * Rewards amount shown by the hard copy view and copied into the shared policy param by
     * returnData for the main insured.
     */
    private double epolicyRewards;
    /**
     * Photo rows shown by adapter and built by setPicInfo; each item's showPath holds the local
     * image and its content receives the uploaded file's affix id.
     */
    private List<AdditionInfo> otherInfos;
    /**
     * Whether this insured is the main one; only then is hard copy mailing info shown and written
     * back to the shared policy param.
     */
    private boolean isMain;
    /**
     * Field codes treated as required: shouldEnter returns true for any code found in this list.
     */
    private List<FieldsEntity> notEnter;
    /**
     * Maps an upload sequence number to the otherInfos index of a row that has a photo; finalCheck
     * fills it and the upload response reads it.
     */
    private SparseIntArray posmap;
    /**
     * Sequence number of the photo being uploaded; it counts down, and returnData runs once it
     * drops below zero.
     */
    private int sum;
    private int cycle;
    private int offerset;
    private int unit;
    ChooseHardCopyPolicyView hard_copyview;
    /**
     * Field code to row view, used by hideView to hide the rows that the backend lists as not
     * shown.
     */
    private HashMap<String, View> viewHashMap;


    /**
     * Listener for the hard copy view's address dialog: a confirmed address needs no action here,
     * and a failure is shown as a message.
     */
    private EditAddressDialog.OnAddressChoosedListener listener = new EditAddressDialog.OnAddressChoosedListener() {
        @Override
        public void onAddressConfirm(String postCode, String province, String city, String detailAddress) {

        }

        @Override
        public void onAddressFail(String msg) {
            showMsg(msg);
        }
    };

    private ExinfoRcvAdapter adapter;


    /**
     * Row actions from the photo list; each receives the adapter position, which indexes
     * otherInfos directly.
     */
    private ExinfoRcvAdapter.OnpicClickListener piclistener = new ExinfoRcvAdapter.OnpicClickListener() {
        @Override
        public void onPicClick(int position, AdditionInfo item) {
            // Remembered so that the picker, camera, gallery and compression callbacks know which
            // row to fill.
            currentpos = position;
            // A row that already has a photo opens the full-screen viewer with its path; an empty
            // row opens the picker unless the list is read-only.
            if (otherInfos.get(position).getShowPath() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("viewTitle", otherInfos.get(position).getShowPath());
                startActivity(ActivityPhotoview.class, false, bundle);
            } else {

                if (!adapter.isOnlyShow()) {
                    showPicDialog();
                }
            }

        }

        @Override
        public void onDelClick(int position, AdditionInfo item) {
            // Clearing both path and content empties the row again, so a required photo then fails
            // checkDataOk and finalCheck skips it.
            otherInfos.get(position).setShowPath(null);
            otherInfos.get(position).setContent(null);
            adapter.notifyItemChanged(position);
        }

        @Override
        public void onChooseYearClick(int position, AdditionInfo item) {

        }

        @Override
        public void onDateClick(int position, AdditionInfo item) {

        }
    };


    private int currentpos;


    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("12005", "Insured type");
    }

    @Override
    protected void initData(Intent bundle) {
        super.initData(bundle);
        // The views are looked up first because setEditData, called further down, writes into
        // them.
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        tv_ins_type = (TextView) getView(R.id.tv_ins_type);
        ed_name = (EditText) getView(R.id.addins_ed_name);
        ed_mobile = (EditText) getView(R.id.addins_ed_mobile);
        ed_email = (EditText) getView(R.id.addins_ed_email);
        tv_address = (TextView) getView(R.id.addins_ed_address);
        ed_ktp = (EditText) getView(R.id.addins_ed_ktp);
        btn_add = (Button) getView(R.id.addins_btn_add);
        tv_ktptitle = (TextView) getView(R.id.addins_tv_ktptitle);
        ll_name = getView(R.id.car_sp4_ll_name);
        ll_mobile = getView(R.id.car_sp4_ll_mobile);
        ll_email = getView(R.id.car_sp4_ll_email);
        ll_address = getView(R.id.car_sp4_ll_adress);
        ll_ktp = getView(R.id.car_sp4_ll_pos);
        tv_name_title = (TextView) getView(R.id.tv_name_title);
        tv_email_title = (TextView) getView(R.id.tv_email_title);
        tv_mobile_title = (TextView) getView(R.id.tv_mobile_title);
        tv_address_title = (TextView) getView(R.id.tv_address_title);
        hard_copyview = (ChooseHardCopyPolicyView) getView(R.id.hard_copyview);
        lv_photolist = (ScrollRcvList) getView(R.id.buy_lv_extlist);
        tv_trackaddress = (TextView) getView(R.id.fra_personinfo_tv_address);
        ll_trackaddress = getView(R.id.ll_address);
        tv_tracking = (TextView) getView(R.id.tv_tracking);
        ll_tracking = getView(R.id.ll_tracking);

        llPhoneNumber = getView(R.id.llPhoneNumber);
        ll_birthdate_info = getView(R.id.ll_birthdate_info);
        llBirthPlace = getView(R.id.llBirthPlace);
        llPickAddress = getView(R.id.llPickAddress);
        llOccupation = getView(R.id.llOccupation);
        tvPhoneNumberTitle = (TextView) getView(R.id.tvPhoneNumberTitle);
        tv_birth_title = (TextView) getView(R.id.tv_birth_title);
        tvBirthPlaceTitle = (TextView) getView(R.id.tvBirthPlaceTitle);
        tvPickAddressTitle = (TextView) getView(R.id.tvPickAddressTitle);
        tvOccupationTitle = (TextView) getView(R.id.tvOccupationTitle);
        edPhoneNumber = (EditText) getView(R.id.edPhoneNumber);
        ll_birthdate = getView(R.id.ll_birthdate);
        tv_birthday = (TextView) getView(R.id.tv_birthday);
        tvBirthPlace = (TextView) getView(R.id.tvBirthPlace);
        edOccupation = (EditText) getView(R.id.edOccupation);
        llHome = getView(R.id.llHome);
        cbHome = (RadioButton) getView(R.id.cbHome);
        llOffice = getView(R.id.llOffice);
        cbOffice = (RadioButton) getView(R.id.cbOffice);
        vAddressDiver = getView(R.id.vAddressDiver);

        // Each setting read from the parameter holder may be null, in which case the field keeps
        // its default.
        GeneralProParam proParam = FuseApplication.INS.getParamHolder().getProparam();
        notEnter = FuseApplication.INS.getParamHolder().getNotenter();
        if (proParam != null) {
            isInternational = proParam.getAreaType() == 1;
        }
        HealthProParam healthParam = FuseApplication.INS.getParamHolder().getHealthProParam();
        if (healthParam != null) {
            wnType = healthParam.getWnType();//1:ktp,其他:kitas
        }

        HealthProductObj.HealthProduct mProduct = FuseApplication.INS.getParamHolder().getHealthProduct();
        if (mProduct != null) {

            epolicyConfig = mProduct.getEpolicyConfig();
            epolicyRewards = mProduct.getEpolicyRewards();

        }

        // Without extras nothing is restored and otherInfos stays null, so no photo rows are
        // built.
        if (bundle != null && bundle.getExtras() != null) {
            Bundle extras = bundle.getExtras();
            onlyShow = extras.getBoolean("tag");
            insurerInfo = (InsurerInfo) extras.getSerializable("data");
            insPos = extras.getInt("position", 0);
            // An existing insured refills the form and the photo rows; a new one gets only empty
            // photo rows from setPicInfo.
            if (insurerInfo != null) {
                setEditData(insurerInfo);
                insAge = insurerInfo.getInsuredPersonAge();
            } else {
                //代表属于新投保人
                setPicInfo();
            }
            currentAdult = extras.getInt("adult");
            currentChild = extras.getInt("child");
        }

        // finalCheck clears and refills this map on every save.
        posmap = new SparseIntArray();

    }

    @Override
    protected void initView() {
        super.initView();

        // Each of these views sends its clicks to this activity's onClick, where they are told
        // apart by view id.
        MyRxView.getInstance().setRxViews(btn_add, this);
        MyRxView.getInstance().setRxViews(tv_address, this);
        MyRxView.getInstance().setRxViews(tvBirthPlace, this);
        MyRxView.getInstance().setRxViews(ll_birthdate, this);
        MyRxView.getInstance().setRxViews(llHome, this);
        MyRxView.getInstance().setRxViews(llOffice, this);

        // The hard copy view makes its own requests through this activity and reports its address
        // dialog results to listener.
        hard_copyview.setRequestHelper(this);
        hard_copyview.setOnAddressChoosedListener(listener);
        adapter = new ExinfoRcvAdapter(this, piclistener);
        NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lv_photolist.setLayoutManager(manager);
        lv_photolist.setAdapter(adapter);

        viewHashMap = new HashMap<>();

        viewHashMap.put(HealthFilter.NAME.getId(), ll_name);
        viewHashMap.put(HealthFilter.MOBILE.getId(), ll_mobile);
        viewHashMap.put(HealthFilter.EMAIL.getId(), ll_email);
        viewHashMap.put(HealthFilter.ADDRESS.getId(), ll_address);
        viewHashMap.put(HealthFilter.KTP_NO.getId(), ll_ktp);

        viewHashMap.put(HealthFilter.PHONE_NUMBER.getId(), llPhoneNumber);
        viewHashMap.put(HealthFilter.DATE_OF_BIRTH.getId(), ll_birthdate_info);
        viewHashMap.put(HealthFilter.PLACE_OF_BIRTH.getId(), llBirthPlace);
        viewHashMap.put(HealthFilter.ADDRESS_TYPE.getId(), llPickAddress);
        viewHashMap.put(HealthFilter.OCCUPATION.getId(), llOccupation);

        // hideView must run before setFieldsTitle, because the address-type title rule reads the
        // row visibility that hideView sets.
        List<FieldsEntity> notShow = FuseApplication.INS.getParamHolder().getNotshow();
        adapter.setData(otherInfos);
        hideView(notShow);
        setFieldsTitle();
        if (onlyShow) {
            setOnlyShow();
        }


    }


    /**
     * Read-only mode disables the typed inputs, hides the save button and puts the photo list in
     * show mode; the picker rows are blocked by the onlyShow checks in onClick.
     */
    private void setOnlyShow() {
        ed_name.setEnabled(false);
        ed_mobile.setEnabled(false);
        ed_email.setEnabled(false);
        edOccupation.setEnabled(false);
        edPhoneNumber.setEnabled(false);
        ed_ktp.setEnabled(false);

        btn_add.setVisibility(View.GONE);
        adapter.setOnlyShow(true);


    }

    /**
     * Rebuilds otherInfos from scratch: one ID photo row (KTP when wnType is 1, KITAS otherwise),
     * then existing policy, then family card, each skipped if hidden and marked required if listed
     * in notEnter. The alias holds the field code, which setEditData and makeInsInfo use to match
     * rows.
     */
    private void setPicInfo() {
        otherInfos = new ArrayList<>();
        if (wnType == 1) {
            if (notHide(HealthFilter.KTP_PHOTO.getId())) {
                AdditionInfo item1 = new AdditionInfo();
                item1.setAdditionalType(5);
                item1.setAdditionalName(getString(R.string.health_ktp_sim_photo));
                item1.setMustInput(shouldEnter(HealthFilter.KTP_PHOTO.getId()));
                item1.setAlias(HealthFilter.KTP_PHOTO.getId());
                item1.setHintMsg(getString(R.string.health_ktp_photo_hint));
                otherInfos.add(item1);
            }


        } else {

            if (notHide(HealthFilter.KITAS_PHOTO.getId())) {
                AdditionInfo item = new AdditionInfo();
                item.setAdditionalType(5);
                item.setAdditionalName(getString(R.string.health_kitas_photo));
                item.setMustInput(shouldEnter(HealthFilter.KITAS_PHOTO.getId()));
                item.setAlias(HealthFilter.KITAS_PHOTO.getId());
                item.setHintMsg(getString(R.string.health_kitas_photo_hint));
                otherInfos.add(item);
            }


        }

        if (notHide(HealthFilter.EXISTING_POLICY.getId())) {
            AdditionInfo item2 = new AdditionInfo();
            item2.setAdditionalType(5);
            item2.setAdditionalName(getString(R.string.car_sp5_item_preview));
            item2.setMustInput(shouldEnter(HealthFilter.EXISTING_POLICY.getId()));
            item2.setAlias(HealthFilter.EXISTING_POLICY.getId());
            item2.setHintMsg(getString(R.string.hint_common_upload_hint, getString(R.string.car_sp5_item_preview)));
            otherInfos.add(item2);
        }

        if (notHide(HealthFilter.FAMILY_CARD.getId())) {
            AdditionInfo item3 = new AdditionInfo();
            item3.setAdditionalType(5);
            item3.setAdditionalName(getString(R.string.health_family_card));
            item3.setMustInput(shouldEnter(HealthFilter.FAMILY_CARD.getId()));
            item3.setAlias(HealthFilter.FAMILY_CARD.getId());
            item3.setHintMsg(getString(R.string.health_family_card_hint));
            // The family card is filled from the shared policy param rather than from the insured,
            // so the last card saved through makeInsInfo appears here for whichever insured is
            // opened.
            HealthMakePolicyParam mParam = FuseApplication.INS.getParamHolder().getHealthMakePolicyParam();
            if (mParam != null) {
                item3.setShowPath(mParam.getFamilyShowPath());
                item3.setContent(mParam.getFamilyShowCotent());
            }

            otherInfos.add(item3);
        }

    }

    /**
     * Derives age in whole years from a KTP number that TextUtil.compileKtp accepts, and returns
     * -1 otherwise. Characters 6-7 are read as the day, 8-9 as the month and 10-11 as a two-digit
     * year.
     */
    private long getAge(String ktp) {
        long age = -1;
        Calendar instance = Calendar.getInstance();
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int month = instance.get(Calendar.MONTH) + 1;
        int year = instance.get(Calendar.YEAR);
        if (TextUtil.compileKtp(ktp)) {

            int bD = Integer.parseInt(ktp.substring(6, 8));
            int bM = Integer.parseInt(ktp.substring(8, 10));
            int bY = Integer.parseInt(ktp.substring(10, 12));
            // Two-digit years up to the last two digits of the current year go to the 2000s and
            // larger ones to the 1900s; with the current year at 2030, 25 becomes 2025 and 45
            // becomes 1945.
            if (bY <= year - 2000) {
                bY += 2000;
            } else {
                bY += 1900;
            }
            age = year - bY;

            // Age drops by one when the birth month is later in the year, or when it is the same
            // month and the birth day is after today; in that same-month case a day above 40 is
            // first reduced by 40, so 52 compares as 12.
            if (bM <= month) {
                if (bM == month) {
                    if (bD > 40) {
                        bD -= 40;
                    }
                    if (bD <= day) {

                    } else {
                        age--;
                    }

                }
            } else {
                age--;
            }
        }

        return age;
    }


    /**
     * Marks each field title as required or not through setMustInput, using the same codes as
     * shouldEnter. The ID title text and code follow wnType, so only the active document's number
     * can be marked.
     */
    private void setFieldsTitle() {
        HashMap<String, TextView> tempList = new HashMap<>();
        tempList.put(HealthFilter.NAME.getId(), tv_name_title);
        tempList.put(HealthFilter.MOBILE.getId(), tv_mobile_title);
        tempList.put(HealthFilter.EMAIL.getId(), tv_email_title);
        tempList.put(HealthFilter.ADDRESS.getId(), tv_address_title);
        tempList.put(HealthFilter.PHONE_NUMBER.getId(), tvPhoneNumberTitle);
        tempList.put(HealthFilter.DATE_OF_BIRTH.getId(), tv_birth_title);
        tempList.put(HealthFilter.PLACE_OF_BIRTH.getId(), tvBirthPlaceTitle);
        tempList.put(HealthFilter.ADDRESS_TYPE.getId(), tvPickAddressTitle);
        tempList.put(HealthFilter.OCCUPATION.getId(), tvOccupationTitle);

        if (wnType == 1) {

            tempList.put(HealthFilter.KTP_NO.getId(), tv_ktptitle);
            tv_ktptitle.setText(getString(R.string.health_ktp_sim_no));

        } else {
            tempList.put(HealthFilter.KITAS_NO.getId(), tv_ktptitle);
            tv_ktptitle.setText(getString(R.string.health_kitas_no));
        }

        for (String key : tempList.keySet()) {
            // When the address-type and address rows are both shown, the address-type title is
            // marked if either field is required, since hideView has hidden the separate address
            // title in that case.
            if (HealthFilter.ADDRESS_TYPE.getId().equals(key) && llPickAddress.getVisibility() == View.VISIBLE && ll_address.getVisibility() == View.VISIBLE) {
                boolean mustInput = shouldEnter(HealthFilter.ADDRESS_TYPE.getId()) || shouldEnter(HealthFilter.ADDRESS.getId());
                setMustInput(tempList.get(key), mustInput);
                continue;
            }
            setMustInput(tempList.get(key), shouldEnter(key));
        }


    }

    /**
     * 隐藏后台不传的字段
     *
     * @param notShow
     */
    private void hideView(List<FieldsEntity> notShow) {
        // Hides each row whose field code is in notShow; codes without a row in viewHashMap are
        // ignored, and a null or empty list hides nothing.
        if (notShow != null && notShow.size() > 0) {
            for (FieldsEntity entity : notShow) {
                String fieldsCode = entity.getFields_code();
                if (viewHashMap.containsKey(fieldsCode)) {
                    viewHashMap.get(fieldsCode).setVisibility(View.GONE);
                }
            }
        }

        // With both the address-type and address rows showing, the address title and divider are
        // removed, so the address-type title labels both.
        if (ll_address.getVisibility() == View.VISIBLE && llPickAddress.getVisibility() == View.VISIBLE) {
            vAddressDiver.setVisibility(View.GONE);
            tv_address_title.setVisibility(View.GONE);
        }

    }

    /**
     * Returns false only when code matches a field code in the not-shown list, read fresh from the
     * parameter holder on each call; a null or empty list shows every field.
     */
    private boolean notHide(String code) {

        List<FieldsEntity> notShow = FuseApplication.INS.getParamHolder().getNotshow();
        if (notShow != null && notShow.size() > 0) {
            for (FieldsEntity entity : notShow) {
                if (entity.getFields_code().equals(code)) {
                    return false;
                }
            }
        }
        return true;

    }


    /**
     * Returns true when code appears in notEnter; a null or empty list makes every field optional.
     */
    private boolean shouldEnter(String code) {
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity entity : notEnter) {
                if (entity.getFields_code().equals(code)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        new ArrayList<>();
        new Bundle();
        switch (v.getId()) {
            case R.id.addins_btn_add:
                // Save validates locally first. Only a non-empty ID number triggers the blacklist
                // request, whose response goes on to checkDate; otherwise checkDate runs at once.
                BuriedPointUtil.getInstance().onClick("22006", "SAVE");
                if (!checkDataOk()) {
                    return;
                }
                if (!TextUtils.isEmpty(getTextStr(ed_ktp))) {
                    checkKtp();
                } else {
                    checkDate();
                }

                break;
            case R.id.addins_ed_address:
                if (onlyShow) {
                    return;
                }
                // The address dialog starts from the current text; on confirm tv_address shows the
                // formatted address, while only the detail part is kept for the mailing address.
                new EditAddressDialog(ActivityHeathInsuredInfo.this, ActivityHeathInsuredInfo.this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String detailAddress) {
                        tv_address.setText(TextUtil.getAddress(province, city, detailAddress));
                        addressOfMailingAddress = detailAddress;

                    }

                    @Override
                    public void onAddressFail(String msg) {
                        showMsg(msg);
                    }
                }).setDefault(getTextStr(tv_address));
                break;

            case R.id.llHome:
                if (onlyShow) {
                    return;
                }
                // The two radio buttons act as one group by hand: choosing one unchecks the other,
                // and clicking the one already checked changes nothing.
                if (!cbHome.isChecked()) {
                    cbHome.setChecked(true);
                    cbOffice.setChecked(false);
                }
                break;
            case R.id.llOffice:
                if (onlyShow) {
                    return;
                }
                if (!cbOffice.isChecked()) {
                    cbHome.setChecked(false);
                    cbOffice.setChecked(true);
                }
                break;
            case R.id.ll_birthdate:
                if (onlyShow) {
                    return;
                }
                // The selector writes the chosen date string into tv_birthday; checkDataOk later
                // derives the age from that text.
                DateSelector dateSelector = new DateSelector(ActivityHeathInsuredInfo.this, tv_birthday, -1, true, false);
                dateSelector.setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(View view, String date) {
                        tv_birthday.setText(date);
                    }

                    @Override
                    public void okClickWithFlag(View view, String date, String flag) {

                    }
                });
                break;

            case R.id.tvBirthPlace:
                if (onlyShow) {
                    return;
                }
                // Birth place reuses the address dialog but keeps only the formatted text.
                new EditAddressDialog(ActivityHeathInsuredInfo.this, ActivityHeathInsuredInfo.this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String detailAddress) {
                        tvBirthPlace.setText(TextUtil.getAddress(province, city, detailAddress));
                    }

                    @Override
                    public void onAddressFail(String msg) {
                        showMsg(msg);
                    }
                }).setDefault(getTextStr(tvBirthPlace));
                break;
        }
    }

    /**
     * Final step of a save, reached after all uploads succeed or when there is nothing to upload.
     * For the main insured, hard copy tracking, address, rewards and mailing info are written back
     * into the shared policy param before the result is returned.
     */
    private void returnData() {

        HealthMakePolicyParam makePolicyParam = FuseApplication.INS.getParamHolder().getHealthMakePolicyParam();
        if (makePolicyParam != null && isMain) {
            makePolicyParam.setTracking(hard_copyview.getTracking());
            makePolicyParam.setTrackAddress(hard_copyview.getAddress());
            makePolicyParam.setTrackRewards(epolicyRewards);
            makePolicyParam.setMailingInfo(hard_copyview.getMailingInfo());
            FuseApplication.INS.getParamHolder().setHealthMakePolicyParam(makePolicyParam);
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", makeInsInfo());
        // position is left out when it is zero, so the caller gets no position if none was passed
        // in.
        if (insPos > 0) {
            bundle.putInt("position", insPos);
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Fills the form from an existing insured. isMain is read first because the hard copy section
     * below depends on it, and setPicInfo must run before the saved photos are copied in.
     */
    private void setEditData(InsurerInfo insurerInfo) {
        isMain = insurerInfo.isMain();
        setPicInfo();
        if (otherInfos != null && otherInfos.size() > 0 && insurerInfo.getOtherInfos() != null && insurerInfo.getOtherInfos().size() > 0) {

            List<AdditionInfo> otherInfos = insurerInfo.getOtherInfos();

            for (AdditionInfo item : this.otherInfos) {
                for (AdditionInfo item2 : otherInfos) {

                    // The saved photo path and affix id are copied over by matching alias; the
                    // family card row is left as setPicInfo loaded it from the shared param.
                    if (item.getAlias().equals(item2.getAlias())) {
                        if (!HealthFilter.FAMILY_CARD.getId().equals(item.getAlias())) {
                            item.setShowPath(item2.getShowPath());
                            item.setContent(item2.getContent());
                            break;
                        }

                    }
                }
            }

        }

        ed_name.setText(checkNull(insurerInfo.getInsuredPersonName()));
        this.gender = insurerInfo.getInsuredPersonGender();

        ed_mobile.setText(checkNull(insurerInfo.getInsuredPersonMobile()));
        ed_email.setText(checkNull(insurerInfo.getInsuredPersonEmail()));
        tv_address.setText(checkNull(insurerInfo.getInsuredPersonAddress()));
        tv_birthday.setText(checkNull(insurerInfo.getBirthdayForNewHealth()));

        tvBirthPlace.setText(checkNull(insurerInfo.getBirthPlace()));
        edPhoneNumber.setText(checkNull(insurerInfo.getPhoneNumber()));
        edOccupation.setText(checkNull(insurerInfo.getOccupationDetail()));
        // Address type "2" checks office and "1" checks home; any other value leaves both radios
        // as they were.
        if ("2".equals(insurerInfo.getAddressType())) {
            cbOffice.setChecked(true);
            cbHome.setChecked(false);
        } else if ("1".equals(insurerInfo.getAddressType())) {
            cbOffice.setChecked(false);
            cbHome.setChecked(true);
        }

        // Insured type 1 is labelled adult and every other value child, which matches the adult or
        // child age range used in checkDataOk.
        if (insurerInfo.getInsuredPersonType() == 1) {
            tv_ins_type.setText(getString(R.string.addins_adult));
        } else {
            tv_ins_type.setText(getString(R.string.addins_child));
        }


        // The single ID input holds the KTP number or the KITAS value depending on wnType, and
        // makeInsInfo writes it back to the same field.
        if (wnType == 1) {
            ed_ktp.setText(checkNull(insurerInfo.getInsuredPersonktpNo()));
        } else {
            ed_ktp.setText(checkNull(insurerInfo.getKitas()));
        }


        if (isMain) {
            HealthMakePolicyParam mParam = FuseApplication.INS.getParamHolder().getHealthMakePolicyParam();
            if (mParam != null) {
                // Read-only mode swaps the hard copy picker for static rows: tracking value 1
                // shows the tracking address with a yes label, and any other value hides the
                // address and shows no.
                if (onlyShow) {
                    hard_copyview.setVisibility(View.GONE);
                    ll_trackaddress.setVisibility(View.VISIBLE);
                    ll_tracking.setVisibility(View.VISIBLE);


                    if (mParam.getTracking() == 1) {
                        tv_trackaddress.setText(mParam.getTrackAddress());
                        tv_tracking.setText(getString(R.string.pd_reviewby_ins_yes));

                    } else {
                        ll_trackaddress.setVisibility(View.GONE);
                        tv_tracking.setText(getString(R.string.pd_reviewby_ins_no));
                    }
                } else {
                    // In edit mode epolicyConfig picks the hard copy view's form, and the stored
                    // mailing info is loaded into it even when the view is hidden.
                    if (epolicyConfig == 1) {
                        hard_copyview.setBalanceText(epolicyRewards);
                    } else if (epolicyConfig == 2) {
                        hard_copyview.setNoRewardView();
                    } else {
                        hard_copyview.setVisibility(View.GONE);

                    }
                    hard_copyview.setDataWithHCPInfo(mParam.getMailingInfo());
                }
            }
        } else {
            // Insured persons who are not main never show hard copy or tracking rows, so
            // checkDataOk skips the hard copy address check for them.
            ll_trackaddress.setVisibility(View.GONE);
            ll_tracking.setVisibility(View.GONE);
            hard_copyview.setVisibility(View.GONE);
        }

    }

    /**
     * Writes the form into insurerInfo, creating one for a new insured, and returns it with
     * paramOk set to true. Photo rows are mapped to insurer fields by alias using content, which
     * holds the affix id once the upload chain has run.
     */
    private InsurerInfo makeInsInfo() {
        if (insurerInfo == null) {
            insurerInfo = new InsurerInfo();
        }
        insurerInfo.setInsuredPersonName(getTextStr(ed_name));
        insurerInfo.setInsuredPersonMobile(getTextStr(ed_mobile));
        insurerInfo.setInsuredPersonEmail(getTextStr(ed_email));
        insurerInfo.setInsuredPersonAddress(getTextStr(tv_address));
        insurerInfo.setAddressOfMailingAddress(addressOfMailingAddress);
        insurerInfo.setOtherInfos(otherInfos);
        if (wnType == 1) {
            insurerInfo.setInsuredPersonktpNo(getTextStr(ed_ktp));
        } else {
            insurerInfo.setKitas(getTextStr(ed_ktp));
        }
        insurerInfo.setBirthdayForNewHealth(getTextStr(tv_birthday));
        insurerInfo.setBirthPlace(getTextStr(tvBirthPlace));
        insurerInfo.setPhoneNumber(getTextStr(edPhoneNumber));
        // Home gives "1", office "2" and neither an empty string, the same codes setEditData reads
        // back.
        insurerInfo.setAddressType(cbHome.isChecked() ? "1" : (cbOffice.isChecked() ? "2" : ""));
        insurerInfo.setOccupationDetail(getTextStr(edOccupation));

        if (otherInfos != null && otherInfos.size() > 0) {
            for (AdditionInfo additionInfo : otherInfos) {
                if (HealthFilter.KTP_PHOTO.getId().equals(additionInfo.getAlias())) {
                    insurerInfo.setInsuredPersonktpNoPic(additionInfo.getContent());
                }
                if (HealthFilter.EXISTING_POLICY.getId().equals(additionInfo.getAlias())) {
                    insurerInfo.setExistingPolicy(additionInfo.getContent());
                }
                if (HealthFilter.KITAS_PHOTO.getId().equals(additionInfo.getAlias())) {
                    insurerInfo.setKitasPicture(additionInfo.getContent());
                }

                // The family card is also stored in the shared policy param, which is where
                // setPicInfo fills it from next time.
                if (HealthFilter.FAMILY_CARD.getId().equals(additionInfo.getAlias())) {
                    insurerInfo.setFamilyPicture(additionInfo.getContent());
                    HealthMakePolicyParam mParam = FuseApplication.INS.getParamHolder().getHealthMakePolicyParam();
                    if (mParam != null) {
                        mParam.setFamilyShowPath(additionInfo.getShowPath());
                        mParam.setFamilyShowCotent(additionInfo.getContent());
                        FuseApplication.INS.getParamHolder().setHealthMakePolicyParam(mParam);
                    }

                }

            }

        }


        insurerInfo.setParamOk(true);
        return insurerInfo;
    }


    /**
     * Continues the save after the blacklist step by handing over to finalCheck.
     */
    private void checkDate() {
        finalCheck();
    }

    private void finalCheck() {
        sum = 0;
        posmap.clear();
        if (otherInfos != null && otherInfos.size() > 0) {

            // Rows with a local photo are numbered in list order and uploaded last first. With
            // photos in rows 0 and 2, posmap becomes {0→0, 1→2} and sum 2; sum then becomes 1 and
            // row 2 uploads, row 0 follows at sum 0, and at -1 returnData runs.
            for (int i = 0; i < otherInfos.size(); i++) {
                if (otherInfos.get(i).getShowPath() != null) {
                    posmap.put(sum, i);
                    sum++;
                }
            }
            if (sum > 0) {
                //下标从零开始，先上传最后一张
                sum--;
                uploadPic(sum);
            } else {
                returnData();
            }
        } else {
            returnData();
        }
    }

    /**
     * 检验ktp是否为黑名单
     */
    private void checkKtp() {
        // International products send the number as passportNo, all others as ktpNo; onResponse
        // then either shows the notice or calls checkDate.
        HashMap<String, String> map = new HashMap<>();
        if (isInternational) {
            map.put("passportNo", getTextStr(ed_ktp));
        } else {
            map.put("ktpNo", getTextStr(ed_ktp));
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/blackList/validation", JSON.toJSONString(map), this);

    }


    /**
     * 提示不能投保弹框
     */
    private void showBlackHint() {
        // Builds the notice from string resources; the save stops here, so nothing is uploaded and
        // no result is returned for a listed number.
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setMsg(getString(R.string.black_list_hint));
        msgDialog.setTitie(getString(R.string.black_list_hint_title));
    }

    /**
     * Uploads the photo of the row that posmap maps from pos as a single file under the part name
     * files with an empty affixId; onResponse stores the returned id and calls this again for the
     * next lower pos.
     */
    private void uploadPic(int pos) {
        File[] files = new File[1];
        String path = otherInfos.get(posmap.get(pos)).getShowPath();
        files[0] = new File(path);
        HashMap<String, String> params = new HashMap<>();
        params.put("affixId", "");
        params.put("fileCategory", "additionalContent");
        okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", params, "files", files, this);
    }

    /**
     * Checks the visible rows in a fixed order and stops at the first failure, showing a message
     * and returning false; hidden rows are never checked. A missing health product fails without a
     * message.
     */
    private boolean checkDataOk() {
        HealthProductObj.HealthProduct mProduct = FuseApplication.INS.getParamHolder().getHealthProduct();
        if (mProduct == null) {
            return false;
        }

        if (ll_name.getVisibility() == View.VISIBLE) {
            if (shouldEnter(HealthFilter.NAME.getId()) && TextUtils.isEmpty(getTextStr(ed_name))) {
                showMsg(getString(R.string.hint_name));
                return false;
            }
        }

        if (ll_mobile.getVisibility() == View.VISIBLE) {
            // The outer condition lets through only non-empty or required values, so in effect
            // only an empty required mobile fails; no format check is made.
            if (!TextUtils.isEmpty(getTextStr(ed_mobile)) || shouldEnter(HealthFilter.MOBILE.getId())) {
                if (TextUtils.isEmpty(getTextStr(ed_mobile))) {
                    showMsg(getString(R.string.hint_moblie));
                    return false;
                }
            }

        }

        if (llPhoneNumber.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(edPhoneNumber)) && shouldEnter(HealthFilter.PHONE_NUMBER.getId())) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_corrinfo_mobile)));
                return false;
            }
        }

        if (ll_email.getVisibility() == View.VISIBLE) {
            // Email is checked whenever something is typed, even when optional, and a required
            // email must be present and pass TextUtil.complileEmail.
            if (!TextUtils.isEmpty(getTextStr(ed_email)) || shouldEnter(HealthFilter.EMAIL.getId())) {
                if (!TextUtil.complileEmail(getTextStr(ed_email))) {
                    showMsg(getString(R.string.hint_email));
                    return false;
                }
            }

        }

        if (ll_birthdate_info.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tv_birthday)) && shouldEnter(HealthFilter.DATE_OF_BIRTH.getId())) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.life_ins_birth)));
                return false;
            }

            // For new health products the age from the birth date must lie inside the product's
            // inclusive adult range for type 1, or its child range for any other type; the message
            // quotes only the maximum. A new insured without insurerInfo skips this range check.
            if (mProduct.isNewHealthProduct()) {
                int trueAge = FormatUtils.getAgeFromBirthdayForHealth(getTextStr(tv_birthday));

                if (insurerInfo != null) {
                    if (insurerInfo.getInsuredPersonType() == 1) {//1:adult,2:chid

                        if (trueAge < mProduct.getMinAdultAge() || trueAge > mProduct.getMaxAdultAge()) {
                            showMsg(getString(R.string.hint_health_age, mProduct.getMaxAdultAge()));
                            return false;
                        }
                    } else {
                        if (trueAge < mProduct.getMinChildAge() || trueAge > mProduct.getMaxChildAge()) {
                            showMsg(getString(R.string.hint_health_age, mProduct.getMaxChildAge()));
                            return false;
                        }
                    }
                }
            }

        }

        if (llBirthPlace.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tvBirthPlace)) && shouldEnter(HealthFilter.PLACE_OF_BIRTH.getId())) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.health_birth_place)));
                return false;
            }
        }

        // A required address type fails only when neither radio is checked.
        if (llPickAddress.getVisibility() == View.VISIBLE) {
            if (shouldEnter(HealthFilter.ADDRESS_TYPE.getId())) {
                if (!cbHome.isChecked()) {
                    if (!cbOffice.isChecked()) {
                        showMsg(getString(R.string.hint_common_select_hint, getString(R.string.car_sp4_corrinfo_address)));
                        return false;
                    }
                }
            }

        }

        if (ll_address.getVisibility() == View.VISIBLE) {
            if (shouldEnter(HealthFilter.ADDRESS.getId())) {
                if (TextUtils.isEmpty(getTextStr(tv_address))) {
                    // The empty-address message depends on whether the address-type row shares the
                    // block with the address.
                    if (llPickAddress.getVisibility() == View.VISIBLE) {
                        showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_corrinfo_address)));
                    } else {
                        showMsg(getString(R.string.hint_add));
                    }

                    return false;
                }
            }

        }

        if (llOccupation.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(edOccupation)) && shouldEnter(HealthFilter.OCCUPATION.getId())) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.ubah_occupation)));
                return false;
            }

        }


        // The ID row is checked against the KTP or KITAS code depending on wnType, so the required
        // rule follows the active document type.
        if (ll_ktp.getVisibility() == View.VISIBLE) {

            if (wnType == 1) {
                if (shouldEnter(HealthFilter.KTP_NO.getId()) && TextUtils.isEmpty(getTextStr(ed_ktp))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.health_ktp_sim_no)));
                    return false;
                }


            } else {

                if (shouldEnter(HealthFilter.KITAS_NO.getId()) && TextUtils.isEmpty(getTextStr(ed_ktp))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.health_kitas_no)));
                    return false;
                }

            }

        }


        // A required photo row fails when its showPath is empty, with its own hint if one is set,
        // otherwise a generic upload hint naming it.
        if (otherInfos != null && otherInfos.size() > 0) {
            for (AdditionInfo additionInfo : otherInfos) {
                if (additionInfo.isMustInput() && TextUtils.isEmpty(additionInfo.getShowPath())) {
                    if (!TextUtils.isEmpty(additionInfo.getHintMsg())) {
                        showMsg(additionInfo.getHintMsg());
                    } else {
                        showMsg(getString(R.string.hint_common_upload_hint, additionInfo.getAdditionalName()));
                    }
                    return false;
                }
            }

        }


        // The hard copy check runs last and its result becomes the method's result; when tracking
        // is chosen, checkAddressContent decides whether the address passes.
        if (hard_copyview.getVisibility() == View.VISIBLE) {
            if (hard_copyview.needTracking()) {
                return hard_copyview.checkAddressContent();
            } else {
                return true;
            }

        }

        return true;

    }


    /**
     * Builds a yes/no dialog about a mismatched age. Yes writes the age into the shared insured
     * list, replaces the shared InsurerInfo with this form, and opens ActivityHealthInsTwo.
     */
    private void showAgeDialog(final long age) {
        final GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        msgDialog.setMsg(getString(R.string.health_wrong_age_hint));
        msgDialog.setOkText(getString(R.string.pd_reviewby_ins_yes));
        msgDialog.setCancelText(getString(R.string.pd_reviewby_ins_no));
        msgDialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both shared lists are indexed with insPos - 1, so insPos counts from one here.
                HealthProParam healthProParam = FuseApplication.INS.getParamHolder().getHealthProParam();
                ((HealthInsPerson) healthProParam.getInsuredList().get(insPos - 1)).setAge(String.valueOf(age));
                List<InsurerInfo> insurerInfos = FuseApplication.INS.getParamHolder().getInsurerInfos();
                InsurerInfo insurerInfo = makeInsInfo();
                // The saved entry gets paramOk false, unlike the true that makeInsInfo sets on a
                // normal save.
                insurerInfo.setParamOk(false);
                insurerInfos.set(insPos - 1, insurerInfo);

                //跳回填写年龄页面
                msgDialog.dismiss();
                startActivity(ActivityHealthInsTwo.class, true);

            }
        });


    }

    /**
     * Opens the photo picker fragment; the path it returns goes to launchPic for the row in
     * currentpos.
     */
    private void showPicDialog() {

        TakePhotosFragment instance = TakePhotosFragment.getInstance();
        instance.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String path) {
                launchPic(path);
            }
        });
        instance.show(getSupportFragmentManager(), "");
    }

    private void launchPic(String path) {
        if (path != null) {
            // From Android 10 on, the returned path is stored directly; on older versions the file
            // is compressed first and the compressed copy's path is stored instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                otherInfos.get(currentpos).setShowPath(path);
                adapter.notifyItemChanged(currentpos);
            } else {
                launchFile(new File(path));
            }
        }
    }

    /**
     * Request code 23 is matched in onActivityResult, which resolves the chosen image's path and
     * compresses it.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, 23);
    }

    /**
     * The camera writes into a fixed cache file; from Android 7 on it is shared through
     * FileProvider with read permission, because plain file URIs cannot be handed to other apps
     * there. Request code 21 makes onActivityResult compress that same file.
     */
    private void photo() {
        // 调用照相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
        // Only the parent directory is created here.
        if (!file.exists()) {
            file.getParentFile().mkdir();
        }
        Uri imgUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imgUri = FileProvider.getUriForFile(ActivityHeathInsuredInfo.this, "com.torbevan.fusepro.fileprovider", file);
        } else {
            imgUri = Uri.fromFile(file);

        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, 21);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


    /**
     * Compresses the image with Luban into FileUtils.SDPATH, leaving files under 300 KB as they
     * are; on success it stores the output path in the row at currentpos and refreshes that row,
     * and on error it shows the bad picture message.
     */
    private void launchFile(File file) {
        File outPutDir = new File(FileUtils.SDPATH);
        // The target directory must exist before Luban writes its output there.
        if (!outPutDir.exists()) {
            outPutDir.mkdir();
        }
        Luban.with(ActivityHeathInsuredInfo.this)
                .load(file)
                .ignoreBy(300)
                .setTargetDir(FileUtils.SDPATH)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        otherInfos.get(currentpos).setShowPath(file.getPath());
                        adapter.notifyItemChanged(currentpos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        showMsg(getString(R.string.hint_wrongpic));
                    }
                }).launch();
    }

    /**
     * 根据开始日期设定结束日期
     *
     * @param dateS
     * @param interval
     * @param unit
     */
    private long getEndDateBaseOnStartDate(String dateS, int interval, int unit) {
        // Parses dd/MM/yyyy and returns epoch milliseconds after adding interval in years (unit
        // 1), months (unit 2) or days (unit 3), ending one day before the anniversary so the start
        // day counts. The 10th of a month plus 1 month gives the 9th of the next month, and unit 3
        // with interval 7 adds 6 days. A parse failure leaves the date at now, and any other unit
        // returns the start unchanged.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        long mDate;
        try {
            date = format.parse(dateS);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        switch (unit) {
            case 1:
                calendar.add(Calendar.YEAR, interval);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case 2:
                calendar.add(Calendar.MONTH, interval);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case 3:
                // A zero or negative day interval is added as it is, without the one-day offset.
                calendar.add(Calendar.DAY_OF_MONTH, interval > 0 ? interval - 1 : interval);
                break;
        }
        mDate = calendar.getTime().getTime();

        return mDate;
    }

    /**
     * 根据ktp校验性别
     *
     * @param ktp
     */
    private boolean isGenderok(String ktp, int sex) {
        // Returns false for any number that TextUtil.compileKtp rejects. A KTP day field above 31
        // matches sex 2 and any other day matches sex 1, so day 45 fits sex 2 and day 15 fits sex
        // 1.
        boolean genderOk = false;
        if (TextUtil.compileKtp(ktp)) {
            int ktpDay = Integer.parseInt(ktp.substring(6, 8));
            if (ktpDay > 31) {
                if (sex == 2) {
                    genderOk = true;
                }
            } else {
                if (sex == 1) {
                    genderOk = true;
                }
            }
        }


        return genderOk;

    }

    /**
     * 根据ktp检验年龄约束
     *
     * @param ktpNo
     */
    private boolean checkageok(String ktpNo, int min, int max) {
        // Age here is the plain difference in years, ignoring month and day, and min and max are
        // both inclusive. The number is parsed without a format check, so it must hold digits at
        // positions 6 to 11 or parseInt and substring throw.
        int d;
        int m;
        int y;
        boolean ageok = true;
        d = Integer.parseInt(ktpNo.substring(6, 8));
        m = Integer.parseInt(ktpNo.substring(8, 10));
        y = Integer.parseInt(ktpNo.substring(10, 12));
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        if (y <= year - 2000) {
            y += 2000;
        } else {
            y += 1900;
        }
        int age = year - y;
        if (age > max || age < min) {
            ageok = false;
        }


        return ageok;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and the row stays unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera result: compresses the cache file that photo told the camera to write.
                case 21:
                    File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
                    launchFile(file);
                    break;
                case 23:

                    // Gallery result: if getPath cannot resolve the URI, the bad picture message
                    // is shown instead of compressing.
                    Uri uri = data.getData();
                    String imagePath = null;
                    try {
                        imagePath = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpic));
                        break;
                    }

                    launchFile(new File(imagePath));
                    break;

            }
        }
    }

    @Override
    public void onResponse(String url, String value) {
        // Routes each response by the request URL it came from; a body that does not parse to a
        // BaseResponse is dropped. An unsuccessful response shows its error code and stops the
        // save chain there.
        BaseResponse baseResponse = JSON.parseObject(value, BaseResponse.class);
        if (baseResponse != null) {
            // A successful date validation continues to finalCheck; otherwise the wrong date hint
            // is shown.
            if (url.contains("/insurance-finance-vs-api/api/fuse/product/traveldayvalidate")) {
                if (baseResponse.isSuccess()) {
                    CheckTravelDateResult result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CheckTravelDateResult.class);
                    if (result != null && result.isCheckDateOk()) {
                        finalCheck();
                    } else {
                        showMsg(getString(R.string.hint_wrong_date));
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/blackList/validation")) {
                if (baseResponse.isSuccess()) {
                    HashMap hashMap = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), HashMap.class);
                    // A missing isExists key, or false, lets the save go on to checkDate; true
                    // shows the blacklist notice.
                    if (hashMap != null && hashMap.containsKey("isExists")) {

                        if ((Boolean) hashMap.get("isExists")) {
                            showBlackHint();
                        } else {
                            checkDate();
                        }

                    } else {
                        checkDate();
                    }


                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (baseResponse.isSuccess()) {

                    // The returned affix id becomes the row's content, then the chain moves to the
                    // next lower sequence number or, after the last one, to returnData. A null
                    // result stops the chain without a message.
                    FileUploadResultObj result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                    if (result != null) {
                        int pos = posmap.get(sum);

                        otherInfos.get(pos).setContent(result.getAffixId());
                        sum--;
                        if (sum >= 0) {
                            uploadPic(sum);
                        } else {
                            returnData();
                        }

                    }

                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }

    }

    @Override
    public void onFailure(String url, String err) {
        // A failed request only shows the error; in the upload chain sum stays where it stopped,
        // and the next save resets it in finalCheck.
        showMsg(err);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_health_insuredinfo;
    }
}
