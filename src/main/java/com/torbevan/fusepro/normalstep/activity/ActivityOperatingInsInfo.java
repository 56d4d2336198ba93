/*
 * Collects, validates and returns one insured person's travel-policy details, new or edited from
 * an InsurerInfo in the intent extras. initData reads extras and the shared FuseApplication param
 * holder and sets isMain, the photo list and the date offset, which initView needs, so it must run
 * first. Saving runs checkDataOk, then server calls answered in onResponse: an ID blacklist check
 * if an ID is typed, a travel-day check for the main insured, then one upload per picked photo
 * counted down via sum and posmap. returnData then stores dates in the shared
 * TravelMakePolicyParam and finishes with the built InsurerInfo.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.GeneralFilter;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.utils.CompressUtils;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.adapter.ExinfoRcvAdapter;
import com.torbevan.fusepro.normalstep.entity.CheckTravelDateResult;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.normalstep.entity.TravelMakePolicyParam;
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Network results for requests sent through okHttpUtil with this as listener come back to
 * onResponse or onFailure; onResponse tells the blacklist check, the travel-day check and the
 * photo upload apart by matching the request URL, so each step of the save chain starts the next
 * one from there.
 */
public class ActivityOperatingInsInfo extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    MytitleBar mytitleBar;
    View ll_adult;
    View ll_child;
    EditText ed_name;
    EditText ed_mobile;
    EditText ed_email;
    TextView tv_address;
    TextView tv_startdate;
    TextView tv_enddate;
    EditText ed_ktp;
    TextView tv_ktptitle;
    View fl_hasktp;
    TextView tv_hasktp;
    Button btn_add;
    View ll_addins_ll_hasktp;
    View ll_startdate;
    View ll_enddate;
    View ll_address;

    TextView tv_name_title;
    TextView tv_email_title;
    TextView tv_mobile_title;
    TextView tv_address_title;
    TextView tv_startdate_title;
    TextView tv_enddate_title;

    View ll_ktp;
    View ll_name;
    View ll_mobile;
    View ll_email;


    /**
     * Day count added to the start date for timed policies in initView, taken as dateRange minus
     * one when dateRange is positive so that both ends count; for example a dateRange of 7 gives
     * range 6, while 0 or a negative value is kept as is.
     */
    int range;

    /**
     * Field codes from the param holder; shouldEnter returns true for any code found here, and
     * that result decides the required markers in setFieldsTitle, the required checks in
     * checkDataOk and the mustInput flag set in setPicInfo.
     */
    private List<FieldsEntity> notEnter;

    ChooseHardCopyPolicyView hard_copyview;


    //照片证件
    View ll_img;
    TextView tv_photo_title;
    ImageView sdv_photo;
    ImageView img_del;
    TextView tv_imghint;
    ScrollRcvList lv_photolist;

    private ExinfoRcvAdapter adapter;


    /**
     * Additional items shown by the photo list adapter. When built by setPicInfo it holds one
     * entry, and index 0 is the ID or passport photo; showPath is the local compressed file and
     * content becomes the server affixId once uploaded, which makeInsInfo copies into the photo
     * field.
     */
    private List<AdditionInfo> otherInfos;
    /**
     * Keys are a dense upload counter from 0 and values are indexes into otherInfos; with photos
     * at indexes 0 and 2, finalCheck stores 0→0 and 1→2, so uploads can skip entries that have no
     * photo.
     */
    private SparseIntArray posmap;//存放待上传图片的位置


    //出生日期
    View ll_birthday;
    TextView tv_birthday;
    TextView tv_birthday_title;

    EditText ed_age;
    View ll_age;
    TextView tv_age_title;



    RadioButton cb_male;
    RadioButton cb_female;
    View ll_male;
    View ll_female;

    /**
     * When false, finalCheck shows the upload agreement dialog before the first upload; accepting
     * sets it and the proparam copy, and returnData passes it back in the result under the same
     * extra name that initData reads.
     */
    private boolean hasShowedAgreeDialog;
    /**
     * Coverage type from proparam; in makeInsInfo a value of 2 forces relationship 2 whatever the
     * relation row holds.
     */
    private int coverageType;

    TextView tv_gender_title;

    //增加关系
    View ll_relation;
    TextView tv_relation_title;
    TextView tv_relation;
    View ll_choose_relation;


    /**
     * Adult and child counts passed in by the caller. For an edit (insPos not 0) one unit moves
     * between them when the person type is switched, so checkDataOk can compare the projected
     * counts with the product maximums.
     */
    private int currentAdult;//当前成人数量
    private int currentChild;

    /**
     * Index in otherInfos of the photo row last tapped; the camera, gallery and compression
     * callbacks write the new showPath into this row.
     */
    private int currentpos;

    RadioButton cb_adult;
    RadioButton cb_child;

    //增加投保人
    View llPolicyHolder;
    TextView tv_ph_name_title;
    TextView tv_ph_mobile_title;
    TextView tv_ph_age_title;

    EditText addins_ed_ph_name;
    EditText addins_ed_ph_mobile;
    TextView tv_ph_age;

    private boolean ischild;//是否儿童
    private boolean hasktp;
    private boolean isAddNew;//true 是新增 false是编辑


    private boolean isInternational;//默认是国内

    private boolean isWna;//默认不是外籍

    private boolean isMain;//默认不是主要被保人
    /**
     * 0 marks a new entry. Any other value appears in the edit title and delete message, is sent
     * back as position, and switches checkDataOk and the type toggles to the edit rules for the
     * counts.
     */
    private int insPos;//编辑的那个被保人

    /**
     * Relationship code: setEditData shows 1 as parents, 2 as couple and 3 as children, and a
     * chooser result maps to index + 1 for adults or to 3 for children.
     */
    private int relation = 2;//默认成人是配偶
    private boolean personTypeCheckable = true;//级别或标识 true可变 false不能变

    /**
     * Index of the next posmap key to upload; finalCheck sets it to the photo count minus one and
     * each successful upload lowers it until it drops below 0. With two photos it goes 1, 0, -1,
     * and reaching -1 triggers returnData.
     */
    private int sum;

    /**
     * Days after today of the earliest start; the date pickers use today plus this value as their
     * lower bound, and initView moves an earlier proposed start up to it.
     */
    private int offerset;//起保天数

    TextView tv_passenger_type;
    View llDate;
    /**
     * Set when the holder's renewal type is 5; then shared dates are prefilled, and defaults
     * computed in initView, only if the tag extra was true.
     */
    private boolean isFromquote;

    /**
     * Reads the views, intent extras and shared holder state. Order matters: setEditData runs
     * before the adult and child counts are read and sets isMain, which initView and later checks
     * rely on, and posmap is created last, before any save can start.
     */
    @Override
    protected void initData(Intent data) {
        super.initData(data);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        ll_adult = getView(R.id.addins_ll_adult);
        ll_child = getView(R.id.addins_ll_child);

        cb_adult = getView(R.id.cb_adult);
        cb_child = getView(R.id.cb_child);

        ed_name = getView(R.id.addins_ed_name);
        ed_mobile = getView(R.id.addins_ed_mobile);

        ed_email = getView(R.id.addins_ed_email);
        tv_address = getView(R.id.addins_ed_address);
        tv_startdate = getView(R.id.addins_tv_startdate);
        tv_enddate = getView(R.id.addins_tv_enddate);

        ed_ktp = getView(R.id.addins_ed_ktp);

        tv_hasktp = getView(R.id.addins_tv_hasktp);
        btn_add = getView(R.id.addins_btn_add);

        ll_addins_ll_hasktp = getView(R.id.addins_ll_hasktp);
        fl_hasktp = getView(R.id.addins_fl_hasktp);
        ll_startdate = getView(R.id.filter_ll_startdate);
        ll_enddate = getView(R.id.filter_ll_enddate);

        tv_ktptitle = getView(R.id.addins_tv_ktptitle);

        ll_name = getView(R.id.car_sp4_ll_name);
        ll_mobile = getView(R.id.car_sp4_ll_mobile);
        ll_email = getView(R.id.car_sp4_ll_email);
        ll_address = getView(R.id.car_sp4_ll_adress);
        ll_ktp = getView(R.id.car_sp4_ll_pos);
        ll_age = getView(R.id.car_sp4_ll_age);
        ed_age = getView(R.id.addins_ed_age);

        tv_name_title = getView(R.id.tv_name_title);
        tv_email_title = getView(R.id.tv_email_title);
        tv_mobile_title = getView(R.id.tv_mobile_title);
        tv_age_title = getView(R.id.tv_age_title);
        tv_gender_title = getView(R.id.tv_gender_title);

        tv_address_title = getView(R.id.tv_address_title);
        tv_startdate_title = getView(R.id.tv_startdate_title);
        tv_enddate_title = getView(R.id.tv_enddate_title);


        hard_copyview = getView(R.id.hard_copyview);

        ll_img = getView(R.id.ll_img);
        tv_photo_title = getView(R.id.addins_tv_ktpphototitle);
        sdv_photo = getView(R.id.img_exphoto);
        img_del = getView(R.id.img_del1);
        tv_imghint = getView(R.id.tv_imghint);
        lv_photolist = getView(R.id.buy_lv_extlist);


        ll_birthday = getView(R.id.ll_birthday);
        tv_birthday = getView(R.id.tv_birthday);
        tv_birthday_title = getView(R.id.tv_birthday_title);

        cb_male = getView(R.id.cb_male);
        cb_female = getView(R.id.cb_female);

        ll_male = getView(R.id.ll_male);
        ll_female = getView(R.id.ll_female);

        ll_relation = getView(R.id.ll_relation);
        tv_relation_title = getView(R.id.tv_relation_title);
        tv_relation = getView(R.id.tv_relation);
        ll_choose_relation = getView(R.id.ll_choose_relation);

        llPolicyHolder = getView(R.id.ll_policy_holder);
        tv_ph_name_title = getView(R.id.tv_ph_name_title);
        tv_ph_mobile_title = getView(R.id.tv_ph_mobile_title);
        tv_ph_age_title = getView(R.id.tv_ph_age_title);
        addins_ed_ph_name = getView(R.id.addins_ed_ph_name);
        addins_ed_ph_mobile = getView(R.id.addins_ed_ph_mobile);
        tv_ph_age = getView(R.id.addins_ed_ph_age);

        llDate = getView(R.id.filter_ll_date);
        
        tv_passenger_type = getView(R.id.tv_passenger_type);

        // Strips commas and periods from every insertion into the name field, so typing or pasting
        // A.B, leaves AB; returning the cleaned string replaces the inserted text.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                String inputStr = source.toString();
                return inputStr.replaceAll("[,.]", "");
            }
        };
        ed_name.setFilters(new InputFilter[]{inputFilter});

        GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
        notEnter = FuseApplication.INS.getParamHolder().getNotenter();
        // Without proparam, isInternational and isWna stay false and coverageType stays 0.
        if (proparam != null) {
            isInternational = proparam.getAreaType() == 1;
            isWna = proparam.getWnType() == 2;
            coverageType = proparam.getCoverageType();
        }

        // Extras: style is the add-new flag, data an InsurerInfo to edit, position the edited
        // entry number with 0 when absent, plus the adult and child counts and the agreement flag.
        if (data != null && data.getExtras() != null) {
            isAddNew = data.getExtras().getBoolean("style");
            InsurerInfo insurerInfo = (InsurerInfo) data.getExtras().getSerializable("data");

            insPos = data.getExtras().getInt("position", 0);

            if (insurerInfo != null) {//编辑已有被保人
                personTypeCheckable = insurerInfo.isPersonTypeCheckable();
                setEditData(insurerInfo);
            } else {
                setPicInfo();//没有数据时初始化照片信息
                // A new entry without data gets the relation row shown; for edits setEditData
                // decides its visibility.
                if (isAddNew) {
                    ll_relation.setVisibility(View.VISIBLE);
                }
            }

            currentAdult = data.getExtras().getInt("adult");
            currentChild = data.getExtras().getInt("child");

            hasShowedAgreeDialog = data.getExtras().getBoolean("hasShowedAgreeDialog");

        }

        GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        TravelMakePolicyParam travelMakePolicyParam = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
        int i = FuseApplication.INS.getParamHolder().getRenewalType();

        // The tag extra, also kept as hasedit, lets the quote flow (isFromquote) still prefill
        // dates here and compute defaults in initView.
        boolean hastrue = false;
        if (data != null && data.getExtras() != null) {
            hastrue = data.getExtras().getBoolean("tag");
            hasedit = hastrue;
        }
        isFromquote = (i == 5) ;
        //初始化时间
        if (travelMakePolicyParam != null && (!isFromquote || hastrue)) {
            // checkNull guards the stored date strings; when nothing is set here, initView may
            // fill defaults for the main insured because tv_startdate is still empty.
            tv_startdate.setText(checkNull(travelMakePolicyParam.getEfficttimeStr()));
            tv_enddate.setText(checkNull(travelMakePolicyParam.getExpiretimeStrBeforeAnnual()));
        }

        // API products use the configured offset as is; other products add three more days, so an
        // offset of 1 becomes 4.
        if (generalProDetail != null) {
            if(generalProDetail.isAPIProduct()){
                offerset = generalProDetail.getEffectiveDateOffset();//可以起保的天数
            }else{
                offerset = generalProDetail.getEffectiveDateOffset() + 3;//可以起保的天数
            }
            unit = generalProDetail.getCycle_unit();
            cycle = generalProDetail.getCycle();
            // epolicyConfig and epolicyRewards choose how hard_copyview is shown in initView and
            // what reward returnData copies into the shared param.
            epolicyConfig = generalProDetail.getEpolicyConfig();
            epolicyRewards = generalProDetail.getEpolicyRewards();
        }


        // Created here and cleared at the start of each finalCheck, before any upload reads it.
        posmap = new SparseIntArray();
    }

    /**
     * Asks for consent before uploading photos. Accepting records the choice both here and in the
     * shared proparam, closes the dialog and starts the upload at the current sum, which
     * finalCheck has already set to the highest posmap key.
     */
    private void showUploadAgreementDialog() {
        final GeneralMsgDialog dialogfragment = new GeneralMsgDialog(getSupportFragmentManager(),true);
        dialogfragment.setOkText(getString(R.string.dialog_accept));
        dialogfragment.setCancelText(getString(R.string.norsp3_dialog_cancel));
        dialogfragment.setMsg(getString(R.string.dialog_upload_hint));
        dialogfragment.setTitie(getString(R.string.inbox_title));
        dialogfragment.setOkButtonOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                hasShowedAgreeDialog = true;
                GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
                if (proparam != null) {
                    proparam.setHasShowedAgreeDialog(true);
                    FuseApplication.INS.getParamHolder().setProparam(proparam);
                }
                dialogfragment.dismiss();
                uploadPic(sum);
            }
        });
    }

    /**
     * 删除提示
     */
    private void showDeleteDialog() {
        // Asks to remove this insured. setContentView is called after show because an AlertDialog
        // installs its own content when first shown and would replace a layout set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(ActivityOperatingInsInfo.this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.show();
        dialog.setContentView(R.layout.dialog_options);

        Window window = dialog.getWindow();
        TextView mTextView = (TextView) (window.findViewById(R.id.tv_content));
        mTextView.setText(getString(R.string.addins_hint_delete, insPos));

        Button Ok = (Button) window.findViewById(R.id.btn_ok);
        Button Cancel = (Button) window.findViewById(R.id.btn_no);

        Cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialog.dismiss();
            }
        });

        Ok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Deletion returns RESULT_OK with only the position extra and no data extra, which
                // is what sets it apart from the result built in returnData.
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putInt("position", insPos);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Wires click handling through MyRxView, the photo list adapter and, for the main insured, the
     * hard copy options and default dates, then maps field codes to rows so hideView can hide
     * them, and finally sets the required markers.
     */
    @Override
    protected void initView() {
        super.initView();
        hard_copyview.setRequestHelper(this);
        MyRxView.getInstance().setRxViews(ll_startdate, this);
        MyRxView.getInstance().setRxViews(ll_adult, this);
        MyRxView.getInstance().setRxViews(ll_enddate, this);
        MyRxView.getInstance().setRxViews(tv_address, this);

        MyRxView.getInstance().setRxViews(ll_male, this);
        MyRxView.getInstance().setRxViews(ll_female, this);


        MyRxView.getInstance().setRxViews(fl_hasktp, this);
        MyRxView.getInstance().setRxViews(ll_birthday, this);
        MyRxView.getInstance().setRxViews(btn_add, "SAVE", "21207", this);//保存
        MyRxView.getInstance().setRxViews(ll_choose_relation, this);
        MyRxView.getInstance().setRxViews(ll_child, this);
        MyRxView.getInstance().setRxViews(tv_ph_age, this);
        hard_copyview.setOnAddressChoosedListener(listener);
        adapter = new ExinfoRcvAdapter(this, piclistener);
        NoScrollLinnerLayoutManager manager = new NoScrollLinnerLayoutManager(this, OrientationHelper.VERTICAL, false);
        lv_photolist.setLayoutManager(manager);
        lv_photolist.setAdapter(adapter);
        if (isMain) {
            // epolicyConfig 1 shows the hard copy option with the reward amount, 2 shows it
            // without a reward, and any other value hides it.
            if (epolicyConfig == 1) {
                hard_copyview.setBalanceText(epolicyRewards);
            } else if (epolicyConfig == 2) {
                hard_copyview.setNoRewardView();
            }else{
                hard_copyview.setVisibility(View.GONE);
            }
            GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
            // && binds tighter than ||, so this reads ((proparam present and not from quote) or
            // hasedit) and start date still empty; defaults are therefore computed only when no
            // start date has been filled yet.
            if ((proparam != null && !isFromquote || hasedit)
                    && TextUtils.isEmpty(getTextStr(tv_startdate))) {//第一次进入初始化时间
                long daterange = proparam.getDateRange();
                String startString = proparam.getStartDateStr();
                // The start used is the later of the proposed start and today plus offerset: with
                // offerset 4 and a proposed start two days from today, the start moves to four
                // days from today and the note dialog tells the user.
                long asstartlong = FormatUtils.date2Millis(startString);
                String userstartString = FormatUtils.getCurrentDate();
                Calendar calendar = Calendar.getInstance();
                Date date = FormatUtils.getDateFromString(userstartString);
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, offerset);
                long userhopelong = calendar.getTimeInMillis();
                if (asstartlong < userhopelong) {
                    startString = FormatUtils.millis2Str(userhopelong);
                    showNoteHintDialog();
                }
                range = (int) (daterange > 0 ? daterange - 1 : daterange);
                String endString = "";
                // The end date comes from FormatUtils.endReducedate and the end picker is made
                // unclickable; isAnnual then makes the start picker recompute the end on every
                // change.
                if (proparam.getTimeType() == 1) {//年度标准式
                    endString = FormatUtils.endReducedate(startString, 1, 1);
                    ll_enddate.setClickable(false);
                    isAnnual = true;
                } else if (proparam.getTimeType() == 2) {//计时标准式
                    // Timed policies add range days through FormatUtils.endDate and keep the end
                    // picker usable; if timeType is neither 1 nor 2, endString stays empty.
                    endString = FormatUtils.endDate(startString, range, 3);
                    ll_enddate.setClickable(true);
                    isAnnual = false;
                }
                tv_startdate.setText(startString);
                tv_enddate.setText(endString);
            }
        } else {
            hard_copyview.setVisibility(View.GONE);
        }

        // Field code to row map used by hideView; the photo list is registered under the passport
        // photo code for international products and the KTP photo code otherwise, so only the
        // matching code can hide it.
        viewHashMap = new HashMap<>();
        viewHashMap.put(GeneralFilter.NAME.getId(), ll_name);
        viewHashMap.put(GeneralFilter.MOBULE.getId(), ll_mobile);
        viewHashMap.put(GeneralFilter.EMAIL.getId(), ll_email);
        viewHashMap.put(GeneralFilter.ADDRESS.getId(), ll_address);
        viewHashMap.put(GeneralFilter.KTP_NO.getId(), ll_ktp);
        viewHashMap.put(GeneralFilter.INSURED_AGE.getId(), ll_age);

        List<FieldsEntity> notshow = FuseApplication.INS.getParamHolder().getNotshow();
        adapter.setData(otherInfos);

        if (isInternational) {
            tv_ktptitle.setText(getString(R.string.general_polioy_passport_no));
            viewHashMap.put(GeneralFilter.PASSPORT_PHOTO.getId(), lv_photolist);
        } else {
            if (isWna) { //如果是外籍
                tv_ktptitle.setText(getString(R.string.general_id));
                tv_photo_title.setText(getString(R.string.general_id_photo));
                viewHashMap.put(GeneralFilter.KTP_PHOTO.getId(), lv_photolist);
            } else {
                tv_ktptitle.setText(getString(R.string.general_polioy_ktp_no));
                viewHashMap.put(GeneralFilter.KTP_PHOTO.getId(), lv_photolist);
            }
        }
        // hideView runs after viewHashMap is filled, and checkDataOk later skips any row it hides.
        hideView(notshow);
        setFieldsTitle();

        //设置填写人类型为必须 性别 开始日期 结束日期 年龄


        setMustInput(tv_passenger_type, true);
        // These titles get the required marker unconditionally, unlike the code-driven ones in
        // setFieldsTitle.
        setMustInput(tv_gender_title, true);
        setMustInput(tv_startdate_title, true);
        setMustInput(tv_enddate_title, true);
        setMustInput(tv_age_title, true);
        setMustInput(tv_birthday_title);
        setMustInput(tv_relation_title);

        //如果有投保人
        setMustInput(tv_ph_name_title);
        setMustInput(tv_ph_mobile_title);
        setMustInput(tv_ph_age_title);
    }

    /**
     * Tells the user the start date was moved forward; the bottom button only dismisses it.
     */
    private void showNoteHintDialog() {
        final GeneralMsgDialog dialogfragment = new GeneralMsgDialog(getSupportFragmentManager(), false);
        dialogfragment.setMsg(getString(R.string.travel_change_date_hint), true);
        dialogfragment.setTitie("");
        dialogfragment.setOkText(getString(R.string.car_sp3_prodetail_dialog_dis_cancel));
        dialogfragment.setBottomClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dialogfragment.dismiss();
            }
        });
    }


    /**
     * 设置照片信息
     */
    private void setPicInfo() {
        // Creates a fresh list with one photo entry of additional type 5, named and marked
        // required by area: passport photo for international products, ID photo for foreign
        // nationals, KTP photo otherwise. Without proparam the list is left empty.
        otherInfos = new ArrayList<>();
        if (FuseApplication.INS.getParamHolder().getProparam() != null) {
            AdditionInfo additionInfo = new AdditionInfo();
            additionInfo.setAdditionalType(5);
            if (isInternational) {
                additionInfo.setAdditionalName(getString(R.string.general_polioy_passport_photo));
                additionInfo.setMustInput(shouldEnter(GeneralFilter.PASSPORT_PHOTO.getId()));
            } else {
                if (isWna) {
                    additionInfo.setAdditionalName(getString(R.string.general_id_photo));
                    additionInfo.setMustInput(shouldEnter(GeneralFilter.KTP_PHOTO.getId()));
                } else {
                    additionInfo.setAdditionalName(getString(R.string.general_polioy_ktp_photo));
                    additionInfo.setMustInput(shouldEnter(GeneralFilter.KTP_PHOTO.getId()));
                }
            }
            otherInfos.add(additionInfo);
        }
    }

    /**
     * 设置字段标题的必填星号
     */
    private void setFieldsTitle() {
        // Sets the required marker on the name, mobile, email, address and ID titles from
        // shouldEnter; the ID title text was chosen earlier in initView, so only the marker
        // changes here.
        HashMap<String, TextView> hashMap = new HashMap();
        hashMap.put(GeneralFilter.NAME.getId(), tv_name_title);
        hashMap.put(GeneralFilter.MOBULE.getId(), tv_mobile_title);
        hashMap.put(GeneralFilter.EMAIL.getId(), tv_email_title);
        hashMap.put(GeneralFilter.ADDRESS.getId(), tv_address_title);
        hashMap.put(GeneralFilter.KTP_NO.getId(), tv_ktptitle);
        Set<String> key = hashMap.keySet();
        Iterator it = key.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            TextView view = hashMap.get(id);
            setMustInput(view, shouldEnter(id));//true是必选项
        }
    }

    /**
     * Filled once in initView and read only by hideView.
     */
    private HashMap<String, View> viewHashMap;

    /**
     * 隐藏不需要显示的字段
     */
    private void hideView(List<FieldsEntity> hidefields) {

        // Hides every mapped row whose code appears in the list and ignores unknown codes; a null
        // or empty list hides nothing. A non-main insured also loses the mobile, email and date
        // rows, and since checkDataOk tests visibility, those fields are then not validated.
        if (hidefields != null && hidefields.size() > 0) {
            for (FieldsEntity entity : hidefields) {
                if (viewHashMap.containsKey(entity.getFields_code())) {
                    viewHashMap.get(entity.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
        if (!isMain) {
            //不是主要被保人
            ll_mobile.setVisibility(View.GONE);
            ll_email.setVisibility(View.GONE);
            llDate.setVisibility(View.GONE);
        }

    }


    /**
     * Linear scan of notEnter by exact code match; a null or empty list gives false for every
     * code. For example, if notEnter contains the name code, shouldEnter for NAME is true and an
     * empty name blocks saving.
     */
    private boolean shouldEnter(String filterid) {
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity entity : notEnter) {
                if (entity.getFields_code().equals(filterid)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * One handler for all bound views. arrayList and bundle are fresh per click and feed
     * ActivityChooseItem for the KTP and relation choosers, whose results come back in
     * onActivityResult under request codes 64 and 18.
     */
    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        ArrayList<String> arrayList = new ArrayList<>();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.addins_fl_hasktp://是否有ktp
                // Option 0 is yes; onActivityResult treats position 0 as having a KTP.
                arrayList.add(getString(R.string.pd_reviewby_ins_yes));
                arrayList.add(getString(R.string.pd_reviewby_ins_no));
                bundle.putStringArrayList("data", arrayList);
                StartPageInfor.getInstance().setType("");
                startActivity(ActivityChooseItem.class, false, bundle, 64);
                break;
            case R.id.addins_ll_adult:

                // No change when adult is already chosen or the person type is locked. In edit
                // mode one child becomes one adult in the counts: editing a child with 2 adults
                // and 1 child gives 3 and 0, which checkDataOk rejects if the adult maximum is 2.
                // New entries keep the counts, since checkDataOk compares them for equality with
                // the maximum.
                if (cb_adult.isChecked() || !personTypeCheckable) {
                    return;
                }

                cb_adult.setChecked(true);
                cb_child.setChecked(false);
                ll_addins_ll_hasktp.setVisibility(View.GONE);
                // Adults hide the has-KTP row and use the plain KTP number title.
                tv_ktptitle.setText(getString(R.string.general_policy_detail_ktpno));
                ischild = false;
                if (insPos != 0) {
                    currentAdult = currentAdult + 1;
                    currentChild = currentChild - 1;
                }
                break;
            case R.id.ll_male:
                //设置选中效果
                if (cb_male.isChecked()) {
                    return;
                }
                cb_male.setChecked(true);
                cb_female.setChecked(false);
                // gender holds the value makeInsInfo sends: 1 for male, 2 for female.
                gender = 1;
                break;
            case R.id.ll_female:
                //设置选中效果
                if (cb_female.isChecked()) {
                    return;
                }
                cb_male.setChecked(false);
                cb_female.setChecked(true);
                gender = 2;
                break;
            case R.id.addins_ll_child://儿童默认是有ktp的
                // The main insured cannot be a child, and coverage type 2 accepts only adults;
                // both cases show a message and change nothing. A child is marked as having a KTP,
                // and in edit mode one adult moves to the child count.
                if (isMain) {
                    showMsg(getString(R.string.addins_hint_mainins));
                    return;
                }
                GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
                if (proparam.getCoverageType() == 2) {
                    showMsg(getString(R.string.addins_hint_adulr));
                    return;
                }

                if (cb_child.isChecked() || !personTypeCheckable) {
                    return;
                }
                cb_adult.setChecked(false);
                cb_child.setChecked(true);
                ischild = true;
                tv_hasktp.setText(getString(R.string.pd_reviewby_ins_yes));
                hasktp = true;
                if (insPos != 0) {
                    currentAdult = currentAdult - 1;
                    currentChild = currentChild + 1;
                }

                break;
            case R.id.addins_ed_address://地址
                // The dialog's result is shown as TextUtil.getAddress of city, district and
                // address, so the province is not kept; setDefault seeds the dialog with the
                // current text.
                EditAddressDialog dialog1 = new EditAddressDialog(ActivityOperatingInsInfo.this, ActivityOperatingInsInfo.this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String province, String city, String district, String address) {
                        tv_address.setText(TextUtil.getAddress(city, district, address));
                    }

                    @Override
                    public void onAddressFail(String message) {
                        showMsg(message);
                    }
                });
                dialog1.setDefault(getTextStr(tv_address));
                break;
            case R.id.addins_btn_add:
                // Saving only starts the chain when local checks pass: a typed ID goes to checkKtp
                // first, whose response leads to checkDate, while an empty ID goes straight to
                // checkDate.
                if (checkDataOk()) {
                    //填了ktp先校验ktp
                    if (!TextUtils.isEmpty(getTextStr(ed_ktp))) {
                        checkKtp();//给servic对象的ktp加校验
                    } else {
                        //访问服务端校验日期 是否合法
                        checkDate();
                    }
                }

                break;
            case R.id.ll_choose_relation: //选择关系
                // Adults get parents, couple and children in that order, so index + 1 in
                // onActivityResult yields 1, 2 or 3; children get only the children option and are
                // mapped to 3.
                if (!ischild) {//儿童和其他都是子女
                    arrayList.add(getString(R.string.general_parents));
                    arrayList.add(getString(R.string.general_couple));
                }
                arrayList.add(getString(R.string.general_children));
                bundle.putString("viewTitle", getString(R.string.life_ins_relation));
                bundle.putStringArrayList("data", arrayList);
                StartPageInfor.getInstance().setType("");
                startActivity(ActivityChooseItem.class, false, bundle, 18);
                break;
            case R.id.filter_ll_startdate://开始时间
                // Only the main insured may change dates. The picker's lower bound is today plus
                // offerset, and for annual policies each chosen start recomputes the end.
                if (!isMain) {
                    return;
                }
                Calendar calstart = Calendar.getInstance();
                calstart.add(Calendar.DAY_OF_MONTH, offerset);
                Date datestart = calstart.getTime();
                long timstart = datestart.getTime();
                DateSelector selector = new DateSelector(ActivityOperatingInsInfo.this, tv_startdate, timstart);
                selector.setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(android.view.View v, String date) {
                        tv_startdate.setText(date);
                        if (isAnnual) {//年度标准 结束日期自动计算
                            String endDate = FormatUtils.endReducedate(date, 1, 1);
                            tv_enddate.setText(endDate);
                        }
                    }

                    @Override
                    public void okClickWithFlag(android.view.View v, String date, String flag) {

                    }
                });
                break;
            case R.id.filter_ll_enddate://结束时间
                // Uses the same lower bound as the start picker, not the chosen start, so an end
                // before the start is only caught by checkDataOk.
                if (!isMain) {
                    return;
                }
                Calendar calend = Calendar.getInstance();
                calend.add(Calendar.DAY_OF_MONTH, offerset);
                Date enddate = calend.getTime();
                long timeend = enddate.getTime();
                DateSelector enddateSelector = new DateSelector(ActivityOperatingInsInfo.this, tv_enddate, timeend);
                enddateSelector.setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(android.view.View v, String date) {
                        tv_enddate.setText(date);
                    }

                    @Override
                    public void okClickWithFlag(android.view.View v, String date, String flag) {

                    }
                });
                break;
            case R.id.ll_birthday:
                // After a birthday is picked the age field is filled from it; a main insured under
                // 18, such as age 15, shows the policy holder section, which checkDataOk then
                // validates, and any other case hides it.
                DateSelector dateSelector = new DateSelector(ActivityOperatingInsInfo.this, tv_birthday, -1, true, false);
                dateSelector.setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(android.view.View v, String date) {
                        tv_birthday.setText(date);
                        long age = FormatUtils.getAgeFromBirthday(date);
                        ed_age.setText(String.valueOf(age));
                        //增加投保人
                        if (age < 18 && isMain) {
                            llPolicyHolder.setVisibility(View.VISIBLE);
                        } else {
                            llPolicyHolder.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void okClickWithFlag(android.view.View v, String date, String flag) {

                    }
                });
                break;
            case R.id.addins_ed_ph_age:
                //选择投保人出生日期
                DateSelector dateSelector2 = new DateSelector(ActivityOperatingInsInfo.this, tv_birthday, -1, true, false);
                dateSelector2.setOkClickListener(new DateSelector.OkClickListener() {
                    @Override
                    public void okClick(android.view.View v, String date) {
                        tv_ph_age.setText(date);
                    }

                    @Override
                    public void okClickWithFlag(android.view.View v, String date, String flag) {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Product cycle unit and length, read from the product detail in initData.
     */
    private int unit;

    private int cycle;

    /**
     * Hard copy mode from the product detail, applied in initView: 1 with reward, 2 without
     * reward, any other value hides the view.
     */
    private int epolicyConfig;

    /**
     * Day count sent to the server. m is the part of the span that is not a whole day. The count
     * includes both the start and the end day, so a span of exactly four days sends
     * millis2Day(span)+1.
     */
    private long getDays() {
        // Both texts are parsed with the dd/MM/yyyy pattern; checkDate sends the result as a
        // string under days.
        long endL = FormatUtils.date2Millis(getTextStr(tv_enddate), "dd/MM/yyyy");
        long startL = FormatUtils.date2Millis(getTextStr(tv_startdate), "dd/MM/yyyy");
        long days = 0;
        days = FormatUtils.millis2Day(endL - startL) + 1;
        long m = (endL - startL) % (1000 * 60 * 60 * 24);
        if (m == 0 && days < 1) {
            days = days - 1;
        }
        return days;
    }


    /**
     * Set only in initView's default-date branch, true for timeType 1 and false for 2; it stays
     * false whenever that branch is skipped.
     */
    private boolean isAnnual = false;


    /**
     * Address listener given to hard_copyview; confirmation needs no work here because returnData
     * reads the address back from the view, and failures are shown as a message.
     */
    private EditAddressDialog.OnAddressChoosedListener listener = new EditAddressDialog.OnAddressChoosedListener() {
        @Override
        public void onAddressConfirm(String province, String city, String district, String address) {
        }

        @Override
        public void onAddressFail(String message) {
            showMsg(message);
        }
    };

    /**
     * Writes the entered dates to the shared TravelMakePolicyParam, with the end date stored in
     * both expiry fields, and for the main insured the hard copy tracking, address, reward and
     * mailing info; it expects that param to exist. The result carries the new InsurerInfo, the
     * position for edits and the agreement flag, then the screen finishes.
     */
    private void returnData() {
        TravelMakePolicyParam travelMakePolicyParam = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
        travelMakePolicyParam.setExpiretimeStr(getTextStr(tv_enddate));
        travelMakePolicyParam.setExpiretimeStrBeforeAnnual(getTextStr(tv_enddate));
        travelMakePolicyParam.setEfficttimeStr(getTextStr(tv_startdate));
        if (isMain) {
            travelMakePolicyParam.setTracking(hard_copyview.getTracking());
            travelMakePolicyParam.setTrackAddress(hard_copyview.getAddress());
            travelMakePolicyParam.setTrackRewards(epolicyRewards);
            travelMakePolicyParam.setMailingInfo(hard_copyview.getMailingInfo());
        }
        FuseApplication.INS.getParamHolder().setTravelMakePolicyParam(travelMakePolicyParam);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", makeInsInfo());
        if (insPos > 0) { //如果是编辑来的
            bundle.putInt("position", insPos);//回去要定位到那个被保人
        }
        bundle.putBoolean("hasShowedAgreeDialog", hasShowedAgreeDialog);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Copied from the tag extra; lets initView compute default dates even in the quote flow.
     */
    boolean hasedit = false;


    /**
     * Reward amount from the product detail, shown by hard_copyview and copied into the shared
     * param for the main insured.
     */
    private double epolicyRewards;

    /**
     * Fills the form from an existing record and sets isMain, which the rest of the screen reads.
     * A record without additional items gets the default photo entry from setPicInfo. Only family
     * coverage (type 3) shows the relation row for a non-main insured, and only then, with the
     * type still changeable, gets a delete button.
     */
    private void setEditData(InsurerInfo insurerInfo) {
        isMain = insurerInfo.isMain();
        GeneralProParam proParam = FuseApplication.INS.getParamHolder().getProparam();
        int coverageType = proParam.getCoverageType();
        List<AdditionInfo> list = insurerInfo.getOtherInfos();
        otherInfos = list;
        if (otherInfos == null || otherInfos.size() == 0) {
            setPicInfo();
        }
        if (insurerInfo.isMain()) {
            mytitleBar.setTitleText(getString(R.string.editins_main));
            ll_relation.setVisibility(View.GONE);
        } else {
            mytitleBar.setTitleText(getString(R.string.editins_ins, insPos));
            if (coverageType == 3) {//只有家庭旅游的才有关系类型
                ll_relation.setVisibility(View.VISIBLE);
            }
            if (coverageType == 3 && personTypeCheckable) {//家庭旅游 且变动类型可以编辑的状况下
                mytitleBar.setRightRes(R.mipmap.delete_icon);
                mytitleBar.setOnRightClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        showDeleteDialog();
                    }
                });
            }
        }
        //展示关系

        int relationship = insurerInfo.getRelationship();
        // Relation codes 1 to 3 get their label; any other code keeps the value but leaves the
        // label empty, which checkDataOk rejects if the relation row is visible.
        relation = relationship;
        if (relationship == 1) {
            tv_relation.setText(getString(R.string.general_parents));
        } else if (relationship == 2) {
            tv_relation.setText(getString(R.string.general_couple));
        } else if (relationship == 3) {
            tv_relation.setText(getString(R.string.general_children));
        }


        btn_add.setText(getString(R.string.addins_save));
        ed_name.setText(checkNull(insurerInfo.getInsuredPersonName()));

        int sex = insurerInfo.getInsuredPersonGender();
        // Codes other than 1 and 2 keep the radios as laid out while gender takes that code, and
        // makeInsInfo then sets no gender.
        gender = sex;
        if (sex == 2) {
            cb_male.setChecked(false);
            cb_female.setChecked(true);
        } else if (sex == 1) {
            cb_male.setChecked(true);
            cb_female.setChecked(false);
        }

        ed_mobile.setText(checkNull(insurerInfo.getInsuredPersonMobile()));
        ed_email.setText(checkNull(insurerInfo.getInsuredPersonEmail()));
        tv_address.setText(checkNull(insurerInfo.getInsuredPersonAddress()));
        tv_birthday.setText(checkNull(insurerInfo.getInsuredPersonBirthdayStr()));
        // An age of 0 or less shows as an empty field.
        ed_age.setText(insurerInfo.getInsuredPersonAge() > 0 ? String.valueOf(insurerInfo.getInsuredPersonAge()) : "");

        // Type 1 is an adult; any other value is treated as a child.
        if (insurerInfo.getInsuredPersonType() == 1) {
            ischild = false;
            cb_adult.setChecked(true);
            cb_child.setChecked(false);
        } else {
            ischild = true;
            cb_adult.setChecked(false);
            cb_child.setChecked(true);
        }

        if (isInternational) {
            ed_ktp.setText(checkNull(insurerInfo.getInsuredPersonPassportNo()));
        } else {
            ed_ktp.setText(checkNull(insurerInfo.getInsuredPersonktpNo()));
        }
        // For the main insured the hard copy view is restored from the shared mailing info, and
        // the policy holder fields are restored only for a stored age between 1 and 17.
        if (isMain) {
            TravelMakePolicyParam travelMakePolicyParam = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
            if (travelMakePolicyParam != null) {
                hard_copyview.setDataWithHCPInfo(travelMakePolicyParam.getMailingInfo());
            }

            //如果小于18岁 是儿童
            //需要回显的数据 holdername holdermobile holderbirthday
            if (insurerInfo.getInsuredPersonAge() < 18 && insurerInfo.getInsuredPersonAge() > 0) {//年龄有效才回显
                llPolicyHolder.setVisibility(View.VISIBLE);
                addins_ed_ph_name.setText(checkNull(insurerInfo.getPolicyHolder()));
                addins_ed_ph_mobile.setText(checkNull(insurerInfo.getPolicyHolderMobile()));
                tv_ph_age.setText(checkNull(insurerInfo.getPolicyHolderBirthday()));
            }


        }
    }


    /**
     * Builds a new InsurerInfo from the current form rather than updating the one passed in.
     * Person type follows the adult radio, coverage type 2 forces relationship 2, the birthday is
     * also stored as millis parsed with dd/MM/yyyy, and the content of otherInfos index 0 becomes
     * the passport or KTP photo reference. A non-numeric age becomes 0, and policy holder fields
     * are added only when that section is visible for the main insured.
     */
    private InsurerInfo makeInsInfo() {
        InsurerInfo insurerInfo = new InsurerInfo();
        GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
        if (proparam != null) {
            insurerInfo.setAreaType(proparam.getAreaType());
        }

        insurerInfo.setMain(isMain);
        if (cb_adult.isChecked()) {
            insurerInfo.setInsuredPersonType(1);
        } else {
            insurerInfo.setInsuredPersonType(2);
        }
        insurerInfo.setInsuredPersonName(getTextStr(ed_name));
        if (gender == 2) {
            insurerInfo.setInsuredPersonGender(2);
        } else if (gender == 1) {
            insurerInfo.setInsuredPersonGender(1);
        }
        insurerInfo.setInsuredPersonMobile(getTextStr(ed_mobile));
        insurerInfo.setInsuredPersonEmail(getTextStr(ed_email));
        insurerInfo.setInsuredPersonAddress(getTextStr(tv_address));
        insurerInfo.setStartDateStr(getTextStr(tv_startdate));
        insurerInfo.setEndDateStr(getTextStr(tv_enddate));
        insurerInfo.setOtherInfos(otherInfos);
        insurerInfo.setInsuredPersonBirthdayStr(getTextStr(tv_birthday));
        if (coverageType == 2) {
            insurerInfo.setRelationship(2);
        } else {
            insurerInfo.setRelationship(relation);
        }
        insurerInfo.setPersonTypeCheckable(personTypeCheckable);//判断能不能修改成人小孩
        insurerInfo.setInsuredPersonBirthday(FormatUtils.date2Millis(getTextStr(tv_birthday), "dd/MM/yyyy"));
        if (isInternational) {
            insurerInfo.setInsuredPersonPassportNo(getTextStr(ed_ktp));
            if (otherInfos.size() > 0) {//第一条附属信息是证件照片
                insurerInfo.setInsuredPersonPassportPic(otherInfos.get(0).getContent());
            }
        } else {
            insurerInfo.setInsuredPersonktpNo(getTextStr(ed_ktp));
            if (otherInfos.size() > 0) {//第一条附属信息是证件照片
                insurerInfo.setInsuredPersonktpNoPic(otherInfos.get(0).getContent());
            }
        }
        insurerInfo.setParamOk(true);
        int age = 0;
        try {
            age = Integer.parseInt(getTextStr(ed_age));
        } catch (Exception e) {
            age = 0;
        }
        insurerInfo.setInsuredPersonAge(age);

        if (isMain && llPolicyHolder.getVisibility() == View.VISIBLE) {
            insurerInfo.setPolicyHolder(getTextStr(addins_ed_ph_name));
            insurerInfo.setPolicyHolderMobile(getTextStr(addins_ed_ph_mobile));
            insurerInfo.setPolicyHolderBirthday(getTextStr(tv_ph_age));
        }
        return insurerInfo;
    }


    /**
     * 判断填写的日期和保单服务器的接口
     */
    private void checkDate() {
        // Only the main insured's dates are checked remotely: productCode, when the detail exists,
        // and the inclusive day count go to the travel-day endpoint, and onResponse continues with
        // finalCheck on success. Other insured persons skip straight to finalCheck.
        if (isMain) {
            //主要被保人才向服务端校验天数
            HashMap<String, Object> params = new HashMap<>();
            GeneralProDetail detail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
            if (detail != null) {
                params.put("productCode", detail.getProduct_code());//产品code
            }

            params.put("days", String.valueOf(getDays()));
            okHttpUtil.postTextJSONBody(ActivityOperatingInsInfo.this, "/insurance-finance-vs-api/api/fuse/product/traveldayvalidate", JSON.toJSONString(params), this);
        } else {
            //如果不是主险 可以直接退出界面
            finalCheck();
        }
    }

    //先上传图片 上传完再返回数据
    private void finalCheck() {
        // Collects the items holding a local photo into posmap and uploads from the highest key
        // down, one request at a time. For example, photos at indexes 0 and 2 give sum 1 after the
        // decrement, so index 2 is sent first. With no photos, or no items at all, returnData runs
        // at once; otherwise the agreement dialog comes first unless it was already accepted.
        sum = 0;
        posmap.clear();

        if (otherInfos != null && otherInfos.size() > 0) {
            for (int i = 0; i < otherInfos.size(); i++) {
                if (otherInfos.get(i).getShowPath() != null) {
                    posmap.put(sum, i);
                    sum++;
                }
            }
            if (sum > 0) {
                --sum;
                if (!hasShowedAgreeDialog) {
                    showUploadAgreementDialog();
                } else {
                    uploadPic(sum);
                }
            } else {
                returnData();
            }
        } else {
            returnData();
        }
    }


    /**
     * 判断ktp号码有效性
     */
    private void checkKtp() {

        // Sends the typed number under passportNo for international products and ktpNo otherwise;
        // onResponse reads isExists and continues to checkDate unless it is true.
        HashMap<String, Object> params = new HashMap<>();
        if (isInternational) {
            params.put("passportNo", getTextStr(ed_ktp));
        } else {
            params.put("ktpNo", getTextStr(ed_ktp));
        }
        okHttpUtil.postTextJSONBody(ActivityOperatingInsInfo.this, "/insurance-finance-vs-api/api/fuse/blackList/validation", JSON.toJSONString(params), this);
    }

    /***
     * 提示用户修改ktp
     */
    private void showBlackHint() {
        // Tells the user the ID number was found; the save chain stops here, so the user has to
        // change the number and save again.
        final GeneralMsgDialog dialogfragment = new GeneralMsgDialog(getSupportFragmentManager());
        dialogfragment.setMsg(getString(R.string.black_list_hint));
        dialogfragment.setTitie(getString(R.string.black_list_hint_title));
    }

    /**
     * position is a posmap key; the mapped item's showPath is sent as the only file under files,
     * with an empty affixId and category additionalContent. Both callers pass sum, which
     * onResponse uses to find the item the returned affixId belongs to.
     */
    private void uploadPic(int position) {
        File[] files = new File[1];
        int point = posmap.get(position);
        String realPath = otherInfos.get(point).getShowPath();
        File file = new File(realPath);
        files[0] = file;
        HashMap<String, String> params = new HashMap<>();
        params.put("affixId", "");
        params.put("fileCategory", "additionalContent");
        okHttpUtil.postFileUpload(ActivityOperatingInsInfo.this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", params, "files", files, this);
    }

    /**
     * Runs local checks in a fixed order and stops at the first failure with a message; each field
     * is checked only when its row is visible. A missing product detail fails without a message.
     * The hard copy check comes last and its result is returned as is.
     */
    private boolean checkDataOk() {

        //对比每条数据的正确性
        GeneralProDetail detail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        if (detail == null) {
            return false;
        }
        GeneralProParam param2 = FuseApplication.INS.getParamHolder().getProparam();
        if (param2 != null && param2.getCoverageType() == 3) {//家庭旅游才有人数判断
            // For a new entry the count is already full when it equals the maximum; edits compare
            // counts already adjusted by the type switch, so only exceeding the maximum fails. For
            // example, with an adult maximum of 2, adding a new adult fails when currentAdult is
            // 2.
            if (insPos == 0) {//新增
                if (cb_adult.isChecked() && (currentAdult == detail.getAdultInsuredNum())) {
                    showMsg(getString(R.string.addins_hint_maxadult, detail.getAdultInsuredNum()));
                    return false;
                } else if (cb_child.isChecked() && (currentChild == detail.getChildInsuredNum())) {
                    showMsg(getString(R.string.addins_hint_maxchild, detail.getChildInsuredNum()));
                    return false;
                }
            } else {//编辑
                if (cb_adult.isChecked() && (currentAdult > detail.getAdultInsuredNum())) {
                    showMsg(getString(R.string.addins_hint_maxadult, detail.getAdultInsuredNum()));
                    return false;
                } else if (cb_child.isChecked() && (currentChild > detail.getChildInsuredNum())) {
                    showMsg(getString(R.string.addins_hint_maxchild, detail.getChildInsuredNum()));
                    return false;
                }
            }
        }
        // Name only needs to be non-empty when required; mobile and email below must match their
        // patterns when filled in or required, so an empty optional value passes.
        if (ll_name.getVisibility() == View.VISIBLE && shouldEnter(GeneralFilter.NAME.getId())
                && TextUtils.isEmpty(getTextStr(ed_name))) {//名字
            showMsg(getString(R.string.hint_name));
            return false;
        }
        //如果有手机号 必须校验手机号
        if (ll_mobile.getVisibility() == View.VISIBLE && ((!TextUtils.isEmpty(getTextStr(ed_mobile)) || shouldEnter(GeneralFilter.MOBULE.getId()))
                && !TextUtil.complilePhone(getTextStr(ed_mobile)))) {
            showMsg(getString(R.string.hint_moblie));
            return false;
        }
        //有邮箱就要校验邮件
        if (ll_email.getVisibility() == View.VISIBLE && ((!TextUtils.isEmpty(getTextStr(ed_email)) || shouldEnter(GeneralFilter.EMAIL.getId()))
                && !TextUtil.complileEmail(getTextStr(ed_email)))) {
            showMsg(getString(R.string.hint_email));
            return false;
        }
        //如果要校验地址
        if (ll_address.getVisibility() == View.VISIBLE && shouldEnter(GeneralFilter.ADDRESS.getId())
                && TextUtils.isEmpty(getTextStr(tv_address))) {
            showMsg(getString(R.string.hint_add));
            return false;
        }
        // Dates are checked only when the date block shows, which hideView hides for anyone but
        // the main insured.
        if (llDate.getVisibility() == View.VISIBLE) {
            if (ll_startdate.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(tv_startdate))) {
                showMsg(getString(R.string.hint_date));
                return false;
            }
            if (ll_enddate.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(tv_enddate))) {
                showMsg(R.string.hint_enddate);
                return false;
            }
            // The end must not be before the start, nor after FormatUtils.endDate(start, 1, 1),
            // all compared as millis.
            long end = FormatUtils.date2Millis(getTextStr(tv_enddate), "dd/MM/yyyy");
            long start = FormatUtils.date2Millis(getTextStr(tv_startdate), "dd/MM/yyyy");
            long end2 = FormatUtils.date2Millis(FormatUtils.endDate(getTextStr(tv_startdate), 1, 1));
            if (end < start) {
                showMsg(getString(R.string.hint_daterange));
                return false;
            } else if (end > end2) {
                showMsg(getString(R.string.hint_maxtravel_date));
                return false;
            }
        }
        //如果要校验年龄
        if (ll_age.getVisibility() == View.VISIBLE) {
            // An empty or non-numeric age becomes -1, which fails whenever the product sets a
            // range with minimum at least 0 and maximum above 0; with 0 to 70, an empty field and
            // 71 both fail and 70 passes. Without such a range any age is accepted.
            int inputage = -1;
            try {
                if (!TextUtils.isEmpty(getTextStr(ed_age))) {
                    inputage = Integer.parseInt(getTextStr(ed_age));
                }
            } catch (Exception e) {
                inputage = -1;
            }
            if (detail.getMinimum_age() >= 0 && detail.getMaximum_age() > 0) {

                if (inputage > detail.getMaximum_age() || inputage < detail.getMinimum_age()) {
                    showMsg(getString(R.string.hint_age, detail.getMinimum_age(), detail.getMaximum_age()));
                    return false;
                }
            }
        }

        // A visible relation row must have a label; setEditData and the relation chooser result
        // are the only places that set one.
        if (ll_relation.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getTextStr(tv_relation))) {
                showMsg(getString(R.string.hint_common_select_hint,getString(R.string.general_relation)));
                return false;
            }
        }

        // International and foreign-national IDs are only checked for presence when required; a
        // domestic KTP must match TextUtil.compileKtp when required, and when optional only if
        // something was typed.
        if (ll_ktp.getVisibility() == View.VISIBLE) {
            if (isInternational || isWna) {//国外和外籍的只判断必填时是否为空
                if (shouldEnter(GeneralFilter.KTP_NO.getId()) && TextUtils.isEmpty(getTextStr(ed_ktp))) {
                    showMsg(getString(R.string.hint_common_hint, getTextStr(tv_ktptitle)));
                    return false;
                }
            } else {//国内ktp
                if (shouldEnter(GeneralFilter.KTP_NO.getId())) {
                    if (!TextUtil.compileKtp(getTextStr(ed_ktp))) {
                        showMsg(getString(R.string.hint_common_hint, getTextStr(tv_ktptitle)));
                        return false;
                    }
                } else {
                    if (!TextUtils.isEmpty(getTextStr(ed_ktp)) && !TextUtil.compileKtp(getTextStr(ed_ktp))) {
                        showMsg(getString(R.string.hint_common_hint, getTextStr(tv_ktptitle)));
                        return false;
                    }
                }
            }
        }
        //如果要校验证件图片
        if (ll_img.getVisibility() == View.VISIBLE) {  //必须要上传图片的
            // Only index 0 of otherInfos is checked, so the photo entry is expected first; foreign
            // nationals use the KTP photo code and label here as well.
            if (isInternational) {
                if (shouldEnter(GeneralFilter.PASSPORT_PHOTO.getId()) && otherInfos.get(0).getShowPath() == null) {
                    showMsg(getString(R.string.hint_common_upload_hint, getString(R.string.general_polioy_passport_photo)));
                    return false;
                }
            } else {
                if (shouldEnter(GeneralFilter.KTP_PHOTO.getId()) && otherInfos.get(0).getShowPath() == null) {
                    showMsg(getString(R.string.hint_common_upload_hint, getString(R.string.general_polioy_ktp_photo)));
                    return false;
                }
            }
        }
        //有投保人  校验投保人信息
        if (llPolicyHolder.getVisibility() == View.VISIBLE) {

            // The policy holder section needs a name, a mobile matching the phone pattern, and a
            // birth date giving an age of 18 or more, so a holder aged 17 is rejected.
            if (TextUtils.isEmpty(getTextStr(addins_ed_ph_name))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.edit_policyholder_name)));
                return false;
            }
            if (!TextUtil.complilePhone(getTextStr(addins_ed_ph_mobile))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.edit_policyholder_mobile)));
                return false;
            }
            if (TextUtils.isEmpty(getTextStr(tv_ph_age))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.edit_policyholder_age)));
                return false;
            }
            if (FormatUtils.getAgeFromBirthday(getTextStr(tv_ph_age)) < 18) {
                showMsg(getString(R.string.edit_policyholder_age_hint));
                return false;
            }


        }

        //如果要校验hard copy
        if (hard_copyview.getVisibility() == View.VISIBLE && hard_copyview.needTracking()) {
            // When tracking is wanted, the hard copy view runs its own address check and that
            // result decides the save.
            return hard_copyview.checkAddressContent();
        }
        return true;
    }

    /**
     * Lets the user take or pick a picture, compresses it with CompressUtils and, on success with
     * a non-empty path, stores it as showPath of the row at currentpos and refreshes that row;
     * errors show a wrong-picture hint.
     */
    private void showPicDialog() {
        TakePhotosFragment takePhotosFragment = TakePhotosFragment.getInstance();
        takePhotosFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String fileUrl) {
                new CompressUtils(ActivityOperatingInsInfo.this, fileUrl, new CompressUtils.OnCompressResult() {
                    @Override
                    public void onSuccess(File file) {
                        if(file.getPath().length()>0){
                            otherInfos.get(currentpos).setShowPath(file.getPath());
                            adapter.notifyItemChanged(currentpos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMsg(getString(R.string.hint_wrongpic));
                    }

                    @Override
                    public void onStart() {

                    }
                },200).compress();
            }
        });
        takePhotosFragment.show(getSupportFragmentManager(), "TakePhotosFragment");

    }

    /**
     * Gallery pick with request code 23; onActivityResult resolves the returned URI to a file path
     * and compresses it through launchFile.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 23);
    }

    /**
     * Camera capture into the fixed cache path that onActivityResult reads back for request code
     * 21. From Android 7.0 a file URI passed to another app throws FileUriExposedException, so a
     * FileProvider content URI with read permission is used there.
     */
    private void photo() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定调用相机拍照后照片的储存路径
        File f = new File(FileUtils.SDPATH + FileUtils.CACHER);
        if (!f.exists()) {
            f.getParentFile().mkdir();
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            openCameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.torbevan.fusepro.fileprovider", f);
        } else {
            uri = Uri.fromFile(f);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, 21);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Compresses the picture with Luban into FileUtils.SDPATH, creating that folder first;
     * ignoreBy(300) leaves files under 300 KB uncompressed. The result becomes showPath of the row
     * at currentpos.
     */
    private void launchFile(File path) {
        File file = new File(FileUtils.SDPATH);
        if (!file.exists()) {
            file.mkdir();
        }
        Luban.with(this)
                .load(path)//传入要压缩的图片
                .ignoreBy(300)
                .setTargetDir(FileUtils.SDPATH)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        otherInfos.get(currentpos).setShowPath(file.getPath());
                        adapter.notifyItemChanged(currentpos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMsg(getString(R.string.hint_wrongpic));
                    }
                })
                .launch();
    }

    /**
     * 根据开始日期往后推算结束日期
     *
     * @return 结束日期的毫秒数
     */
    private long getEndDateBaseOnStartDate(String startDate, int cycle, int unit) {
        // Unparsable start text leaves the current time as the start. Day units add cycle minus
        // one days, so a 7-day cycle ends 6 days after the start; month and year units add the
        // cycle and step back one day; any other unit returns the start unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();

        try {
            date = sdf.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);//设置起时间
        switch (unit) {
            case 3://日
                calendar.add(Calendar.DAY_OF_MONTH, cycle > 0 ? cycle - 1 : cycle);
                break;
            case 2://月
                calendar.add(Calendar.MONTH, cycle);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case 1://年
                calendar.add(Calendar.YEAR, cycle);//增加一年
                calendar.add(Calendar.DAY_OF_MONTH, -1);//减一天
                break;
        }
        return calendar.getTime().getTime();
    }

    /**
     * Starts as male; setEditData and the gender rows overwrite it.
     */
    private int gender = 1;//初始化是男:1  女:2

    /**
     * 根据ktp号码确定性别
     *
     * @param message ktp号码
     * @return true 代表性别正确 false 代表性别选择错误
     */
    private boolean isGenderok(String message, int gender) {
        // Reads the two digits at positions 6 and 7 of a valid KTP: a value above 31 matches
        // female (2) and 31 or below matches male (1); for example 45 with gender 2 gives true and
        // 12 with gender 2 gives false. An invalid KTP gives false.
        boolean ktpValid = TextUtil.compileKtp(message);
        if (ktpValid) {
            String date = message.substring(6, 8);
            int ktpDay = Integer.parseInt(date);
            if (ktpDay > 31 && gender == 2) {
                return true;
            } else if (ktpDay <= 31 && gender == 1) {
                return true;
            }
            return false;
        }

        return false;
    }

    /**
     * 根据ktp号码确定年龄是否在范围内
     *
     * @param message ktp号码
     * @return false 代表年龄选择错误 true代表年龄正确
     */
    private boolean checkageok(String message, int min, int max) {
        // Reads day, month and two-digit year from positions 6 to 11 and counts age by year
        // difference only. A two-digit year not above the current year minus 2000 goes in the
        // 2000s, others in the 1900s; so 10 becomes 2010 once the current year is 2010 or later,
        // and 95 becomes 1995 while the current year is before 2095.
        String date = message.substring(6, 8);
        int day = Integer.parseInt(date);
        String month = message.substring(8, 10);
        int mon = Integer.parseInt(month);
        String year = message.substring(10, 12);
        int y = Integer.parseInt(year);
        Calendar calendar = Calendar.getInstance();
        int currentyear = calendar.get(Calendar.YEAR);
        if (y <= (currentyear - 2000)) {
            y += 2000;
        } else {
            y += 1900;
        }
        int ageinput = currentyear - y;
        if (ageinput > max || ageinput < min) {
            return false;
        }
        return true;
    }

    /**
     * Handles only RESULT_OK. Code 21 compresses the camera file at the fixed cache path, 23
     * resolves the gallery URI and shows a hint if that fails, 64 sets the KTP flag with position
     * 0 meaning yes and switches the title between KTP number and family card, and 18 stores the
     * relation label and code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 21://拍摄照片回调
                        File photoFile = new File(FileUtils.SDPATH + FileUtils.CACHER);
                        launchFile(photoFile);
                        break;
                    case 23:
                        Uri uri = data.getData();
                        String path = null;
                        try {
                            path = getPath(uri);
                        } catch (Exception e) {
                            showMsg(getString(R.string.hint_wrongpic));
                            return;
                        }
                        File file = new File(path);
                        launchFile(file);
                        break;
                    case 64://选择是否有ktp
                        if (data != null && data.getExtras() != null) {
                            String content = data.getExtras().getString("content", "");
                            tv_hasktp.setText(content);
                            boolean ktptag = (data.getExtras().getInt("position") == 0);
                            hasktp = ktptag;
                            if (hasktp) {
                                tv_ktptitle.setText(getString(R.string.general_policy_detail_ktpno));
                            } else {
                                tv_ktptitle.setText(getString(R.string.addins_family_card));
                            }
                        }
                        break;
                    case 18:
                        if (data != null && data.getExtras() != null) {
                            String content = data.getExtras().getString("content", "");
                            tv_relation.setText(content);
                            int index = data.getExtras().getInt("position");
                            if (ischild) {
                                relation = 3;
                            } else {
                                relation = index + 1;
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
        }

    }

    /**
     * Routes each response by endpoint substring. A failed response shows its error code and stops
     * the chain, as does a failed date check; an unparsable body does nothing.
     */
    @Override
    public void onResponse(String requestURL, String json) {

        BaseResponse baseResponse = JSON.parseObject(json, BaseResponse.class);
        if (baseResponse != null) {
            if (requestURL.contains("/insurance-finance-vs-api/api/fuse/product/traveldayvalidate")) {
                if (baseResponse.isSuccess()) {
                    // A successful day check with checkDateOk true moves on to finalCheck;
                    // anything else shows the wrong-date hint.
                    CheckTravelDateResult dateresult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CheckTravelDateResult.class);
                    if (dateresult != null && dateresult.isCheckDateOk()) {
                        //校验成功 可以回退
                        finalCheck();
                    } else {
                        showMsg(getString(R.string.hint_wrong_date));
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
                //判断日期合法性
            } else if (requestURL.contains("/insurance-finance-vs-api/api/fuse/blackList/validation")) {
                if (baseResponse.isSuccess()) {
                    HashMap<String, Object> hashMap = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), HashMap.class);
                    // A missing isExists key counts as not listed and moves on to checkDate.
                    if (hashMap != null && hashMap.containsKey("isExists")) {
                        boolean ifexit = (boolean) hashMap.get("isExists");
                        if (ifexit) {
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
                //黑名单
            } else if (requestURL.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (baseResponse.isSuccess()) {
                    FileUploadResultObj resultObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), FileUploadResultObj.class);
                    if (resultObj != null) {
                        // The affixId goes to the item mapped from the current sum; then sum drops
                        // and the next lower key is uploaded, or returnData runs after key 0. A
                        // null result object neither stores an id nor continues.
                        int point = posmap.get(sum);
                        otherInfos.get(point).setContent(resultObj.getAffixId());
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

                //上传图片
            }
        }
    }

    /**
     * Transport failures only show the message; the save chain stops, and pressing save again
     * restarts it from checkDataOk.
     */
    @Override
    public void onFailure(String requestURL, String message) {
        showMsg(message);
    }

    /**
     * Photo row callbacks: tapping a row with a picture opens the preview with its path as the
     * view title, otherwise the picker; delete clears both the local path and the uploaded id, so
     * the row counts as empty again.
     */
    private ExinfoRcvAdapter.OnpicClickListener piclistener = new ExinfoRcvAdapter.OnpicClickListener() {
        @Override
        public void onPicClick(int pos, AdditionInfo info) {
            currentpos = pos;
            if (otherInfos.get(pos).getShowPath() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("viewTitle", otherInfos.get(pos).getShowPath());
                StartPageInfor.getInstance().setType("");
                startActivity(ActivityPhotoview.class, false, bundle);
            } else {
                showPicDialog();
            }
        }

        @Override
        public void onDelClick(int pos, AdditionInfo info) {
            otherInfos.get(pos).setShowPath(null);
            otherInfos.get(pos).setContent(null);
            adapter.notifyItemChanged(pos);
        }

        @Override
        public void onChooseYearClick(int pos, AdditionInfo info) {

        }

        @Override
        public void onDateClick(int pos, AdditionInfo info) {

        }


    };


    /**
     * Page identity reported to the buried-point tracking.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("11205", "Edit Main Insured");
    }

    @Override
    protected int contentView() {
        return R.layout.activity_add_edit_ins;
    }
}
