/*
 * Fourth step of a property-insurance purchase flow: it collects the insured person's details and
 * the risk location and area, and stores them in the shared PropertyMakPolicyParam before opening
 * ActivityPropertyFive. initData binds the views and posts the product code to the fields
 * endpoint. onResponse stores the returned notShow and notEnter lists, hides rows through hideView
 * and marks titles through setFieldsTitle. When Next is tapped, checkDataOk validates only the
 * rows that are visible and listed, and saveData copies the inputs into the holder. Until the
 * fields reply arrives, notEnter is null, so no field counts as required.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.policy.CarFilds;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PropertyFields;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.enyity.property.PropertyProductInfo;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.DateSelector;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.ExciteMsgResult;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakPolicyParam;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.InsuredAddressActivity;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ActivityPropertyFour extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    TextView tv_sub_title;
    TextView tv_name_title,tv_mobile_title,tv_gender_title,tv_province_title,
            tv_birthday_title,tv_email_title,tv_address_title;
    TextView tv_vehicleinfo,tv_location_title,tv_area_title,tv_building_title,
            tv_stock_title,tv_content_title,tv_machine_title;
    EditText ed_machine;
    View ll_machine;
    View sp4_ll_mobile,sp4_ll_gender,sp4_ll_provinve,
            sp4_ll_birthday,sp4_ll_email,sp4_ll_address,sp4_ll_location,sp4_ll_area,ll_name;
    EditText sp4_ed_name,sp4_ed_mobile,sp4_ed_province,
            sp4_ed_email,sp4_ed_location,sp4_ed_area;
    RadioButton cb_male,cb_female;
    TextView sp4_ed_birthday,sp4_ed_address,tvHCPTitle;
    EditText ed_building,ed_stocks,ed_contents;
    View ll_stock_value;
    MytitleBar mytitleBar;
    /**
     * These fields are not read or written anywhere in this class.
     */
    private long machine,content,stock,buildingvalue;
    private long mTsl;
    ChooseHardCopyPolicyView hard_copyview;
    FrameLayout fl_excite_tip;
    TextView tv_msg_excite,sp4_tv_tsl;
    /**
     * E-policy reward from the product info, set in initView and written into the policy param by
     * saveData whatever the hard-copy choice is.
     */
    private double reward;
    /**
     * The notShow list from the fields reply; hideView hides the rows whose codes appear in it.
     */
    private List<FieldsEntity> notshow;
    /**
     * The notEnter list from the fields reply; shouldEnter and setFieldsTitle treat a code found
     * here as a required field.
     */
    private List<FieldsEntity>  notEnter;
    private int renewalType;

    @Override
    protected BpPageInfor setThisPage() {
        // renewalType is assigned in initData, so while it is still 0 this returns the "11905"
        // page code. setRxListeners uses the same 1-or-2 split for its own code.
        if (renewalType == 1||renewalType==2){
            return  new BpPageInfor("12305","Insured Information");
        }else {
            return  new BpPageInfor("11905","Insured Information");
        }
    }
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Read before setRxListeners runs in initView, which relies on it for the Next button's
        // page code.
        renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        tv_sub_title = (TextView) getView(R.id.buysp_sub_title);
        tv_name_title = (TextView) getView(R.id.tv_name_title);
        tv_mobile_title = (TextView) getView(R.id.tv_mobile_title);
        tv_gender_title = (TextView) getView(R.id.tv_gender_title);
        tv_province_title = (TextView) getView(R.id.tv_province_title);
        tv_birthday_title = (TextView) getView(R.id.tv_birthday_title);
        tv_email_title = (TextView) getView(R.id.tv_email_title);
        tv_address_title = (TextView) getView(R.id.tv_address_title);

        tv_vehicleinfo = (TextView) getView(R.id.car_sp4_tv_vehicleinfo);
        tv_location_title = (TextView) getView(R.id.tv_location_title);
        tv_area_title = (TextView) getView(R.id.tv_area_title);

        tv_building_title = (TextView) getView(R.id.tv_build_title);
        tv_stock_title = (TextView) getView(R.id.tv_stock_title);
        ll_stock_value = getView(R.id.ll_stock_value);
        tv_content_title = (TextView) getView(R.id.tv_content_title);
        tv_machine_title = (TextView) getView(R.id.tv_machine_title);
        ed_machine = (EditText) getView(R.id.ed_machine);
        ll_machine = getView(R.id.ll_machine);
        ll_name = getView(R.id.sp4_ll_name);
        sp4_ll_mobile = getView(R.id.sp4_ll_mobile);
        sp4_ll_gender = getView(R.id.sp4_ll_gender);
        sp4_ll_provinve = getView(R.id.sp4_ll_provinve);
        sp4_ll_birthday = getView(R.id.sp4_ll_birthday);
        sp4_ll_email = getView(R.id.sp4_ll_email);
        sp4_ll_address = getView(R.id.sp4_ll_address);
        sp4_ll_location = getView(R.id.sp4_ll_location);
        sp4_ll_area = getView(R.id.sp4_ll_area);
        sp4_ed_name = (EditText) getView(R.id.sp4_ed_name);
        sp4_ed_mobile = (EditText) getView(R.id.sp4_ed_mobile);
        sp4_ed_province = (EditText) getView(R.id.sp4_ed_province);
        sp4_ed_birthday = (TextView) getView(R.id.sp4_ed_birthday);
        sp4_ed_email = (EditText) getView(R.id.sp4_ed_email);
        sp4_ed_address = (TextView) getView(R.id.sp4_ed_address);
        sp4_ed_location = (EditText) getView(R.id.sp4_ed_location);
        sp4_ed_area = (EditText) getView(R.id.sp4_ed_area);

        ed_building = (EditText) getView(R.id.ed_building);
        ed_stocks = (EditText) getView(R.id.ed_stocks);
        ed_contents = (EditText) getView(R.id.ed_contents);

        sp4_tv_tsl = (TextView) getView(R.id.sp4_tv_tsl);
        hard_copyview = (ChooseHardCopyPolicyView) getView(R.id.hard_copyview);
        fl_excite_tip = (FrameLayout) getView(R.id.fl_excite_tip);
        tv_msg_excite = (TextView) getView(R.id.tv_msg_excite);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        cb_male = (RadioButton) getView(R.id.cb_male);
        cb_female = (RadioButton) getView(R.id.cb_female);
        tvHCPTitle = (TextView) getView(R.id.tvHCPTitle);

        llInsAddress = getView(R.id.llInsAddress);
        edInsAddress = (TextView) getView(R.id.edInsAddress);

        // The product code comes from the "params" extra. With no extras, no fields request is
        // sent, and every row keeps its layout visibility with no field marked required.
        if (intent != null) {
            Bundle mBundle = intent.getExtras();
            if (mBundle != null) {
                String productCode = mBundle.getString("params");
                HashMap<String,String> map = new HashMap<>();
                map.put("productCode",productCode);
                okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/fields",JSON.toJSONString(map),this);

            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Passes 4 and 6 to the shared step-number format string.
        tv_sub_title.setText(getString(R.string.carsetp_spnum, 4, 6));
        mytitleBar.setTitleText(getPageTitle());
        // Building and contents titles are always marked required, but checkDataOk never checks
        // these inputs.
        setMustInput(tv_building_title);
        setMustInput(tv_content_title);
        hard_copyview.setRequestHelper(this);
        hard_copyview.setOnAddressChoosedListener(listener);
        PropertyProductInfo productInfo = FuseApplication.INS.getParamHolder().getPropertyProductInfo();
        if (productInfo!=null){
            // 1 shows the reward balance, 2 shows the hard-copy choice without a reward, and any
            // other value hides the view and its title. The visibility set here later decides what
            // checkDataOk and saveData do. A null productInfo leaves the layout defaults.
            int epolicyConfig = productInfo.getEpolicyConfig();
            reward = productInfo.getEpolicyRewards();
            if (epolicyConfig==1){
                hard_copyview.setBalanceText(reward);
                tvHCPTitle.setVisibility(View.VISIBLE);
            }else  if(epolicyConfig==2){
                hard_copyview.setNoRewardView();
                tvHCPTitle.setVisibility(View.VISIBLE);
            }else {
                hard_copyview.setVisibility(View.GONE);
                 tvHCPTitle.setVisibility(View.GONE);
            }
        }
        // Only asked for while the stored flag is false; onResponse updates the flag from the
        // reply.
        if (!SharePrefsUtil.getInstance().hasPolicy()) {
            getExciteMsg();
        }
        int tranferType = FuseApplication.INS.getParamHolder().getRenewalType();
        // Types 1, 3 and 4 prefill the form from the stored policy detail; type 2 does not, even
        // though setThisPage groups it with 1.
        if (tranferType == 3||tranferType == 1||tranferType == 4) {
            PropertyInfoResult policyDetail = FuseApplication.INS.getParamHolder().getPropertyPolicyDetail();
            if (policyDetail!=null){
                setCopyData(policyDetail);
            }
        }
        // The risk location row starts from the location given in step one; saveData writes the
        // row back, so an untouched row keeps that location.
        PropertyMakPolicyParam carried = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        // Runs after setCopyData, so a non-null carried param replaces any risk location copied
        // from the policy detail.
        if (carried != null) {
            sp4_ed_location.setText(checkNull(carried.getRiskLocation()));
        }
        setRxListeners();
    }

    private void setCopyData(PropertyInfoResult copyResult) {
        PropertyInfoResult.PolicyInfo policyInfo = copyResult.getPolicyInfo();
        if (policyInfo!=null){
            sp4_ed_name.setText(checkNull(policyInfo.getName()));
            sp4_ed_mobile.setText(checkNull(policyInfo.getMobile()));
            // Also updates the gender field that saveData sends: 1 checks male, and any other
            // value, 0 included, checks female.
            gender = policyInfo.getGender();
            if (gender ==1){
                cb_male.setChecked(true);
                cb_female.setChecked(false);
            }else {
                cb_male.setChecked(false);
                cb_female.setChecked(true);
            }
            sp4_ed_province.setText(checkNull(policyInfo.getInsuredProvince()));
            sp4_ed_address.setText(checkNull(policyInfo.getMailingAddress()));
            sp4_ed_birthday.setText(checkNull(policyInfo.getBirthday()));
            sp4_ed_location.setText(checkNull(policyInfo.getRiskLocation()));
            sp4_ed_area.setText(checkNull(policyInfo.getAreaSize()));
            sp4_ed_email.setText(checkNull(policyInfo.getEmail()));
            // isTrack 1 means a hard copy is wanted; any other value means it is not.
            hard_copyview.setNeed(policyInfo.getIsTrack()==1?true:false);
            hard_copyview.setAddress(checkNull(policyInfo.getTrackAddress()));
            edInsAddress.setText(checkNull(policyInfo.getAddress()));
        }
    }

    private void getExciteMsg() {
        HashMap<String,String> param = new HashMap<>();
        // The reply is handled in onResponse under the alertMsg branch.
        param.put("languageType",FuseApplication.INS.getLanguageForRequest(this));
        okHttpUtil.postTextJSONBody(this,"/insurance-finance-vs-api/api/fuse/excite/alertMsg",JSON.toJSONString(param),this);
    }

    private void setRxListeners() {
        // Clicks on these views are routed to onClick below.
        MyRxView.getInstance().setRxViews(sp4_ll_birthday,this);
        MyRxView.getInstance().setRxViews(sp4_ll_address,this);
        int renewalType = this.renewalType;
        String pageCode = "21906";
        // Renewal types 1 and 2 use "22306", the rest "21906", matching the page-code split in
        // setThisPage.
        if (renewalType == 1||renewalType == 2) {
            pageCode = "22306";
        }
        MyRxView.getInstance().setRxViews(findViewById(R.id.btn_next),"NEXT",pageCode, this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_male), this);
        MyRxView.getInstance().setRxViews(findViewById(R.id.ll_female), this);
        MyRxView.getInstance().setRxViews(edInsAddress, this);
    }

    @Override
    public void onClick(View v) {
        new ArrayList<>();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_next:
                // checkDataOk stops at the first failing field and shows its message, so nothing
                // is saved and no navigation happens.
                if (checkDataOk()){
                    // The field lists are stored in the holder next to the form data so later
                    // steps see the same rules.
                    FuseApplication.INS.getParamHolder().setNotenter(notEnter);
                    FuseApplication.INS.getParamHolder().setNotshow(notshow);
                    saveData();
                    startActivity(ActivityPropertyFive.class,false);
                }
                break;
            case R.id.sp4_ll_address:
                // Confirming writes only city, country and village to the mailing address; the
                // province argument is dropped.
                EditAddressDialog dialog = new EditAddressDialog(this,this,new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String province, String city, String country, String vil) {
                        sp4_ed_address.setText(TextUtil.getAddress(city,country,vil));
                    }
                    @Override
                    public void onAddressFail(String msg) {
                        showMsg(msg);
                    }
                });
                // Seeds the dialog with the address text already shown.
                dialog.setDefault(getTextStr(sp4_ed_address));
                break;
            case R.id.sp4_ll_birthday:
                // The selector is bound to the birthday text view, which okClick fills. saveData
                // expects that text in dd/MM/yyyy form.
                DateSelector dateSelector = new DateSelector(this, sp4_ed_birthday, -1, true, false);
                dateSelector.setOkClickListener(new DateSelector.OkClickListener() {

                    @Override
                    public void okClickWithFlag(View view, String date, String flag) {

                    }

                    @Override
                    public void okClick(View view, String date) {
                        sp4_ed_birthday.setText(date);
                    }
                });
                break;
            case R.id.ll_female:
                // Only flips the pair when it is not already checked, so tapping the chosen option
                // again changes nothing.
                if (!cb_female.isChecked()) {
                    cb_male.setChecked(false);
                    cb_female.setChecked(true);
                    gender = 2;
                }
                break;
            case R.id.ll_male:
                if (!cb_male.isChecked()) {
                    cb_male.setChecked(true);
                    cb_female.setChecked(false);
                    gender = 1;
                }
                break;
            case R.id.edInsAddress:
                // Passes the current text as "data" and uses request code 85; onActivityResult
                // writes the returned "data" back into edInsAddress.
                bundle.putString("data",getTextStr(edInsAddress));
                startActivity(InsuredAddressActivity.class,false,bundle,85);
                break;
            default:
                break;
        }
    }

    private void saveData() {
        // Changes the holder's object in place and then sets it back.
        PropertyMakPolicyParam policyParam = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        policyParam.setInsuredName(getTextStr(sp4_ed_name));
        policyParam.setInsuredMobile(getTextStr(sp4_ed_mobile));
        policyParam.setInsuredGender(gender);
        policyParam.setInsuredProvince(getTextStr(sp4_ed_province));
        policyParam.setMailingAddress(getTextStr(sp4_ed_address));
        // A date parsed to a positive millisecond value is stored in both forms: for example
        // "05/03/1990" becomes birthday "1990-03-05" with birthdayShow "05/03/1990". Empty text or
        // a non-positive parse result clears both.
        if (!TextUtils.isEmpty(getTextStr(sp4_ed_birthday))) {
            long datets = FormatUtils.date2Millis(getTextStr(sp4_ed_birthday), "dd/MM/yyyy");
            if (datets > 0) {
                policyParam.setBirthday(FormatUtils.millis2Str(datets, "yyyy-MM-dd"));
                policyParam.setBirthdayShow(getTextStr(sp4_ed_birthday));
            } else {
                policyParam.setBirthday(null);
                policyParam.setBirthdayShow(null);
            }
        }else {
            policyParam.setBirthday(null);
            policyParam.setBirthdayShow(null);
        }
        policyParam.setInsuredEmail(getTextStr(sp4_ed_email));
        policyParam.setRiskLocation(getTextStr(sp4_ed_location));
        policyParam.setAddress(getTextStr(edInsAddress));
        policyParam.setAreaSize(getTextStr(sp4_ed_area));

        // A hidden hard-copy view, which initView causes when epolicyConfig is neither 1 nor 2, is
        // saved as tracking 2 with no address. Otherwise the view's own choice and address are
        // used.
        if (hard_copyview.getVisibility()==View.VISIBLE){
            policyParam.setTracking(hard_copyview.getTracking());
            policyParam.setTrackAddress(hard_copyview.getAddress());
        }else {
            policyParam.setTracking(2);
            policyParam.setTrackAddress(null);
        }

        policyParam.setMailingInfo(hard_copyview.getMailingInfo());
        policyParam.setTrackRewards(reward);
        FuseApplication.INS.getParamHolder().setPropertyMakPolicyParam(policyParam);

    }

    /**
     * Given to hard_copyview in initView. A confirmed address needs no handling here; a failure
     * only shows its message.
     */
    private EditAddressDialog.OnAddressChoosedListener listener = new EditAddressDialog.OnAddressChoosedListener() {
        @Override
        public void onAddressConfirm(String province, String city, String country, String vil) {

        }

        @Override
        public void onAddressFail(String msg) {
            showMsg(msg);
        }
    };
    /**
     * Defaults to 1, the same value the male radio sets. setCopyData, the gender rows and request
     * 65 can change it, and saveData sends it as the insured gender.
     */
    int gender =1 ;
    TextView edInsAddress;
    View llInsAddress;


    @Override
    protected int contentView() {
        return R.layout.activity_property_sp4;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&&data!=null&&data.getExtras()!=null){
            // 65 returns the chosen gender position, 85 the insured address
            switch (requestCode){
                case  65:
                  String sexString =   data.getExtras().getString("content","");
                  int position = data.getExtras().getInt("position");
                  // Position 0 maps to gender 1 and any other position to 2; for example, position
                  // 1 gives 2.
                  gender = position ==0?1:2;
                  break;
                case 85:
                    String result = data.getExtras().getString("data");
                    edInsAddress.setText(checkNull(result));
                    break;
                default:
                    break;
            }
        }
    }

    private boolean checkDataOk() {
        // Each check runs only when its row is visible and its code is listed in notEnter. A
        // hidden row, or any row before the fields reply arrives, is skipped.
        if (ll_name.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.NAME.getId())) {
                if (TextUtils.isEmpty(getTextStr(sp4_ed_name))){
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.property_ins_name)));
                    return false;
                }
            }
        }

        if (sp4_ll_mobile.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.MOBILE.getId())) {
                if (TextUtils.isEmpty(getTextStr(sp4_ed_mobile))){
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.property_ins_mobile)));
                    return false;
                }
            }
        }
        if (llInsAddress.getVisibility() == View.VISIBLE) {
            if(shouldEnter(PropertyFields.INSURED_ADDRESS.getId())&&TextUtils.isEmpty(getTextStr(edInsAddress))){
                showMsg(getString(R.string.hint_common_hint, getString(R.string.Insured_Address)));
                return false;
            }
        }

        if (sp4_ll_provinve.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.PROVINCE.getId())){
                if (TextUtils.isEmpty(getTextStr(sp4_ed_province))){
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.insur_provence)));
                    return false;
                }
            }
        }
        if (sp4_ll_birthday.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.BIRTHDAY.getId())){
                if (TextUtils.isEmpty(getTextStr(sp4_ed_birthday))){
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.life_ins_birth)));
                    return false;
                }
            }
        }
        if (sp4_ll_email.getVisibility() == View.VISIBLE) {
            // Email is checked when it is filled in or required. A filled optional email must
            // therefore still pass the format test, while an empty optional one passes.
            if ((!TextUtils.isEmpty(getTextStr(sp4_ed_email)))||shouldEnter(PropertyFields.EMAIL.getId())) {
                if (!TextUtil.complileEmail(getTextStr(sp4_ed_email))) {
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item3)));
                    return false;
                }
            }
        }
        if (sp4_ll_address.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.ADDRESS.getId())){
                if (TextUtils.isEmpty(getTextStr(sp4_ed_address))){
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.property_sp4_mail_address)));
                    return false;
                }
            }
        }
        if (sp4_ll_area.getVisibility() == View.VISIBLE) {
            if (shouldEnter(PropertyFields.AREA.getId())){
                if (TextUtils.isEmpty(getTextStr(sp4_ed_area))){
                    showMsg(getString(R.string.hint_common_hint, getString(R.string.property_sp4_area)));
                    return false;
                }
            }
        }
        // Runs last, and its own address check gives the final result when a hard copy is
        // requested.
        if (hard_copyview.getVisibility() == View.VISIBLE) {
            if (hard_copyview.needTracking()) {
                return hard_copyview.checkAddressContent();

            }
        }

        return true;
    }

    /**
     * Returns the text parsed as a long, or 0 when parsing throws; for example, "12a" and "" both
     * give 0.
     */
    private long getInputValue(EditText et) {
        long result = 0;
        try {
            result = Long.parseLong(getTextStr(et));
        } catch (Exception e) {
        }
        return result;
    }

    private void hideView(List<FieldsEntity> lists) {
        // Maps field codes to their rows. The risk-location row is not in the map, so it is never
        // hidden here.
        HashMap<String,View> map = new HashMap<>();
        map.put(PropertyFields.NAME.getId(),ll_name);
        map.put(PropertyFields.MOBILE.getId(),sp4_ll_mobile);
        map.put(PropertyFields.GENDER.getId(),sp4_ll_gender);
        map.put(PropertyFields.PROVINCE.getId(),sp4_ll_provinve);
        map.put(PropertyFields.BIRTHDAY.getId(),sp4_ll_birthday);
        map.put(PropertyFields.EMAIL.getId(),sp4_ll_email);
        map.put(PropertyFields.ADDRESS.getId(),sp4_ll_address);
        map.put(PropertyFields.INSURED_ADDRESS.getId(),llInsAddress);
        map.put(PropertyFields.AREA.getId(),sp4_ll_area);
        // Only a non-empty list changes anything. Each mapped row is hidden if its code is listed
        // and shown if not, so a later call can show rows that an earlier one hid. A null or empty
        // list leaves the rows as they are.
        if (lists != null && lists.size() > 0) {
            Set<String> set = map.keySet();
            for (String id : set) {
                boolean flag = false;
                for (FieldsEntity entity : lists) {
                    if (id.equals(entity.getFields_code())) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    map.get(id).setVisibility(View.GONE);
                } else {
                    map.get(id).setVisibility(View.VISIBLE);
                }

            }
        }
        // The section header above location and area is hidden only when both rows are gone.
        // Because the location row is never hidden here, this depends on its layout visibility.
        if (sp4_ll_location.getVisibility() == View.GONE&&sp4_ll_area.getVisibility() == View.GONE){
            tv_vehicleinfo.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when the code appears in notEnter; a null or empty list gives false for
     * every code. Callers treat true as "required".
     */
    private boolean shouldEnter(String enterId) {
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity entity : notEnter) {
                if (entity.getFields_code().equals(enterId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setFieldsTitle(){
        HashMap<String,TextView> map = new HashMap<>();
        map.put(PropertyFields.NAME.getId(),tv_name_title);
        map.put(PropertyFields.MOBILE.getId(),tv_mobile_title);
        map.put(PropertyFields.GENDER.getId(),tv_gender_title);
        map.put(PropertyFields.PROVINCE.getId(),tv_province_title);
        map.put(PropertyFields.BIRTHDAY.getId(),tv_birthday_title);
        map.put(PropertyFields.EMAIL.getId(),tv_email_title);
        map.put(PropertyFields.ADDRESS.getId(),tv_address_title);
        map.put(PropertyFields.LOCATION.getId(),tv_location_title);
        map.put(PropertyFields.AREA.getId(),tv_area_title);
        // The insured-address title is looked up here rather than in initData.
        map.put(PropertyFields.INSURED_ADDRESS.getId(),(TextView) getView(R.id.tvInsAddressTitle));

        Set<String> set = map.keySet();
        for (String id:set){
            // Every listed title is updated each time, so a title can also be switched back to not
            // required.
            setMustInput(map.get(id),shouldEnter(id));
        }
    }


    @Override
    public void onResponse(String type, String response) {
        // Both requests share this callback, and type is matched against the request path. A reply
        // that parses to null is ignored.
        BaseResponse baseResult = JSON.parseObject(response,BaseResponse.class);
        if (baseResult!=null){
            if (type.contains("/insurance-finance-vs-api/api/fuse/auto/fields")){
                if (baseResult.isSuccess()){
                    // resultObj is serialised back to JSON and parsed into CarFilds, because it
                    // arrives in untyped form.
                    CarFilds carFilds = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()),CarFilds.class);
                    if (carFilds!=null){
                        notshow = carFilds.getNotShow();
                        notEnter = carFilds.getNotEnter();
                        // hideView must run before any Next tap for checkDataOk's visibility
                        // checks to reflect the server's rules.
                        hideView(notshow);
                        setFieldsTitle();
                    }
                }else {
                    showMsg(baseResult.getErrorCode());
                }
            }else if (type.contains("/insurance-finance-vs-api/api/fuse/excite/alertMsg")){
                if (baseResult.isSuccess()){
                    ExciteMsgResult exciteMsg = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()),ExciteMsgResult.class);
                    if (exciteMsg!=null){
                        // When hasPolicy is the string "true", the stored flag is set to false and
                        // the tip is shown, so initView asks again on a later visit. Any other
                        // value sets the flag to true and hides the tip, which stops later
                        // requests.
                        if ("true".equals(exciteMsg.getHasPolicy())) {
                            SharePrefsUtil.getInstance().setHasPolicy(false);
                            fl_excite_tip.setVisibility(View.VISIBLE);
                            // The alert message is rendered as rich text into the tip.
                            RichText.from(checkNull(exciteMsg.getAlertMsg())).into(tv_msg_excite);
                        } else {
                            SharePrefsUtil.getInstance().setHasPolicy(true);
                            fl_excite_tip.setVisibility(View.GONE);
                        }
                    }
                }else {
                    showMsg(baseResult.getErrorCode());
                }
            }

        }
    }

    @Override
    public void onFailure(String type, String errorMsg) {
        // Used for both requests, so a failed fields request leaves notShow and notEnter null.
        showMsg(errorMsg);
    }


}
