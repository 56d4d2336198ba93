/*
 * Runs the third screen of a life-insurance purchase flow. It collects insured, beneficiary and
 * policy-holder details plus survey completion by starting child screens for results with request
 * codes 81, 82, 83 and 96, and keeps the returned objects in fields. Shared state travels through
 * FuseApplication.INS.getParamHolder(). The screen reads product settings from it, and on Next it
 * writes the collected objects back and opens ActivityLifeInsFour. On start it requests the
 * product's field list and may request an alert message. On Next, when questionType is non-zero, a
 * premium calculation must succeed before moving on.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.LifePolicyHolderInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralFilds;
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.QuestionItem;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.example.buriedPoint.StartPageInfor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.ExciteMsgResult;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.normalstep.entity.LifeInsBeneInfo;
import com.torbevan.fusepro.normalstep.entity.LifeInsInsuredInfo;
import com.zzhoujay.richtext.RichText;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own listener for the field-list and alert-message requests, which onResponse tells
 * apart by URL; calPrice uses a separate anonymous listener.
 */
public class ActivityLifeInsThree extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    Button btn_next;
    private HomeGridItemObj.HomeGridItem homeGridItem;
    View ll_insinfo, ll_beneinfo, ll_survey, ll_llsurvey_view, ll_blank;
    private LifeInsInsuredInfo insuredInfo;
    private LifeInsBeneInfo beneInfo;
    MytitleBar mytitleBar;
    TextView tv_subtitle;

    TextView tv_ins_name, tv_ins_birth, tv_ins_gender, tv_ins_ktp;
    TextView tv_bene_name, tv_bene_birth, tv_bene_relation;
    ImageView img_survey;
    private boolean questionChecked;//是否已填写问卷
    /**
     * Set from the "PK_ID" extra of a survey result and copied onto insuredInfo in saveAndProcess;
     * stays 0 when the survey returns no extras.
     */
    private int pregnant;
    TextView tv_msg_excite;
    FrameLayout fl_excite_tip;
    /**
     * Copied from GeneralProDetail in initData and sent to the calculate endpoint; stays null when
     * no product detail is held.
     */
    private String productCode;


    @Override
    protected BpPageInfor setThisPage() {
        // Relies on homeGridItem, which initData reads from the param holder; category 6 gives
        // code 11304, category 7 gives 11404, and any other category yields empty code and name.
        String pageCode = "";
        String pageName = "";
        if (homeGridItem.getCategoryType() == 6) {
            pageCode = "11304";
            pageName = "Insured Info Collection";
        } else if (homeGridItem.getCategoryType() == 7) {
            pageCode = "11404";
            pageName = "Insured Info Collection";
        }
        return new BpPageInfor( pageCode, pageName);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        tv_subtitle = getView(R.id.buysp_sub_title);
        tv_ins_name = getView(R.id.tv_ins_name);
        tv_ins_birth = getView(R.id.tv_ins_birth);
        tv_ins_gender = getView(R.id.tv_ins_gender);
        tv_ins_ktp = getView(R.id.tv_ins_ktp);

        tv_bene_name = getView(R.id.tv_bene_name);
        tv_bene_birth = getView(R.id.tv_bene_birth);
        tv_bene_relation = getView(R.id.tv_bene_relation);

        img_survey = getView(R.id.img_survey);

        ll_insinfo = (View) getView(R.id.ll_insinfo);
        ll_beneinfo = (View) getView(R.id.ll_beneinfo);
        ll_survey = (View) getView(R.id.ll_survey);
        btn_next = (Button) getView(R.id.norsp3_btn_next);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        ll_llsurvey_view = (View) getView(R.id.ll_survey_view);
        ll_blank = (View) getView(R.id.lv_blank);
        fl_excite_tip = (FrameLayout) getView(R.id.fl_excite_tip);
        tv_msg_excite = (TextView) getView(R.id.tv_msg_excite);
        llPhInfo = (View) getView(R.id.llPhInfo);
        llPolicyHolder = (View) getView(R.id.llPolicyHolder);
        tv_ph_name = (TextView) getView(R.id.tv_ph_name);
        tv_ph_mobile = (TextView) getView(R.id.tv_ph_mobile);
        tv_ph_birth = (TextView) getView(R.id.tv_ph_birth);
        tv_ph_relation = (TextView) getView(R.id.tv_ph_relation);
        llBeneficiary = (View) getView(R.id.llBeneficiary);
        // Clears the shared question arrays before this step runs; onClick later hands these
        // arrays to the survey screens.
        FuseApplication.INS.getParamHolder().setDiseasesArray(null);
        FuseApplication.INS.getParamHolder().setGeneralArray(null);
        homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
        GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        // Without a product detail, productCode stays null and configLink, questionType and
        // lifeProductType keep 0, which sends onClick's survey routing down the questionType 0
        // branch.
        if (generalProDetail != null) {
            productCode = generalProDetail.getProduct_code();
            configLink = generalProDetail.getConfig_link();
            questionType = generalProDetail.getQuestionType();
            lifeProductType = generalProDetail.getLifeProductType();
        }
    }

    private int configLink;//配置环节
    /**
     * Zero means the classic survey routing and a full-name display; non-zero opens the new
     * survey, shows only the first name, and requires calPrice before continuing.
     */
    private int questionType;
    private int lifeProductType;

    @Override
    protected void initView() {
        super.initView();

        // Example: lifeProductType 1, questionType 0, category 7 marks the survey as already done,
        // hides the survey row and shows the blank spacer; with category 6 and questionType 0 none
        // of these views change, so the layout's default visibility stays.
        int categoryType = FuseApplication.INS.getType();
        GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        if (generalProDetail.getLifeProductType() != 2) {
            if (generalProDetail.getQuestionType() == 0) {
                if (categoryType == 7) {
                    questionChecked = true;
                    ll_llsurvey_view.setVisibility(View.GONE);
                    ll_blank.setVisibility(View.VISIBLE);
                }
            } else {
                ll_llsurvey_view.setVisibility(View.VISIBLE);
            }
        } else {
            ll_llsurvey_view.setVisibility(View.VISIBLE);
        }

        // Only questionType 1 hides the beneficiary block. checkDataOk checks this visibility, so
        // a hidden block also drops the beneficiary requirement.
        if (generalProDetail.getQuestionType() == 1) {
            llBeneficiary.setVisibility(View.GONE);
        } else {
            llBeneficiary.setVisibility(View.VISIBLE);
        }

        mytitleBar.setTitleText(getPageTitle());
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 3, 4));
        // Clicks on these views are routed through MyRxView to this activity's onClick, which
        // dispatches on the view id.
        MyRxView.getInstance().setRxViews(ll_insinfo, this);
        MyRxView.getInstance().setRxViews(ll_beneinfo, this);
        MyRxView.getInstance().setRxViews(ll_survey, this);
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(llPolicyHolder, this);
        // The field-list response is stored as notshow/notenter in the param holder by onResponse.
        getFildInfo();
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        // Renewal types 3 and 4 prefill insured and beneficiary from the existing policy detail.
        if (renewalType == 3 || renewalType == 4) {
            GeneralPolicyDetail policyDetail = FuseApplication.INS.getParamHolder().getGeneralPolicyDetail();
            if (policyDetail != null) {
                setCopyData(policyDetail);
            }
        }

        // When quote parameters exist, the insured row is rendered even if nothing is filled yet,
        // so the name shows "-".
        if (FuseApplication.INS.getParamHolder().getProparam() != null) {
            if (insuredInfo == null) {
                insuredInfo = new LifeInsInsuredInfo();
            }
            setInsuredInfo(insuredInfo);
        }

        // onResponse sets this preference to true whenever the server's hasPolicy is not "true",
        // so later visits skip the request; a "true" answer sets it to false and keeps it being
        // asked.
        if (!SharePrefsUtil.getInstance().hasPolicy()) {
            getExciteMsg();
        }
    }

    private void getExciteMsg() {
        Map<String, Object> map = new HashMap<>();
        map.put("languageType", FuseApplication.INS.getLanguageForRequest(this));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/excite/alertMsg", JSON.toJSONString(map), this);
    }

    /**
     * Maps an existing policy's fields onto fresh insured and beneficiary objects. Birthdays are
     * parsed with the pattern dd/MM/yyyy, so "05/03/1990" means 5 March 1990.
     */
    private void setCopyData(GeneralPolicyDetail policyDetail) {
        GeneralPolicyDetail.GeneralPolicyInfo data = policyDetail.getInformation();
        if (data == null) {
            return;
        }
        if (insuredInfo == null) {
            insuredInfo = new LifeInsInsuredInfo();
        }

        insuredInfo.setFirstName(data.getFirstName());
        insuredInfo.setLastName(data.getLastName());
        insuredInfo.setEmail(data.getInsuredEmail());
        insuredInfo.setMobile(data.getInsuredMobile());
        insuredInfo.setKtpNo(data.getInsuredKtpNo());
        insuredInfo.setBirthDay(data.getInsuredBirthday());
        long birthdaymil = FormatUtils.date2Millis(data.getInsuredBirthday(), "dd/MM/yyyy");
        insuredInfo.setBirthdaymil(birthdaymil);
        insuredInfo.setGender(data.getInsuredGender());
        insuredInfo.setProvince(data.getProvince());
        insuredInfo.setCity(data.getCity());
        insuredInfo.setAddress(data.getInsuredAddress());
        insuredInfo.setProvinceId(data.getProvinceId());
        insuredInfo.setCityId(data.getCityId());

        beneInfo = new LifeInsBeneInfo();

        beneInfo.setFullName(data.getBenefiName());
        beneInfo.setBirthDay(data.getBenefiBirthday());
        long beneBirth = FormatUtils.date2Millis(data.getBenefiBirthday(), "dd/MM/yyyy");
        beneInfo.setBirthdaymil(beneBirth);
        String[] arr = getResources().getStringArray(R.array.life_ins_relation);
        int type = data.getRelationShip();
        // The relationship code indexes life_ins_relation. An out-of-range code leaves the
        // relation text unset, but relationInt is still stored below.
        if (type >= 0 && type < arr.length) {
            beneInfo.setRelation(arr[type]);
        }
        beneInfo.setEmail(data.getBenefiEmail());
        beneInfo.setMobile(data.getBenefiMobile());
        beneInfo.setKtpNo(data.getBenefiKtpNo());
        beneInfo.setGender(data.getBenefiGender());
        beneInfo.setProvince(data.getBenefiprovince());
        beneInfo.setCity(data.getBeneficity());
        beneInfo.setAddress(data.getBenefiAddress());
        // The beneficiary is marked checked so checkDataOk accepts the copied data as is; the
        // insured is not marked and still has to be confirmed on its own screen.
        beneInfo.setHasDataChecked(true);
        beneInfo.setRelationInt(data.getRelationShip());
        beneInfo.setProvinceId(data.getBenefiprovinceId());
        beneInfo.setCityId(data.getBeneficityId());
        setInsuredInfo(insuredInfo);
        setBeneInfo(beneInfo);
    }

    /**
     * Sends an empty JSON object when no product detail is held.
     */
    private void getFildInfo() {
        GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        Map<String, String> map = new HashMap<>();
        if (generalProDetail != null) {
            map.put("productCode", generalProDetail.getProduct_code());
        }

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList",
                JSON.toJSONString(map), this);
    }

    /**
     * The name shows "-" when the first name is null. Gender 1 shows male and 2 shows female; any
     * other value leaves the previous text in place.
     */
    private void setInsuredInfo(LifeInsInsuredInfo info) {
        if (info == null) {
            return;
        }

        String name = "-";
        if (info.getFirstName() != null) {
            if (questionType != 0) {
                name = info.getFirstName();
            } else {
                name = info.getFirstName() + " " + info.getLastName();
            }
        }

        tv_ins_name.setText(name);
        tv_ins_birth.setText(checkNull(info.getBirthDay()));
        int gender = info.getGender();
        if (gender == 2) {
            tv_ins_gender.setText(getString(R.string.addins_female));
        } else if (gender == 1) {
            tv_ins_gender.setText(getString(R.string.addins_male));
        }
        tv_ins_ktp.setText(checkNull(info.getKtpNo()));
    }

    private void setBeneInfo(LifeInsBeneInfo info) {
        if (info == null) {
            return;
        }

        tv_bene_name.setText(checkNull(info.getFullName()));
        tv_bene_birth.setText(checkNull(info.getBirthDay()));
        tv_bene_relation.setText(checkNull(info.getRelation()));
    }

    View llPhInfo, llPolicyHolder, llBeneficiary;
    TextView tv_ph_name, tv_ph_mobile, tv_ph_birth, tv_ph_relation;
    private LifePolicyHolderInfo policyHolderInfo;

    /**
     * The birth date shown is derived from the KTP number through FormatUtils rather than taken
     * from a stored date.
     */
    private void setPolicyHolderInfo(LifePolicyHolderInfo info) {
        if (info == null) {
            return;
        }

        tv_ph_name.setText(checkNull(info.getFirstName()) + " " + checkNull(info.getLastName()));
        tv_ph_birth.setText(FormatUtils.getBirthStrFromKtp(checkNull(info.getKtpNo())));
        tv_ph_mobile.setText(checkNull(info.getPolicyHolderMobileNumber()));
        tv_ph_relation.setText(checkNull(info.getRelationStr()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A new bundle is built on every click, so extras never carry over between child screens.
        Bundle bundle = new Bundle();
        GeneralProParam proparam = FuseApplication.INS.getParamHolder().getProparam();
        String pointCode = "";

        switch (v.getId()) {
            case R.id.ll_insinfo:
                if (insuredInfo == null) {
                    insuredInfo = new LifeInsInsuredInfo();
                }

                // Quote parameters overwrite gender and birthday each time before the insured
                // editor opens, so the edited data matches the quoted values.
                if (proparam != null) {
                    insuredInfo.setGender(proparam.getGender());
                    insuredInfo.setBirthDay(proparam.getBirthDateStr());
                }

                bundle.putSerializable("data", insuredInfo);
                startActivity(ActivityLifeInsAddInsured.class, false, bundle, 81);
                break;
            case R.id.ll_beneinfo:
                if (beneInfo == null) {
                    beneInfo = new LifeInsBeneInfo();
                }

                bundle.putSerializable("data", beneInfo);
                startActivity(ActivityLifeInsAddBeneficiary.class, false, bundle, 82);
                break;
            case R.id.ll_survey:
                // Routing: non-zero questionType opens the new survey with questionType as
                // "params". Otherwise lifeProductType 2 opens the star survey, with is_staff true
                // when the insured's gender is 2; configLink 1–5 opens the PA survey, and 13–17
                // opens the survey that also gets the diseases list. Any other configLink opens
                // nothing.
                if (questionType != 0) {
                    List<QuestionItem> items = FuseApplication.INS.getParamHolder().getGeneralArray();
                    bundle.putSerializable("data", (Serializable) items);
                    bundle.putInt("params", questionType);
                    startActivity(ActivityLifeInsNewSurveyQuestion.class, false, bundle, 83);
                } else {
                    if (lifeProductType == 2) {
                        List<QuestionItem> items = FuseApplication.INS.getParamHolder().getGeneralArray();
                        bundle.putSerializable("data", (Serializable) items);
                        bundle.putBoolean("is_staff", insuredInfo != null && insuredInfo.getGender() == 2);
                        startActivity(ActivityStarLifeInsSurveyQuestion.class, false, bundle, 83);
                    } else if (configLink >= 1 && configLink <= 5) {
                        List<QuestionItem> items = FuseApplication.INS.getParamHolder().getGeneralArray();
                        bundle.putSerializable("data", (Serializable) items);
                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityLifeInsPASurveyQuestion.class, false, bundle, 83);
                    } else if (configLink >= 13 && configLink <= 17) {
                        List<QuestionItem> items = FuseApplication.INS.getParamHolder().getGeneralArray();

                        List<QuestionItem> items2 = FuseApplication.INS.getParamHolder().getDiseasesArray();

                        bundle.putSerializable("data", (Serializable) items);
                        bundle.putSerializable("params", (Serializable) items2);

                        StartPageInfor.getInstance().setType("");
                        startActivity(ActivityLifeInsSurveyQuestion.class, false, bundle, 83);
                    }
                }
                break;
            case R.id.norsp3_btn_next:

                // Sends the click event with code 21304 or 21404 by category; other categories
                // send an empty code.
                if (homeGridItem.getCategoryType() == 6) {
                    pointCode = "21304";
                } else if (homeGridItem.getCategoryType() == 7) {
                    pointCode = "21404";
                }
                BuriedPointUtil.getInstance().onClick(pointCode, "NEXT");

                // Non-zero questionType must fetch a fresh premium before saving; calPrice calls
                // saveAndProcess only on success.
                if (checkDataOk()) {
                    if (questionType != 0) {
                        calPrice();
                    } else {
                        saveAndProcess();
                    }
                }
                break;
            case R.id.llPolicyHolder:
                // With no policy holder yet, the editor opens with an empty bundle.
                if (policyHolderInfo != null) {
                    bundle.putSerializable("data", policyHolderInfo);
                }
                startActivity(ActivityAddLifePolicyHolder.class, false, bundle, 96);
                break;
        }
    }

    /**
     * Reached only after checkDataOk has confirmed insuredInfo. beneInfo and policyHolderInfo may
     * still be null when their blocks are hidden, and they are saved as they are.
     */
    private void saveAndProcess() {
        insuredInfo.setPregnant(pregnant);
        FuseApplication.INS.getParamHolder().setLifeInsInsuredInfo(insuredInfo);
        FuseApplication.INS.getParamHolder().setLifeInsBeneInfo(beneInfo);
        FuseApplication.INS.getParamHolder().setLifePolicyHolderInfo(policyHolderInfo);
        startActivity(ActivityLifeInsFour.class, false);
    }

    /**
     * Prices from the insured's KTP number and birthday in milliseconds. On success it replaces
     * the held product's selling price and proceeds to the next step.
     */
    private void calPrice() {
        Map<String, Object> map = new HashMap<>();
        map.put("ktpNo", insuredInfo.getKtpNo());
        map.put("birthday", insuredInfo.getBirthdaymil());
        map.put("productCode", productCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/life/calculate", JSON.toJSONString(map),
                new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<BaseResponse<Map<String, Object>>>() {
                }.getType();
                BaseResponse<Map<String, Object>> fromJson = gson.fromJson(result, type);
                if (fromJson.isSuccess()) {
                    GeneralProDetail product = FuseApplication.INS.getParamHolder().getGeneralProDetail();
                    String sellPrice = String.valueOf(fromJson.getResultObj().get("totalPremium"));
                    // A missing totalPremium becomes the string "null" through String.valueOf;
                    // that or an empty string is treated as "0".
                    sellPrice = sellPrice.length() == 0 || "null".equalsIgnoreCase(sellPrice) ? "0" : sellPrice;
                    // longValue drops any fraction, e.g. "125000.75" becomes 125000.
                    product.setSelling_price(new BigDecimal(sellPrice).longValue());
                    FuseApplication.INS.getParamHolder().setGeneralProDetail(product);
                    saveAndProcess();
                } else {
                    // An unsuccessful response shows its error code and stays on this screen.
                    showMsg(fromJson.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String msg) {
                showMsg(msg);
            }
        });
    }

    /**
     * Checks run in a fixed order: insured, beneficiary (only when visible), policy holder (only
     * when the minor block is visible), then survey. The first failure shows its hint and stops.
     */
    private boolean checkDataOk() {
        if (insuredInfo == null || !insuredInfo.isHasDataChecked()) {
            showMsg(getString(R.string.life_ins_info_hint));
            return false;
        }

        if (llBeneficiary.getVisibility() == View.VISIBLE && (beneInfo == null || !beneInfo.isHasDataChecked())) {
            showMsg(getString(R.string.life_ins_bene_info_hint));
            return false;
        }

        if (llPhInfo.getVisibility() == View.VISIBLE && policyHolderInfo == null) {
            showMsg(getString(R.string.life_ins_ph_info_hint));
            return false;
        }

        if (!questionChecked) {
            showMsg("please finish the survey question");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled child screens leave all state unchanged.
        if (resultCode != -1) {
            return;
        }

        switch (requestCode) {
            case 81:
                if (data != null && data.getExtras() != null) {
                    insuredInfo = (LifeInsInsuredInfo) data.getExtras().getSerializable("data");
                    if (insuredInfo != null) {
                        // Age is measured from the birthday to the policy start date. Ages 0–17
                        // reveal the policy-holder block and copy contact and address from the
                        // insured into it. For example, 17 shows the block and 18 hides it.
                        int age = FormatUtils.getAgeFromBirthday(insuredInfo.getBirthDay(), insuredInfo.getStartDateStr());
                        // a minor insured needs a policy holder
                        if (age < 18 && age >= 0) {
                            llPhInfo.setVisibility(View.VISIBLE);
                            if (policyHolderInfo == null) {
                                // Gender 1 is set only when the holder is first created, so it
                                // does not replace a gender chosen earlier.
                                policyHolderInfo = new LifePolicyHolderInfo();
                                policyHolderInfo.setGender(1);
                            }
                            policyHolderInfo.setEmail(insuredInfo.getEmail());
                            policyHolderInfo.setPolicyHolderMobileNumber(insuredInfo.getMobile());
                            policyHolderInfo.setProvinceID(insuredInfo.getProvinceId());
                            policyHolderInfo.setProvince(insuredInfo.getProvince());
                            policyHolderInfo.setCityID(insuredInfo.getCityId());
                            policyHolderInfo.setCity(insuredInfo.getCity());
                            policyHolderInfo.setAddress(insuredInfo.getAddress());
                        } else {
                            // Hiding the block removes the check in checkDataOk, but an existing
                            // policyHolderInfo is kept and still saved.
                            llPhInfo.setVisibility(View.GONE);
                        }

                    }
                    setInsuredInfo(insuredInfo);
                }
                break;
            case 82:
                if (data != null && data.getExtras() != null) {
                    beneInfo = (LifeInsBeneInfo) data.getExtras().getSerializable("data");
                    setBeneInfo(beneInfo);
                }
                break;
            case 83:
                // Any OK result counts as a finished survey, even without extras; pregnant keeps
                // its old value in that case.
                img_survey.setImageResource(R.mipmap.icon_survey_ok);
                questionChecked = true;
                if (data != null && data.getExtras() != null) {
                    pregnant = data.getExtras().getInt("PK_ID");
                }
                break;
            case 96:
                if (data != null && data.getExtras() != null) {
                    policyHolderInfo = (LifePolicyHolderInfo) data.getExtras().getSerializable("data");
                    setPolicyHolderInfo(policyHolderInfo);
                }
                break;
        }
    }

    @Override
    protected int contentView() {
        return R.layout.activity_life_ins_info;
    }

    @Override
    public void onResponse(String url, String result) {
        // Both requests share this callback, so the URL substring decides how the result is read.
        BaseResponse responseInfo = JSON.parseObject(result, BaseResponse.class);
        if (responseInfo != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/product/generalProdcutFieldList")) {
                if (responseInfo.isSuccess()) {

                    GeneralFilds gf = JSON.parseObject(JSON.toJSONString(responseInfo.getResultObj()), GeneralFilds.class);
                    if (gf != null) {
                        // The server's dis list is held as notshow and mastList as notenter for
                        // later screens.
                        List<FieldsEntity> dis = gf.getDis();
                        List<FieldsEntity> mastList = gf.getMastList();
                        FuseApplication.INS.getParamHolder().setNotshow(dis);
                        FuseApplication.INS.getParamHolder().setNotenter(mastList);
                    }

                } else {
                    showMsg(responseInfo.getErrorCode());
                }

            } else if (url.contains("/insurance-finance-vs-api/api/fuse/excite/alertMsg")) {
                if (responseInfo.isSuccess()) {
                    ExciteMsgResult alertMsg = JSON.parseObject(JSON.toJSONString(responseInfo.getResultObj()),
                            ExciteMsgResult.class);

                    if (alertMsg != null) {
                        String hasPolicy = alertMsg.getHasPolicy();

                        // Only the exact string "true" shows the tip, with the rich-text message
                        // rendered into it.
                        if ("true".equals(hasPolicy)) {
                            SharePrefsUtil.getInstance().setHasPolicy(false);
                            fl_excite_tip.setVisibility(View.VISIBLE);
                            RichText.from(checkNull(alertMsg.getAlertMsg())).into(tv_msg_excite);
                        } else {
                            SharePrefsUtil.getInstance().setHasPolicy(true);
                            fl_excite_tip.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showMsg(responseInfo.getErrorCode());
                }
            }
        }
    }

    @Override
    public void onFailure(String url, String result) {
        // Both requests handled here show their failure message.
        showMsg(result);
    }
}
