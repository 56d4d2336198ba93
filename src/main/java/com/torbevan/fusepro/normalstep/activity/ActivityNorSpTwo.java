/*
 * Collects the insured person's details, the policy start and end dates and a product-specific
 * list of additional items, then validates them and hands the result on to the next purchase step.
 * initData either fetches the product detail first or goes straight to getData, which sends the
 * requests for the additional-item list, the field visibility list and the period calculation
 * method. onResponse routes every reply by URL. The NEXT button runs checkNullOk, then an optional
 * KTP blacklist request, then finalCheck, which uploads attached images one at a time before
 * goNext. goNext stores a GeneralMakePolicyParam and the entered data in FuseApplication's param
 * holder and opens the next activity.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.FileUploadResultObj;
import com.example.baselibrary.enyity.policy.GeneralFilds;
import com.example.baselibrary.enyity.policy.GeneralFilter;
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.utils.FileUtils;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.Logger;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollLinnerLayoutManager;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.ktbaselibrary.widget.TakePhotosFragment;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.activity.ActivityPhotoview;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.ExciteMsgResult;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.adapter.ExinfoRcvAdapter;
import com.torbevan.fusepro.normalstep.entity.AddtionInfoParam;
import com.torbevan.fusepro.normalstep.entity.AddtionParamPolicy;
import com.torbevan.fusepro.normalstep.entity.GeneralMakePolicyParam;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.ScrollRcvList;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.SimpleTimeZone;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the listener for adapter row events, its own network requests and the start-date
 * selector, so most work arrives through onClick, onResponse and okClick rather than direct calls.
 */
