/*
 * Shows the last review step of a life-insurance purchase and turns the collected data into an
 * order request. initData binds the views and takes the home-grid item from the application's
 * shared param holder. initView then reads the product detail and the insured, beneficiary and
 * policy-holder data from that same holder, fills the summary, and calls setData to set the price
 * summary and payment buttons. Pay now and pay later both pass the terms checkbox before
 * checkOrder asks the server about duplicate orders. submitData then builds a LifeOrderParam
 * through getParam and posts it, and the activity's own onResponse opens the payment list on
 * success. mTag must be set before checkOrder runs, because submitData and the payment screen read
 * it.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.LifePolicyHolderInfo;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.NormalPriceInfo;
import com.example.baselibrary.enyity.policy.QuestionItem;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.GetPolicyObj;
import com.torbevan.fusepro.common.activity.ActivityText;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.chooseepolicy.HCPInfo;
import com.torbevan.fusepro.common.entity.DisclaimerContent;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.AddtionParamPolicy;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.normalstep.entity.LifeInsBeneInfo;
import com.torbevan.fusepro.normalstep.entity.LifeInsInsuredInfo;
import com.torbevan.fusepro.normalstep.entity.OderCheckResult;
import com.torbevan.fusepro.normalstep.entity.lifeorder.AdditionalInfo;
import com.torbevan.fusepro.normalstep.entity.lifeorder.LifeOrderParam;
import com.torbevan.fusepro.normalstep.entity.lifeorder.MailingInfo;
import com.torbevan.fusepro.normalstep.entity.lifeorder.PolicyBeneficiary;
import com.torbevan.fusepro.normalstep.entity.lifeorder.PolicyCodeInfo;
import com.torbevan.fusepro.normalstep.entity.lifeorder.PolicyHolderInfo;
import com.torbevan.fusepro.normalstep.entity.lifeorder.PolicyInsured;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is itself the network listener for the order submission and the point-config
 * request. The disclaimer and duplicate-order requests use their own anonymous listeners, so
 * onResponse only has to tell those two endpoints apart by URL.
 */
