/*
 * Shows the order summary screen for a general or travel policy and turns it into a policy order.
 * All input comes from the shared parameter holder on FuseApplication.INS, which earlier steps
 * have filled in. The field type chooses the travel path (2) or the general path. initView fills
 * the price summary through setData, requests the disclaimer and payment mode, and adds the
 * insured-info fragment; onResumeFragments then copies the person data into the fragments. The Pay
 * Later and Pay Now buttons set mTag, run a duplicate-order check and then makeOrder. A successful
 * order response from makeOrder, handled in onResponse, opens the payment list with mTag and the
 * order codes.
 */
package com.torbevan.fusepro.normalstep.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.policy.AdditionInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.GeneralFilter;
import com.example.baselibrary.enyity.policy.GeneralPolicyDetail;
import com.example.baselibrary.enyity.policy.GeneralProParam;
import com.example.baselibrary.enyity.policy.InsurerInfo;
import com.example.baselibrary.enyity.policy.NormalPriceInfo;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.Logger;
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
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentTabData;
import com.torbevan.fusepro.carstep.entity.GetPolicyObj;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.DisclaimerContent;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.AddDayInfo;
import com.torbevan.fusepro.normalstep.entity.CalcuTravelPriceInfo;
import com.torbevan.fusepro.normalstep.entity.GeneralMakePolicyParam;
import com.torbevan.fusepro.normalstep.entity.GeneralProDetail;
import com.torbevan.fusepro.normalstep.entity.OderCheckResult;
import com.torbevan.fusepro.normalstep.entity.TravelCheckOrderParam;
import com.torbevan.fusepro.normalstep.entity.TravelMakePolicyParam;
import com.torbevan.fusepro.normalstep.entity.TravelPolicyCodeInfo;
import com.torbevan.fusepro.normalstep.fragment.FragmentShowAddition;
import com.torbevan.fusepro.normalstep.fragment.FragmentTravelInsInfo;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the download listener so that the order-creation requests from makeOrder and the
 * preCalcConf request share one onResponse and onFailure; the other requests pass their own
 * anonymous listeners.
 */