public class ActivityNorSpTwo extends BaseActivity implements ExinfoRcvAdapter.OnpicClickListener, OkHttpUtil.OnDownDataCompletedListener, DateSelector.OkClickListener {
    TextView tv_enddate_title;
    TextView tv_startdate_title;
    View ll_birthdate_info;
    View ll_start_date;
    View ll_end_date;
    ScrollRcvList lv_ext;
    View ll_addtion;
    Button btn_next;
    TextView tv_address;
    EditText ed_name;
    EditText ed_mobile;
    EditText ed_email;
    TextView tv_startdate;
    TextView tv_enddate;
    EditText ed_ktp;
    TextView tv_msg_excite;
    FrameLayout fl_excite_tip;
    View ll_address;
    View ll_email;
    View ll_mobile;
    View ll_name;
    View ll_startdate;
    View ll_enddate;
    View ll_ktp;
    MytitleBar mytitleBar;
    ChooseHardCopyPolicyView hard_copyview;
    private ExinfoRcvAdapter adapter;
    /**
     * Set only in getData when the hard-copy view is shown with epolicyConfig 1; otherwise it
     * stays 0 and goNext passes 0 as the tracking reward.
     */
    private double epolicyRewards;
    /**
     * Starts as an empty list in initView and is replaced by the parsed list when the addition
     * response arrives, which also gives that list to the adapter. Adapter positions index
     * straight into it, and picked images, dates, years and upload ids are written back into its
     * items.
     */
    private List<AdditionInfo> otherInfos;
    /**
     * Upload cursor used with posmap. After finalCheck it holds the highest upload index; each
     * successful upload moves it down by one, and goNext runs once it drops below 0.
     */
    private int sum;
    /**
     * Maps upload order (0, 1, 2…) to the position in otherInfos of each item that has an image.
     * Example: four items with images at positions 1 and 3 give {0→1, 1→3}.
     */
    private SparseIntArray posmap;
    private String tag;
    private int showtype;
    /**
     * Row that picker results are written into; onPicClick and onChooseYearClick set it before the
     * picker opens, and the compression and year callbacks read it when they finish.
     */
    private int currentpos;
    /**
     * Field code to container row; hideView can hide only the six rows registered here, so the
     * start and end date rows are never hidden by the field list.
     */
    private HashMap<String, View> viewHashMap;
    private List<FieldsEntity> notshow;
    /**
     * Filled from the field-list response; shouldEnter returns true for any code listed here, and
     * that result marks titles as mandatory and drives the required checks in checkNullOk.
     */
    private List<FieldsEntity> notEnter;
    TextView tv_birthday;
    View ll_birthdate;
    /**
     * Stays 0 until the calculateMethod reply arrives. It selects both the end-date formula in
     * okClick and the time of day used for the expiry in goNext.
     */
    private int periodCalculationType;
    /**
     * Counts the fields hidden by the last hideView call; setBlank compares it with additionNum.
     */
    private int hideNum;
    private int additionNum;
    /**
     * Given to the hard-copy view; a confirmed address is ignored here and a failure is shown as a
     * message.
     */
    private EditAddressDialog.OnAddressChoosedListener listener = new EditAddressDialog.OnAddressChoosedListener() {
        @Override
        public void onAddressConfirm(String s, String s1, String s2, String s3) {

        }

        @Override
        public void onAddressFail(String msg) {
            showMsg(msg);

        }
    };
    View ll_blank;
    TextView tv_ktp_title;
    TextView tv_email_title;
    TextView tv_mobile_title;
    TextView tv_name_title;
    TextView tv_address_title;
    TextView tv_birth_title;
    TextView tv_subtitle;
    /**
     * cycle, unit and offerset are copied from the product detail in getData; offerset is passed
     * to the start-date selector, and cycle and unit go to the end-date calculation.
     */
    private int cycle;
    private int unit;
    private int offerset;
    /**
     * Read from the intent's "tracking" extra; when it is 1, getData hides the hard-copy view
     * whatever the product's e-policy setting is.
     */
    private int isactivity;



    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("11603","Insured Info Collection");
    }


    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_subtitle = getView(R.id.buysp_sub_title);
        btn_next = getView(R.id.norsp3_btn_next);
        ll_addtion = getView(R.id.ll_addtion);
        lv_ext = getView(R.id.buy_lv_extlist);
        ed_name = getView(R.id.norsp3_ed_name);
        ed_mobile = getView(R.id.norsp3_ed_mobile);
        ed_email = getView(R.id.norsp3_ed_email);
        tv_address = getView(R.id.norsp3_ed_address);
        tv_startdate = getView(R.id.norsp3_tv_startdate);
        tv_enddate = getView(R.id.norsp3_tv_enddate);
        ed_ktp = getView(R.id.norsp3_ed_ktp);
        ll_name = getView(R.id.nor_sp_ll_insname);
        ll_mobile = getView(R.id.nor_sp_ll_mobile);
        ll_email = getView(R.id.nor_sp_ll_email);
        ll_address = getView(R.id.nor_sp_ll_address);
        ll_startdate = getView(R.id.nor_sp_ll_startdate);
        ll_enddate = getView(R.id.nor_sp_ll_enddate);
        ll_ktp = getView(R.id.nor_sp_ll_ktp);
        mytitleBar = getView(R.id.mytitle);
        ll_start_date = getView(R.id.ll_start_date);
        ll_end_date = getView(R.id.ll_end_date);
        tv_name_title = getView(R.id.tv_name_title);
        tv_email_title = getView(R.id.tv_email_title);
        tv_mobile_title = getView(R.id.tv_mobile_title);
        tv_address_title = getView(R.id.tv_address_title);
        tv_ktp_title = getView(R.id.tv_ktp_title);
        tv_startdate_title = getView(R.id.tv_startdate_title);
        tv_enddate_title = getView(R.id.tv_enddate_title);
        hard_copyview = getView(R.id.hard_copyview);
        ll_blank = getView(R.id.ll_blank);
        fl_excite_tip = getView(R.id.fl_excite_tip);
        tv_msg_excite = getView(R.id.tv_msg_excite);

        ll_birthdate_info = getView(R.id.ll_birthdate_info);
        tv_birth_title = getView(R.id.tv_birth_title);
        ll_birthdate = getView(R.id.ll_birthdate);
        tv_birthday = getView(R.id.tv_birthday);

        // A "data" extra is treated as a product id. The detail is fetched first, and its response
        // stores the detail in the param holder and then calls getData. Without that extra,
        // getData uses the detail already in the holder.
        if (intent != null && intent.getExtras() != null) {
            // initView compares tag with "from_policy_detail", so this must be read before
            // initView runs.
            tag = intent.getExtras().getString("tag");
            String paramforproductDetail = intent.getExtras().getString("data");
            isactivity = intent.getExtras().getInt("tracking");
            //根据产品id去获取数据
            if (paramforproductDetail != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("language", FuseApplication.INS.getLanguageForRequest(this));
                map.put("productId", paramforproductDetail);
                String param = JSON.toJSONString(map);
                Logger.d("detailparam------>", param);
                // The activity is its own listener here, so the reply reaches the
                // productGeneral/details branch of onResponse.
                okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/productGeneral/details", param, this);
            } else {
                getData();
            }
        } else {
            getData();
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_normalsp3;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers these views with MyRxView, with this activity passed as the handler that
        // onClick below implements.
        MyRxView.getInstance().setRxViews(ll_startdate, this);
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(ll_enddate, this);
        MyRxView.getInstance().setRxViews(tv_address, this);
        MyRxView.getInstance().setRxViews(ll_birthdate, this);
        // Type 2 shows step 3 of 5; every other type shows step 2 of 4.
        if (FuseApplication.INS.getType() == 2) {
            tv_subtitle.setText(getString(R.string.carsetp_spnum, 3,5));
        } else {
            tv_subtitle.setText(getString(R.string.carsetp_spnum, 2,4));
        }
        mytitleBar.setTitleText(getPageTitle());
        //设置纸质保单相关信息
        hard_copyview.setRequestHelper(this);
        hard_copyview.setOnAddressChoosedListener(listener);

        // 1 = vertical orientation
        NoScrollLinnerLayoutManager mLayoutManager = new NoScrollLinnerLayoutManager(this, 1, false);
        lv_ext.setLayoutManager(mLayoutManager);
        otherInfos = new ArrayList<>();
        posmap = new SparseIntArray();
        // The adapter starts with the empty list; the addition response later calls setData with
        // the server list.
        adapter = new ExinfoRcvAdapter(this, otherInfos, this);
        viewHashMap = new HashMap<>();
        viewHashMap.put(GeneralFilter.NAME.getId(), ll_name);
        viewHashMap.put(GeneralFilter.MOBULE.getId(), ll_mobile);
        viewHashMap.put(GeneralFilter.EMAIL.getId(), ll_email);
        viewHashMap.put(GeneralFilter.ADDRESS.getId(), ll_address);
        viewHashMap.put(GeneralFilter.KTP_NO.getId(), ll_ktp);
        viewHashMap.put(GeneralFilter.BIRTHDAY.getId(),ll_birthdate_info);
        GeneralProParam proparam1 = FuseApplication.INS.getParamHolder().getProparam();
        // Opening from a policy detail pre-fills both dates from the stored product parameter; end
        // dates are otherwise derived in okClick.
        if (tag != null && tag.equals("from_policy_detail") && proparam1 != null) {
            tv_startdate.setText(checkNull(proparam1.getStartDateStr()));
            tv_enddate.setText(checkNull(proparam1.getEndDateStr()));
        }
        //根据续保的类型填入信息
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        // Renewal types 3, 4 and 5 pre-fill name, mobile, address, email and KTP from the stored
        // policy detail; birthday and dates are not copied.
        if (renewalType == 3 || renewalType == 4 || renewalType == 5) {
            GeneralPolicyDetail generalPolicyDetail = FuseApplication.INS.getParamHolder().getGeneralPolicyDetail();
            if (generalPolicyDetail != null) {
                setCopyData(generalPolicyDetail);
            }
        }
        //获取用户状态 根据用户状态 显示是否显示alert消息
        if (!SharePrefsUtil.getInstance().hasPolicy()){
            getExciteMsg();
        }
        // The date titles are always marked mandatory here, while the other titles wait for
        // setFieldsTitle after the field list arrives.
        setMustInput(tv_startdate_title, true);
        setMustInput(tv_enddate_title, true);

    }

    private void getExciteMsg() {
        // The reply is handled in the excite/alertMsg branch of onResponse.
        HashMap<String, String> map = new HashMap<>();
        map.put("languageType", FuseApplication.INS.getLanguageForRequest(this));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/excite/alertMsg", JSON.toJSONString(map), this);
    }

    private void checkKtp() {
        // Sends the KTP text as entered. The validation reply either builds the blacklist hint or
        // continues to finalCheck, so the NEXT flow pauses here until the server answers.
        HashMap<String, String> map = new HashMap<>();
        map.put("ktpNo", getTextStr(ed_ktp));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/blackList/validation", JSON.toJSONString(map), this);
    }

    private void showBlackHint() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setMsg(getString(R.string.black_list_hint));
        msgDialog.setTitie(getString(R.string.black_list_hint_title));
    }

    @SuppressLint("SetTextI18n")
    private void setCopyData(GeneralPolicyDetail generalPolicyDetail) {
        ed_name.setText(checkNull(generalPolicyDetail.getInformation().getInsuredName()));
        ed_mobile.setText(checkNull(generalPolicyDetail.getInformation().getInsuredMobile()));
        tv_address.setText(checkNull(generalPolicyDetail.getInformation().getInsuredAddress()));
        ed_email.setText(checkNull(generalPolicyDetail.getInformation().getInsuredEmail()));
        ed_ktp.setText(checkNull(generalPolicyDetail.getInformation().getInsuredKtpNo()));
    }

    /**
     * 获取添加的数据
     */
    private void getData() {
        AddtionInfoParam addtionInfoParam = new AddtionInfoParam();
        GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        // Without a product detail in the holder, no request is sent, the hard-copy view is left
        // as laid out and cycle, unit and offset keep their previous values.
        if (generalProDetail == null)
            return;
        // Hard-copy display: tracking 1 hides it. Otherwise epolicyConfig 1 shows the reward
        // balance and keeps it for goNext, 2 shows the no-reward view, and any other value hides
        // it.
        if (isactivity == 1){
            hard_copyview.setVisibility(View.GONE);
        }
        else if(generalProDetail.getEpolicyConfig() == 1) {
            epolicyRewards = generalProDetail.getEpolicyRewards();
            hard_copyview.setBalanceText(generalProDetail.getEpolicyRewards());
        } else {
            if (generalProDetail.getEpolicyConfig() == 2) {
                hard_copyview.setNoRewardView();
            } else {
                hard_copyview.setVisibility(View.GONE);
            }
        }
        // These three values must be set before the user picks a start date, because okClick and
        // the selector use them.
        offerset = generalProDetail.getEffectiveDateOffset();
        unit = generalProDetail.getCycle_unit();
        cycle = generalProDetail.getCycle();
        addtionInfoParam.setGroupCode(generalProDetail.getGroup_code());
        addtionInfoParam.setLanguageType(FuseApplication.INS.getLanguageForRequest(this));
        // Three requests go out back to back and may answer in any order. setBlank runs after both
        // the addition and field-list replies, so the spacer reflects whichever came last.
        // Example: one addition item first gives additionNum 1 and hideNum 0, so the spacer is
        // hidden; a later reply hiding three fields sets hideNum 3 and shows it.
        okHttpUtil.postTextJSONBody(ActivityNorSpTwo.this, "/insurance-finance-vs-api/api/fuse/productGeneral/addition", JSON.toJSONString(addtionInfoParam), this);
        //获取对应的字段
        HashMap<String, String> map = new HashMap<>();
        map.put("productCode", generalProDetail.getProduct_code());
        okHttpUtil.postTextJSONBody(ActivityNorSpTwo.this, "/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList", JSON.toJSONString(map), this);

        // Uses its own listener, so its reply never reaches onResponse.
        getPeriodType(generalProDetail.getProduct_code());
    }



    /**
     * 设置对应的标题
     */
    private void setFieldsTitle() {
        // Builds a code-to-title map and sets each title's mandatory flag from shouldEnter; this
        // is only meaningful after notEnter has been filled.
        HashMap<String, TextView> hashMap = new HashMap<>();
        hashMap.put(GeneralFilter.NAME.getId(), tv_name_title);
        hashMap.put(GeneralFilter.MOBULE.getId(), tv_mobile_title);
        hashMap.put(GeneralFilter.EMAIL.getId(), tv_email_title);
        hashMap.put(GeneralFilter.ADDRESS.getId(), tv_address_title);
        hashMap.put(GeneralFilter.KTP_NO.getId(), tv_ktp_title);
        hashMap.put(GeneralFilter.BIRTHDAY.getId(),tv_birth_title);
        Set<String> keys = hashMap.keySet();
        for (String id : keys) {
            setMustInput(hashMap.get(id), shouldEnter(id));
        }
    }

    /**
     * 隐藏对应的字段
     */
    private void hideView(List<FieldsEntity> fieldsEntities) {
        // Reset before counting, so the count reflects only the latest list. Codes with no
        // registered row are skipped, and a code listed twice is counted twice. Rows hidden here
        // are never shown again by this class.
        hideNum=0;
        if (fieldsEntities != null && fieldsEntities.size() > 0) {
            for (FieldsEntity fieldsEntity : fieldsEntities) {
                if (viewHashMap.containsKey(fieldsEntity.getFields_code())) {
                    hideNum+=1;
                    viewHashMap.get(fieldsEntity.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 是否是必选的name
     */
    private boolean shouldEnter(String id) {
        // Linear scan of notEnter by field code; a null or empty list makes every field optional.
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity fieldsEntity : notEnter) {
                if (fieldsEntity.getFields_code().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取对应的算法类型
     */
    private void getPeriodType(String code) {
        // Posts an empty JSON object to a URL ending in the product code. On success it reads the
        // integer calculateMethod from the result object; a missing key or a failed request leaves
        // periodCalculationType unchanged.
        String url = "/insurance-finance-vs-api/api/fuse/general/calculateMethod/" + code;
        okHttpUtil.postTextJSONBody(this, url, "{}", new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String requestUrl, String result) {
                BaseResponse resultObj = JSON.parseObject(result, BaseResponse.class);
                if (resultObj.isSuccess()) {
                    String tojsonResut = JSON.toJSONString(resultObj.getResultObj());
                    JSONObject jsonObject = JSON.parseObject(tojsonResut);
                    if (jsonObject != null && jsonObject.containsKey("calculateMethod")) {
                        periodCalculationType = jsonObject.getIntValue("calculateMethod");
                    }
                }
            }

            @Override
            public void onFailure(String requestUrl, String errorMsg) {

            }
        });
    }

    /**
     * 进入下一步
     */
    @SuppressLint("SimpleDateFormat")
    private void goNext() {
        PersonInfo info = new PersonInfo();
        info.setInsurersName(getTextStr(ed_name));
        info.setMobile(getTextStr(ed_mobile));
        info.setEmail(getTextStr(ed_email));
        info.setAddress(getTextStr(tv_address));
        info.setIdCard(getTextStr(ed_ktp));
        // Formats and parses in the customer's zone when one is stored, otherwise in the device
        // default zone.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            // SimpleTimeZone takes a raw offset in milliseconds, so multiplying by 1000 treats the
            // stored value as seconds; for example 25200 becomes UTC+7.
            SimpleTimeZone tz = new SimpleTimeZone(customer.getTimeZone() * 1000, customer.getTimeZoneStr());
            df.setTimeZone(tz);
        }
        // Both default to the current time. If the start string fails to parse, the end string is
        // never reached, so both keep the current time.
        Date effecttime = new Date();
        Date expiretime = new Date();
        try {
            String effecttiemStr = getTextStr(tv_startdate);
            String expiretimeStr = getTextStr(tv_enddate);
            // Types 1 and any unknown type expire at 23:59:59 of the end day. Type 0 appends
            // 11:59:59, which under the 24-hour HH pattern is just before noon of that day. Every
            // type starts at 00:00:00.
            if (periodCalculationType == 1) {
                effecttime = df.parse(effecttiemStr + " 00:00:00");
                expiretime = df.parse(expiretimeStr + " 23:59:59");
            } else if (periodCalculationType == 0) {
                effecttime = df.parse(effecttiemStr + " 00:00:00");
                expiretime = df.parse(expiretimeStr + " 11:59:59");
            } else {
                effecttime = df.parse(effecttiemStr + " 00:00:00");
                expiretime = df.parse(expiretimeStr + " 23:59:59");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Copies each item's name, type and content; for image items, content holds the affix id
        // written by the upload replies.
        List<AddtionParamPolicy> addtionParamPolicies = new ArrayList<>();
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (AdditionInfo additionInfo : adapter.getData()) {
                AddtionParamPolicy addtionParamPolicy = new AddtionParamPolicy();
                addtionParamPolicy.setAdditionalName(additionInfo.getAdditionalName());
                addtionParamPolicy.setAdditionalType(additionInfo.getAdditionalType());
                addtionParamPolicy.setAdditionalContent(additionInfo.getContent());
                addtionParamPolicies.add(addtionParamPolicy);
            }
        }
        GeneralMakePolicyParam generalMakePolicyParam = new GeneralMakePolicyParam();
        // Times are sent as epoch milliseconds in strings, together with the dd/MM/yyyy texts as
        // shown.
        generalMakePolicyParam.setEffectiveTime(String.valueOf(effecttime.getTime()));
        generalMakePolicyParam.setExpireTime(String.valueOf(expiretime.getTime()));
        generalMakePolicyParam.setEfficttimeStr(getTextStr(tv_startdate));
        generalMakePolicyParam.setExpiretimeStr(getTextStr(tv_enddate));
        generalMakePolicyParam.setAdditionalInfo(addtionParamPolicies);
        generalMakePolicyParam.setTracking(hard_copyview.getTracking());
        generalMakePolicyParam.setTrackAddress(hard_copyview.getAddress());
        generalMakePolicyParam.setTrackRewards(epolicyRewards);
        generalMakePolicyParam.setMailingInfo(hard_copyview.getMailingInfo());
        // The birthday is sent both as milliseconds parsed with dd/MM/yyyy and as the raw text.
        generalMakePolicyParam.setInsuredPersonBirthday(String.valueOf(FormatUtils.date2Millis(getTextStr(tv_birthday),"dd/MM/yyyy")));
        generalMakePolicyParam.setInsuredPersonBirthdayStr(getTextStr(tv_birthday));
        GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
        if (proparam!=null){
            generalMakePolicyParam.setFilterParam(proparam);
        }
        // Agent, platform, count, currency, the insured person fields and the product id are set
        // only when a stored customer exists; the PersonInfo below is stored either way.
        if (customer != null) {
            generalMakePolicyParam.setAgentTypeCode(String.valueOf(customer.getAgentTypeCode()));
            generalMakePolicyParam.setBuyPlatform("1");
            generalMakePolicyParam.setBuyCount(1);
            generalMakePolicyParam.setCurrency(customer.getCurrency());
            generalMakePolicyParam.setInsuredPersonAddress(info.getAddress());
            generalMakePolicyParam.setInsuredPersonMobile(info.getMobile());
            generalMakePolicyParam.setInsuredPersonEmail(info.getEmail());
            generalMakePolicyParam.setInsuredPersonName(info.getInsurersName());
            generalMakePolicyParam.setInsuredPersonktpNo(info.getIdCard());
            GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
            if (generalProDetail != null) {
                generalMakePolicyParam.setProductGeneralId(String.valueOf(generalProDetail.getId()));
            }
        }
        // No extras are passed to the next activity; everything this step collected goes through
        // the shared param holder, including the raw hidden and required field lists.
        FuseApplication.INS.getParamHolder().setInsurerinfo(info);
        FuseApplication.INS.getParamHolder().setPolicyParam(generalMakePolicyParam);
        FuseApplication.INS.getParamHolder().setNotshow(notshow);
        FuseApplication.INS.getParamHolder().setNotenter(notEnter);
        FuseApplication.INS.getParamHolder().setAdditionInfos(otherInfos);
        GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        // Products that hide beneficiary info skip ActivityNorSpThree and go straight to
        // ActivityNorSpFour; with no product detail, no navigation happens.
        if (generalProDetail!=null){
            if (generalProDetail.hideBeneficiaryInfo()){
                startActivity(ActivityNorSpFour.class,false);
            }else {
                startActivity(ActivityNorSpThree.class,false);
            }
        }

    }

    /**
     * 上传图片
     */
    private void uploadPic(int po) {
        // po is an upload-order index, not a list position; posmap turns it into the row in
        // otherInfos whose image path is sent as the single "files" part.
        File[] file = new File[1];
        String path = otherInfos.get(posmap.get(po)).getShowPath();
        file[0] = new File(path);
        HashMap<String, String> param = new HashMap<>();
        param.put("affixId", "");
        param.put("fileCategory", "additionalContent");
        // The reply lands in the file upload branch of onResponse, which stores the affix id and
        // starts the next upload.
        okHttpUtil.postFileUpload(this, "/insurance-finance-vs-api/api/fuse/file/oper/file/upload", param, "files", file, this);
    }

    /**
     * 最后的检查，是否有需要上传的图片
     */
    private void finalCheck() {
        // Rebuilds posmap from scratch so that a retry after a failed upload starts over with
        // every row that has an image, including rows already uploaded.
        sum = 0;
        posmap.clear();
        if (otherInfos != null && otherInfos.size() > 0) {
            for (int i = 0; i < otherInfos.size(); i++) {
                if (otherInfos.get(i).getShowPath() != null) {
                    // Only rows with a non-null image path are queued, so typed items and rows
                    // whose image was deleted are not uploaded.
                    posmap.put(sum, i);
                    sum = sum + 1;
                }
            }
            // Uploads start from the highest queue index and count down. Example: images at rows 1
            // and 3 give sum 1, so row 3 is sent first, then row 1, then goNext.
            if (sum > 0) {
                sum = sum - 1;
                uploadPic(sum);
            } else {
                goNext();
            }
        } else {
            goNext();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // For type 2 the picker only writes the date text. For other types the selector gets
            // the effective-date offset and this activity as its listener, so okClick also fills
            // the end date.
            case R.id.nor_sp_ll_startdate:
                //如果是车险的话 弹出框
                if (FuseApplication.INS.getType() == 2) {
                    DateSelector calendarSelector4 = new DateSelector(this, tv_startdate, false);
                    calendarSelector4.setOkClickListener(new DateSelector.OkClickListener() {
                        @Override
                        public void okClick(View v, String date) {
                            tv_startdate.setText(date);
                        }

                        @Override
                        public void okClickWithFlag(View view, String date, String flag) {

                        }
                    });
                }else {
                    DateSelector calendarSelector4 = new DateSelector(this, tv_startdate, offerset);
                    calendarSelector4.setOkClickListener(this);
                }
                break;
            // Only type 2 lets the user pick an end date; for other types this click does nothing
            // and the end date comes from okClick.
            case R.id.nor_sp_ll_enddate:
                //如果是车险
                if (FuseApplication.INS.getType() == 2) {
                    DateSelector calendarSelector4 = new DateSelector(this, tv_enddate, false);
                    calendarSelector4.setOkClickListener(new DateSelector.OkClickListener() {
                        @Override
                        public void okClick(View v, String date) {
                            tv_enddate.setText(date);
                        }

                        @Override
                        public void okClickWithFlag(View view, String date, String flag) {

                        }
                    });
                }
                break;
            case R.id.ll_birthdate:
                // Birthday picker that refuses future dates, hides the time, passes -1 as the
                // minimum date offset and opens on the current birthday text.
                new DateSelector.Builder(this)
                        .cantPickFuture(true)
                        .minDateOffset(-1)
                        .isShowTime(false)
                        .setInitDateStr(getTextStr(tv_birthday))
                        .setSelectorListener(new DateSelector.OkClickListener() {
                            @Override
                            public void okClick(View view, String dateStr) {
                                tv_birthday.setText(dateStr);
                            }

                            @Override
                            public void okClickWithFlag(View view, String date, String flag) {
                            }
                        })
                        .create();
                break;
            case R.id.norsp3_btn_next:
                BuriedPointUtil.getInstance().onClick("21604","NEXT");
                // A non-empty KTP goes through the asynchronous blacklist check before finalCheck;
                // an empty one skips straight to uploads.
                if (checkNullOk()) {
                    if (!TextUtils.isEmpty(getTextStr(ed_ktp))) {
                        //需要进行校验 ktp是否在黑名单中
                        checkKtp();
                    } else {
                        finalCheck();
                    }

                }
                break;
            case R.id.norsp3_ed_address:
                // The confirmed address is built from the last three parts with
                // TextUtil.getAddress; the first part is not used.
                EditAddressDialog editAddressDialog = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String s, String s1, String s2, String s3) {
                        tv_address.setText(TextUtil.getAddress(s1, s2, s3));
                    }

                    @Override
                    public void onAddressFail(String msg) {
                        showMsg(msg);
                    }
                });
                editAddressDialog.setDefault(getTextStr(tv_address));
                break;
        }
    }

    /**
     * 根据开始时间和周期 算出结束时间
     */
    private String endDate(String starDate, int newdays, int unit) {
        // Local end-date rule for calculation types other than 0 and 1, parsed and formatted in
        // the device zone. A start string that fails to parse falls back to today.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        try {
            date = df.parse(starDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Unit 1 adds years and unit 2 adds months, each minus one day. Unit 3 adds days minus one
        // when positive. Example: start 15/01 with cycle 1 and unit 1 gives 14/01 of the next
        // year, and cycle 3 with unit 3 gives 17/01. Any other unit returns the start date
        // unchanged.
        switch (unit) {
            case 1:
                calendar.add(Calendar.YEAR, newdays);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case 2:
                calendar.add(Calendar.MONTH, newdays);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case 3:
                calendar.add(Calendar.DAY_OF_MONTH, newdays > 0 ? newdays - 1 : newdays);
                break;
        }
        Date transdata = calendar.getTime();
        return df.format(transdata);
    }


    /**
     * Runs its checks in a fixed order, shows the first failing message and returns false. Only
     * rows that are visible take part.
     */
    private boolean checkNullOk() {
        if (ll_name.getVisibility() == View.VISIBLE && shouldEnter(GeneralFilter.NAME.getId()) && TextUtils.isEmpty(getTextStr(ed_name))) {
            showMsg(getString(R.string.hint_name));
            return false;
        } else if (ll_mobile.getVisibility() == View.VISIBLE && (!TextUtils.isEmpty(getTextStr(ed_mobile)) || shouldEnter(GeneralFilter.MOBULE.getId())) && TextUtils.isEmpty(getTextStr(ed_mobile))) {
            showMsg(getString(R.string.hint_moblie));
            return false;
        } else if (ll_email.getVisibility() == View.VISIBLE && (!TextUtils.isEmpty(getTextStr(ed_email)) || shouldEnter(GeneralFilter.EMAIL.getId())) && !TextUtil.complileEmail(getTextStr(ed_email))) {
            showMsg(getString(R.string.hint_email));
            return false;
        } else if (ll_address.getVisibility() == View.VISIBLE && shouldEnter(GeneralFilter.ADDRESS.getId()) && TextUtils.isEmpty(getTextStr(tv_address))) {
            showMsg(getString(R.string.hint_add));
            return false;
        } else if (ll_startdate.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(tv_startdate))) {
            showMsg(getString(R.string.hint_date));
            return false;
        } else if (ll_enddate.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextStr(tv_enddate))) {
            showMsg(R.string.hint_enddate);
            return false;
        }else if (ll_ktp.getVisibility() == View.VISIBLE && (shouldEnter(GeneralFilter.KTP_NO.getId()) || !TextUtils.isEmpty(getTextStr(ed_ktp))) && !TextUtil.compileKtp(getTextStr(ed_ktp))) {
            if (TextUtils.isEmpty(getTextStr(ed_ktp))){
                showMsg(getString(R.string.hint_ktp));
            }else {
                showMsg(getString(R.string.identity_hint_ktp));
            }
            return false;
        }else if (ll_birthdate_info.getVisibility() == View.VISIBLE){
            if (shouldEnter(GeneralFilter.BIRTHDAY.getId()) && TextUtils.isEmpty(getTextStr(tv_birthday))){
                showMsg(getString(R.string.hint_common_hint,getString(R.string.life_ins_birth)));
                return false;
            }
            GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
            if (generalProDetail != null  && generalProDetail.getMinimum_age() >= 0 && generalProDetail.getMaximum_age() > 0){
               int age = FormatUtils.getAgeFromBirthday(getTextStr(tv_birthday));
                // Both bounds are inclusive: with minimum 18 and maximum 60, ages 18 and 60 pass
                // while 17 and 61 fail.
                if (age < generalProDetail.getMinimum_age() || age > generalProDetail.getMaximum_age()){
                    showMsg(getString (R.string.hint_age,generalProDetail.getMinimum_age(),generalProDetail.getMaximum_age()));
                    return false;
                }
            }

        }
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (AdditionInfo additionInfo : adapter.getData()) {
                if (additionInfo.isMustInput()) {
                    // Types 3, 4 and 5 are image items and need a picked image path; every other
                    // mandatory item needs non-empty content.
                    if (additionInfo.getAdditionalType() == 4 || additionInfo.getAdditionalType() == 3 || additionInfo.getAdditionalType() == 5) {
                        if (additionInfo.getShowPath() == null) {
                            showMsg(getString(R.string.hint_common_upload_hint, TextUtil.checkNull(additionInfo.getAdditionalName())));
                            return false;
                        }
                    } else if (TextUtils.isEmpty(additionInfo.getContent())) {
                        showMsg(getString(R.string.hint_common_hint,TextUtil.checkNull(additionInfo.getAdditionalName())));
                        return false;
                    }
                }
            }
        }
        // When the paper copy is visible and needs tracking, the result depends on the view's
        // address check instead of returning true.
        if (hard_copyview.getVisibility() == View.VISIBLE && hard_copyview.needTracking()) {
            return hard_copyview.checkAddressContent();
        }
        return true;
    }


    // 根据证件号中的出生年份检查年龄是否在范围内
    private boolean checkageok(String icNo, int min_age, int max_age) {
        // Expects at least twelve digit characters, with a two-digit year at positions 10–11;
        // shorter or non-numeric input makes substring or parseInt throw.
        int day = Integer.parseInt(icNo.substring(6, 8));
        int month = Integer.parseInt(icNo.substring(8, 10));

        String year_string = icNo.substring(10, 12);

        Integer year_int = Integer.parseInt(year_string);

        boolean result = true;
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);

        //来判断age是依赖20年和19年中的哪一个
        if (year_int <= nowYear - 2000) {
            year_int = year_int + 2000;
        } else {
            year_int = year_int + 1900;
        }
        // Age is the difference in years only, so day and month do not change the result; the
        // bounds are inclusive.
        int age1 = nowYear - year_int;
        if (age1 > max_age || age1 < min_age) {
            result = false;
        }
        return result;
    }

    @Override
    public void onPicClick(int pos, AdditionInfo additionInfo) {
        // currentpos is set before the picker opens so the chosen image is written to this row. A
        // row that already has an image opens the preview instead, with the path passed under
        // "viewTitle".
        currentpos = pos;
        showtype = additionInfo.getAdditionalType();
        if (otherInfos.get(pos).getShowPath() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("viewTitle", otherInfos.get(pos).getShowPath());
            startActivity(ActivityPhotoview.class, false, bundle);
        } else {
            showPicDialog();
        }
    }

    @Override
    public void onDelClick(int pos, AdditionInfo info) {
        // Clearing the path puts the row back into the required-image check and removes it from
        // the upload queue; its content is left as it was.
        otherInfos.get(pos).setShowPath(null);
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void onDateClick(final int pos, AdditionInfo info) {
        DateSelector.OkClickListener listener = new DateSelector.OkClickListener() {
            @Override
            public void okClick(View v, String date) {
                otherInfos.get(pos).setContent(date);
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void okClickWithFlag(View view, String date, String flag) {

            }
        };
        // The date chosen here is stored as the row's content and the row is redrawn; the position
        // is captured in the listener instead of using currentpos.
        DateSelector dateSelector = new DateSelector(this, -1);
        dateSelector.setOkClickListener(listener);
    }

    @Override
    public void onChooseYearClick(int pos, AdditionInfo info) {
        currentpos = pos;
        Bundle bundle1 = new Bundle();
        bundle1.putString("viewTitle", getString(R.string.car_sp1_item_title2));
        long currentYear = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> years = new ArrayList<>();
        // The loop is inclusive, so yearLimit 2 offers three years: the current year and the two
        // before it.
        for (int i = 0; i <= info.getYearLimit(); i++) {
            years.add(String.valueOf(currentYear - i));
        }
        bundle1.putStringArrayList("data", years);
        // Request code 35 brings the chosen year back through onActivityResult under the "content"
        // key.
        startActivity(ActivityChooseItem.class, false, bundle1, 35);
    }

    private void showPicDialog() {
        TakePhotosFragment takePhotosFragment = TakePhotosFragment.getInstance();
        takePhotosFragment.setObtainPictureAddress(new TakePhotosFragment.ObtainPictureAddress() {
            @Override
            public void fileUrls(String path) {
                // Every path the fragment returns goes through launchPic, which ignores null.
                launchPic(path);
            }
        });
        takePhotosFragment.show(getSupportFragmentManager(), "");

    }

    private void launchPic(String path) {
        if (path != null) {
            // On API 29 and above the returned path is stored as is; older versions compress the
            // file first and store the compressed copy.
            if (Build.VERSION.SDK_INT >= 29){
                otherInfos.get(currentpos).setShowPath(path);
                adapter.notifyItemChanged(currentpos);
            }else {
                File file = new File(path);
                launchFile(file);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    //处理图片
    private void launchFile(File file) {
        // Makes sure the target directory exists; mkdir creates only the last level of
        // FileUtils.SDPATH.
        File newfile = new File(FileUtils.SDPATH);
        if (!newfile.exists()) {
            newfile.mkdir();
        }
        // Luban leaves files under 300 KB uncompressed. The result is written to whatever row
        // currentpos points to when the compression finishes.
        Luban.with(this)
                .load(file)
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
                }).launch();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:
                    // Request code 21 reads its image from the fixed FileUtils.SDPATH +
                    // FileUtils.CACHER location.
                    File file = new File(FileUtils.SDPATH + FileUtils.CACHER);
                    launchFile(file);
                    break;
                case 23:
                    final Uri uri = data.getData();
                    String path;
                    try {
                        // Request code 23 turns the returned Uri into a file path; if that fails,
                        // a message is shown and nothing is stored.
                        path = getPath(uri);
                    } catch (Exception e) {
                        showMsg(getString(R.string.hint_wrongpic));
                        return;
                    }
                    File file1 = new File(path);
                    launchFile(file1);
                    break;
                case 35://获取年份
                    if (data != null && data.getExtras() != null) {
                        String year = data.getExtras().getString("content", "");
                        otherInfos.get(currentpos).setContent(year);
                        adapter.notifyItemChanged(currentpos);
                    }
                    break;
            }

        }
    }

    private void setBlank() {
        // Shows the spacer only when there are at most two additional items and at least three
        // hidden fields; otherwise it is hidden.
        if (additionNum <= 2 && hideNum >= 3) {
            ll_blank.setVisibility(View.VISIBLE);
        } else {
            ll_blank.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(String requestUrl, String result) {
        BaseResponse resultObj = JSON.parseObject(result, BaseResponse.class);
        if (resultObj != null) {
            if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/productGeneral/addition")) {//获取添加的数据
                if (resultObj.isSuccess()) {
                    List<AdditionInfo> additionInfos = JSON.parseArray(JSON.toJSONString(resultObj.getResultObj()), AdditionInfo.class);
                    // The parsed list replaces otherInfos, and the adapter is attached only when
                    // the list has items, so an empty list leaves the addition section unchanged.
                    otherInfos = additionInfos;
                    if (otherInfos != null) {
                        additionNum = otherInfos.size();
                        if (otherInfos.size() > 0) {
                            ll_addtion.setVisibility(View.VISIBLE);
                            lv_ext.setAdapter(adapter);
                            adapter.setData(otherInfos);

                        }
                    }
                    setBlank();

                } else {
                    showMsg(resultObj.getErrorCode());
                }
            } else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList")) {//获取隐藏项
                if (resultObj.isSuccess()) {
                    GeneralFilds generalFilds = JSON.parseObject(JSON.toJSONString(resultObj.getResultObj()), GeneralFilds.class);
                    if (generalFilds != null) {
                        // getDis supplies the rows to hide and getMastList the required codes;
                        // titles are refreshed right after, so required marks follow the latest
                        // reply.
                        notshow = generalFilds.getDis();
                        notEnter = generalFilds.getMastList();
                        //隐藏不应该显示的
                        hideView(notshow);
                        setFieldsTitle();
                    }
                    setBlank();
                } else {
                    showMsg(resultObj.getErrorCode());
                }
            } else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/file/oper/file/upload")) {
                if (resultObj.isSuccess()) {
                    FileUploadResultObj obj = JSON.parseObject(JSON.toJSONString(resultObj.getResultObj()), FileUploadResultObj.class);
                    if (obj != null) {
                        // Maps the current upload cursor to its row and stores the returned affix
                        // id as that row's content, which goNext sends as the additional content.
                        int po = posmap.get(sum);
                        otherInfos.get(po).setContent(obj.getAffixId());
                        sum = sum - 1;
                        if (sum >= 0) {
                            uploadPic(sum);
                        } else {
                            goNext();
                        }
                    }
                } else {
                    showMsg(resultObj.getErrorCode());
                }
            } else if(requestUrl.contains("/insurance-finance-vs-api/api/fuse/productGeneral/details")){
                if (resultObj.isSuccess()) {
                    GeneralProDetail generalProDetail = JSON.parseObject(JSON.toJSONString(resultObj.getResultObj()), GeneralProDetail.class);
                    // Stores the fetched detail before getData, because getData reads it back from
                    // the holder.
                    FuseApplication.INS.getParamHolder().setGeneralProDetail(generalProDetail);
                    getData();
                }else {
                    showMsg(resultObj.getErrorCode());
                }
            }else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/excite/alertMsg")){
                if (resultObj.isSuccess()) {
                    ExciteMsgResult exciteMsgResult = JSON.parseObject(JSON.toJSONString(resultObj.getResultObj()), ExciteMsgResult.class);
                    if (exciteMsgResult != null){
                        // The preference is written as the opposite of the reply's hasPolicy
                        // string. While the server answers "true", the tip is shown and the stored
                        // false makes initView request the alert again next time.
                        if ("true".equals(exciteMsgResult.getHasPolicy())){
                            SharePrefsUtil.getInstance().setHasPolicy(false);
                            fl_excite_tip.setVisibility(View.VISIBLE);
                            RichText.from(checkNull(exciteMsgResult.getAlertMsg())).into(tv_msg_excite);
                        }else {
                            SharePrefsUtil.getInstance().setHasPolicy(true);
                            fl_excite_tip.setVisibility(View.GONE);
                        }
                    }
                }else {
                    showMsg(resultObj.getErrorCode());
                }
            }else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/blackList/validation")){
                if (resultObj.isSuccess()) {
                    HashMap<String ,Boolean> map = JSON.parseObject(JSON.toJSONString(resultObj.getResultObj()), HashMap.class);
                    // Only an explicit true for isExists stops the flow with the blacklist hint;
                    // false or a missing key continues to finalCheck.
                    if (map != null && map.containsKey("isExists")){
                        boolean ktpExist = map.get("isExists");
                        if (ktpExist){
                            showBlackHint();
                        }else {
                            finalCheck();
                        }
                    }else {
                        finalCheck();
                    }
                }else {
                    showMsg(resultObj.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String requestUrl, String errorMsg) {
        showMsg(errorMsg);
    }

    @Override
    public void okClick(View v, String date) {
        tv_startdate.setText(date);
        String enddatestr;
        if (periodCalculationType == 0) {
            enddatestr = FormatUtils.endDate(date, cycle, unit);
        } else if (periodCalculationType == 1) {
            enddatestr = FormatUtils.endReducedate(date, cycle, unit);
        } else {
            enddatestr = endDate(date, cycle, unit);
        }
        tv_enddate.setText(enddatestr);
    }

    @Override
    public void okClickWithFlag(View view, String date, String flag) {

    }
}