public class ActivityLifeInsFour extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    TextView tv_agree, tvCondition, tv_bottom_total, tv_buynum, tv_cmpname, tv_ins_name, tv_ins_birth;
    TextView tv_ins_gender, tv_ins_ktp, tv_bene_name, tv_bene_birth, tv_bene_relation, tv_badge, tv_subtitle;
    TextView tv_proname, tv_price_detail, tv_ph_name, tv_ph_mobile, tv_ph_birth, tv_ph_relation;
    CheckBox cbAgree;
    ImageView img_survey;
    Button btn_patLater, btn_payNow;
    View ll_insinfo, ll_beneinfo, ll_survey, ll_llsurvey_view, ll_blank, frg_alert_epolicy;
    View llAgree, llPhInfo, llPolicyHolder, llBeneficiary;

    MytitleBar mytitleBar;
    private LifeInsBeneInfo beneInfo;
    private LifeInsInsuredInfo insInsuredInfo;
    private LifePolicyHolderInfo policyHolderInfo;
    // 被保人年龄
    private int instargetAge;
    /**
     * Copied from the product detail in initView. A value of 0 builds the insured name from first
     * plus last name, and any other value uses the first name alone, both on screen and in the
     * order. A value of 1 also hides the beneficiary block.
     */
    private int questionType;
    /**
     * Price summary built in setData and handed to the price-detail screen. It is created before
     * the null check on the product detail, so that screen always receives an object, which stays
     * empty when no detail exists.
     */
    private NormalPriceInfo info;
    private long sellPrice;
    /**
     * Set from the product detail in setData. It is sent with the duplicate-order check and passed
     * to the payment screen under "pro".
     */
    private String productCode;
    private HomeGridItemObj.HomeGridItem homeGridItem;
    /**
     * Payment mode marker: "first_policy" for pay later and "need_pay_now" for pay now. submitData
     * maps it to payment type 1 or 2, and onResponse forwards it unchanged to the payment list as
     * "tag".
     */
    private String mTag = "first_policy";
    /**
     * True only for life product type 2 with the claimer flag set, which is the same case where
     * the condition text is built locally instead of fetched. It decides whether tapping the
     * condition text opens the terms screen.
     */
    private boolean canJumpToTC;

    /**
     * Refreshed in getParam on each submission. Latitude and longitude go into the order only when
     * a location is returned.
     */
    private Location location;

    @Override
    protected BpPageInfor setThisPage() {
        String pageCode = "";
        String eventCategory = "Order Detail";
        if (homeGridItem.getCategoryType() == 6) {
            pageCode = "11307";
        } else if (homeGridItem.getCategoryType() == 7) {
            pageCode = "11407";
        } else {
            eventCategory = "";
        }
        return new BpPageInfor(pageCode, eventCategory);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        tv_price_detail = (TextView) getView(R.id.norsp5_tv_price_detail);
        tv_cmpname = (TextView) getView(R.id.norsp5_tv_cmpname);
        tv_proname = (TextView) getView(R.id.norsp5_tv_proname);
        tv_buynum = (TextView) getView(R.id.norsp5_tv_buynum);
        tv_ins_name = (TextView) getView(R.id.tv_ins_name);
        tv_ins_birth = (TextView) getView(R.id.tv_ins_birth);
        tv_ins_gender = (TextView) getView(R.id.tv_ins_gender);
        tv_ins_ktp = (TextView) getView(R.id.tv_ins_ktp);
        tv_bene_name = (TextView) getView(R.id.tv_bene_name);
        tv_bene_birth = (TextView) getView(R.id.tv_bene_birth);
        tv_bene_relation = (TextView) getView(R.id.tv_bene_relation);
        img_survey = (ImageView) getView(R.id.img_survey);
        ll_insinfo = getView(R.id.ll_insinfo);
        ll_beneinfo = getView(R.id.ll_beneinfo);
        ll_survey = getView(R.id.ll_survey);
        ll_llsurvey_view = getView(R.id.ll_survey_view);
        tv_bottom_total = (TextView) getView(R.id.norsp5_tv_bottom_total);
        btn_patLater = (Button) getView(R.id.norsp5_btn_next);
        btn_payNow = (Button) getView(R.id.bs6_btn_pay_now);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        ll_blank = getView(R.id.lv_blank);
        tv_badge = (TextView) getView(R.id.tv_badge);
        tv_agree = (TextView) getView(R.id.sp3_tv_cmpagreement);
        cbAgree = (CheckBox) getView(R.id.sp3_cb_cmpagreement);
        llAgree = getView(R.id.llAgree);
        llPhInfo = getView(R.id.llPhInfo);
        llPolicyHolder = getView(R.id.llPolicyHolder);
        tv_ph_name = (TextView) getView(R.id.tv_ph_name);
        tv_ph_mobile = (TextView) getView(R.id.tv_ph_mobile);
        tv_ph_birth = (TextView) getView(R.id.tv_ph_birth);
        tv_ph_relation = (TextView) getView(R.id.tv_ph_relation);
        tvCondition = (TextView) getView(R.id.tvCondition);
        llBeneficiary = getView(R.id.llBeneficiary);
        // Kept in a field because setThisPage and the two pay-button handlers read its category
        // type to build tracking ids. getParam reads the holder again instead of using this field.
        homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
        frg_alert_epolicy = getView(R.id.frg_alert_epolicy);
    }

    @Override
    protected void initView() {
        super.initView();
        // Global product type. Only the combination of type 7 with question type 0 hides the
        // survey entry and shows the blank spacer in its place.
        int productType = FuseApplication.INS.getType();

        GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        if (generalProDetail != null) {
            questionType = generalProDetail.getQuestionType();
            boolean showClaimer = generalProDetail.isShowClaimer();
            // For life product type 2 with the claimer flag, the condition text is assembled from
            // two local strings. Every other case, including type 2 without the flag, fetches
            // disclaimer text from the server, and that text replaces the condition view's content
            // when it arrives.
            if (generalProDetail.getLifeProductType() == 2) {
                if (showClaimer) {
                    String start = getString(R.string.star_life_terms_1);
                    String end = getString(R.string.star_life_terms_2);

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(start + " " + end);
                    ForegroundColorSpan black = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
                    ForegroundColorSpan red = new ForegroundColorSpan(getResources().getColor(R.color.background_red));
                    // The spans split the joined text. For example, if start is 10 characters
                    // long, black covers [0,10) and red covers from index 10 (the joining space)
                    // to the end. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
                    // taking the colour.
                    spannableStringBuilder.setSpan(black, 0, start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(red, start.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCondition.setText(spannableStringBuilder);
                } else {
                    getDisclaimer();
                }
            } else {
                getDisclaimer();
            }
            if (generalProDetail.getQuestionType() == 1) {
                llBeneficiary.setVisibility(View.GONE);
            } else {
                llBeneficiary.setVisibility(View.VISIBLE);
            }
            canJumpToTC = (generalProDetail.getLifeProductType() == 2 && showClaimer);
            if (productType == 7 &&
                    generalProDetail.getQuestionType() == 0) {
                ll_llsurvey_view.setVisibility(View.GONE);
                ll_blank.setVisibility(View.VISIBLE);
            }
        }

        mytitleBar.setTitleText(getPageTitle());
        tv_badge.setOnClickListener(this);
        // The badge is made visible only for a member level above zero; otherwise it keeps
        // whatever visibility the layout gives it.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
            tv_badge.setVisibility(View.VISIBLE);
        }
        // This is the final step, so current equals total and the subtitle always formats as step
        // 4 of 4.
        int total = 4;
        int current = total;
        tv_subtitle.setText(getString(R.string.carsetp_spnum, current, total));
        if (generalProDetail != null) {
            // An e-policy config of 1 or 2 hides the e-policy alert, and any other value shows it.
            // Nothing changes when the product detail is missing.
            int epolicycode = generalProDetail.getEpolicyConfig();
            if (epolicycode == 1 || epolicycode == 2) {
                frg_alert_epolicy.setVisibility(View.GONE);
            } else frg_alert_epolicy.setVisibility(View.VISIBLE);
        }
        // Both pay buttons follow the agree checkbox. When onActivityResult ticks the box
        // programmatically, this listener still fires and enables them.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btn_payNow.setEnabled(isChecked);
                btn_patLater.setEnabled(isChecked);
            }
        });
        // Each of these views is registered with MyRxView with this activity as the listener.
        // onClick below has a case for each of their ids.
        MyRxView.getInstance().setRxViews(tv_price_detail, this);
        MyRxView.getInstance().setRxViews(btn_patLater, this);
        MyRxView.getInstance().setRxViews(ll_insinfo, this);
        MyRxView.getInstance().setRxViews(ll_beneinfo, this);
        MyRxView.getInstance().setRxViews(ll_survey, this);
        MyRxView.getInstance().setRxViews(btn_payNow, this);
        MyRxView.getInstance().setRxViews(tvCondition, this);
        MyRxView.getInstance().setRxViews(llPolicyHolder, this);
        // Cached in fields so onClick can hand them to the edit screens. getParam reads the
        // beneficiary and insured again from the holder, but it uses the policyHolderInfo field as
        // cached here.
        beneInfo = FuseApplication.INS.getParamHolder().getLifeInsBeneInfo();
        insInsuredInfo = FuseApplication.INS.getParamHolder().getLifeInsInsuredInfo();
        policyHolderInfo = FuseApplication.INS.getParamHolder().getLifePolicyHolderInfo();
        setInsuredInfo(insInsuredInfo);
        setBeneInfo(beneInfo);
        // Age is measured against the policy start date rather than today. It is stored in
        // instargetAge so that getParam applies the same minor test when it builds the order.
        int targetAge = FormatUtils.getAgeFromBirthday(insInsuredInfo.getBirthDay(), insInsuredInfo.getStartDateStr());
        instargetAge = targetAge;
        // 未成年被保人需显示投保人信息
        if (targetAge < 18 && targetAge >= 0) {
            setPolicyHolderInfo(policyHolderInfo);
        }
        setData();
    }

    /**
     * Posts type "1" as JSON to the disclaimer endpoint; the local productCode here is that
     * constant and is not the field. On success it shows the English content when the request
     * language is exactly "en_US", and the getContentId text for any other language. A non-success
     * response changes nothing, and a network failure shows the error message.
     */
    private void getDisclaimer() {
        Map<String, String> reportMap = new HashMap<>();
        String productCode = "1";
        reportMap.put("type", productCode);
        String param = JSON.toJSONString(reportMap);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/get/disclaim/content", param, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String requestUrl, String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<BaseResponse<DisclaimerContent>>() {
                }.getType();
                BaseResponse<DisclaimerContent> baseResponse = gson.fromJson(result, type);
                if (baseResponse.isSuccess()) {
                    String language = FuseApplication.INS.getLanguageForRequest();
                    String content = "en_US".equals(language)
                            ? baseResponse.getResultObj().getContentEn()
                            : baseResponse.getResultObj().getContentId();

                    tvCondition.setText(TextUtil.checkNull(content));
                }
            }

            @Override
            public void onFailure(String requestUrl, String errorString) {
                showMsg(errorString);
            }
        });
    }

    /**
     * Posts the product code to the pre-calculation config endpoint with this activity as the
     * listener. onResponse reacts to that endpoint only when the response is not a success.
     */
    private void getPointInfo(String productCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("productCode", productCode);
        String param = JSON.toJSONString(map);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", param, this);
    }

    /**
     * Fills the price summary and the totals shown at the bottom. It also hides a pay button: the
     * pay-later flag hides pay now, and otherwise the pay-now flag hides pay later. When neither
     * flag is set, both buttons stay visible.
     */
    private void setData() {
        GeneralProDetail generalProDetail =
                FuseApplication.INS.getParamHolder().getGeneralProDetail();
        info = new NormalPriceInfo();
        if (generalProDetail == null) {
            return;
        }
        if (generalProDetail.isPaylater()) {
            btn_payNow.setVisibility(View.GONE);
        } else if (generalProDetail.isPayNow()) {
            btn_patLater.setVisibility(View.GONE);
        }
        productCode = generalProDetail.getProduct_code();
        sellPrice = generalProDetail.getSelling_price();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        tv_cmpname.setText(generalProDetail.getInsuranceCompanyName());
        tv_proname.setText(generalProDetail.getProdcut_name());
        // Total per item is admin fee plus service fee plus selling price. For example, 5,000 +
        // 2,000 + 100,000 gives 107,000, and with a count of 1 that is shown with the user's
        // currency and comma grouping.
        long amount = generalProDetail.getAdmin_fee() + generalProDetail.getService_fee()
                + generalProDetail.getSelling_price();
        int carnums = 1;
        tv_buynum.setText(String.valueOf(carnums));
        tv_bottom_total.setText(TextUtil.addCommaForAmount(customer.getCurrency(), String.valueOf(amount * carnums)));
        // Dates are copied only when insured data exists; otherwise the summary carries no
        // coverage period.
        if (insInsuredInfo != null) {
            info.setStartDate(insInsuredInfo.getStartDateStr());
            info.setEndDate(insInsuredInfo.getEndDateStr());
        }
        // Recomputed from the same values as the display. The discount is fixed at zero, so the
        // total fee sent to the price screen always equals the displayed total.
        long totalAmount = amount * carnums;
        info.setTotalInsFee(totalAmount - 0);// 总的额支付出保费+admfee-dicount
        info.setBuyNumber(1);// slot人数
        info.setProductPrice(generalProDetail.getSelling_price());// sellpoint
        info.setCompanyName(generalProDetail.getInsuranceCompanyName());// 保险公司名字
        info.setProductName(generalProDetail.getProdcut_name());// 产品名字
        info.setCompanyLogo(generalProDetail.getCompanyLogo());// logo
        info.setServiceFee(generalProDetail.getService_fee());// 手续费
        info.setAdmFee(generalProDetail.getAdmin_fee());// admfee
        info.setDiscountFee(0L);// 优惠金额
        info.setCurrency(customer.getCurrency());
    }

    /**
     * Displays the insured's details. The name follows the questionType rule, and trim removes the
     * joining space when one of the two parts is empty. Gender 2 shows female and 1 shows male;
     * any other value leaves the gender text as it was. A null argument leaves every field
     * untouched.
     */
    private void setInsuredInfo(LifeInsInsuredInfo insuredInfo) {
        if (insuredInfo == null) {
            return;
        }
        String name = questionType != 0 ? insuredInfo.getFirstName() :
                (checkNull(insuredInfo.getFirstName()) + " " + checkNull(insuredInfo.getLastName())).trim();
        tv_ins_name.setText(name);
        tv_ins_birth.setText(checkNull(insuredInfo.getBirthDay()));
        int gender = insuredInfo.getGender();
        if (gender == 2) {
            tv_ins_gender.setText(getString(R.string.addins_female));
        } else if (gender == 1) {
            tv_ins_gender.setText(getString(R.string.addins_male));
        }
        tv_ins_ktp.setText(checkNull(insuredInfo.getKtpNo()));

    }

    /**
     * Reveals the policy-holder row only when there is data that isNullObj does not flag as empty.
     * The birth date is not a stored field; it is derived from the KTP number, the same way
     * getParam derives it.
     */
    private void setPolicyHolderInfo(LifePolicyHolderInfo info) {
        if (info == null || info.isNullObj()) {
            return;
        }
        llPhInfo.setVisibility(View.VISIBLE);
        tv_ph_name.setText(checkNull(info.getFirstName()) + " " + checkNull(info.getLastName()));
        tv_ph_birth.setText(FormatUtils.getBirthStrFromKtp(checkNull(info.getKtpNo())));
        tv_ph_mobile.setText(checkNull(info.getPolicyHolderMobileNumber()));
        tv_ph_relation.setText(checkNull(info.getRelationStr()));
    }

    /**
     * Displays the beneficiary's name, birthday and relation, each passed through checkNull. A
     * null argument leaves the fields as laid out.
     */
    private void setBeneInfo(LifeInsBeneInfo beneInfo) {
        if (beneInfo == null) {
            return;
        }
        tv_bene_name.setText(checkNull(beneInfo.getFullName()));
        tv_bene_birth.setText(checkNull(beneInfo.getBirthDay()));
        tv_bene_relation.setText(checkNull(beneInfo.getRelation()));
    }

    /**
     * Server-side duplicate-order check. Popup 1 blocks the order, popup 2 lets the user go on,
     * and neither popup submits directly. A failed request or a non-success response submits
     * nothing and shows the error message.
     */
    private void checkOrder() {
        // When no insured data is in the holder, the request carries only the product code.
        HashMap<String, String> paramMap = new HashMap<>();

        LifeInsInsuredInfo info = FuseApplication.INS.getParamHolder().getLifeInsInsuredInfo();
        if (info != null) {
            paramMap.put("birthday", info.getBirthDay());
            // Same two-part name the order uses when questionType is 0, trimmed so a missing part
            // does not leave a stray space.
            String insuredName = checkNull(info.getFirstName()) + " " + checkNull(info.getLastName());
            paramMap.put("insuredName", insuredName.trim());
            paramMap.put("ktpNoOrPaspport", info.getKtpNo());
        }
        paramMap.put("productCode", productCode);
        String param = JSON.toJSONString(paramMap);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/life/checkDoubleOrder", param, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String requestUrl, String result) {
                // A null parse result or a null check result does nothing, so the user stays on
                // this screen with no message.
                BaseResponse response = JSON.parseObject(result, BaseResponse.class);
                if (response != null && response.isSuccess()) {
                    OderCheckResult orderCheckResult = JSON.parseObject(JSON.toJSONString(response.getResultObj()),
                            OderCheckResult.class);
                    if (orderCheckResult != null) {
                        if (orderCheckResult.needPopup1()) {
                            showDoubleOrderPop(1);
                        } else if (orderCheckResult.needPopup2()) {
                            showDoubleOrderPop(2);
                        } else {
                            // This is the only path that submits without asking the user, taken
                            // when the server wants neither popup.
                            submitData();
                        }
                    }
                } else if (response != null) {
                    showMsg(response.getErrorCode());
                }
            }

            @Override
            public void onFailure(String requestUrl, String errorString) {
                showMsg(errorString);
            }
        });
    }

    /**
     * Type 1 sets only a cancel label and turns off setWithCancel, and both of its callbacks just
     * dismiss, so the order cannot go ahead from there. Any other type adds a proceed-anyway
     * button whose submit callback dismisses and then calls submitData.
     */
    private void showDoubleOrderPop(int type) {
        GeneralFrameDialog dialog = GeneralFrameDialog.getInstance();
        dialog.setTitles(getString(R.string.friendly_remind));
        if (type == 1) {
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
                    dialog.dismiss();
                    submitData();
                }

                @Override
                public void gdCancel() {
                    dialog.dismiss();
                }
            });

        }
        dialog.show(getSupportFragmentManager(), "pop");
    }

    /**
     * Maps mTag to the payment type, where pay later is 1 and pay now is 2. Any other tag leaves
     * the type as LifeOrderParam sets it. The server's reply arrives in this activity's
     * onResponse.
     */
    private void submitData() {
        LifeOrderParam parm = getParam();
        if (mTag.equals("first_policy")) {
            parm.setPaymentType(1);
        } else if (mTag.equals("need_pay_now")) {
            parm.setPaymentType(2);
        }
        String params = JSON.toJSONString(parm);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/policy/generalPolicyOrderNew", params, this);
    }

    /**
     * Prepares a hint dialog whose bottom button opens the terms screen first and then dismisses
     * itself.
     */
    private void showReadTermsHintMsg() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setCancelText(getString(R.string.tx_ok));
        msgDialog.setMsg(getString(R.string.life_read_term_hint));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goShowTerms();
                msgDialog.dismiss();
            }
        });
    }

    /**
     * Opens the text screen with the product's claimer content, or an empty string when there is
     * no product detail. It uses request code 37, and an OK result ticks the agree box in
     * onActivityResult.
     */
    private void goShowTerms() {
        GeneralProDetail generalProDetail =
                FuseApplication.INS.getParamHolder().getGeneralProDetail();
        String content = "";
        if (generalProDetail != null) {
            content = generalProDetail.getClaimerContent();
        }
        Bundle bundle = new Bundle();
        bundle.putString("viewTitle", getString(R.string.life_terms_title));
        bundle.putString("tv_content", content);
        bundle.putString("tag", "read_terms");
        startActivity(ActivityText.class, false, bundle, 37);
    }

    /**
     * Same as the read-terms hint but with the second message, and it dismisses before opening the
     * terms. It is shown when a pay button is pressed while the visible agree box is unticked.
     */
    private void showCheckTermsHintMsg() {
        GeneralMsgDialog msgDialog = new GeneralMsgDialog(getSupportFragmentManager());
        msgDialog.setCancelText(getString(R.string.tx_ok));
        msgDialog.setMsg(getString(R.string.life_read_term_hint2));
        msgDialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
                goShowTerms();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            cbAgree.setChecked(true);
        }
    }

    /**
     * The dialog cannot be dismissed with back or by tapping outside, and its message is loaded
     * through getRemoteMsg. Continue switches mTag to pay now before running the duplicate-order
     * check, so submitData sends payment type 2.
     */
    private void showPaynowHintDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setTitie("");
        dialog.setCancelable(false);
        dialog.setOutsideCancelable(false);
        dialog.setCancelText(getString(R.string.tx_cancle));
        dialog.setOkText(getString(R.string.tx_continue));
        dialog.getRemoteMsg(ActivityLifeInsFour.this);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTag = "need_pay_now";
                checkOrder();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tvCondition:
                // The condition text is tappable only in the locally built type-2 case. For
                // fetched disclaimers, a tap does nothing.
                if (canJumpToTC) {
                    goShowTerms();
                }
                break;
            case R.id.llPolicyHolder:
                // Existing holder data is passed for editing, and the "params" flag is always
                // true. Request code 96 means an OK result also ticks the agree box.
                if (policyHolderInfo != null) {
                    bundle.putSerializable("data", policyHolderInfo);
                }
                bundle.putBoolean("params", true);
                startActivity(ActivityAddLifePolicyHolder.class, false, bundle, 96);
                break;
            case R.id.bs6_btn_pay_now:

                // Tracking ids are 21307 and 21407 for categories 6 and 7; any other category
                // sends an empty id.
                String btngoPayNowid = "";
                if (homeGridItem.getCategoryType() == 6) {
                    btngoPayNowid = "21307";
                } else if (homeGridItem.getCategoryType() == 7) {
                    btngoPayNowid = "21407";
                }
                BuriedPointUtil.getInstance().onClick(btngoPayNowid, "PAY NOW");

                // The checkbox gate applies only while the agreement row is visible. When it is
                // hidden, pay now goes straight to the confirmation dialog.
                if (llAgree.getVisibility() == View.VISIBLE) {
                    if (cbAgree.isChecked()) {
                        showPaynowHintDialog();
                    } else {
                        showCheckTermsHintMsg();
                    }
                } else {
                    showPaynowHintDialog();
                }

                break;
            case R.id.ll_survey:
                GeneralProDetail generalProDetail =
                        FuseApplication.INS.getParamHolder().getGeneralProDetail();
                if (generalProDetail != null) {
                    bundle.putBoolean("tag", true);
                    int questionType = generalProDetail.getQuestionType();
                    if (questionType == 0) {

                        // This local reuses the name productCode, but it holds the product's
                        // config link and hides the field inside this case.
                        int productCode = generalProDetail.getConfig_link();
                        // With question type 0, the survey screen is chosen as follows. Life
                        // product type 2 opens the star survey and passes is_staff when gender is
                        // 2. Config links 1 to 5 open the PA survey, and 13 to 17 open the survey
                        // that also takes the diseases list. Any other config link opens nothing.
                        if (generalProDetail.getLifeProductType() == 2) {
                            bundle.putSerializable("data", (Serializable) FuseApplication.INS.getParamHolder().getGeneralArray());
                            bundle.putBoolean("is_staff", (insInsuredInfo.getGender() == 2));
                            startActivity(ActivityStarLifeInsSurveyQuestion.class, false, bundle, 83);
                        } else if (productCode >= 1 && productCode <= 5) {
                            bundle.putSerializable("data", (Serializable) FuseApplication.INS.getParamHolder().getGeneralArray());
                            startActivity(ActivityLifeInsPASurveyQuestion.class, false, bundle, 83);
                        } else if (productCode >= 13 && productCode <= 17) {
                            List<QuestionItem> generalarray = FuseApplication.INS.getParamHolder().getGeneralArray();
                            List<QuestionItem> diseaseslist = FuseApplication.INS.getParamHolder().getDiseasesArray();
                            bundle.putSerializable("data", (Serializable) generalarray);
                            bundle.putSerializable("params", (Serializable) diseaseslist);
                            startActivity(ActivityLifeInsSurveyQuestion.class, false, bundle, 83);
                        }
                    } else {
                        // A nonzero question type always opens the new survey screen and passes
                        // the type under "params".
                        bundle.putSerializable("data", (Serializable) FuseApplication.INS.getParamHolder().getGeneralArray());
                        bundle.putInt("params", questionType);
                        startActivity(ActivityLifeInsNewSurveyQuestion.class, false, bundle, 83);
                    }
                }

                break;
            case R.id.ll_insinfo:
                bundle.putSerializable("data", insInsuredInfo);
                bundle.putBoolean("params", true);
                // The tracking page type depends only on whether typeNames contains "PA"; the edit
                // screen receives the same data and flag either way.
                if (typeNames.contains("PA")) {
                    StartPageInfor.getInstance().setType("page_life_pa_insured_info");
                } else {
                    StartPageInfor.getInstance().setType("page_life_insured_info");
                }

                startActivity(ActivityLifeInsAddInsured.class, false, bundle);
                break;
            case R.id.ll_beneinfo:
                bundle.putSerializable("data", beneInfo);
                bundle.putBoolean("params", true);
                if (typeNames.contains("PA")) {
                    StartPageInfor.getInstance().setType("page_life_pa_bene_info");
                } else {
                    StartPageInfor.getInstance().setType("page_life_bene_info");
                }

                startActivity(ActivityLifeInsAddBeneficiary.class, false, bundle);
                break;
            case R.id.norsp5_btn_next:

                // Pay-later tracking ids are 21308 and 21408 for categories 6 and 7, and an empty
                // id otherwise.
                String btnpayNowid = "";
                if (homeGridItem.getCategoryType() == 6) {
                    btnpayNowid = "21308";
                } else if (homeGridItem.getCategoryType() == 7) {
                    btnpayNowid = "21408";
                }
                BuriedPointUtil.getInstance().onClick(btnpayNowid, "PAY LATER");


                // Unlike pay now, pay later shows no confirmation dialog. It sets mTag to
                // "first_policy" and goes straight to the duplicate-order check whenever the
                // agreement condition is met.
                if (llAgree.getVisibility() == View.VISIBLE) {
                    if (cbAgree.isChecked()) {
                        mTag = "first_policy";
                        checkOrder();
                    } else {
                        showCheckTermsHintMsg();
                    }
                } else {
                    mTag = "first_policy";
                    checkOrder();
                }
                break;
            case R.id.norsp5_tv_price_detail:
                bundle.putSerializable("data", info);
                // Reduces the current page type to "PA" or an empty string before opening the
                // price detail with the summary built in setData.
                if ((StartPageInfor.getInstance().getType()).contains("PA")) {
                    StartPageInfor.getInstance().setType("PA");
                } else {
                    StartPageInfor.getInstance().setType("");
                }
                startActivity(ActivityNorPriceDetail.class, false, bundle);
                break;
        }
    }

    /**
     * Builds the order body from the param holder, the stored user and the device location. Some
     * values are fixed: buy platform 1, count 1, order type "PA" and cover period 1. Each section
     * is filled only when its source exists, and the policy code info is always attached empty.
     */
    private LifeOrderParam getParam() {
        LifeOrderParam parm = new LifeOrderParam();
        LifeInsBeneInfo beneInfo = FuseApplication.INS.getParamHolder().getLifeInsBeneInfo();
        LifeInsInsuredInfo insuredInfo = FuseApplication.INS.getParamHolder().getLifeInsInsuredInfo();

        parm.setBuyPlatform(1);// android buy
        parm.setBuyCount(1);// buy one
        parm.setOrderType("PA");
        parm.setCoverPeriod(1);
        HomeGridItemObj.HomeGridItem homeGridItem =
                FuseApplication.INS.getParamHolder().getHomeGridItem();
        if (homeGridItem != null) {
            parm.setCategoryType(homeGridItem.getCategoryType());
        }
        Customer customer = SharePrefsUtil.getInstance().getUser();
        if (customer != null) {
            parm.setCurrency(customer.getCurrency());
        }
        //填充beneficiary
        if (beneInfo != null) {
            PolicyBeneficiary beneficiary = new PolicyBeneficiary();
            beneficiary.setName(beneInfo.getFullName());
            beneficiary.setKtpNo(beneInfo.getKtpNo());
            beneficiary.setGender(beneInfo.getGender());
            beneficiary.setBirthday(beneInfo.getBirthdaymil());
            beneficiary.setBirthdayStr(beneInfo.getBirthDay());
            beneficiary.setEmail(beneInfo.getEmail());
            beneficiary.setMobile(beneInfo.getMobile());
            beneficiary.setPostalCode(beneInfo.getPostCode());
            beneficiary.setProvince(beneInfo.getProvince());
            beneficiary.setProvinceId(beneInfo.getProvinceId());
            beneficiary.setCity(beneInfo.getCity());
            beneficiary.setCityId(beneInfo.getCityId());
            beneficiary.setAddress(beneInfo.getAddress());
            // The relation is sent as the string form of its integer code. The age here comes from
            // the birthday alone, without the start date that initView uses.
            beneficiary.setRelationShip(String.valueOf(beneInfo.getRelationInt()));
            beneficiary.setAge(FormatUtils.getAgeFromBirthday(beneInfo.getBirthDay()));
            parm.setPolicyBeneficiary(beneficiary);
        }
        // 被保人
        if (insuredInfo != null) {
            PolicyInsured insured = new PolicyInsured();

            // Uses the same questionType name rule as setInsuredInfo, so the order name matches
            // the one displayed.
            if (questionType != 0) {
                insured.setName(insuredInfo.getFirstName());
            } else {
                String name = (checkNull(insuredInfo.getFirstName()) + " " + checkNull(insuredInfo.getLastName())).trim();
                insured.setName(name);
            }

            insured.setFirstName(insuredInfo.getFirstName());
            insured.setLastName(insuredInfo.getLastName());
            insured.setKtpNo(insuredInfo.getKtpNo());
            insured.setNoType(0);
            insured.setGender(insuredInfo.getGender());
            insured.setBirthday(insuredInfo.getBirthdaymil());
            insured.setBirthdayStr(insuredInfo.getBirthDay());
            insured.setEmail(insuredInfo.getEmail());
            insured.setMobile(insuredInfo.getMobile());
            insured.setPostalCode(insuredInfo.getPostCode());
            insured.setProvince(insuredInfo.getProvince());
            insured.setProvinceId(insuredInfo.getProvinceId());
            insured.setCity(insuredInfo.getCity());
            insured.setCityId(insuredInfo.getCityId());
            insured.setAddress(insuredInfo.getAddress());
            GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
            // Weight and height come from the separate product parameters, not from the insured
            // data, and are left unset when those parameters are missing.
            if (proparam != null) {
                insured.setWeight(proparam.getWeight());
                insured.setHeight(proparam.getHeight());
            }
            insured.setPlaceOfBirth(insuredInfo.getPlaceOfBirth());
            insured.setOccupation(insuredInfo.getOccupation());
            insured.setOccupationDetail(insuredInfo.getOccupationDetail());
            insured.setPregnant(insuredInfo.getPregnant());
            insured.setAge(FormatUtils.getAgeFromBirthday(insuredInfo.getBirthDay()));
            parm.setPolicyInsured(insured);

            // Start and end dates are sent as the string form of the raw values, not the formatted
            // date strings that setData uses.
            parm.setEffectiveTime(String.valueOf(insuredInfo.getStartDate()));
            parm.setExpireTime(String.valueOf(insuredInfo.getEndDate()));
            parm.setTracking(insuredInfo.getTracking());
            parm.setTrackAddress(insuredInfo.getTrackAddress());
            parm.setTrackRewards(insuredInfo.getTrackRewards());
            HCPInfo mailingInfo = insuredInfo.getMailingInfo();
            // Mailing details are copied field by field into the order's own type only when the
            // insured has them.
            if(mailingInfo != null) {
                MailingInfo info = new MailingInfo();
                info.setClientType(mailingInfo.getClientType());

                info.setComments(mailingInfo.getComments());
                info.setFusePolicyCode(mailingInfo.getFusePolicyCode());
                info.setInsuredAddress(mailingInfo.getInsuredAddress());
                info.setInsuredMobileNumber(mailingInfo.getInsuredMobileNumber());
                info.setInsuredName(mailingInfo.getInsuredName());
                info.setIsTrack(mailingInfo.isTrack());
                info.setPolicySource(mailingInfo.getPolicySource());
                info.setProvince(mailingInfo.getProvince());
                info.setCity(mailingInfo.getCity());
                info.setDetailAddress(mailingInfo.getDetailAddress());
                info.setZipCode(mailingInfo.getZipCode());
                info.setReceiverMobileNumber(mailingInfo.getReceiverMobileNumber());
                info.setReceiverName(mailingInfo.getReceiverName());
                info.setStartDate(mailingInfo.getStartDate());
                info.setEndDate(mailingInfo.getEndDate());
                info.setTaskId(mailingInfo.getTaskId());

                parm.setMailingInfo(info);
            }
        }
        // PolicyHolderInfo 投保人
        if (policyHolderInfo != null && !policyHolderInfo.isNullObj() && instargetAge < 18) {
            PolicyHolderInfo holderInfo = new PolicyHolderInfo();
            holderInfo.setName(policyHolderInfo.getFirstName());
            holderInfo.setFirstName(policyHolderInfo.getFirstName());
            holderInfo.setLastName(policyHolderInfo.getLastName());
            String birthStr = FormatUtils.getBirthStrFromKtp(policyHolderInfo.getKtpNo());
            holderInfo.setBirthday(FormatUtils.date2Millis(birthStr));
            holderInfo.setBirthdayStr(birthStr);
            holderInfo.setAge(FormatUtils.getAgeFromBirthday(birthStr));
            holderInfo.setMobile(policyHolderInfo.getPolicyHolderMobileNumber());
            holderInfo.setRelation(policyHolderInfo.getPolicyHolderRelation());
            holderInfo.setEmail(policyHolderInfo.getEmail());
            holderInfo.setKtpNo(policyHolderInfo.getKtpNo());
            holderInfo.setGender(policyHolderInfo.getGender());
            holderInfo.setProvince(policyHolderInfo.getProvince());
            holderInfo.setProvinceId(policyHolderInfo.getProvinceID());
            holderInfo.setCity(policyHolderInfo.getCity());
            holderInfo.setCityId(policyHolderInfo.getCityID());
            holderInfo.setAddress(policyHolderInfo.getAddress());
            holderInfo.setOccupation(policyHolderInfo.getOccupation());
            holderInfo.setOccupationDetail(policyHolderInfo.getOccupationDetail());
            holderInfo.setPostalCode(policyHolderInfo.getPostCode());
            parm.setPolicyHolderInfo(holderInfo);
        } else {
            parm.setPolicyHolderInfo(null);
        }

        GeneralProDetail generalProDetail =
                FuseApplication.INS.getParamHolder().getGeneralProDetail();
        // Without a product detail, the order carries no selling price and no product id.
        if (generalProDetail != null) {
            parm.setSellingPrice(generalProDetail.getSelling_price());
            parm.setProductGeneralId(generalProDetail.getId());
        }
        // PolicyCodeInfo
        PolicyCodeInfo codeInfo = new PolicyCodeInfo();
        parm.setPolicyCodeInfo(codeInfo);

        List<AddtionParamPolicy> addtionParamPolicies =
                FuseApplication.INS.getParamHolder().getAddtionParamPolicies();
        // An empty or missing additional-parameter list sends null rather than an empty list.
        // Otherwise each entry is copied with its name, content and type.
        if (addtionParamPolicies != null && addtionParamPolicies.size() > 0) {
            List<AdditionalInfo> infoList = new ArrayList<>();
            for (AddtionParamPolicy param : addtionParamPolicies) {
                AdditionalInfo info = new AdditionalInfo();
                info.setAdditionalName(param.getAdditionalName());
                info.setAdditionalContent(param.getAdditionalContent());
                info.setAdditionalType(param.getAdditionalType());
                infoList.add(info);
            }
            parm.setAdditionalInfo(infoList);
        } else {
            parm.setAdditionalInfo(null);
        }

        // Coordinates are added as strings only when LocationUtil returns a location.
        location = LocationUtil.getLocation(this);
        if (location != null) {
            parm.setLatitude(String.valueOf(location.getLatitude()));
            parm.setLongitude(String.valueOf(location.getLongitude()));
        }

        return parm;
    }

    /**
     * Handles only the requests this activity made with itself as listener. An order success with
     * a parsed result opens the payment list, passing the main policy code, the fuse code, the pay
     * amount, mTag and the product code. It then calls finishaftertarget. Any failure from the
     * order endpoint, or a non-success from the pre-calculation endpoint, shows the error code.
     */
    @Override
    public void onResponse(String requestUrl, String result) {
        BaseResponse response = JSON.parseObject(result, BaseResponse.class);
        if (response != null) {
            if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/policy/generalPolicyOrderNew")) {
                if (response.isSuccess()) {
                    GetPolicyObj obj = JSON.parseObject(JSON.toJSONString(response.getResultObj()),
                            GetPolicyObj.class);
                    if (obj != null) {
                        String policyid = obj.getMainPolicyCode();
                        Bundle bundle = new Bundle();
                        bundle.putString("params", policyid);
                        bundle.putString("child_fuse_code", obj.getFuseCode());
                        bundle.putLong("data", obj.getPayAmount());
                        bundle.putString("tag", mTag);
                        bundle.putString("pro", productCode);
                        // The tracking page type is cleared before the payment screen opens.
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityPaymentList.class, false, bundle);
                        AppManager.getAppManager().finishaftertarget();
                    }
                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (requestUrl.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")
                    && !response.isSuccess()) {
                showMsg(response.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String requestUrl, String errorString) {
        // Covers network failures of the order submission and the pre-calculation request; the
        // other requests report their own failures.
        showMsg(errorString);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_life_ins_four;
    }
}