public class ActivityNorSpFour extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    MytitleBar mytitleBar;
    TextView tv_subtitle;
    TextView tv_price_detail;
    TextView tv_cmpname;
    TextView tv_proname;
    TextView tv_buynum;
    TextView tv_addtiontitle;

    TextView tv_bottom_total;
    Button btn_next;
    Button btn_payNow;
    TextView tv_badge;
    /**
     * Beneficiary section container, hidden by setData when the product detail says beneficiary
     * info is hidden.
     */
    View ll_beneinfo;
    TextView tvInsInfoTitle;
    TextView tvCondition;
    CheckBox cbAgreement;
    /**
     * E-policy alert, hidden when the product's epolicyConfig is 1 or 2 and shown for any other
     * value.
     */
    View frg_alert_epolicy;
    private FragmentManager mFragmentManager;
    /**
     * Only one of insinfo and travelInsInfo is created in initView, chosen by type; the other
     * stays null, so code that touches them must check type first.
     */
    private FragmentTabData insinfo;
    private FragmentTravelInsInfo travelInsInfo;
    private FragmentShowAddition additioninfo;
    private FragmentTabData beneinfo;
    //当前订单价格详情对象
    private NormalPriceInfo info;

    /**
     * Built only on the general path of setData, so it stays null on the travel path and is read
     * only when type is not 2.
     */
    private PersonInfo pinsinfo;
    /**
     * Created in setData on both paths; on the travel path it also carries relationship, passport
     * number and area type for the beneficiary rows.
     */
    private PersonInfo pibeneinfo;
    /**
     * Set in setData from the product detail; sent in the general duplicate-order check and passed
     * to the payment list as "pro".
     */
    private String productCode;
    private long sellPrice;
    /**
     * Read from the application in initView before setData runs; 2 selects every travel branch in
     * this class, and any other value takes the general path.
     */
    private int type;
    /**
     * Payment choice, either "first_policy" (Pay Later) or "need_pay_now" (set by the Pay Now
     * dialog); makeOrder maps it to payment type 1 or 2, and onResponse passes it to the payment
     * list as "tag".
     */
    private String mTag = "first_policy";

    /**
     * Refreshed from LocationUtil on each makeOrder call and after the location permission result;
     * it stays null when no fix is available.
     */
    private Location location;

    /**
     * Picks the tracking page id from the home grid category: category 1 and 2 each have a fixed
     * id, any other category gets an empty id. onClick compares this id to choose the button ids,
     * so an empty id yields empty button ids. Assumes the param holder has a home grid item.
     */
    @Override
    protected BpPageInfor setThisPage() {
        HomeGridItemObj.HomeGridItem homeGridItem = FuseApplication.INS.getParamHolder().getHomeGridItem();
        String pageId;
        if (homeGridItem.getCategoryType() == 1) {
            pageId = "11605";
        } else if (homeGridItem.getCategoryType() == 2) {
            pageId = "11206";
        } else {
            pageId = "";
        }
        return new BpPageInfor(pageId, "Order Detail");
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_subtitle = getView(R.id.buysp_sub_title);
        tv_price_detail = getView(R.id.norsp5_tv_price_detail);
        tv_cmpname = getView(R.id.norsp5_tv_cmpname);
        tv_proname = getView(R.id.norsp5_tv_proname);
        tv_buynum = getView(R.id.norsp5_tv_buynum);
        mytitleBar = getView(R.id.mytitle);
        tv_addtiontitle = getView(R.id.nor_sp_tv_addtioninfo);
        tv_bottom_total = getView(R.id.norsp5_tv_bottom_total);
        btn_next = getView(R.id.norsp5_btn_next);
        btn_payNow = getView(R.id.bs6_btn_pay_now);
        tv_badge = getView(R.id.tv_badge);
        ll_beneinfo = getView(R.id.ll_beneinfo);
        tvInsInfoTitle = getView(R.id.tvInsInfoTitle);
        tvCondition = getView(R.id.tvCondition);
        cbAgreement = getView(R.id.cbAgreement);
        frg_alert_epolicy = getView(R.id.frg_alert_epolicy);
    }

    @Override
    protected void initView() {
        super.initView();
        type = FuseApplication.INS.getType();
        // MyRxView routes clicks on these four views to this activity's onClick.
        MyRxView.getInstance().setRxViews(tv_price_detail, this);
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(btn_payNow, this);
        MyRxView.getInstance().setRxViews(tv_badge, this);
        // The badge is shown only for a member level above zero; otherwise it keeps its layout
        // visibility.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
            tv_badge.setVisibility(View.VISIBLE);
        }
        // Both order buttons follow the agreement checkbox, so no order can start until the user
        // ticks it; until the first change their enabled state is whatever the layout sets.
        cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            btn_payNow.setEnabled(isChecked);
            btn_next.setEnabled(isChecked);
        });
        GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder().getGeneralProDetail();
        if (generalProDetail != null) {
            int epolicyConfig = generalProDetail.getEpolicyConfig();
            if (epolicyConfig == 1 || epolicyConfig == 2) {
                frg_alert_epolicy.setVisibility(View.GONE);
            } else {
                frg_alert_epolicy.setVisibility(View.VISIBLE);
            }
        }
        mFragmentManager = getSupportFragmentManager();
        // Beneficiary and addition fragments are declared in the layout and looked up by id, while
        // the insured-info fragment is added in code below.
        beneinfo = (FragmentTabData) mFragmentManager.findFragmentById(R.id
                .nor_sp_frg_beneinfo);
        additioninfo = (FragmentShowAddition) mFragmentManager
                .findFragmentById(R.id.nor_sp_frg_addtioninfo);

        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // Travel flows show step 5 of 5 and use the travel fragment; every other type shows step 4
        // of 4 with a plain tab-data fragment.
        if (type == 2) {
            tv_subtitle.setText(getString(R.string.carsetp_spnum, 5, 5));
            travelInsInfo = new FragmentTravelInsInfo();
            fragmentTransaction.add(R.id.fl_insinfo, travelInsInfo);
            tvInsInfoTitle.setText(getString(R.string.property_sp4_subtitle));
        } else {
            insinfo = new FragmentTabData();
            tv_subtitle.setText(getString(R.string.carsetp_spnum, 4, 4));
            fragmentTransaction.add(R.id.fl_insinfo, insinfo);
            tvInsInfoTitle.setText(getString(R.string.norsp5_item_title3));
        }
        mytitleBar.setTitleText(getPageTitle());
        // The transaction is committed here, so the added fragment is attached by the time
        // onResumeFragments fills it.
        fragmentTransaction.commit();
        // setData also starts the payment-mode request, so button visibility is settled
        // asynchronously after this call.
        setData();
        getDisclaimer();
    }

    /**
     * Fetches the condition text with type "1". On success it shows the English content when the
     * request language is "en_US" and the other language content otherwise, with
     * TextUtil.checkNull applied. On failure it only shows the error message, and tvCondition
     * keeps its layout text.
     */
    private void getDisclaimer() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        String url = "/insurance-finance-vs-api/api/fuse/get/disclaim/content";
        okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(map), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url1, String result) {
                Gson gson = new Gson();
                // Gson needs the TypeToken to keep the DisclaimerContent generic type, so that
                // getResultObj can be cast below.
                Type type = new TypeToken<BaseResponse<DisclaimerContent>>() {
                }.getType();
                BaseResponse response = gson.fromJson(result, type);
                if (response.isSuccess()) {
                    String conditionContent = "en_US".equals(FuseApplication.INS.getLanguageForRequest()) ? ((DisclaimerContent) response.getResultObj()).getContentEn() : ((DisclaimerContent) response.getResultObj()).getContentId();
                    tvCondition.setText(TextUtil.checkNull(conditionContent));
                }
            }

            @Override
            public void onFailure(String url, String errormsg) {
                showMsg(errormsg);
            }
        });
    }

    /**
     * Posts the product code for member pre-calculation; the response goes to this activity's
     * onResponse, which only reacts to a failed result.
     */
    private void getPointInfo(String productCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("productCode", productCode);
        String url = "/insurance-finance-vs-api/api/fuse/members/preCalcConf";
        okHttpUtil.postTextJSONBody(this, url, JSON.toJSONString(params), this);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (type == 2) {
            // On the travel path the fragment gets the whole insured-person list, a flag set only
            // when wnType is 2, and the coverage type; both stay false and 0 when no product param
            // is held.
            List<InsurerInfo> personList = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam().getInsuredPerson();
            GeneralProParam proParam = FuseApplication.INS.getParamHolder().getProparam();
            boolean isWNProduct = false;
            int coverageType = 0;
            if (proParam != null) {
                if (proParam.getWnType() == 2) {
                    isWNProduct = true;
                }
                coverageType = proParam.getCoverageType();
            }

            travelInsInfo.setShowData(personList, isWNProduct, coverageType);
        } else if (type != 2) {
            List<TabData> mlist1 = new ArrayList<>();
            // Each insured row is added only if notHide allows its field code, so the order of the
            // checks sets the row order on screen.
            if (notHide(GeneralFilter.NAME.getId()))
                mlist1.add(new TabData(getString(R.string.car_sp4_item1), pinsinfo
                        .getInsurersName()));
            if (notHide(GeneralFilter.MOBULE.getId()))
                mlist1.add(new TabData(getString(R.string.car_sp4_item2), pinsinfo.getMobile()));
            if (notHide(GeneralFilter.EMAIL.getId()))
                mlist1.add(new TabData(getString(R.string.car_sp4_item3), pinsinfo.getEmail()));
            if (notHide(GeneralFilter.ADDRESS.getId()))
                mlist1.add(new TabData(getString(R.string.car_sp4_item4), pinsinfo.getAddress()));
            if (notHide(GeneralFilter.KTP_NO.getId())) {
                mlist1.add(new TabData(getString(R.string.general_policy_detail_ktpno),
                        pinsinfo.getKtpno()));
            }
            if (notHide(GeneralFilter.BIRTHDAY.getId())) {
                mlist1.add(new TabData(getString(R.string.life_ins_birth),
                        pinsinfo.getBirthday()));
            }
            // With tracking on, two rows are added (the yes flag and the tracking address); with
            // tracking off, only the no flag is added.
            if (pinsinfo.isNeedTracking()) {
                mlist1.add(new TabData(getString(R.string.car_sp4_corrinfo_istracking),
                        getString(R.string.pd_reviewby_ins_yes)));
                mlist1.add(new TabData(getString(R.string.car_sp4_corrinfo_address),
                        pinsinfo.getTrackAddress()));
            } else {
                mlist1.add(new TabData(getString(R.string.car_sp4_corrinfo_istracking),
                        getString(R.string.pd_reviewby_ins_no)));
            }
            insinfo.setData(mlist1);
        }

        // Beneficiary rows are built for both paths, filtered the same way by the hidden-field
        // list.
        List<TabData> mlist = new ArrayList<>();
        if (notHide(GeneralFilter.BENE_NAME.getId()))
            mlist.add(new TabData(getString(R.string.car_sp4_item1), pibeneinfo
                    .getInsurersName()));
        if (notHide(GeneralFilter.BENE_MOBILE.getId()))
            mlist.add(new TabData(getString(R.string.car_sp4_item2), pibeneinfo.getMobile()));
        if (notHide(GeneralFilter.BENE_EMAIL.getId()))
            mlist.add(new TabData(getString(R.string.car_sp4_item3), pibeneinfo.getEmail()));
        if (notHide(GeneralFilter.BENE_ADDRESS.getId()))
            mlist.add(new TabData(getString(R.string.car_sp4_item4), pibeneinfo.getAddress()));
        if (type == 2) {
            if (notHide(GeneralFilter.BENE_KTP_NO.getId())) {
                // On the travel path area type 1 shows the passport number; any other area type,
                // including the default when no product param was held, shows the KTP number.
                if (pibeneinfo.getAreaType() == 1) {
                    mlist.add(new TabData(getString(R.string.general_polioy_passport_no),
                            pibeneinfo.getPassportNo()));
                } else {
                    mlist.add(new TabData(getString(R.string.general_policy_detail_ktpno),
                            pibeneinfo.getKtpno()));
                }
            }
        } else {
            if (notHide(GeneralFilter.BENE_KTP_NO.getId())) {
                mlist.add(new TabData(getString(R.string.general_policy_detail_ktpno),
                        pibeneinfo.getKtpno()));
            }
        }
        if (type == 2) {
            // The relationship row is skipped when it is null, because getBeneficiaryRelationship
            // switches on an unboxed Integer.
            if (pibeneinfo.getRelationShip() != null) {
                mlist.add(new TabData(getString(R.string.Relationship),
                        getBeneficiaryRelationship(pibeneinfo.getRelationShip())));
            }
            // The beneficiary type row is always added on the travel path; an unknown type code
            // shows an empty value.
            mlist.add(new TabData(getString(R.string.travel_pd_benetype),
                    getTravelBeneficiaryType(pibeneinfo.getBeneficiaryType())));
        }
        beneinfo.setData(mlist);

        List<AdditionInfo> additionInfos = FuseApplication.INS.getParamHolder().getAdditionInfos();
        // Additions are shown only when the list is non-empty; otherwise just the section title is
        // hidden.
        if (additionInfos != null && additionInfos.size() > 0) {
            additioninfo.setData(additionInfos);
        } else {
            tv_addtiontitle.setVisibility(View.GONE);
        }
    }

    /**
     * Maps relationship codes 0 to 4 to their labels and returns an empty string for any other
     * code. The argument must not be null, since the switch unboxes it.
     */
    private String getBeneficiaryRelationship(Integer relationShip) {
        String value = "";
        switch (relationShip) {
            case 0:
                value = getString(R.string.Husband);
                break;
            case 1:
                value = getString(R.string.Wife);
                break;
            case 2:
                value = getString(R.string.Parent);
                break;
            case 3:
                value = getString(R.string.Child);
                break;
            case 4:
                value = getString(R.string.Sibling);
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * Maps 1 to the adult label and 2 to the child label; any other code gives an empty string.
     */
    private String getTravelBeneficiaryType(int beneficiaryType) {
        String value = "";
        switch (beneficiaryType) {
            case 1:
                value = getString(R.string.addins_adult);
                break;
            case 2:
                value = getString(R.string.addins_child);
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * Returns false when any entry in the hidden-field list has exactly this field code, and true
     * otherwise, including when the list is null or empty. For example, a list holding the email
     * field code makes the caller skip the email row.
     */
    private boolean notHide(String code) {
        boolean flag = true;
        List<FieldsEntity> notshow = FuseApplication.INS.getParamHolder().getNotshow();
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity entity : notshow) {
                if (entity.getFields_code().equals(code)) {
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Builds the price summary object and the person objects shown on this screen. info and
     * pibeneinfo are created before the null check, so they exist even when no product detail is
     * held; in that case nothing else is filled and pinsinfo stays null.
     */
    private void setData() {
        GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder()
                .getGeneralProDetail();
        info = new NormalPriceInfo();
        pibeneinfo = new PersonInfo();
        pibeneinfo.setPersonType(2);
        if (generalProDetail == null)
            return;
        // Starts the payment-mode request early so the order buttons settle while the summary is
        // filled.
        getPaymentMethod(generalProDetail.getProduct_code());
        boolean hideBeneficiaryInfo = generalProDetail.hideBeneficiaryInfo();
        if (hideBeneficiaryInfo) {
            ll_beneinfo.setVisibility(View.GONE);
        } else {
            ll_beneinfo.setVisibility(View.VISIBLE);
        }
        productCode = generalProDetail.getProduct_code();
        sellPrice = generalProDetail.getSelling_price();
        Customer customer = SharePrefsUtil.getInstance().getUser();
        tv_cmpname.setText(generalProDetail.getInsuranceCompanyName());
        tv_proname.setText(generalProDetail.getProdcut_name());
        // Price of one unit, summing admin fee, service fee and selling price; for example 5000 +
        // 2000 + 100000 = 107000, and a buy count of 3 gives a total of 321000.
        long unitPrice = generalProDetail.getAdmin_fee() + generalProDetail.getService_fee() + generalProDetail.getSelling_price();
        // type is stored on the summary so the price detail screen receives the policy category.
        info.setPolicyCategory(type);
        if (type == 2) {
            TravelMakePolicyParam tp = FuseApplication.INS.getParamHolder()
                    .getTravelMakePolicyParam();

            // Travel path: buy count, dates and beneficiary details all come from the travel
            // make-policy param held for this flow.
            tv_buynum.setText(String.valueOf(tp.getBuyCount()));
            pibeneinfo.setBeneficiaryType(tp.getBeneficiaryPersonType());
            pibeneinfo.setInsurersName(tp.getBeneficiaryPersonName());
            pibeneinfo.setKtpno(tp.getBeneficiaryPersonktpNo());
            pibeneinfo.setMobile(tp.getBeneficiaryPersonMobile());
            pibeneinfo.setAddress(tp.getBeneficiaryPersonAddress());
            pibeneinfo.setEmail(tp.getBeneficiaryPersonEmail());

            pibeneinfo.setPolicyType(2);
            pibeneinfo.setInsType(tp.getBeneficiaryPersonType());
            pibeneinfo.setFamilyCard(tp.getBeneficiaryPersonFamilyCardNo());
            pibeneinfo.setPassportNo(tp.getBeneficiaryPersonPassportNo());
            pibeneinfo.setRelationShip(tp.getRelationShip());

            GeneralProParam proParam = FuseApplication.INS.getParamHolder().getProparam();
            if (proParam != null) {
                pibeneinfo.setAreaType(proParam.getAreaType());
            }

            // Default travel total is unit price times buy count; the recalculated branch below
            // replaces it when a server calculation applies.
            info.setTotalInsFee(unitPrice * tp.getBuyCount() - 0);
            info.setStartDate(tp.getEfficttimeStr());
            info.setEndDate(tp.getExpiretimeStr());
            info.setBuyNumber(tp.getBuyCount());
            CalcuTravelPriceInfo calcuTravelPriceInfo = FuseApplication.INS.getParamHolder()
                    .getCalcuTravelPriceInfo();
            // Uses the server-calculated travel price only when the product needs calculation and
            // a result is held; otherwise the plain unit-price total stays.
            if (generalProDetail.needCalculation() && calcuTravelPriceInfo != null) {
                AddDayInfo addDayInfo = calcuTravelPriceInfo.getAddDayInfo();
                if (addDayInfo != null) {
                    // The extra-day flag is true only when days exceed maxDay; additionDays is
                    // stored as days minus maxDay even when not exceeded, so it can be zero or
                    // negative.
                    info.setAdditionDay(addDayInfo.getDays() > addDayInfo.getMaxDay() ? true : false);
                    info.setTotalAdditionAmount(addDayInfo.getIncreaseAmount());
                    //超天数就是总时间减去最大时间
                    info.setAdditionDays(addDayInfo.getDays() - addDayInfo.getMaxDay());
                    info.setStepAmount(addDayInfo.getPerAddAmount());
                    info.setStepDay(addDayInfo.getPerAddDay());
                    // The product price excludes the extra-day increase. For example, data 150000
                    // and increase 30000 give a product price of 120000, while the total below
                    // still uses the full 150000 plus the fees.
                    info.setProductPrice(calcuTravelPriceInfo.getData() - addDayInfo.getIncreaseAmount());
                } else {
                    info.setProductPrice(calcuTravelPriceInfo.getData());
                }
                // Recalculated total is the calculated data plus admin and service fees, for
                // example 150000 + 5000 + 2000 = 157000; the bottom label shows the same sum.
                info.setTotalInsFee(calcuTravelPriceInfo.getData() + generalProDetail.getAdmin_fee() + generalProDetail.getService_fee());
                info.setAllYear(calcuTravelPriceInfo.isAnnual());
                tv_bottom_total.setText(TextUtil.addCommaForAmount(customer.getCurrency(), String
                        .valueOf(calcuTravelPriceInfo.getData() + generalProDetail.getService_fee() + generalProDetail
                                .getAdmin_fee())));
            } else {
                tv_bottom_total.setText(TextUtil.addCommaForAmount(customer.getCurrency(), String
                        .valueOf(unitPrice * tp.getBuyCount())));
                info.setProductPrice(generalProDetail.getSelling_price());
            }
        } else {
            // General path: the insured person is copied from the general make-policy param into
            // pinsinfo for the insured-info fragment.
            GeneralMakePolicyParam tp = FuseApplication.INS.getParamHolder().getPolicyParam();
            tv_buynum.setText(String.valueOf(tp.getBuyCount()));
            tv_bottom_total.setText(TextUtil.addCommaForAmount(customer.getCurrency(), String.valueOf(tp.getBuyCount() * unitPrice)));
            pinsinfo = new PersonInfo();
            pinsinfo.setInsurersName(tp.getInsuredPersonName());
            pinsinfo.setKtpno(tp.getInsuredPersonktpNo());
            pinsinfo.setMobile(tp.getInsuredPersonMobile());
            pinsinfo.setAddress(tp.getInsuredPersonAddress());
            pinsinfo.setEmail(tp.getInsuredPersonEmail());
            pinsinfo.setBirthday(tp.getInsuredPersonBirthdayStr());

            // Tracking flag and address feed the tracking rows in onResumeFragments.
            pinsinfo.setTracking(tp.getTracking());
            pinsinfo.setTrackAddress(tp.getTrackAddress());
            //Beneficiary Information
            pibeneinfo.setInsurersName(tp.getBeneficiaryPersonName());
            pibeneinfo.setKtpno(tp.getBeneficiaryPersonktpNo());
            pibeneinfo.setMobile(tp.getBeneficiaryPersonMobile());
            pibeneinfo.setAddress(tp.getBeneficiaryPersonAddress());
            pibeneinfo.setEmail(tp.getBeneficiaryPersonEmail());

            info.setTotalInsFee(unitPrice * tp.getBuyCount() - 0);
            info.setStartDate(tp.getEfficttimeStr());
            info.setEndDate(tp.getExpiretimeStr());
            info.setBuyNumber(tp.getBuyCount());
            info.setProductPrice(generalProDetail.getSelling_price());
        }
        info.setCompanyName(generalProDetail.getInsuranceCompanyName());
        info.setProductName(generalProDetail.getProdcut_name());
        info.setCompanyLogo(generalProDetail.getCompanyLogo());
        info.setServiceFee(generalProDetail.getService_fee());
        info.setAdmFee(generalProDetail.getAdmin_fee());
        // Discount is always zero on this screen.
        info.setDiscountFee(0);
        info.setCurrency(customer.getCurrency());
    }

    /**
     * Duplicate-order check that runs before any order is created. Popup 1 ends the flow, popup 2
     * asks the user, and any other result goes straight to makeOrder. A null response or a null
     * result does nothing. An unsuccessful response or a network failure shows the error message,
     * and no order is made.
     */
    private void checkOrder() {
        String params;
        String url;
        // Travel check sends one entry per insured person, using the KTP number when present and
        // the passport number when it is null, with the trip city and start time from the shared
        // travel param.
        if (type == 2) {
            TravelCheckOrderParam travelCheckOrderParam = new TravelCheckOrderParam();
            GeneralProDetail generalProDetail = FuseApplication.INS.getParamHolder()
                    .getGeneralProDetail();
            if (generalProDetail != null) {
                travelCheckOrderParam.setProductCode(generalProDetail.getProduct_code());
                travelCheckOrderParam.setProductName(generalProDetail.getProdcut_name());
            }
            TravelMakePolicyParam travelMakePolicyParam = FuseApplication.INS.getParamHolder()
                    .getTravelMakePolicyParam();
            if (travelMakePolicyParam != null) {
                List<InsurerInfo> insurerInfoList = travelMakePolicyParam.getInsuredPerson();
                if (insurerInfoList != null && insurerInfoList.size() > 0) {
                    List<TravelCheckOrderParam.Insinfo> insinfoList = new ArrayList<>();
                    for (InsurerInfo insurerInfo : insurerInfoList) {
                        TravelCheckOrderParam.Insinfo insinfo = new TravelCheckOrderParam.Insinfo();
                        insinfo.setInsuredName(insurerInfo.getInsuredPersonName());
                        insinfo.setKtpNoOrPassport(insurerInfo.getInsuredPersonktpNo() == null ? insurerInfo.getInsuredPersonPassportNo() : insurerInfo.getInsuredPersonktpNo());
                        insinfo.setDestination(travelMakePolicyParam.getOriginatingCity());
                        insinfo.setEffectiveDate(travelMakePolicyParam.getEffectiveTime());

                        insinfoList.add(insinfo);
                    }
                    travelCheckOrderParam.setInsuredPersons(insinfoList);
                }
            }
            params = JSON.toJSONString(travelCheckOrderParam);
            url = "/insurance-finance-vs-api/api/fuse/travel/checkDoubleOrder";
        } else {
            // General check sends the insured birthday, name and KTP number when a policy param is
            // held, and always the product code, under the keys shown.
            HashMap<String, Object> map = new HashMap<>();
            GeneralMakePolicyParam policyParam = FuseApplication.INS.getParamHolder().getPolicyParam();
            if (policyParam != null) {
                map.put("birthday", policyParam.getInsuredPersonBirthdayStr());
                map.put("insuredName", policyParam.getInsuredPersonName());
                map.put("ktpNoOrPaspport", policyParam.getInsuredPersonktpNo());
            }
            map.put("productCode", productCode);
            params = JSON.toJSONString(map);
            url = "/insurance-finance-vs-api/api/fuse/general/checkDoubleOrder";
        }
        okHttpUtil.postTextJSONBody(this, url, params, new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url1, String result) {
                // fastjson parses the envelope, and the result object is re-serialized and parsed
                // again into OderCheckResult.
                BaseResponse response = JSON.parseObject(result, BaseResponse.class);
                if (response != null) {
                    if (response.isSuccess()) {
                        OderCheckResult oderCheckResult = JSON.parseObject(JSON.toJSONString(response.getResultObj()), OderCheckResult.class);
                        if (oderCheckResult != null) {
                            // Popup 1 is checked first, so when both flags are set only popup 1 is
                            // shown.
                            if (oderCheckResult.needPopup1()) {
                                showDoubleOrderPop(1);
                            } else if (oderCheckResult.needPopup2()) {
                                showDoubleOrderPop(2);
                            } else {
                                makeOrder();
                            }
                        }
                    } else {
                        showMsg(response.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String url, String errormsg) {
                showMsg(errormsg);
            }
        });
    }

    /**
     * The parameter is the popup kind from checkOrder and shadows the type field. Kind 1 offers
     * only a cancel button, and both of its callbacks just dismiss, so the flow stops. Kind 2 adds
     * a proceed button whose submit dismisses and then calls makeOrder.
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
                    makeOrder();
                }

                @Override
                public void gdCancel() {
                    dialog.dismiss();
                }
            });
        }
        // Shown on the support fragment manager under the tag "pop".
        dialog.show(getSupportFragmentManager(), "pop");
    }

    /**
     * Finishes the shared make-policy param for the current path and posts it. It sets the payment
     * type from mTag, adds renewal policy codes when the renewal type is 5, and sets coordinates
     * when a location is available. The response comes back to this activity's onResponse, which
     * opens payment on success.
     */
    private void makeOrder() {
        if (type == 2) {
            TravelMakePolicyParam travelMakePolicyParam = FuseApplication.INS.getParamHolder().getTravelMakePolicyParam();
            // A tag other than the two known values leaves the payment type as earlier steps set
            // it.
            if (mTag.equals("first_policy")) {
                travelMakePolicyParam.setPaymentType(1);
            } else if (mTag.equals("need_pay_now")) {
                travelMakePolicyParam.setPaymentType(2);
            }
            // For renewal type 5 a code object is always attached; it stays empty when no policy
            // detail is held, and otherwise takes the company, fuse and main codes from its
            // information.
            if (FuseApplication.INS.getParamHolder().getRenewalType() == 5) {
                TravelPolicyCodeInfo codeInfo = new TravelPolicyCodeInfo();
                GeneralPolicyDetail generalPolicyDetail = FuseApplication.INS.getParamHolder().getGeneralPolicyDetail();
                if (generalPolicyDetail != null) {
                    codeInfo.setCompanyPolicyCode(generalPolicyDetail.getInformation().getCompany_policy_code());
                    codeInfo.setFusePolicyCode(generalPolicyDetail.getInformation().getFuse_code());
                    codeInfo.setMainPolicyCode(generalPolicyDetail.getInformation().getMain_policy_code());
                }
                travelMakePolicyParam.setPolicyCodeInfo(codeInfo);
            }
            // Re-reads the location on every order; when none is available, latitude and longitude
            // keep whatever the param already held.
            location = LocationUtil.getLocation(this);
            if (location != null) {
                travelMakePolicyParam.setLatitude(String.valueOf(location.getLatitude()));
                travelMakePolicyParam.setLongitude(String.valueOf(location.getLongitude()));
            }
            String params = JSON.toJSONString(travelMakePolicyParam);
            Logger.d("travel_policy_param-------->", params);
            String url = "/insurance-finance-vs-api/api/fuse/policy/travelPolicyOrder";
            // The same param object from the holder is sent, so the changes above stay in the
            // holder after this call.
            okHttpUtil.postTextJSONBody(this, url, params, this);
        } else {
            GeneralMakePolicyParam param = FuseApplication.INS.getParamHolder().getPolicyParam();
            if (mTag.equals("first_policy")) {
                param.setPaymentType(1);
            } else if (mTag.equals("need_pay_now")) {
                param.setPaymentType(2);
            }
            if (FuseApplication.INS.getParamHolder().getRenewalType() == 5) {
                TravelPolicyCodeInfo codeInfo = new TravelPolicyCodeInfo();
                GeneralPolicyDetail generalPolicyDetail = FuseApplication.INS.getParamHolder().getGeneralPolicyDetail();
                if (generalPolicyDetail != null) {
                    codeInfo.setCompanyPolicyCode(generalPolicyDetail.getInformation().getCompany_policy_code());
                    codeInfo.setFusePolicyCode(generalPolicyDetail.getInformation().getFuse_code());
                    codeInfo.setMainPolicyCode(generalPolicyDetail.getInformation().getMain_policy_code());
                }
                param.setPolicyCodeInfo(codeInfo);
            }
            location = LocationUtil.getLocation(this);
            if (location != null) {
                param.setLatitude(String.valueOf(location.getLatitude()));
                param.setLongitude(String.valueOf(location.getLongitude()));
            }
            String params = JSON.toJSONString(param);
            Logger.d("general_policy_param-------->", params);
            String url = "/insurance-finance-vs-api/api/fuse/policy/generalPolicyOrder";
            okHttpUtil.postTextJSONBody(this, url, params, this);
        }
    }


    /**
     * Asks which payment modes the product allows for the current account and sets button
     * visibility. payTimeType 1 shows only Pay Later, 2 shows only Pay Now, 3 shows both, and any
     * other value hides both. A missing key or an unsuccessful response leaves the layout
     * visibility, while a network failure hides both.
     */
    private void getPaymentMethod(final String code) {
        HashMap<String, Object> map = new HashMap<>();
        Customer cm = SharePrefsUtil.getInstance().getUser();
        if (null != cm) {
            // accountId is sent only when a user is stored; the product code is always sent.
            map.put("accountId", cm.getAccountId());
        }
        map.put("productCode", code);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/payment/payTimeType", JSON.toJSONString(map), new OkHttpUtil
                .OnDownDataCompletedListener() {

            @Override
            public void onResponse(String url, String result) {
                BaseResponse response = JSON.parseObject(result, BaseResponse.class);
                if (response != null) {
                    if (response.isSuccess()) {
                        JSONObject object = JSON.parseObject(JSON.toJSONString(response.getResultObj
                                ()));
                        if (object != null) {
                            if (object.containsKey("payTimeType")) {
                                int payMethod = object.getIntValue("payTimeType");
                                if (payMethod == 1) {
                                    btn_payNow.setVisibility(View.GONE);
                                    btn_next.setVisibility(View.VISIBLE);
                                } else if (payMethod == 2) {
                                    btn_payNow.setVisibility(View.VISIBLE);
                                    btn_next.setVisibility(View.GONE);
                                } else if (payMethod == 3) {
                                    btn_payNow.setVisibility(View.VISIBLE);
                                    btn_next.setVisibility(View.VISIBLE);
                                } else {
                                    btn_payNow.setVisibility(View.GONE);
                                    btn_next.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String url, String errormsg) {
                btn_payNow.setVisibility(View.GONE);
                btn_next.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a non-cancelable Pay Now confirmation whose message is fetched remotely through
     * getRemoteMsg. Continue switches mTag to "need_pay_now" before checkOrder, so makeOrder
     * requests payment type 2.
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
                // Clears the start-page type before the order starts, as the Pay Later path also
                // does.
                StartPageInfor.getInstance().setType("");
                mTag = "need_pay_now";

                //创建订单
                checkOrder();

                dialog.dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        String buttonId = "";
        if (id == R.id.norsp5_tv_price_detail) {
            Bundle b = new Bundle();
            b.putSerializable("data", info);
            if (!typeNames.equals("GENERAL") && typeNames.equals("LIFE_PA") && typeNames.equals("LIFE")
                    && typeNames.equals("TRAVEL")) {
                StartPageInfor.getInstance().setType("");
            }
            startActivity(ActivityNorPriceDetail.class, false, b);
        } else if (id == R.id.norsp5_btn_next) {
            // Button ids for tracking depend on the page id chosen in setThisPage; an unmatched
            // page id logs an empty id.
            if ("11605".equals(thisPage.getPageId())) {
                buttonId = "21607";
            } else if ("11206".equals(thisPage.getPageId())) {
                buttonId = "21209";
            }
            BuriedPointUtil.getInstance().onClick(buttonId, "Pay Later");
            StartPageInfor.getInstance().setType("");
            // Resets the tag so that an earlier Pay Now choice does not carry over into a Pay
            // Later order.
            mTag = "first_policy";
            checkOrder();
        } else if (id == R.id.bs6_btn_pay_now) {
            if ("11605".equals(thisPage.getPageId())) {
                buttonId = "21606";
            } else if ("11206".equals(thisPage.getPageId())) {
                buttonId = "21208";
            }
            BuriedPointUtil.getInstance().onClick(buttonId, "Pay Now");

            //创建订单并跳转到支付页面
            showPaynowHintDialog();
        }
    }

    @Override
    public void onResponse(String url, String result) {
        BaseResponse response = JSON.parseObject(result, BaseResponse.class);
        if (response != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/policy/generalPolicyOrder") || url.contains("/insurance-finance-vs-api/api/fuse/policy/travelPolicyOrder")) {
                if (response.isSuccess()) {
                    GetPolicyObj obj = JSON.parseObject(JSON.toJSONString(response.getResultObj()), GetPolicyObj.class);
                    if (obj != null) {
                        String mainPolicyCode = obj.getMainPolicyCode();
                        Bundle bundle = new Bundle();
                        bundle.putString("params", mainPolicyCode);
                        bundle.putString("child_fuse_code", obj.getFuseCode());

                        bundle.putLong("data", obj.getPayAmount());
                        bundle.putString("tag", mTag);
                        bundle.putString("pro", productCode);
                        startActivity(ActivityPaymentList.class, false, bundle);
                        // Runs right after the payment screen is started, and only when the order
                        // result parsed to a non-null object.
                        AppManager.getAppManager().finishaftertarget();

                    }
                } else {
                    showMsg(response.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf") && !response.isSuccess()) {
                showMsg(response.getErrorCode());
            }
        }
    }

    @Override
    public void onFailure(String url, String errormsg) {
        showMsg(errormsg);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_normalsp5;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 17:
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {
                    location = LocationUtil.getLocation(this);
                }
                break;
        }
    }
}
