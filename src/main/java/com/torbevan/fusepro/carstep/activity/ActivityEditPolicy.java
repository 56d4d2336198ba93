/*
 * Lets the user edit an existing car or motor policy passed in by intent. It fills the form from
 * the policy detail, expands each stored photo into displayable entries, validates the form,
 * uploads the photos and then sends the edit request. Whether a field is shown or required comes
 * from two application-wide field lists: one names fields to hide and one names fields that
 * shouldEnter treats as required. Photo entries load one at a time through checkPhotoData and
 * getPhotoInfo, which share the sum counter and the carPhotoInfos list. On save, checknullOk
 * copies form values into the shared EditPolicyParam, and photos are grouped by field and uploaded
 * from the last group down through checkUpload. onResponse stores each returned affix id, and
 * submitEdit posts the whole parameter object once every group is done.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.FileInfoObj;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyInfo;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CorInfo;
import com.example.baselibrary.enyity.policy.EditPolicyParam;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.FontTextView;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.adapter.EditPhotoGridEcvAdapter;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.InsuredAddressActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 修改保单页面
 */
public class ActivityEditPolicy extends BaseActivity
  implements EditPhotoGridEcvAdapter.OnEditListener, DateSelector.OkClickListener, OkHttpUtil.OnDownDataCompletedListener {

    RecyclerView rcv_carphoto;
    TextView tv_startdate;
    TextView tv_enddate;
    View ll_name;
    View ll_mobile;
    View ll_paktp;
    View ll_email;
    View ll_adress;
    View ll_pos;
    View ll_plate;
    View ll_color;
    View ll_condition;
    EditText ed_name;
    EditText ed_mobile;
    EditText ed_paktp;
    EditText ed_email;
    EditText ed_post;
    EditText ed_plate;
    EditText ed_color;
    EditText ed_condition;
    Button btn_submit;
    /**
     * Maps a CarFieldsEnum field code to the row container that shows it, so hideView can hide the
     * rows named in the hidden-field list; a code with no entry here is skipped by hideView.
     */
    private HashMap<String, View> viewHolder;
    private EditPhotoGridEcvAdapter photoadapter;

    /**
     * Index into showPhotoInfos of the photo item last tapped for editing; the chooser and
     * compression callbacks write the new picture to this index, so it has to keep pointing at the
     * same entry until they return.
     */
    private int currentpos;
    private String currenttag;
    /**
     * Fields to hide, taken from the application parameter holder; notHide and hideView compare a
     * field code against the codes of its entries, and a null or empty list hides nothing.
     */
    private List<FieldsEntity> notshow;
    /**
     * Field codes checked by shouldEnter: a field whose code appears here is treated as required,
     * gets a required marker on its title and is validated in checknullOk.
     */
    private List<FieldsEntity> notEnter;

    /**
     * Tag handed to the photo adapter for the car photo list.
     */
    private static final String CARPHOTO = "carphoto";
    private static final String KTP = "ktp";
    /**
     * True when the policy's isNewCar value is 1; set in initData from the intent's policy detail.
     */
    private boolean surveyHide;

    TextView tv_date;
    TextView tv_time;
    TextView tv_surAddress;
    EditText ed_surmobile;
    /**
     * Survey date and time text in dd/MM/yyyy HH:mm form, filled from the policy in setData or
     * from the picker in okClick, and passed back to the picker as its starting value.
     */
    private String timestr;

    EditText ed_contact_name;
    EditText ed_coname;
    EditText ed_comobile;
    TextView tv_coAddress;
    View ll_suraddress;
    View ll_surmobile;
    View ll_contact_name;
    View ll_survey_info;
    View ll_datetime;
    /**
     * Photo entries currently shown. Once loading finishes it is the same list object as
     * carPhotoInfos, and every position the adapter reports indexes into it.
     */
    private List<PhotoInfo> showPhotoInfos;
    /**
     * Collects the resolved photo entries in the order checkPhotoData visits them; a field with
     * several stored files contributes one entry per file, built by groupData.
     */
    private List<PhotoInfo> carPhotoInfos;
    /**
     * Maps an upload group index to its field code; onResponse reads it to decide which parameter
     * field receives the returned affix id.
     */
    private SparseArray<String> posmap;
    /**
     * Request body, built up across setData, checknullOk, okClick, OnDeleteClick and onResponse
     * and serialized to JSON by submitEdit. Its nested person, policy, vehicle, survey and
     * correspondence objects are created once in setData and then changed in place.
     */
    private EditPolicyParam param;
    /**
     * Which date picker is open: 1 for the policy start date, 2 for the survey date and time;
     * okClick branches on it.
     */
    private int timetag;
    View ll_tracking_address;
    /**
     * Policy detail read from the intent extra "data"; null when no extras were passed.
     */
    private CarPolicyDetailInfo detaiInfo;
    /**
     * Title placed on the first car photo entry: the motor text when policytype is 4, the BSTK
     * text for a new car, otherwise the car text.
     */
    private String carPhotoTitle;

    /**
     * Maps an upload group index to that group's files; built on save and read by uploadPic.
     */
    private SparseArray<File[]> groupPosMap;
    /**
     * Maps an upload group index to its file category, derived from the group's field code through
     * PhotoInfo.getFileCategoryByFields and sent with the upload.
     */
    private SparseArray<String> fileCategorys;
    /**
     * After grouping, the number of upload groups. checkUpload then decrements it before each
     * upload, so while uploading it holds the index of the group in flight, which onResponse uses
     * to look up posmap.
     */
    private int groupSum;
    FontTextView tvTitleStartDate;
    FontTextView tvTitleExpiredDate;
    TextView tv_date_title;
    TextView tv_time_title;
    TextView tv_location_title;
    TextView tv_contact_name_title;
    TextView tv_contact_number_title;
    TextView tv_carower_title;
    TextView tv_carinfo_title;
    TextView tv_sureyinfo;

    TextView tv_name_title;
    TextView tv_mobile_title;
    TextView tv_email_title;
    TextView tv_address_title;
    TextView tv_post_title;
    TextView tv_areacode;
    TextView tv_color_title;
    TextView tv_condition_title;
    TextView tv_co_name_title;
    TextView tv_co_mobile_title;
    TextView tv_co_address_title;
    TextView tv_mailing_title;

    /**
     * Style value from the intent extra "style"; 4 switches the owner, vehicle and photo titles to
     * the motor texts, and the value is also passed to the photo adapter.
     */
    private int policytype;
    TextView tv_address;
    View ll_mailing_info;
    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("10609", "EDIT POLICY");
    }

    /**
     * Binds every form view and reads the policy detail and style from the intent extras. It then
     * loads the two field lists and creates the empty request object and upload maps that the rest
     * of the class fills.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tvTitleStartDate = (FontTextView) getView(R.id.tv_title_start_date);
        tvTitleExpiredDate = (FontTextView) getView(R.id.tv_title_expired_date);
        rcv_carphoto = (RecyclerView) getView(R.id.edit_policy_rcv_car);
        tv_startdate = (TextView) getView(R.id.car_sp2_tv_startdate);
        tv_enddate = (TextView) getView(R.id.car_sp2_tv_enddate);
        ll_name = getView(R.id.car_sp4_ll_name);
        ll_mobile = getView(R.id.car_sp4_ll_mobile);
        ll_paktp = getView(R.id.car_sp4_ll_paktp);
        ll_email = getView(R.id.car_sp4_ll_email);
        ll_adress = getView(R.id.car_sp4_ll_adress);
        ll_pos = getView(R.id.car_sp4_ll_pos);
        ll_plate = getView(R.id.car_sp4_ll_plate);
        ll_color = getView(R.id.car_sp4_ll_color);
        ll_condition = getView(R.id.car_sp4_ll_condition);

        ed_name = (EditText) getView(R.id.car_sp4_ed_name);
        ed_mobile = (EditText) getView(R.id.car_sp4_ed_mobile);
        ed_paktp = (EditText) getView(R.id.car_sp4_ed_paktp);
        ed_email = (EditText) getView(R.id.car_sp4_ed_email);
        tv_address = (TextView) getView(R.id.car_sp4_ed_address);
        ed_post = (EditText) getView(R.id.car_sp4_ed_post);
        ed_plate = (EditText) getView(R.id.car_sp4_ed_plate);
        tv_areacode = (TextView) getView(R.id.car_sp4_tv_areacode);
        ed_color = (EditText) getView(R.id.car_sp4_ed_color);
        ed_condition = (EditText) getView(R.id.car_sp4_ed_condition);
        btn_submit = (Button) getView(R.id.car_policy_detail_btn_edit);
        tv_carower_title = (TextView) getView(R.id.tv_carowner_title);
        tv_carinfo_title = (TextView) getView(R.id.tv_carinfo_title);
        tv_sureyinfo = (TextView) getView(R.id.tv_sureyinfo);

        tv_date = (TextView) getView(R.id.car_sp5_ed_date);
        tv_time = (TextView) getView(R.id.car_sp5_ed_time);
        tv_surAddress = (TextView) getView(R.id.car_sp5_ed_address);
        ed_surmobile = (EditText) getView(R.id.car_sp5_ed_mobile);


        ll_datetime = getView(R.id.car_sp5_ll_datetime);
        ll_suraddress = getView(R.id.car_sp5_ll_adress);
        ll_surmobile = getView(R.id.car_sp5_ll_mobile);
        ll_contact_name = getView(R.id.car_sp5_ll_contact_name);
        ed_contact_name = (EditText) getView(R.id.car_sp5_ed_contact_name);
        ed_coname = (EditText) getView(R.id.car_sp4_ed_co_name);
        ed_comobile = (EditText) getView(R.id.car_sp4_ed_co_mobile);
        tv_coAddress = (TextView) getView(R.id.car_sp4_ed_co_address);
        ll_survey_info = getView(R.id.ll_survey_info);
        ll_tracking_address = getView(R.id.ll_address);

        tv_date_title = (TextView) getView(R.id.tv_date_title);
        tv_time_title = (TextView) getView(R.id.tv_time_title);
        tv_location_title = (TextView) getView(R.id.tv_location_title);
        tv_contact_name_title = (TextView) getView(R.id.tv_contact_name_title);
        tv_contact_number_title = (TextView) getView(R.id.tv_contact_number_title);
        tv_name_title = (TextView) getView(R.id.tv_name_title);
        tv_mobile_title = (TextView) getView(R.id.tv_mobile_title);
        tv_email_title = (TextView) getView(R.id.tv_email_title);
        tv_address_title = (TextView) getView(R.id.tv_address_title);
        tv_post_title = (TextView) getView(R.id.tv_post_title);
        tv_color_title = (TextView) getView(R.id.tv_color_title);
        tv_condition_title = (TextView) getView(R.id.tv_condition_title);
        tv_co_name_title = (TextView) getView(R.id.tv_co_name_title);
        tv_co_mobile_title = (TextView) getView(R.id.tv_co_mobile_title);
        tv_co_address_title = (TextView) getView(R.id.tv_co_address_title);

        tv_mailing_title = (TextView) getView(R.id.tv_mailing_title);
        ll_mailing_info = getView(R.id.ll_mailing_info);

        llInsAddress = getView(R.id.llInsAddress);
        tvInsAddress = (TextView) getView(R.id.edInsAddress);
        tvAddressTitle = (TextView) getView(R.id.tvInsAddressTitle);

        // Without extras or a detail object, detaiInfo stays null; setData then fills no fields
        // and never starts photo loading, so the photo list stays empty.
        if (intent != null && intent.getExtras() != null) {
            detaiInfo = (CarPolicyDetailInfo) intent.getExtras().getSerializable("data");
            policytype = intent.getExtras().getInt("style");
            if (detaiInfo != null && detaiInfo.getPolicyInfo() != null) {
                surveyHide = (detaiInfo.getPolicyInfo().getIsNewCar() == 1);
            }
        }
        // Both lists come from shared application state; either may be null, which notHide,
        // shouldEnter and hideView all treat as an empty list.
        notshow = FuseApplication.INS.getParamHolder().getNotshow();
        notEnter = FuseApplication.INS.getParamHolder().getNotenter();
        param = new EditPolicyParam();
        posmap = new SparseArray<>();

        fileCategorys = new SparseArray<>();
        groupPosMap = new SparseArray<>();

    }
    /**
     * Sets up the photo list and the field-to-row map, applies hiding and click handling, chooses
     * motor or car titles, then fills the form through setData and marks required titles through
     * setFieldsTitle.
     */
    @Override
    protected void initView() {
        super.initView();
        // The adapter is created before showPhotoInfos is assigned; the list it displays is passed
        // in later through setData in checkPhotoData, after every photo entry is resolved.
        photoadapter = new EditPhotoGridEcvAdapter(this, showPhotoInfos, this, this, CARPHOTO, policytype,
          com.torbevan.fusepro.R.layout.item_editphoto);
        rcv_carphoto.setAdapter(photoadapter);
        // A span count of 1 lays the photo grid out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        rcv_carphoto.setLayoutManager(gridLayoutManager);

        // Must exist before setData runs, since setData appends the owner and car photo entries to
        // this list.
        showPhotoInfos = new ArrayList<>();

        viewHolder = new HashMap<>();
        carPhotoInfos = new ArrayList<>();
        // Only rows registered here can be hidden; keys are compared with the field codes of the
        // hidden list in hideView.
        viewHolder.put(CarFieldsEnum.NAME.getId(), ll_name);
        viewHolder.put(CarFieldsEnum.MOBILE.getId(), ll_mobile);
        viewHolder.put(CarFieldsEnum.EMAIL.getId(), ll_email);
        viewHolder.put(CarFieldsEnum.ADDRESS.getId(), ll_adress);
        viewHolder.put(CarFieldsEnum.POST.getId(), ll_pos);
        viewHolder.put(CarFieldsEnum.EXISTING_CONDITION.getId(), ll_condition);
        viewHolder.put(CarFieldsEnum.CAR_PLATE.getId(), ll_plate);
        viewHolder.put(CarFieldsEnum.COLOR.getId(), ll_color);
        viewHolder.put(CarFieldsEnum.SURVEY_TIME.getId(), ll_datetime);
        viewHolder.put(CarFieldsEnum.SURVEY_ADDRESS.getId(), ll_suraddress);
        viewHolder.put(CarFieldsEnum.SURVEY_MOBILE.getId(), ll_surmobile);
        viewHolder.put(CarFieldsEnum.SURVEY_NAME.getId(), ll_contact_name);
        viewHolder.put(CarFieldsEnum.INSURED_ADDRESS.getId(), llInsAddress);
        // 判断details 的 隐藏路径
        hideView(notshow);
        // Registers this activity as the click handler for each of these views; onClick then
        // dispatches on the view id.
        MyRxView.getInstance().setRxViews(tv_startdate, this);
        MyRxView.getInstance().setRxViews(btn_submit, this);
        MyRxView.getInstance().setRxViews(ll_datetime, this);
        MyRxView.getInstance().setRxViews(tv_address, this);
        MyRxView.getInstance().setRxViews(tv_coAddress, this);
        MyRxView.getInstance().setRxViews(tv_surAddress, this);
        MyRxView.getInstance().setRxViews(tvInsAddress, this);

        // Style 4 swaps the owner and vehicle section titles and the car photo title for their
        // motor variants.
        if (policytype == 4) { // 电单车
            tv_carower_title.setText(getString(R.string.car_sp6_item_title3_motor));
            tv_carinfo_title.setText(getString(R.string.car_sp6_item_title2_motor));
            carPhotoTitle = getString(R.string.car_sp5_item4_motor);
        } else {
            carPhotoTitle = getString(R.string.car_sp5_item4);
        }
        // setData fills the form and starts the asynchronous photo loading; setFieldsTitle only
        // changes title markers and does not depend on that loading finishing.
        setData();
        setFieldsTitle();
    }

    /**
     * Marks titles as required. The two policy dates and the three correspondence fields always
     * are; each mapped field only when shouldEnter reports it. The survey time field drives both
     * the date and the time title, so it is handled apart from the other keys.
     */
    private void setFieldsTitle() {
        setMustInput(tvTitleStartDate);
        setMustInput(tvTitleExpiredDate);
        setMustInput(tv_co_name_title,true);
        setMustInput(tv_co_mobile_title,true);
        setMustInput(tv_co_address_title,true);
        HashMap<String, TextView> map = new HashMap<>();
        map.put(CarFieldsEnum.NAME.getId(), tv_name_title);
        map.put(CarFieldsEnum.MOBILE.getId(), tv_mobile_title);
        map.put(CarFieldsEnum.EMAIL.getId(), tv_email_title);
        map.put(CarFieldsEnum.ADDRESS.getId(), tv_address_title);
        map.put(CarFieldsEnum.POST.getId(), tv_post_title);
        map.put(CarFieldsEnum.COLOR.getId(), tv_color_title);
        map.put(CarFieldsEnum.EXISTING_CONDITION.getId(), tv_condition_title);
        map.put(CarFieldsEnum.SURVEY_TIME.getId(), tv_date_title);
        map.put(CarFieldsEnum.SURVEY_ADDRESS.getId(), tv_location_title);
        map.put(CarFieldsEnum.SURVEY_MOBILE.getId(), tv_contact_number_title);
        map.put(CarFieldsEnum.SURVEY_NAME.getId(), tv_contact_name_title);
        map.put(CarFieldsEnum.INSURED_ADDRESS.getId(), tvAddressTitle);

        // Iteration order over the HashMap does not matter, because each key sets only its own
        // title or titles.
        for (String key : map.keySet()) {
            if (key.equals(CarFieldsEnum.SURVEY_TIME.getId())) {
                if (shouldEnter(key)) {
                    setMustInput(tv_date_title, true);
                    setMustInput(tv_time_title, true);
                } else {
                    setMustInput(tv_date_title, false);
                    setMustInput(tv_time_title, false);
                }
            } else {
                setMustInput(map.get(key), shouldEnter(key));
            }
        }
    }

    /**
     * Creates the four nested parameter objects and the correspondence object and attaches them to
     * param before anything else, so checknullOk, okClick, OnDeleteClick and onResponse can fetch
     * and update them later. Then, when a detail object exists, it fills the form, builds the
     * photo entries in display order and starts loading them.
     */
    private void setData() {
        EditPolicyParam.PersonInfo personInfo = param.new PersonInfo();
        EditPolicyParam.PolicyInfo policyInfoParam = param.new PolicyInfo();
        EditPolicyParam.CarInfo carInfo = param.new CarInfo();
        EditPolicyParam.SurveyInfo surveyInfo = param.new SurveyInfo();
        CorInfo corInfo = new CorInfo();


        param.setPolicyAuto(policyInfoParam);
        param.setPolicyAutoVehicle(carInfo);
        param.setPolicyAutoPerson(personInfo);
        param.setPolicyAutoSurvey(surveyInfo);
        param.setPolicyAutoCorres(corInfo);

        if (detaiInfo != null) {
            param.setFusePolicyCode(detaiInfo.getPolicyInfo().getFuseCode());
            CarPolicyInfo policyInfo = detaiInfo.getPolicyInfo();
            if (policyInfo != null) {
                // Dates are shown in the stored user's time zone when a user is saved, otherwise
                // with the formatter's default zone.
                Customer customer = SharePrefsUtil.getInstance().getUser();
                if (customer != null) {
                    tv_startdate.setText(FormatUtils.millis2Str(policyInfo.getEffectiveTime(),
                      "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()));
                    tv_enddate.setText(FormatUtils.millis2Str(policyInfo.getExpireTime(),
                      "dd/MM/yyyy", customer.getTimeZone(), customer.getTimeZoneStr()));
                } else {
                    tv_startdate.setText(FormatUtils.millis2Str(policyInfo.getEffectiveTime(),
                      "dd/MM/yyyy"));
                    tv_enddate.setText(FormatUtils.millis2Str(policyInfo.getExpireTime(),
                      "dd/MM/yyyy"));
                }
                ed_name.setText(checkNull(policyInfo.getName()));
                ed_mobile.setText(checkNull(policyInfo.getMobile()));
                tv_address.setText(checkNull(policyInfo.getMailingAddress()));
                ed_email.setText(checkNull(policyInfo.getEmail()));
                ed_post.setText(checkNull(policyInfo.getPost()));
                tv_areacode.setText(checkNull(policyInfo.getAreaCode()));
                ed_plate.setText(checkNull(policyInfo.getPlateNo()));
                ed_color.setText(checkNull(policyInfo.getColor()));
                ed_condition.setText(checkNull(policyInfo.getExistingCondition()));
                tvInsAddress.setText(checkNull(policyInfo.getAddress()));
                // A survey time of zero or less leaves the date and time views and timestr
                // untouched, so the picker later opens with a null starting value.
                if (policyInfo.getSurveyTime() > 0) {
                    String strdatetime;
                    if (customer != null) {
                        strdatetime = FormatUtils.millis2Str(policyInfo.getSurveyTime(),
                                "dd/MM/yyyy HH:mm",
                                customer.getTimeZone(), customer.getTimeZoneStr());
                    } else {
                        strdatetime = FormatUtils.millis2Str(policyInfo.getSurveyTime(),
                                "dd/MM/yyyy HH:mm");
                    }
                    timestr = strdatetime;
                    // The formatted string is 16 characters in dd/MM/yyyy HH:mm form: the first 10
                    // are the date and the last 5 are the time.
                    String date = strdatetime.substring(0, 10);
                    String time = strdatetime.substring(strdatetime.length() - 5, strdatetime.length());
                    tv_date.setText(date);
                    tv_time.setText(time);
                }
                tv_surAddress.setText(checkNull(policyInfo.getContactAddress()));
                ed_surmobile.setText(checkNull(policyInfo.getContactMobile()));
                ed_contact_name.setText(checkNull(policyInfo.getContactName()));

                // Survey contact values are copied straight into the request object, even though
                // hideView always hides the survey section, so they are sent unchanged.
                surveyInfo.setContactAddress(policyInfo.getContactAddress());
                surveyInfo.setContactMobile(policyInfo.getContactMobile());
                surveyInfo.setContactName(policyInfo.getContactName());
                // Owner photos come first in the list. The section title goes on the first of them
                // that is shown, so when the KTP photo is hidden the STNK entry carries it.
                List<PhotoInfo> ownerphotosinfos = new ArrayList<>();
                if (notHide(CarFieldsEnum.KTO_PHOTO.getId())) {
                    ownerphotosinfos.add(new PhotoInfo(getString(R.string.car_sp5_item2),
                      policyInfo.getiDCardPic(), 2, CarFieldsEnum.KTO_PHOTO)
                      .setItemHint(getString(R.string.car_sp5_hint_ktp))
                      .setMustInput(shouldEnter(CarFieldsEnum.KTO_PHOTO.getId()))
                      .setFieldId(CarFieldsEnum.KTO_PHOTO.getId()));// ktpphoto
                }
                if (notHide(CarFieldsEnum.STNK_PHOTO.getId())) {
                    ownerphotosinfos.add(new PhotoInfo(getString(R.string.car_sp5_item3),
                      policyInfo.getDriverLicensePic(), 2, CarFieldsEnum.STNK_PHOTO)
                      .setItemHint(getString(R.string.car_sp5_hint_stnk))
                      .setMustInput(shouldEnter(CarFieldsEnum.STNK_PHOTO.getId()))
                      .setFieldId(CarFieldsEnum.STNK_PHOTO.getId()));//photo stnk
                }
                if (ownerphotosinfos.size() > 0) {
                    ownerphotosinfos.get(0).withTitle(getString(R.string.car_sp5_item1));
                }
                showPhotoInfos.addAll(ownerphotosinfos);
                // 判斷是bstk
                int isnewcar = policyInfo.getIsNewCar();
                // Exactly one of three photo sets follows the owner photos: the old policy photo
                // when isOutPolicy is 2, otherwise the BSTK photo when isNewCar is 1, otherwise
                // the car photos that are not hidden. The old policy and BSTK photos are always
                // marked required and are never checked against the hidden list.
                if (policyInfo.getIsOutPolicy() == 2) {
                    showPhotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item_preview_photo),
                      policyInfo.getOldPolicyPicture(), 2, CarFieldsEnum.CAR_OLD_POLICY) // old photo
                      .setItemHint(getString(R.string.car_sp5_hint_pre_view))
                      .setMustInput(true)
                      .withTitle(getString(R.string.car_sp5_item_preview).toUpperCase())
                      .setFieldId(CarFieldsEnum.CAR_OLD_POLICY.getId()));
                } else if (isnewcar == 1) {
                    // The BSTK text also replaces carPhotoTitle, so it becomes this single entry's
                    // title.
                    carPhotoTitle = getString(R.string.car_sp5_item_bstk);
                    showPhotoInfos.add(new PhotoInfo(getString(R.string.car_sp5_item_bstk),
                      policyInfo.getBstkPicture(), 2, CarFieldsEnum.CAR_BSTK) // new photo
                      .setItemHint(getString(R.string.car_sp5_hint_bstk))
                      .setMustInput(true)
                      .withTitle(carPhotoTitle)
                      .setFieldId(CarFieldsEnum.CAR_BSTK.getId()));
                } else {
                    // Up to eight car photos, each built with enableAddItem, unlike the owner,
                    // BSTK and old policy entries; whether each is required comes from
                    // shouldEnter.
                    List<PhotoInfo> carphotos = new ArrayList<>();
                    if (notHide(CarFieldsEnum.CAR_FRONT.getId())) { // car _front
                        carphotos.add(new PhotoInfo(getString(R.string.car_sp5_item5),
                          policyInfo.getBeforePicture(), 2, CarFieldsEnum.CAR_FRONT)
                          .setItemHint(getString(R.string.car_sp5_hint_frant))
                          .setMustInput(shouldEnter(CarFieldsEnum.CAR_FRONT.getId()))
                          .setFieldId(CarFieldsEnum.CAR_FRONT.getId()).enableAddItem());
                    }
                    if (notHide(CarFieldsEnum.CAR_BACK.getId())) { //car back
                        carphotos.add(new PhotoInfo(getString(R.string.car_sp5_item6),
                          policyInfo.getAfterPhoto(), 2, CarFieldsEnum.CAR_BACK)
                          .setItemHint(getString(R.string.car_sp5_hint_back))
                          .setMustInput(shouldEnter(CarFieldsEnum.CAR_BACK.getId()))
                          .setFieldId(CarFieldsEnum.CAR_BACK.getId()).enableAddItem());
                    }
                    if (notHide(CarFieldsEnum.CAR_LEFT.getId())) {
                        carphotos.add(new PhotoInfo(getString(R.string.car_sp5_item7),
                          policyInfo.getLeftPhoto(), 2, CarFieldsEnum.CAR_LEFT)
                          .setItemHint(getString(R.string.car_sp5_hint_left))
                          .setMustInput(shouldEnter(CarFieldsEnum.CAR_LEFT.getId()))
                          .setFieldId(CarFieldsEnum.CAR_LEFT.getId()).enableAddItem());
                    }
                    if (notHide(CarFieldsEnum.CAR_RIGHT.getId())) {
                        carphotos.add(new PhotoInfo(getString(R.string.car_sp5_item8),
                          policyInfo.getRightPhoto(), 2, CarFieldsEnum.CAR_RIGHT)
                          .setItemHint(getString(R.string.car_sp5_hint_right))
                          .setMustInput(shouldEnter(CarFieldsEnum.CAR_RIGHT.getId()))
                          .setFieldId(CarFieldsEnum.CAR_RIGHT.getId()).enableAddItem());
                    }
                    if (notHide(CarFieldsEnum.CAR_DASHBOARD.getId())) {
                        carphotos.add(new PhotoInfo(getString(R.string.car_sp5_item9),
                          policyInfo.getInteriorPhoto(), 2, CarFieldsEnum.CAR_DASHBOARD)
                          .setItemHint(getString(R.string.car_sp5_hint_dash))
                          .setMustInput(shouldEnter(CarFieldsEnum.CAR_DASHBOARD.getId()))
                          .setFieldId(CarFieldsEnum.CAR_DASHBOARD.getId()).enableAddItem());
                    }
                    if (notHide(CarFieldsEnum.CAR_ENGINE.getId())) {
                        carphotos.add(new PhotoInfo(getString(R.string.car_sp5_item10),
                          policyInfo.getEnginePhoto(), 2, CarFieldsEnum.CAR_ENGINE)
                          .setItemHint(getString(R.string.car_sp5_hint_engine))
                          .setMustInput(shouldEnter(CarFieldsEnum.CAR_ENGINE.getId()))
                          .setFieldId(CarFieldsEnum.CAR_ENGINE.getId()).enableAddItem());
                    }
                    if (notHide(CarFieldsEnum.CAR_NONSTANDARD.getId())) {
                        carphotos.add(new PhotoInfo(getString(R.string.car_sp5_item11),
                          policyInfo.getNonStandard(), 2, CarFieldsEnum.CAR_NONSTANDARD)
                          .setItemHint(getString(R.string.car_sp5_hint_nostand))
                          .setMustInput(shouldEnter(CarFieldsEnum.CAR_NONSTANDARD.getId()))
                          .setFieldId(CarFieldsEnum.CAR_NONSTANDARD.getId()).enableAddItem());
                    }
                    if (notHide(CarFieldsEnum.CAR_PRE_EXISTING.getId())) {
                        carphotos.add(new PhotoInfo(getString(R.string.car_sp5_item12),
                          policyInfo.getPreExisting(), 2, CarFieldsEnum.CAR_PRE_EXISTING)
                          .setItemHint(getString(R.string.car_sp5_hint_pre_ex))
                          .setMustInput(shouldEnter(CarFieldsEnum.CAR_PRE_EXISTING.getId()))
                          .setFieldId(CarFieldsEnum.CAR_PRE_EXISTING.getId()).enableAddItem());
                    }
                    // Only the first car photo shown carries the section title.
                    if (carphotos.size() > 0) {
                        carphotos.get(0).withTitle(carPhotoTitle);
                    }
                    showPhotoInfos.addAll(carphotos);
                }
                // Starts the one-at-a-time loading at index sum. Loading is asynchronous for
                // entries with an affix id, so the correspondence setup below can run before the
                // photos are resolved.
                checkPhotoData();
                corInfo.setTrackAddress(policyInfo.getTrackAddress());
                corInfo.setCorresNumber(policyInfo.getCorresNumber());
                corInfo.setCorresName(policyInfo.getCorresName());
                corInfo.setIsTrack(policyInfo.getIsTrack());
                // isNeedTracking, derived from the isTrack value just set, decides whether the
                // correspondence section shows; checknullOk validates and copies that section only
                // while it is visible.
                if (corInfo.isNeedTracking()) {
                    ll_mailing_info.setVisibility(View.VISIBLE);
                    tv_mailing_title.setVisibility(View.VISIBLE);
                } else {
                    ll_mailing_info.setVisibility(View.GONE);
                    tv_mailing_title.setVisibility(View.GONE);
                }
                ed_coname.setText(checkNull(policyInfo.getCorresName()));
                ed_comobile.setText(checkNull(policyInfo.getCorresNumber()));
                tv_coAddress.setText(checkNull(policyInfo.getTrackAddress()));
            }
        }
    }

    /**
     * Drives the photo loading loop. While sum is below the number of entries it resolves the
     * entry at sum, and getPhotoInfo calls back here after incrementing sum. When all are handled,
     * showPhotoInfos is replaced by carPhotoInfos and handed to the adapter. Example: with three
     * entries, the adapter receives its list on the fourth call, when sum is 3.
     */
    private void checkPhotoData() {
        if (sum < showPhotoInfos.size()) {
            getPhotoInfo(showPhotoInfos.get(sum));
        } else {
            showPhotoInfos = carPhotoInfos;
            photoadapter.setData(showPhotoInfos);
        }
    }


    /**
     * Index of the next entry checkPhotoData resolves; nothing here resets it, so the loading loop
     * runs once per activity instance.
     */
    private int sum = 0;

    private void makeGroupData() {

    }

    /**
     * Resolves one entry. An entry with an affix id is looked up on the server and expanded into
     * one entry per stored file; an entry without one, or whose lookup fails or returns no files,
     * is kept as is. Each of these paths appends to carPhotoInfos, increments sum and calls
     * checkPhotoData, and because lookups run one after another the entries keep their original
     * order.
     */
    private void getPhotoInfo(final PhotoInfo data) {
        if (data.getAffixId() != null && data.getAffixId().length() > 0) {
            FuseApplication.INS.getHttpInstance().postTextJSONBody(this,
              "/insurance-finance-vs-api/api/fuse/file/oper/file/get?affixId=" + data.getAffixId(),
              "{}", new OkHttpUtil.OnDownDataCompletedListener() {
                  @Override
                  public void onResponse(String url, String result) {
                      BaseResponse response = JSON.parseObject(result, BaseResponse.class);
                      List<PhotoInfo> grouped = new ArrayList<>();
                      if (response != null && response.isSuccess()) {
                          // The result object is serialized back to JSON and parsed again to turn
                          // it into a FileInfoObj.
                          FileInfoObj fileInfoObj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), FileInfoObj.class);
                          if (fileInfoObj != null) {
                              List<FileInfoObj.FileInfo> fileinfos = fileInfoObj.getFileInfo();
                              // If the server returns no file list, groupData gives an empty list
                              // and the field keeps its original entry.
                              grouped = groupData(data, fileinfos, response.getPicPath());
                          }
                      }
                      // An empty result, from a failed response or an empty file list, keeps the
                      // original entry so the field still shows in the list.
                      if (grouped.isEmpty()) {
                          carPhotoInfos.add(data);
                      } else {
                          carPhotoInfos.addAll(grouped);
                      }
                      sum++;
                      checkPhotoData();
                  }

                  @Override
                  public void onFailure(String url, String error) {
                      // On a network failure the entry is kept as built, and loading moves on to
                      // the next one.
                      carPhotoInfos.add(data);
                      sum++;
                      checkPhotoData();
                  }
              }, "no_dialog");
        } else {
            // Without an affix id the entry is kept and the next one is processed at once, inside
            // this same call chain.
            carPhotoInfos.add(data);
            sum++;
            checkPhotoData();

        }
    }

    /**
     * 将字数组转化为图片展示数据
     *
     * @param data
     * @param fileInfos
     * @param prex
     */
    private List<PhotoInfo> groupData(PhotoInfo data, List<FileInfoObj.FileInfo> fileInfos, String prex) {
        // Builds one entry per file, each copying the template's field id, name, hint, tag, type,
        // affix id, limit and title, with the picture path set to the prefix plus the file's affix
        // path. Only the first keeps the title and the required flag; the rest become child items
        // numbered by their index. Example: with three files, all three get a current child count
        // of 2, and the second and third get child ids 1 and 2. A null or empty file list gives an
        // empty list.
        List<PhotoInfo> grouds = new ArrayList<>();
        if (fileInfos != null && fileInfos.size() > 0) {
            for (int i = 0; i < fileInfos.size(); i++) {
                PhotoInfo phinfo = new PhotoInfo();
                phinfo.setFieldId(data.getFieldId());
                phinfo.setItemName(data.getItemName());
                phinfo.setItemHint(data.getItemHint());
                phinfo.setItemtag(data.getItemtag());
                phinfo.setPictype(data.getPictype());
                phinfo.setAffixId(data.getAffixId());
                phinfo.setMaxChildNum(data.getMaxChildNum());
                phinfo.setItemTitle(data.getItemTitle());
                phinfo.setPicPath(prex + fileInfos.get(i).getAffixPath());
                phinfo.setCurrentChildNum(fileInfos.size() - 1);// 总的子fileinfo数量
                phinfo.setMustInput(data.isMustInput());
                if (i > 0) {
                    phinfo.setItemTitle(null);
                    phinfo.setMustInput(false);// 非第一个
                    phinfo.setChildItem(true);
                    phinfo.setChildID(i);
                }
                grouds.add(phinfo);
            }
        }
        return grouds;
    }


    /**
     * Returns false when the id equals the field code of an entry in the hidden list, and true
     * otherwise, including when that list is null or empty.
     */
    private boolean notHide(String id) {
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity fieldsEntity : notshow) {
                if (fieldsEntity.getFields_code().equals(id)) {
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Decides whether a field is required: the BSTK and old policy photos always are, and any
     * other id only when it equals a field code in notEnter. A null id, or a null or empty list,
     * gives false.
     */
    private boolean shouldEnter(String id) {
        if (id != null) {
            if (id.equals(CarFieldsEnum.CAR_BSTK.getId())) {
                return true;
            }else if (id.equals(CarFieldsEnum.CAR_OLD_POLICY.getId())) {
                return true;
            }
            if (notEnter != null && notEnter.size() > 0) {
                for (FieldsEntity fieldsEntity : notEnter) {
                    if (fieldsEntity.getFields_code().equals(id)) {
                        return true;
                    }

                }
            }
        }
        return false;
    }


    /**
     * 页面隐藏 路径
     *
     * @param list
     */
    public void hideView(List<FieldsEntity> list) {
        // Hides each row whose field code is both in the given list and registered in viewHolder,
        // so it must run after viewHolder is filled.
        if (list != null && list.size() > 0) {
            for (FieldsEntity fieldsEntity : list) {
                if (viewHolder.containsKey(fieldsEntity.getFields_code())) {
                    viewHolder.get(fieldsEntity.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
        // The survey section and its title are hidden whatever the list contains.
        ll_survey_info.setVisibility(View.GONE);
        tv_sureyinfo.setVisibility(View.GONE);
    }

    /**
     * Clears the picture at pos and marks the entry local (type 1), then blanks the matching param
     * field with an empty string. A required entry cleared here fails the photo check in
     * checknullOk until a new picture is chosen, and a later upload for the same field overwrites
     * the blank in onResponse.
     */
    @Override
    public void OnDeleteClick(int pos, String tag) {
        showPhotoInfos.get(pos).setPicPath(null);
        showPhotoInfos.get(pos).setPictype(1);
        photoadapter.notifyItemChanged(pos);
        EditPolicyParam.CarInfo autovehicle = param.getPolicyAutoVehicle();
        EditPolicyParam.PolicyInfo autopolicy = param.getPolicyAuto();
        EditPolicyParam.PersonInfo autoperson = param.getPolicyAutoPerson();
        switch (showPhotoInfos.get(pos).getItemtag()) {
            case KTO_PHOTO:
                autoperson.setKtpPicture("");
                break;
            case STNK_PHOTO:
                autoperson.setDriverLicensePicture("");
                break;
            case CAR_FRONT:
                autovehicle.setBeforePicture("");
                break;
            case CAR_BACK:
                autovehicle.setAfterPicture("");
                break;
            case CAR_LEFT:
                autovehicle.setLeftPicture("");
                break;
            case CAR_RIGHT:
                autovehicle.setRightPicture("");
                break;
            case CAR_DASHBOARD:
                autovehicle.setInteriorPicture("");
                break;
            case CAR_ENGINE:
                autovehicle.setEnginePicture("");
                break;
            case CAR_NONSTANDARD:
                autovehicle.setModifiedPicture("");
                break;
            case CAR_PRE_EXISTING:
                autovehicle.setExistingConditionPicture("");
                break;
            case CAR_BSTK:
                autovehicle.setBstkPicture("");
                break;
            case CAR_OLD_POLICY:
                autopolicy.setOldPolicyPicture("");
                break;
        }


    }

    /**
     * Records the tapped position for the chooser callbacks. An entry of type 2 is previewed from
     * its upload path and any other entry from its picture path, passed to the viewer under
     * "viewTitle"; when that path is null the picture chooser opens instead.
     */
    @Override
    public void OnEditClick(int pos, String tag) {
        currenttag = tag;
        currentpos = pos;
        String pic = null;
        if (showPhotoInfos.get(pos).getPictype() == 2) {
            pic = showPhotoInfos.get(pos).getUpLoadPath();
        } else {
            pic = showPhotoInfos.get(pos).getPicPath();
        }
        if (pic != null) {
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle", pic);
            startActivity(ActivityPhotoview.class, false, bundle);
        } else {
            showPicDialog();
        }
    }

    /**
     * Opens the photo chooser fragment; the file URL it returns goes to launchPic, which writes it
     * into the entry at currentpos.
     */
    private void showPicDialog() {
        TakePhotosFragment mFragment = TakePhotosFragment.getInstance();
        mFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String fileUrl) {
                launchPic(fileUrl);
            }
        });
        mFragment.show(getSupportFragmentManager(), "");
    }


    /**
     * A null URL is ignored. On Android 10 (API 29) and later the returned path is used directly;
     * on older versions the file is compressed first through launchFile. Either way the entry ends
     * up as type 1, a local picture, which the upload grouping reads from its picture path.
     */
    private void launchPic(String url) {
        if (url != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showPhotoInfos.get(currentpos).setPicPath(url);
                showPhotoInfos.get(currentpos).setPictype(1);
                photoadapter.notifyItemChanged(currentpos);
            } else {
                launchFile(new File(url));
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Compresses the image with Luban into FileUtils.SDPATH and, on success, stores the compressed
     * file's path in the entry at currentpos and refreshes that item. On error only a message is
     * shown, and the entry keeps whatever picture it had.
     */
    private void launchFile(File file) {
        Luban.with(this)
          .load(file)
          .setTargetDir(FileUtils.SDPATH)
          .setCompressListener(new OnCompressListener() {
              @Override
              public void onStart() {
              }

              @Override
              public void onSuccess(File file) {
                  showPhotoInfos.get(currentpos).setPicPath(file.getPath());
                  showPhotoInfos.get(currentpos).setPictype(1);
                  photoadapter.notifyItemChanged(currentpos);
              }

              @Override
              public void onError(Throwable e) {
                  showMsg(getString(R.string.hint_wrongpic));
              }
          }).launch();
    }

    /**
     * Results are handled only for RESULT_OK. Code 21 compresses the camera output file at a fixed
     * path, 23 first turns the gallery Uri into a file path and gives up with a message if that
     * throws, and 85 takes the address returned by InsuredAddressActivity, which onClick starts
     * with that same code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21: // camera
                    launchFile(new File(FileUtils.SDPATH + FileUtils.CACHER));
                    break;
                case 23: // gallery
                    Uri uri = data.getData();
                    String path;
                    try {
                        path = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpic));
                        return;
                    }
                    launchFile(new File(path));
                    break;
                case 85: // insured address
                    if (null != data && data.getExtras() != null) {
                        String address = data.getExtras().getString("data");
                        tvInsAddress.setText(address);
                    }
                    break;

            }
        }
    }

    /**
     * Advances the upload chain from the highest group index down. Each call decrements groupSum
     * and uploads that group; once groupSum falls below zero every group is done and submitEdit
     * runs. Example: with groups 0 to 2, groupSum starts at 3 and the calls upload groups 2, 1 and
     * 0, then submit. With no groups it goes from 0 to -1 and submits at once.
     */
    private void checkUpload() {
        groupSum--;
        if (groupSum >= 0) {
            uploadPic(groupSum);
        } else {
            submitEdit();
        }
    }

    TextView tvAddressTitle;
    TextView tvInsAddress;
    View llInsAddress;
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.car_policy_detail_btn_edit:
                BuriedPointUtil.getInstance().onClick("20627","SAVE");
                // Grouping starts only after checknullOk has validated the form and filled param;
                // the maps from any earlier save attempt are cleared first so stale groups are not
                // uploaded again.
                if (checknullOk()) {
                    groupSum = 0;
                    posmap.clear();
                    groupPosMap.clear();
                    fileCategorys.clear();
                    String currentfile = "";
                    List<String> filesPaths = new ArrayList<>();
                    // Groups consecutive entries that have a picture (not null and not "default")
                    // by field id, so a field expanded into several entries uploads all its files
                    // in one request. Entries without a picture are skipped and do not close the
                    // current group. Example: KTP a, front b, front c gives group 0 as KTP [a] and
                    // group 1 as front [b, c], leaving groupSum at 2.
                    for (int i = 0; i < showPhotoInfos.size(); i++) {
                        if (showPhotoInfos.get(i).getPicPath() != null && !showPhotoInfos.get(i).getPicPath().equals("default")) {
                            if ("".equals(currentfile)) {
                                currentfile = showPhotoInfos.get(i).getFieldId();
                            }
                            if (currentfile.equals(showPhotoInfos.get(i).getFieldId())) {
                                // A type 2 entry contributes its upload path, and any other entry
                                // its local picture path.
                                if (showPhotoInfos.get(i).getPictype() == 2) { //http
                                    filesPaths.add(showPhotoInfos.get(i).getUpLoadPath());
                                } else {
                                    filesPaths.add(showPhotoInfos.get(i).getPicPath());
                                }
                            } else {
                                // A new field id closes the previous group under the current
                                // index, recording its files, category and field code, before the
                                // new group starts with this entry.
                                groupPosMap.put(groupSum, getUploadGroup(filesPaths));
                                fileCategorys.put(groupSum, PhotoInfo.getFileCategoryByFields(currentfile));
                                posmap.put(groupSum, currentfile);
                                // refresh data
                                currentfile = showPhotoInfos.get(i).getFieldId();
                                filesPaths.clear();
                                if (showPhotoInfos.get(i).getPictype() == 2) { //http
                                    filesPaths.add(showPhotoInfos.get(i).getUpLoadPath());
                                } else {
                                    filesPaths.add(showPhotoInfos.get(i).getPicPath());
                                }
                                groupSum++;
                            }
                        }
                    }
                    // Closes the last open group. If no entry had a picture, filesPaths is empty,
                    // groupSum stays 0 and checkUpload submits straight away without uploading.
                    if (filesPaths.size() > 0) {
                        groupPosMap.put(groupSum, getUploadGroup(filesPaths));
                        fileCategorys.put(groupSum, PhotoInfo.getFileCategoryByFields(currentfile));
                        posmap.put(groupSum, currentfile);
                        groupSum += 1;
                    }
                    checkUpload();
                }
                break;
            case R.id.car_sp2_tv_startdate:
                // timetag tells okClick that the chosen date is the policy start date, so it also
                // sets the expiry date.
                timetag = 1;
                DateSelector dateSelector = new DateSelector(this, tv_startdate, false);
                dateSelector.setOkClickListener(this);
                break;
            case R.id.car_sp4_ed_address:// 这里区分 tracking 和 sub address
                // The dialog is prefilled with the current text, and a confirmed choice replaces
                // it with the province, city and address joined by TextUtil.getAddress; a failure
                // only shows the returned code.
                EditAddressDialog dialog = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String address) {
                        tv_address.setText(TextUtil.getAddress(province, city, address));
                    }

                    @Override
                    public void onAddressFail(String code) {
                        showMsg(code);
                    }
                });
                dialog.setDefault(getTextStr(tv_address));
                break;
            case R.id.car_sp4_ed_co_address:// 这里区分 tracking 和 sub address
                // Same dialog flow as the mailing address, writing into the correspondence address
                // view that checknullOk copies into the tracking address.
                EditAddressDialog dialog2 = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String address) {
                        tv_coAddress.setText(TextUtil.getAddress(province, city, address));
                    }

                    @Override
                    public void onAddressFail(String code) {
                        showMsg(code);
                    }
                });
                dialog2.setDefault(getTextStr(tv_coAddress));
                break;
            case R.id.car_sp5_ed_address:// 这里区分 tracking 和 sub address
                // Same dialog flow again, for the survey contact address view.
                EditAddressDialog dialog3 = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String address) {
                        tv_surAddress.setText(TextUtil.getAddress( province, city, address));
                    }

                    @Override
                    public void onAddressFail(String code) {
                        showMsg(code);
                    }
                });
                dialog3.setDefault(getTextStr(tv_surAddress));
                break;
            case R.id.car_sp5_ll_datetime:
                // The picker opens at timestr; okClick splits the chosen value into date and time
                // and stores it on the survey object.
                timetag = 2;
                DateSelector dateSelector2 = new DateSelector(this, timestr, 0, false, true);
                dateSelector2.setOkClickListener(this);
                break;
            case R.id.edInsAddress:
                // Starts the insured address screen with the current text and request code 85,
                // which onActivityResult matches to write the returned address back.
                Bundle bundle = new Bundle();
                bundle.putString("data", getTextStr(tvInsAddress));
                startActivity(InsuredAddressActivity.class,false,bundle,85);
                break;
            default:
                break;
        }
    }

    /**
     * Adds the request language to param and posts it as JSON; the reply comes back to onResponse
     * in this activity.
     */
    private void submitEdit() {
        if(param != null){
            param.setLanguageType( FuseApplication.INS.getLanguageForRequest(this));
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/autoPolicyEdit",
          JSON.toJSONString(param), this);
    }

    /**
     * Turns each path into a File, passing it through TextUtil.checkNull first. A null or empty
     * list gives a one-slot array whose only slot is null; the grouping in onClick only passes
     * lists with at least one path.
     */
    private File[] getUploadGroup(List<String> filesPaths) {
        if (filesPaths != null && filesPaths.size() > 0) {
            File[] files = new File[filesPaths.size()];
            for (int i = 0; i < filesPaths.size(); i++) {
                files[i] = new File(TextUtil.checkNull(filesPaths.get(i)));
            }
            return files;
        }
        return new File[1];
    }

    /**
     * Uploads every file of one group in a single multipart request under the part name "files",
     * with an empty affixId and the group's category; onResponse continues the chain. When no
     * files are stored for the index, the group is skipped by calling checkUpload directly.
     */
    private void uploadPic(int currentgroup) {
        File[] files = groupPosMap.get(currentgroup);
        if (files != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("affixId", "");
            String category = fileCategorys.get(currentgroup);
            params.put("fileCategory", category);
            okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload",
              params, "files", files, this);
        } else {
            checkUpload();
        }
    }

    /**
     * Validates the form and writes values into param as it goes, returning false at the first
     * failure after showing a message. Values already written before a failure stay in param.
     * Hidden rows are neither checked nor copied, and an optional field is copied even when empty.
     */
    private boolean checknullOk() {
        EditPolicyParam.PolicyInfo policy = param.getPolicyAuto();
        if (TextUtils.isEmpty(getTextStr(tv_startdate))) {
            showMsg(R.string.hint_choosestartdate);
            return false;
        } else {
            Date startDate = new Date();
            Date expiredDate = new Date();
            // Each date is read at 12:00:00 in the stored user's zone. customer.getTimeZone() is
            // multiplied by 1000 because SimpleTimeZone takes its offset in milliseconds. If
            // parsing fails, the current time set above is kept.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Customer customer = SharePrefsUtil.getInstance().getUser();
            if (customer != null) {
                sdf.setTimeZone(new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr()));
            }
            try {
                startDate = sdf.parse(getTextStr(tv_startdate) + " 12:00:00");
                expiredDate = sdf.parse(getTextStr(tv_enddate) + " 12:00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            policy.setEffectiveTime(startDate.getTime());
            policy.setExpireTime(expiredDate.getTime());
        }
        EditPolicyParam.PersonInfo person = param.getPolicyAutoPerson();
        if (ll_name.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.NAME.getId()) && TextUtils.isEmpty(getTextStr(ed_name))) {
                showMsg(getString(R.string.car_sp4_hint_name));
                return false;
            } else {
                person.setInsuredName(getTextStr(ed_name));
            }
        }
        if (ll_mobile.getVisibility() == View.VISIBLE) {
            // Mobile and email are checked with the TextUtil pattern helpers instead of only for
            // emptiness; when not required, the text is copied whatever it holds.
            if (shouldEnter(CarFieldsEnum.MOBILE.getId()) && !TextUtil.complilePhone(getTextStr(ed_mobile))) {
                showMsg(getString(R.string.car_sp4_hint_mobile));
                return false;
            } else {
                person.setInsuredMobile(getTextStr(ed_mobile));
            }
        }

        if (llInsAddress.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.INSURED_ADDRESS.getId()) && TextUtils.isEmpty(getTextStr(tvInsAddress))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.Insured_Address)));
                return false;
            } else {
                person.setAddress(getTextStr(tvInsAddress));
            }
        }
        if (ll_email.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.EMAIL.getId()) && !TextUtil.complileEmail(getTextStr(ed_email))) {
                showMsg(getString(R.string.car_sp4_hint_email));
                return false;
            } else {
                person.setInsuredEmail(getTextStr(ed_email));
            }
        }
        if (ll_adress.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.ADDRESS.getId()) && TextUtils.isEmpty(getTextStr(tv_address))) {
                showMsg(getString(R.string.car_sp4_hint_address));
                return false;
            } else {
                person.setMailingAddress(getTextStr(tv_address));
            }
        }

        if (ll_pos.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.POST.getId()) && TextUtils.isEmpty(getTextStr(ed_post))) {
                showMsg(getString(R.string.car_sp4_hint_post));
                return false;
            } else {
                person.setPost(getTextStr(ed_post));
            }
        }
        EditPolicyParam.CarInfo carInfo = param.getPolicyAutoVehicle();
        // Area code is always copied, as no row visibility or required check covers it.
        carInfo.setAreaCode(getTextStr(tv_areacode));
        if (ll_plate.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.CAR_PLATE.getId()) && TextUtils.isEmpty(getTextStr(ed_plate))) {
                showMsg(getString(R.string.car_sp4_hint_plate));
                return false;
            } else {
                carInfo.setPlateNo(getTextStr(ed_plate));
            }
        }
        if (ll_color.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.COLOR.getId()) && TextUtils.isEmpty(getTextStr(ed_color))) {
                showMsg(getString(R.string.car_sp4_hint_color));
                return false;
            } else {
                carInfo.setColor(getTextStr(ed_color));
            }
        }
        if (ll_condition.getVisibility() == View.VISIBLE) {
            if (shouldEnter(CarFieldsEnum.EXISTING_CONDITION.getId()) && TextUtils.isEmpty(getTextStr(ed_condition))) {
                showMsg(getString(R.string.car_sp4_item9));
                return false;
            } else {
                carInfo.setExistingCondition(getTextStr(ed_condition));
            }
        }
        //  检查 photo
        for (PhotoInfo p : showPhotoInfos) {
            if (p.isMustInput() && TextUtils.isEmpty(p.getPicPath())) {
                showMsg(checkNull(p.getItemHint()));
                return false;
            }
        }

        // These are the same objects fetched from param above, so setting them again leaves param
        // holding the same instances.
        param.setPolicyAutoPerson(person);
        param.setPolicyAutoVehicle(carInfo);
        param.setPolicyAuto(policy);

        // tracking_info的判断
        if (ll_mailing_info.getVisibility() == View.VISIBLE) {

            // While the correspondence section is visible, its name and mobile are always
            // required, and its address too when the address row is visible; the required-field
            // list plays no part here.
            if (TextUtils.isEmpty(getTextStr(ed_coname))) {
                showMsg(getString(R.string.car_sp4_hint_coto));
                return false;
            } else if (TextUtils.isEmpty(getTextStr(ed_comobile))) {
                showMsg(getString(R.string.car_sp4_hint_comobile));
                return false;
            } else if (ll_tracking_address.getVisibility() == View.VISIBLE &&
              TextUtils.isEmpty(getTextStr(tv_coAddress))) {
                showMsg(getString(R.string.car_sp4_hint_coaddress));
                return false;
            }
            // Correspondence values are copied only while the section is visible; otherwise param
            // keeps the values setData took from the policy.
            param.getPolicyAutoCorres().setCorresName(getTextStr(ed_coname));
            param.getPolicyAutoCorres().setCorresNumber(getTextStr(ed_comobile));
            param.getPolicyAutoCorres().setTrackAddress(getTextStr(tv_coAddress));
        }

        return true;
    }

    /**
     * Adds changeNo days, months or years (style 0, 1 or 2) to a dd/MM/yyyy date and returns it in
     * the same format. Any other style returns the date unchanged, and an unparsable input starts
     * from the current date. Example: style 2 with changeNo 1 moves the date one year forward,
     * which okClick uses for the expiry date.
     */
    private String enddate(String startdate, int changeNo, int style) {
        String enddate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date enddatetime = new Date();
        try {
            enddatetime = sdf.parse(startdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(enddatetime);
        switch (style) {
            case 0:
                calendar.add(Calendar.DATE, changeNo);
                break;
            case 1:
                calendar.add(Calendar.MONTH, changeNo);
                break;
            case 2:
                calendar.add(Calendar.YEAR, changeNo);
                break;

        }
        enddate = sdf.format(calendar.getTime());
        return enddate;
    }

    @Override
    public void okClick(View views, String data) {
        // For the start date, the expiry date is set one calendar year later through enddate(data,
        // 1, 2).
        if (timetag == 1) {
            tv_startdate.setText(data);
            tv_enddate.setText(enddate(data, 1, 2));
        } else if (timetag == 2) {
            // The survey value is kept as the picker's next starting value and split into its
            // first 10 characters for the date and last 5 for the time.
            timestr = data;
            // No time zone is set on this formatter, so the survey time is read in the device's
            // default zone, while checknullOk reads the policy dates in the stored user's zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String date = data.substring(0, 10);
            String time = data.substring(data.length() - 5, data.length());
            tv_date.setText(date);
            tv_time.setText(time);
            // If parsing fails, the survey time stays at the current moment.
            Date survey = new Date();
            try {
                survey = sdf.parse(data);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            param.getPolicyAutoSurvey().setSurveyTime(survey.getTime());
        }

    }

    @Override
    public void okClickWithFlag(View views, String data, String flag) {

    }

    /**
     * Handles the replies to this activity's own upload and edit requests, told apart by URL;
     * photo lookups in getPhotoInfo use their own listener.
     */
    @Override
    public void onResponse(String url, String response) {
        BaseResponse resp = JSON.parseObject(response, BaseResponse.class);
        if (resp != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (resp.isSuccess()) {
                    FileUploadResultObj fileinfo = JSON.parseObject(JSON.toJSONString(resp.getResultObj()), FileUploadResultObj.class);
                    if (fileinfo != null) {
                        EditPolicyParam.CarInfo autovehicle = param.getPolicyAutoVehicle();
                        EditPolicyParam.PersonInfo autoperson = param.getPolicyAutoPerson();
                        EditPolicyParam.PolicyInfo autopolicy = param.getPolicyAuto();
                        // groupSum still holds the index of the group whose upload just finished,
                        // since checkUpload decrements it only after this lookup; the field code
                        // picks which param field receives the new affix id.
                        String fields = posmap.get(groupSum);
                        if (fields != null) {
                            switch (fields) {
                                case "fields_auto_010":
                                    autoperson.setKtpPicture(fileinfo.getAffixId());
                                    break;
                                case "fields_auto_011":
                                    autoperson.setDriverLicensePicture(fileinfo.getAffixId());
                                    break;
                                case "fields_auto_013":
                                    autovehicle.setBeforePicture(fileinfo.getAffixId());
                                    break;
                                case "fields_auto_014":
                                    autovehicle.setAfterPicture(fileinfo.getAffixId());
                                    break;
                                case "fields_auto_015":
                                    autovehicle.setLeftPicture(fileinfo.getAffixId());
                                    break;
                                case "fields_auto_016":
                                    autovehicle.setRightPicture(fileinfo.getAffixId());
                                    break;
                                case "fields_auto_017":
                                    autovehicle.setInteriorPicture(fileinfo.getAffixId());
                                    break;
                                case "fields_auto_018":
                                    autovehicle.setEnginePicture(fileinfo.getAffixId());
                                    break;
                                case "fields_auto_019":
                                    autovehicle.setModifiedPicture(fileinfo.getAffixId());
                                    break;
                                case "fields_auto_020":
                                    autovehicle.setExistingConditionPicture(fileinfo.getAffixId());
                                    break;
                                case "bstk":
                                    autovehicle.setBstkPicture(fileinfo.getAffixId());
                                    break;
                                case "old":
                                    autopolicy.setOldPolicyPicture(fileinfo.getAffixId());
                                    break;
                                // A field code not listed leaves param unchanged, but the upload
                                // chain still continues to the next group.
                                default:
                                    break;
                            }
                        }
                        checkUpload();
                    }
                } else {
                    // A failed upload shows the error code and does not call checkUpload, so no
                    // later group is uploaded and the edit request is not sent.
                    showMsg(resp.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/policy/autoPolicyEdit")) {
                if (resp.isSuccess()) {
                    // On a successful edit the success code is shown and the screen closes with
                    // RESULT_OK for its caller.
                    showMsg(resp.getSuccessCode());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showMsg(resp.getErrorCode());
                }
            }

        }
    }

    /**
     * Network failures of the upload or edit request only show the error message; an upload chain
     * stopped here sends nothing further.
     */
    @Override
    public void onFailure(String url, String error) {
        showMsg(error);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_editpolicy;
    }
}
