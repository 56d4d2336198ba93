/*
 * Shows the last step of a property insurance purchase, where the user reviews everything and then
 * creates an order. All input comes from the param holder on FuseApplication. initData caches the
 * renewal type, product code and currency. initView fills the header, asks the server which pay
 * buttons to show and loads the disclaimer. onResumeFragments fills the photo and tab fragments. A
 * pay button sets mTag, then checkOrder runs a duplicate check, then makeOrder posts the order.
 * Its reply reaches this activity's onResponse, which opens the payment list. mTag must be set
 * before checkOrder, because the asynchronous makeOrder and the payment screen read it later.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.PropertyFields;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.enyity.property.PropertyProductInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentTabData;
import com.torbevan.fusepro.carstep.entity.GetPolicyObj;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.DisclaimerContent;
import com.torbevan.fusepro.common.entity.PointInfo;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.OderCheckResult;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakPolicyParam;
import com.torbevan.fusepro.propertyIns.entity.PropertyProParam;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 财产险：信息确认页
 */
public class ActivityPropertySix extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    /**
     * Holds "first_policy" or "need_pay_now". makeOrder turns it into paymentType 1 or 2, and
     * onResponse passes it on as "tag". It keeps its last value between taps, so each pay path
     * sets it again before checkOrder.
     */
    private String mTag = "first_policy";

    Button btn_payNow;
    Button btn_payLater;
    TextView tv_ktp_title;
    TextView tv_building_title;
    TextView tv_cmpagree;
    TextView tvCondition;
    CheckBox cb_cmpagreement;
    View frg_alert_epolicy;
    TextView tv_price_detail;
    TextView tv_cmpname;
    TextView tv_proname;
    TextView tv_ownertitle;
    MytitleBar mytitleBar;
    TextView tv_total_ptice;
    TextView tv_subtitle;
    TextView tv_badge;
    private FragmentTabData buildingInfo;
    private FragmentTabData ownerInfo;
    private FragmentPhotoInfo ktpinfo;
    private FragmentPhotoInfo buildingPhoto;
    /**
     * Set inside initView as a side effect of building the agreement text. It stays null when no
     * product info exists. Only the agreement link in onClick reads it.
     */
    private String cmpname;
    private String productCode;
    private String currency;
    /**
     * Field entities whose fields_code marks a row to omit; notHide searches them. Null or empty
     * means nothing is hidden.
     */
    private List<FieldsEntity> notshow;
    /**
     * Cached renewal type, where 1 and 2 are the renewal variants. It chooses the page id and the
     * tracking codes of the pay buttons. checkOrder and makeOrder read the holder again instead of
     * this field.
     */
    private int renewalType;
    /**
     * Caches the member point reply, so later taps on the badge reuse it instead of sending the
     * request again.
     */
    private PointInfo mPointInfo;

    @Override
    protected BpPageInfor setThisPage() {
        // Reads the cached field, so it reflects whatever initData stored. While the field still
        // holds its default 0, the non-renewal page id is returned.
        if (renewalType == 1 || renewalType == 2) {
            return new BpPageInfor("12307", "Order Detail");
        }
        return new BpPageInfor("11907", "Order Detail");
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Read before anything else, because setRxListeners and setThisPage choose their codes
        // from this value.
        renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        tv_subtitle = getView(R.id.buysp_sub_title);
        btn_payNow = getView(R.id.bs6_btn_pay_now);
        btn_payLater = getView(R.id.bs6_btn_next);
        tv_price_detail = getView(R.id.bs6_tv_price_detail);
        tv_total_ptice = getView(R.id.bs6_tv_total);
        tv_cmpname = getView(R.id.car_sp6_tv_cmpname);
        tv_proname = getView(R.id.car_sp6_tv_proname);
        tv_ktp_title = getView(R.id.sp6_tv_ktptitle);
        tv_building_title = getView(R.id.tv_photoinfotitle);
        tv_ownertitle = getView(R.id.tv_ownertitle);
        tv_cmpagree = getView(R.id.sp3_tv_cmpagreement);
        cb_cmpagreement = getView(R.id.sp3_cb_cmpagreement);
        tvCondition = getView(R.id.tvCondition);
        frg_alert_epolicy = getView(R.id.frg_alert_epolicy);
        tv_badge = getView(R.id.tv_badge);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        // productCode stays null when the holder has no policy param. In that case a badge tap
        // with no cached point info does nothing, and checkOrder sends a null productCode.
        PropertyMakPolicyParam holderParam = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        if (holderParam != null) {
            productCode = holderParam.getProductCode();
        }
        // currency stays null without a stored user. It is still passed to every addCommaForAmount
        // call on this screen.
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            currency = customer.getCurrency();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Fills the step label as step 6 of 6.
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 6, 6));
        mytitleBar.setTitleText(getPageTitle());
        PropertyProductInfo info = FuseApplication.INS.getParamHolder().getPropertyProductInfo();
        if (info != null) {
            tv_cmpname.setText(checkNull(info.getInsuranceCompanyName()));
            tv_proname.setText(checkNull(info.getProductName()));
            // The total comes from the holder's local pay amount, not from the product info.
            tv_total_ptice.setText(TextUtil.addCommaForAmount(currency, FuseApplication.INS.getParamHolder().getLocalPayAmount()));
            // The pay-method request only runs when product info exists. Otherwise both buttons
            // keep their layout visibility.
            getPaymentMethod(info.getProductCode());
        }
        if (info != null) {
            // An epolicyConfig of 1 or 2 hides the e-policy alert. Any other value, including 0,
            // shows it.
            int epolicyConfig = info.getEpolicyConfig();
            if ((epolicyConfig == 1) || (epolicyConfig == 2)) {
                frg_alert_epolicy.setVisibility(View.GONE);
            } else {
                frg_alert_epolicy.setVisibility(View.VISIBLE);
            }
        }
        // Ticking or unticking the agreement box enables or disables both pay buttons together.
        cb_cmpagreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btn_payLater.setEnabled(isChecked);
            btn_payNow.setEnabled(isChecked);
        });
        // The member badge is only made visible for a member level above 0. Otherwise it keeps its
        // layout state.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
            tv_badge.setVisibility(View.VISIBLE);
        }
        String spitem10 = getString(R.string.sp3_item10);
        String spitem101 = getString(R.string.sp3_item101);
        SpannableStringBuilder spannableString10 = new SpannableStringBuilder(spitem10 + spitem101);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
        ForegroundColorSpan spitem101Color = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
        spannableString10.setSpan(colorSpan, 0, spitem10.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString10.setSpan(spitem101Color, spitem10.length() - 1, spannableString10.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The assignment inside the argument stores the company name in cmpname, which onClick
        // later uses for the agreement link. With no product info both are null.
        String spitem111 = getString(R.string.sp3_item111, cmpname = info != null ? info.getInsuranceCompanyName() : null);
        SpannableStringBuilder spannableString11 = new SpannableStringBuilder("" + spitem111);
        int cmpstart = 0;
        int cmpend = 0;
        ForegroundColorSpan cmpnameColor = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
        ForegroundColorSpan itemInsurerColor = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
        spannableString11.setSpan(cmpnameColor, cmpstart, cmpend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span covers the whole agreement text in the link colour, so the text reads as one
        // link. A tap is routed through setRxListeners to onClick.
        spannableString11.setSpan(itemInsurerColor, cmpstart, spannableString11.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_cmpagree.setText(spannableString11);
        // Fragments are looked up by their layout ids here, and onResumeFragments writes into them
        // later. Those fields must be set before that point.
        FragmentManager fragmentManager = getSupportFragmentManager();
        buildingInfo = (FragmentTabData) fragmentManager.findFragmentById(R.id.frg_building);
        ownerInfo = (FragmentTabData) fragmentManager.findFragmentById(R.id.frg_ownerinfo);
        ktpinfo = (FragmentPhotoInfo) fragmentManager.findFragmentById(R.id.frg_ktpinfo);
        buildingPhoto = (FragmentPhotoInfo) fragmentManager.findFragmentById(R.id.frg_buildingphoto);
        notshow = FuseApplication.INS.getParamHolder().getNotshow();
        // 设置rx监听..
        setRxListeners();
        // The disclaimer is requested once per initView. Its text fills tvCondition when the reply
        // arrives.
        getDisclaimer();

    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Runs on every resume and rebuilds both photo lists from the holder. For example, one KTP
        // photo and two others give the KTP fragment 1 photo and the building fragment 2.
        List<PhotoInfo> ktpphotoinfo = FuseApplication.INS.getParamHolder().getKtpphotoinfo();
        List<PhotoInfo> ktpList = new ArrayList<>();
        List<PhotoInfo> buildingList = new ArrayList<>();
        if (ktpphotoinfo != null && ktpphotoinfo.size() > 0) {
            for (PhotoInfo p : ktpphotoinfo
            ) {
                // Only photos whose fieldId equals the KTP id go to the KTP list. Every other
                // photo counts as a building photo.
                if (PropertyFields.KTP.getId().equals(p.getFieldId())) {
                    ktpList.add(p);
                } else {
                    buildingList.add(p);
                }
            }
            // A side with no photos hides its title instead of calling into its fragment. With no
            // photos at all, both titles are hidden.
            if (ktpList.size() > 0) {
                ktpinfo.setCarPhotoInfos(ktpList);
            } else {
                tv_ktp_title.setVisibility(View.GONE);
            }
            if (buildingList.size() > 0) {
                buildingPhoto.setCarPhotoInfos(buildingList);
            } else {
                tv_building_title.setVisibility(View.GONE);
            }
        } else {
            tv_ktp_title.setVisibility(View.GONE);
            tv_building_title.setVisibility(View.GONE);
        }
        // Building and owner tabs are only filled when the holder has a policy param. Otherwise
        // both fragments keep whatever they showed before.
        PropertyMakPolicyParam policyMakParam = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        if (policyMakParam != null) {
            List<TabData> buildingInfos = new ArrayList<>();
            buildingInfos.add(new TabData(getString(R.string.insur_provence), policyMakParam.getProvince()));
            buildingInfos.add(new TabData(getString(R.string.property_county), policyMakParam.getCountryTown()));
            buildingInfos.add(new TabData(getString(R.string.property_district), policyMakParam.getDistrict()));
            buildingInfos.add(new TabData(getString(R.string.property_urban), policyMakParam.getUrban()));
            buildingInfos.add(new TabData(getString(R.string.property_postcode), policyMakParam.getPostalCode()));
            buildingInfos.add(new TabData(getString(R.string.property_risk_location), policyMakParam.getRiskLocation()));
            buildingInfos.add(new TabData(getString(R.string.property_building), policyMakParam.getBuildingFunctions()));
            // The floor row is left out for exactly one building function code. Every other code,
            // null included, gets the row.
            if (!"2976".equals(policyMakParam.getBuildingFunctionsCode())) {
                buildingInfos.add(new TabData(getString(R.string.property_floor_in), policyMakParam.getGt9floorStr()));
            }
            buildingInfos.add(new TabData(getString(R.string.property_type), policyMakParam.getConstructionType()));
            buildingInfos.add(new TabData(getString(R.string.property_zone_question), policyMakParam.getFloodZone()));
            buildingInfos.add(new TabData(getString(R.string.property_claim), policyMakParam.getClaimAnswer()));
            buildingInfos.add(new TabData(getString(R.string.property_using_flexas), policyMakParam.getUpRateAnswer()));
            if (notHide(PropertyFields.AREA.getId())) {
                buildingInfos.add(new TabData(getString(R.string.property_sp4_area), policyMakParam.getAreaSize()));
            }
            // The total is formatted first but added last, so it ends the building tab after the
            // individual values.
            String total = TextUtil.addCommaForAmount(currency, policyMakParam.getTotalSumInsured());
            buildingInfos.add(new TabData(getString(R.string.sre_building), TextUtil.addCommaForAmount(currency, policyMakParam.getBuildingValue())));
            buildingInfos.add(new TabData(getString(R.string.sre_contents), TextUtil.addCommaForAmount(currency, policyMakParam.getInteriorValue())));
            PropertyProParam proParam = FuseApplication.INS.getParamHolder().getPropertyProParam();
            // Machinery and stock rows appear only when the product param has showAllValue equal
            // to 1.
            if (proParam != null && proParam.getShowAllValue() == 1) {
                buildingInfos.add(new TabData(getString(R.string.sre_machinery), TextUtil.addCommaForAmount(currency, policyMakParam.getMachineValue())));
                buildingInfos.add(new TabData(getString(R.string.sre_stocks), TextUtil.addCommaForAmount(currency, policyMakParam.getStockValue())));
            }
            buildingInfos.add(new TabData(getString(R.string.ins_info_item31), total));
            buildingInfo.setData(buildingInfos);
            List<TabData> ownerInfos = new ArrayList<>();
            // Each owner row is guarded by notHide, so the server's hidden-field list decides
            // which of these rows appear.
            if (notHide(PropertyFields.NAME.getId())) {
                ownerInfos.add(new TabData(getString(R.string.property_ins_name), policyMakParam.getInsuredName()));
            }
            if (notHide(PropertyFields.MOBILE.getId())) {
                ownerInfos.add(new TabData(getString(R.string.property_ins_mobile), policyMakParam.getInsuredMobile()));
            }
            if (notHide(PropertyFields.INSURED_ADDRESS.getId())) {
                ownerInfos.add(new TabData(getString(R.string.Insured_Address), policyMakParam.getAddress()));
            }
            if (notHide(PropertyFields.GENDER.getId())) {
                // Gender code 2 maps to female and 1 to male. Any other code shows "-".
                String gender = policyMakParam.getInsuredGender() == 2 ? getString(R.string.addins_female) :
                        policyMakParam.getInsuredGender() == 1 ? getString(R.string.addins_male) : "-";
                ownerInfos.add(new TabData(getString(R.string.general_policy_detail_gender), gender));
            }
            if (notHide(PropertyFields.PROVINCE.getId())) {
                ownerInfos.add(new TabData(getString(R.string.insur_provence), policyMakParam.getInsuredProvince()));
            }
            if (notHide(PropertyFields.BIRTHDAY.getId())) {
                ownerInfos.add(new TabData(getString(R.string.life_ins_birth), policyMakParam.getBirthdayShow()));
            }
            if (notHide(PropertyFields.EMAIL.getId())) {
                ownerInfos.add(new TabData(getString(R.string.car_sp4_item3), policyMakParam.getInsuredEmail()));
            }
            if (notHide(PropertyFields.ADDRESS.getId())) {
                ownerInfos.add(new TabData(getString(R.string.mailing_ads), policyMakParam.getMailingAddress()));
            }
            // A tracking value of 1 adds a "yes" row and the tracking address. Any other value
            // adds a single "no" row.
            if (policyMakParam.getTracking() == 1) {
                ownerInfos.add(new TabData(getString(R.string.car_sp4_corrinfo_istracking), getString(R.string.pd_reviewby_ins_yes)));
                ownerInfos.add(new TabData(getString(R.string.car_sp4_corrinfo_address), policyMakParam.getTrackAddress()));
            } else {
                ownerInfos.add(new TabData(getString(R.string.car_sp4_corrinfo_istracking), getString(R.string.pd_reviewby_ins_no)));
            }
            if (ownerInfos.size() > 0) {
                ownerInfo.setData(ownerInfos);
            } else {
                tv_ownertitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts type "1" to the disclaimer endpoint and shows the content matching the request
     * language.
     */
    private void getDisclaimer() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/get/disclaim/content", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                // Gson with a TypeToken is used here so that resultObj comes back typed as
                // DisclaimerContent.
                BaseResponse<DisclaimerContent> response = new Gson().fromJson(result, new TypeToken<BaseResponse<DisclaimerContent>>() {
                }.getType());
                if (response.isSuccess()) {
                    String content;
                    // Only the language "en_US" gets the English content. Every other language
                    // gets the other content field.
                    if ("en_US".equals(FuseApplication.INS.getLanguageForRequest())) {
                        content = response.getResultObj().getContentEn();
                    } else {
                        content = response.getResultObj().getContentId();
                    }
                    tvCondition.setText(TextUtil.checkNull(content));
                }
            }

            @Override
            public void onFailure(String url, String message) {
                // A failed disclaimer request only shows its message. tvCondition keeps its layout
                // text.
                showMsg(message);
            }
        });
    }

    /**
     * Asks the server which payment timings the product allows and shows the pay buttons to match.
     */
    private void getPaymentMethod(String proCode) {
        HashMap<String, Object> params = new HashMap<>();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            // accountId is only sent when a user is stored. productCode is always put, even when
            // null.
            params.put("accountId", customer.getAccountId());
        }
        params.put("productCode", proCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/payment/payTimeType", JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse response = JSON.parseObject(result, BaseResponse.class);
                if (response != null && response.isSuccess()) {
                    // BaseResponse is parsed without a generic type here, so resultObj is
                    // serialised again and read back as a JSONObject to get at its keys.
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(response.getResultObj()));
                    if (jsonObject != null) {
                        // Without a payTimeType key the buttons keep their current visibility.
                        if (jsonObject.containsKey("payTimeType")) {
                            int payTimeType = jsonObject.getIntValue("payTimeType");
                            // 1 shows only pay later, 2 only pay now and 3 both. Any other value
                            // hides both, so the user can't go on from here.
                            if (payTimeType == 1) {
                                btn_payNow.setVisibility(View.GONE);
                                btn_payLater.setVisibility(View.VISIBLE);
                            } else if (payTimeType == 2) {
                                btn_payNow.setVisibility(View.VISIBLE);
                                btn_payLater.setVisibility(View.GONE);
                            } else if (payTimeType == 3) {
                                btn_payNow.setVisibility(View.VISIBLE);
                                btn_payLater.setVisibility(View.VISIBLE);
                            } else {
                                btn_payNow.setVisibility(View.GONE);
                                btn_payLater.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String url, String message) {
                // On failure both buttons are hidden, so no order can be started from this screen.
                btn_payNow.setVisibility(View.GONE);
                btn_payLater.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns false when any entry's fields_code equals fieldCode, and true otherwise. For
     * example, if notshow holds the email field code, notHide of that id is false and the email
     * row is skipped.
     */
    private boolean notHide(String fieldCode) {
        if (notshow != null && notshow.size() > 0) {
            for (int i = 0; i < notshow.size(); i++) {
                FieldsEntity field = notshow.get(i);
                if (field.getFields_code().equals(fieldCode)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Passes this activity as the listener, so the reply is handled by onResponse, which tells it
     * apart by URL.
     */
    private void getPointInfo(String productCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("productCode", productCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(params), this);
    }

    /**
     * The pay buttons are registered with a label and a tracking code chosen by renewal type. The
     * other three views are registered with this activity as handler only. All their taps arrive
     * in onClick.
     */
    private void setRxListeners() {
        MyRxView.getInstance().setRxViews(btn_payNow, "PAY NOW", renewalType == 1 || renewalType == 2 ? "22308" : "21908", this);
        MyRxView.getInstance().setRxViews(btn_payLater, "PAY LATER", renewalType == 1 || renewalType == 2 ? "22309" : "21909", this);
        MyRxView.getInstance().setRxViews(tv_price_detail, this);
        MyRxView.getInstance().setRxViews(tv_cmpagree, this);
        MyRxView.getInstance().setRxViews(tv_badge, this);
    }

    /**
     * Sets up the pay-now confirmation dialog. It can't be cancelled by the back key or by tapping
     * outside, and its message is loaded remotely.
     */
    private void showPaynowHintDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setTitie("");
        dialog.setCancelable(false);
        dialog.setOutsideCancelable(false);
        dialog.setCancelText(getString(R.string.tx_cancle));
        dialog.setOkText(getString(R.string.tx_continue));
        dialog.getRemoteMsg(this);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTag must be set before checkOrder, because makeOrder reads it only after the
                // asynchronous check and its popups finish.
                mTag = "need_pay_now";
                checkOrder();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle is made on each click. Only the cases that open another screen fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Pay now goes through the hint dialog instead of straight to checkOrder.
            case R.id.bs6_btn_pay_now:
                // 支付..

                showPaynowHintDialog();

                break;
            case R.id.bs6_btn_next:
                // 分期..
                mTag = "first_policy";
                checkOrder();
                break;
            case R.id.bs6_tv_price_detail:
                // The holder's price info is handed over as a Serializable under the key "data".
                bundle.putSerializable("data", FuseApplication.INS.getParamHolder().getPropertyPriceInfo());
                startActivity(ActivityPropertyPriceDetail.class, false, bundle);
                break;
            case R.id.tv_badge:
                // Cached point info is reused first. Without it the info is fetched when
                // productCode is known. With neither, the tap does nothing.
                if (mPointInfo != null) {
                    showLvInfo(mPointInfo);

                } else if (productCode != null) {
                    getPointInfo(productCode);
                }
                break;
            case R.id.sp3_tv_cmpagreement:
                // This local shadows the field. A null name becomes the literal text "null"
                // because URLEncoder.encode can't take null.
                String cmpname = this.cmpname;
                if (cmpname == null) {
                    cmpname = "null";
                }
                bundle.putString("viewTitle", getString(R.string.bs_details));
                try {
                    // The company name is URL-encoded as the query of the privacy page. UTF-8 is a
                    // standard charset, so the catch should never run, but if it did, loadUrl
                    // would be missing from the bundle.
                    bundle.putString("loadUrl", "https://insurer-portal.example/html/companyprivacy/companyprivacyProperty.html?"
                            + URLEncoder.encode(cmpname, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                bundle.putString("tag", "finish");
                bundle.putBoolean("notAddClintType", true);
                // The page type is set before the web page opens, with "Terms" as the final value.
                StartPageInfor.getInstance().setType("");
                StartPageInfor.getInstance().setType("Terms");
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;
        }

    }

    /**
     * Checks for a duplicate order before makeOrder is allowed to run. Renewal types 1 and 2 go to
     * the renewal endpoint with a "reneralType" key (the server expects that spelling). Every
     * other type goes to the plain endpoint. A failed request shows its message, and no order is
     * created.
     */
    private void checkOrder() {
        // The duplicate check keys on insured name, risk location and the old policy number, plus
        // product code and name when they are available.
        HashMap<String, String> params = new HashMap<>();
        PropertyMakPolicyParam holderParam = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        if (holderParam != null) {
            params.put("insuredName", holderParam.getInsuredName());
            params.put("riskLocation", holderParam.getRiskLocation());
            params.put("fusePolicyCode", holderParam.getOldPolicyNo());
        }
        params.put("productCode", productCode);
        PropertyProductInfo proInfo = FuseApplication.INS.getParamHolder().getPropertyProductInfo();
        if (proInfo != null) {
            params.put("productName", proInfo.getProductName());
        }
        // This local reads the renewal type again from the holder rather than using the cached
        // field.
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        String url;
        if (renewalType == 1 || renewalType == 2) {
            if (renewalType == 1) {
                params.put("reneralType", "1");
            } else {
                params.put("reneralType", "2");
            }
            url = "/insurance-finance-vs-api/api/fuse/property/checkDoubleReneralOrder";
        } else {
            url = "/insurance-finance-vs-api/api/fuse/property/checkDoubleOrder";
        }
        okHttpUtil.postTextJSONBody(ActivityPropertySix.this, url, JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                BaseResponse response = JSON.parseObject(result, BaseResponse.class);
                if (response != null && response.isSuccess()) {
                    // resultObj is serialised again and parsed as OderCheckResult, because the
                    // untyped BaseResponse only holds a generic object.
                    OderCheckResult oderCheckResult = JSON.parseObject(JSON.toJSONString(response.getResultObj()), OderCheckResult.class);
                    if (oderCheckResult != null) {
                        // Popup 1 only lets the user close the dialog, so ordering stops. Popup 2
                        // lets the user proceed anyway. With no popup needed, the order is created
                        // at once. A missing result does nothing; an unsuccessful one shows its message.
                        if (oderCheckResult.needPopup1()) {
                            showDoubleOrderPop(1);
                        } else if (oderCheckResult.needPopup2()) {
                            showDoubleOrderPop(2);
                        } else {
                            makeOrder();
                        }
                    }
                } else if (response != null) {
                    showMsg(response.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String message) {
                showMsg(message);
            }
        });
    }

    /**
     * Type 1 shows a blocking notice with a single cancel button. Any other type shows a cancel
     * and a proceed button. Only proceed goes on to makeOrder.
     */
    private void showDoubleOrderPop(int type) {
        final GeneralFrameDialog dialog = GeneralFrameDialog.getInstance();
        dialog.setTitles(getString(R.string.friendly_remind));
        if (type == 1) {
            // Turning off the cancel option leaves only the left button, and both callbacks just
            // dismiss the dialog.
            dialog.setWithCancel(false);
            dialog.setContens(getString(R.string.pop1_str));
            dialog.leftContent(getString(R.string.coupon_tips_cancel));
            dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    dialog.dismiss();
                }

                @Override
                public void gdCancel() {
                    dialog.dismiss();
                }
            });
        } else {
            dialog.setContens(getString(R.string.pop2_str));
            dialog.leftContent(getString(R.string.coupon_tips_cancel));
            dialog.rightContent(getString(R.string.proceed_anyway));
            dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    // The dialog is dismissed before makeOrder posts the order request.
                    dialog.dismiss();
                    makeOrder();
                }

                @Override
                public void gdCancel() {
                    dialog.dismiss();
                }
            });

        }
        // The dialog is shown under the fragment tag "pop".
        dialog.show(getSupportFragmentManager(),"pop");
    }

    /**
     * Changes the holder's policy param in place, so these values stay on the shared object after
     * this call.
     */
    private void makeOrder() {
        PropertyMakPolicyParam makPolicyParam = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        // isOutPolicy follows renewal type 1 or 2. Other types leave it as it was.
        if (renewalType == 1) {
            makPolicyParam.setIsOutPolicy(1);
        } else if (renewalType == 2) {
            makPolicyParam.setIsOutPolicy(2);
        }
        // "first_policy" sets paymentType 1, and "need_pay_now" sets paymentType 2 for paying a
        // multi-period policy in full.
        if (mTag.equals("first_policy")) {
            // 首期支付
            makPolicyParam.setPaymentType(1);
        } else if (mTag.equals("need_pay_now")) {
            // 多期保单，全款支付
            makPolicyParam.setPaymentType(2);
        }
        // The whole policy param is sent as JSON. The reply comes to this activity's onResponse
        // because the activity is the listener.
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/propertyOrder", JSON.toJSONString(makPolicyParam), this);
    }

    @Override
    public void onResponse(String url, String result) {
        // Both the point-info and the order requests share this listener, so the URL is matched by
        // substring to pick the handler. A reply that can't be parsed is ignored.
        BaseResponse baseResponse = JSON.parseObject(result, BaseResponse.class);
        if (baseResponse != null) {
            //查询会员等级信息
            if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {
                if (baseResponse.isSuccess()) {
                    PointInfo pointInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PointInfo.class);
                    if (pointInfo != null) {
                        // The reply is cached in mPointInfo so later badge taps skip the request.
                        mPointInfo = pointInfo;
                        showLvInfo(pointInfo);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }

                //创建订单
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/property/propertyOrder")) {
                if (baseResponse.isSuccess()) {
                    // A successful order opens the payment list with the main policy code, the
                    // child fuse code, the pay amount as a long, mTag and the product code.
                    GetPolicyObj policyObj = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), GetPolicyObj.class);
                    if (policyObj != null) {
                        String policy = policyObj.getMainPolicyCode();
                        Bundle bundle = new Bundle();
                        bundle.putString("params", policy);
                        bundle.putString("child_fuse_code", policyObj.getFuseCode());
                        bundle.putLong("data", policyObj.getPayAmount());
                        bundle.putString("tag", mTag);
                        bundle.putString("pro", productCode);
                        startActivity(ActivityPaymentList.class, true, bundle);
                        // After the payment list starts, the app manager is asked to finish the
                        // activities after its target.
                        AppManager.getAppManager().finishaftertarget();
                    }
                } else {
                    // A failed order shows the response's error code and leaves the user on this
                    // screen.
                    showMsg(baseResponse.getErrorCode());
                }

                //查询会员等级信息
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {
                if (baseResponse.isSuccess()) {
                    PointInfo pointInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PointInfo.class);
                    if (pointInfo != null) {
                        mPointInfo = pointInfo;
                        showLvInfo(pointInfo);
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String message) {
        // Any failure of the point-info or order request shows its message.
        showMsg(message);
    }

    private void showLvInfo(PointInfo info) {
    }

    @Override
    protected int contentView() {
        // The review layout supplies every view id looked up in initData and initView.
        return R.layout.activity_property_sp6;
    }
}
