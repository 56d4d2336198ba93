/*
 * Drives the first of six steps in buying property insurance. The step collects a location
 * (province, town, district, urban area with its postal code, risk location), a building function,
 * and yes/no answers on floors, construction, flood zone, claims and usage. Each location row
 * opens a picker activity whose request code is the row's filter constant. The lists behind the
 * pickers come from POST requests and are cached in fields, so onActivityResult can map a returned
 * position back to a name or code. When the renewal type is 1, 3 or 4, or a policy code arrives in
 * the intent, the fields are filled from a stored policy detail. The next button runs checkDataOk,
 * then saveData writes two parameter objects and a PropertyMakPolicyParam into the application's
 * shared parameter holder before the next step starts.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.enyity.property.PropertyProDetailParam;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.common.activity.ActivityChooseItem;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.activity.ActivityChooseDestination;
import com.torbevan.fusepro.propertyIns.SwitcherView;
import com.torbevan.fusepro.propertyIns.entity.PropertyFilter;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakPolicyParam;
import com.torbevan.fusepro.propertyIns.entity.PropertyOccupation;
import com.torbevan.fusepro.propertyIns.entity.PropertyProParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述: 购买里的筛选条件activity
 */
public class ActivityPropertyFilter extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {


    /**
     * These filter constants are also picker request codes. showChooseItem passes mFileterType to
     * startActivity, and onActivityResult switches on the same values. They must therefore stay
     * distinct from the literal codes 84 and 98 used for the flood question and the building
     * picker.
     */
    private final static int PROVINCE = 1;
    private final static int TOWN = 2;
    private final static int BUILDING_FUNCTIONS = 3;
    private final static int CONSTRUCTION = 4;
    private final static int FLOOD_ZONE = 5;
    private final static int DISTRICT = 6;//区
    private final static int URBAN = 7;//坊

    TextView tv_sub_title;
    TextView tv_province_title, tv_country_title, tv_building_title, tv_type_title, tv_zone_title;
    TextView tv_province, tv_country, tv_building;
    TextView tvDistrictTitle, tvDistrict, tvUrbanTitle, tvUrban, tvPostCodeTitle, tvPostcode, tvRiskLocationTitle,
            tvFloorTitle, tvClimeTitle, tvUsingTitle;
    EditText edRiskLocation;
    /**
     * checkDataOk treats a null getAnswer on these switchers as unanswered. It compares building
     * answers with "2" and flood and claim answers with "1".
     */
    SwitcherView<String> svFlood, svBuilding, svFloor, svClaim, svUsing;
    View ll_province, ll_country, ll_building, ll_type, ll_zone;
    Button btn_next;
    MytitleBar mytitleBar;

    /**
     * Filter type of the picker being fetched or opened. onClick sets it before calling
     * getFilterContent or showChooseItem, and showChooseItem uses it as the picker's request code.
     */
    private int mFileterType;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    /**
     * Cached picker lists, indexed by the position a picker returns. The province list is reused
     * on later taps. Town, district and urban rows always fetch again because their lists depend
     * on the parent value.
     */
    private List<PropertyFilter> mProvinces = new ArrayList<>();
    private List<PropertyFilter> mTowns = new ArrayList<>();
    private List<PropertyFilter> mDistricts = new ArrayList<>();
    private List<PropertyFilter> mUrbans = new ArrayList<>();
    private List<PropertyFilter> mBfs = new ArrayList<>();
    private List<PropertyFilter> mConstructions = new ArrayList<>();
    private List<PropertyFilter> mFloodZones = new ArrayList<>();
    /**
     * Both parameter objects receive the same location and building values. saveData puts each
     * into the shared holder.
     */
    private PropertyProParam propertyProParam = new PropertyProParam();//投保参数
    private PropertyProDetailParam propertyProDetailParam = new PropertyProDetailParam();//投保参数
    /**
     * Read from the shared holder in initData, and set to 1 after a successful policy code lookup.
     * Values 1, 3 and 4 trigger prefill; 1 or 2 select the alternate page info and click ids.
     */
    private int renewalType;
    View llFloors;
    /**
     * True only when renewalType is 1. In that case the detail param and PropertyMakPolicyParam
     * are marked with isRenew 1, and oldPolicyNo is passed on.
     */
    private boolean isChangeCompany;
    private String oldPolicyNo;
    /**
     * floodZone holds the text chosen under request code 84, and floodZoneCode holds its "0" or
     * "1" code. floodZoneCode stays null until that result arrives, and saveData copies it as is.
     */
    private String floodZone;
    private String floodZoneCode;


    /**
     * The page info code depends on renewalType: 1 or 2 give "12301", and any other value gives
     * "11901".
     */
    @Override
    protected BpPageInfor setThisPage() {
        if (renewalType == 1 || renewalType == 2) {
            return new BpPageInfor("12301", "PROPERTY");
        }
        return new BpPageInfor("11901", "PROPERTY");
    }

    @Override
    protected int contentView() {
        return R.layout.activity_property_filter1;
    }

    /**
     * renewalType is read first because initRenewal, reached at the end, depends on it. With a
     * "policyCode" extra, prefill waits for the policy detail request, which calls initRenewal
     * only on success. Without that extra, prefill uses whatever detail is already in the shared
     * holder.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        renewalType = FuseApplication.INS.getParamHolder().getRenewalType();

        tv_sub_title = getView(R.id.buysp_sub_title);
        tv_province_title = getView(R.id.tv_province_title);
        tv_country_title = getView(R.id.tv_country_title);
        tv_building_title = getView(R.id.tv_building_title);
        tv_type_title = getView(R.id.tv_type_title);
        tv_zone_title = getView(R.id.tv_zone_title);
        tv_province = getView(R.id.tv_province);
        tv_country = getView(R.id.tv_country);
        tv_building = getView(R.id.tv_building);
        svBuilding = getView(R.id.tv_type);
        svFlood = getView(R.id.tv_zone);
        ll_province = getView(R.id.ll_province);
        ll_country = getView(R.id.ll_country);
        ll_building = getView(R.id.ll_building);
        ll_type = getView(R.id.ll_type);
        ll_zone = getView(R.id.ll_zone);
        btn_next = getView(R.id.btn_next);
        mytitleBar = getView(R.id.mytitle);
        tvFloorTitle = getView(R.id.tvFloorTitle);
        svFloor = getView(R.id.svFloor);
        tvClimeTitle = getView(R.id.tvClimeTitle);
        svClaim = getView(R.id.svClaim);
        tvUsingTitle = getView(R.id.tvUsingTitle);
        svUsing = getView(R.id.svUsing);
        llFloors = getView(R.id.llFloors);
        tvDistrictTitle = getView(R.id.tvDistrictTitle);
        tvDistrict = getView(R.id.tvDistrict);
        tvUrbanTitle = getView(R.id.tvUrbanTitle);
        tvUrban = getView(R.id.tvUrban);
        tvPostCodeTitle = getView(R.id.tvPostCodeTitle);
        tvPostcode = getView(R.id.tvPostcode);
        tvRiskLocationTitle = getView(R.id.tvRiskLocationTitle);
        edRiskLocation = getView(R.id.edRiskLocation);
        // The alias pairs differ by switcher: building, flood and claim get "2" and "1", while
        // floor and usage get "0" and "1".
        svBuilding.setItemAlias(new SwitcherView.ItemAlias<>("2", "1"));
        svFlood.setItemAlias(new SwitcherView.ItemAlias<>("2", "1"));
        svClaim.setItemAlias(new SwitcherView.ItemAlias<>("2", "1"));
        svFloor.setItemAlias(new SwitcherView.ItemAlias<>("0", "1"));
        svUsing.setItemAlias(new SwitcherView.ItemAlias<>("0", "1"));
        if (intent != null && intent.getExtras() != null) {
            String policyCode = intent.getExtras().getString("policyCode");
            if (policyCode != null) {
                getPropertyPolicyDetail(policyCode);
            } else {
                initRenewal();
            }
        } else {
            initRenewal();
        }

    }

    /**
     * The location rows, the building row and the next button are registered with MyRxView, with
     * this activity as the handler. The next button also carries a "NEXT" label and an id chosen
     * by renewalType, in the same way as setThisPage.
     */
    @Override
    protected void initView() {
        super.initView();
        //新的模块名称
        mytitleBar.setTitleText(getPageTitle());

        // Fills the carsetp_spnum format with 1 and 6 for the step counter.
        tv_sub_title.setText(this.getString(R.string.carsetp_spnum, 1, 6));
        MyRxView.getInstance().setRxViews(ll_province, this);
        MyRxView.getInstance().setRxViews(ll_country, this);
        MyRxView.getInstance().setRxViews(ll_building, this);
        MyRxView.getInstance().setRxViews(getView(R.id.llDistrict), this);
        MyRxView.getInstance().setRxViews(getView(R.id.llUrban), this);
        MyRxView.getInstance().setRxViews(btn_next,
                "NEXT",renewalType == 1 || renewalType == 2 ? "22301" : "21901", this);
        setMustInput(tv_province_title, true);
        setMustInput(tv_country_title, true);
        setMustInput(tv_building_title, true);
        setMustInput(tv_type_title, true);
        setMustInput(tv_zone_title, true);
        setMustInput(tvDistrictTitle);
        setMustInput(tvUrbanTitle);
        setMustInput(tvPostCodeTitle);
        setMustInput(tvRiskLocationTitle);
        setMustInput(tvFloorTitle);
        setMustInput(tvClimeTitle);
        setMustInput(tvUsingTitle);

    }

    /**
     * 获取已投保保单详情
     *
     * @param policyCode
     */
    private void getPropertyPolicyDetail(String policyCode) {
        // Posts the policy code, the request language and isH5 "1" as a JSON body. On success it
        // stores the parsed PropertyInfoResult in the shared holder, forces renewal type 1 and
        // builds a HomeGridItem from the policy info's category fields. It then calls initRenewal
        // so setCopyData fills the form. An unsuccessful response shows its error code. A null
        // response or a network failure does nothing and leaves the form blank.
        String languageForRequest = FuseApplication.INS.getLanguageForRequest(ActivityPropertyFilter.this);
        Map<String, String> params = new HashMap<>();
        params.put("fusePolicyCode", policyCode);
        params.put("languageType", languageForRequest);
        params.put("isH5", "1");
        String url = "/insurance-finance-vs-api/api/fuse/property/policyDetail";
        okHttpUtil.postTextJSONBody(ActivityPropertyFilter.this, url, JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        // resultObj is serialized back to JSON and parsed again so it maps onto
                        // PropertyInfoResult.
                        PropertyInfoResult propertyInfoResult = JSONObject.parseObject(JSON.toJSONString(baseResponse.getResultObj()), PropertyInfoResult.class);
                        if (propertyInfoResult != null) {
                            FuseApplication.INS.getParamHolder().setPropertyPolicyDetail(propertyInfoResult);
                            HomeGridItemObj.HomeGridItem homeGridItem = new HomeGridItemObj.HomeGridItem();
                            // The shared holder's renewal type and the renewalType field are
                            // both set to 1 here, and initRenewal decides by that field.
                            FuseApplication.INS.getParamHolder().setRenewalType(1);
                            renewalType = 1;
                            homeGridItem.setCategoryCode(propertyInfoResult.getPolicyInfo().getCategoryCode());
                            homeGridItem.setCategoryName(propertyInfoResult.getPolicyInfo().getCategoryShortName());
                            homeGridItem.setCategoryType(propertyInfoResult.getPolicyInfo().getPolicyType());
                            FuseApplication.INS.getParamHolder().setHomeGridItem(homeGridItem);
                            initRenewal();
                        }
                    } else {
                        showMsg(baseResponse.getErrorCode());
                    }
                }
            }

            @Override
            public void onFailure(String tag, String message) {

            }
        });
    }

    /**
     * 按续保类型回填已有保单数据
     */
    private void initRenewal() {
        // isChangeCompany is decided by the renewalType field.
        isChangeCompany = renewalType == 1;
        // Prefill runs for types 1, 3 and 4, and only when the holder has a policy detail; type 2
        // and other values keep the form blank. For example, type 3 prefills the form but leaves
        // isChangeCompany false.
        if (renewalType == 3 || renewalType == 1 || renewalType == 4) {
            PropertyInfoResult propertyInfoResult = FuseApplication.INS.getParamHolder().getPropertyPolicyDetail();
            if (propertyInfoResult != null) {
                setCopyData(propertyInfoResult);
            }
        }
    }

    /**
     * 填充复制的数据
     *
     * @param propertyInfoResult
     */
    private void setCopyData(PropertyInfoResult propertyInfoResult) {
        // Copies the old policy's location, building and flood data into the views, the selection
        // fields and both parameter objects. This way checkDataOk and saveData see the same state
        // they would after manual picks. Nothing happens when policyInfo is null. mUrbans stays
        // empty, so the postal code comes straight from the policy.
        PropertyInfoResult.PolicyInfo policyInfo = propertyInfoResult.getPolicyInfo();
        if (policyInfo != null) {
            oldPolicyNo = policyInfo.getFuseCode();
            tv_province.setText(checkNull(policyInfo.getProvince()));
            // mProvince, mCity and mDistrict must be set so the town, district and urban rows pass
            // their prerequisite checks in onClick.
            mProvince = policyInfo.getProvince();
            propertyProDetailParam.setProvince(policyInfo.getProvince());
            propertyProParam.setProvince(policyInfo.getProvince());

            tv_country.setText(checkNull(policyInfo.getCountryTown()));
            mCity = policyInfo.getCountryTown();
            propertyProDetailParam.setCity(policyInfo.getCountryTown());
            propertyProParam.setCity(policyInfo.getCountryTown());

            mDistrict = policyInfo.getDistrict();
            tvDistrict.setText(checkNull(mDistrict));
            propertyProDetailParam.setDistrict(mDistrict);
            propertyProParam.setDistrict(mDistrict);


            tvUrban.setText(checkNull(policyInfo.getUrban()));
            propertyProDetailParam.setUrban(policyInfo.getUrban());
            propertyProParam.setUrban(policyInfo.getUrban());

            // The postal code and risk location only go into views; saveData and checkDataOk read
            // them back from there.
            tvPostcode.setText(checkNull(policyInfo.getPostalCode()));

            edRiskLocation.setText(checkNull(policyInfo.getRiskLocation()));

            propertyProParam.setBuildingFunctions(policyInfo.getBuildingFunctionsCode());
            propertyProDetailParam.setBuildingFunctions(policyInfo.getBuildingFunctionsCode());
            tv_building.setText(checkNull(policyInfo.getBuildingFunction()));
            // The building function code is stored both as building functions and as occupation.
            // saveData takes the code for PropertyMakPolicyParam from the occupation value.
            propertyProParam.setOccupation(policyInfo.getBuildingFunctionsCode());
            propertyProDetailParam.setOccupation(policyInfo.getBuildingFunctionsCode());
            // The floor row is hidden only for building code "2976", and a null code shows it.
            // While the row is hidden, saveData sends gt9floor "0" and checkDataOk skips the floor
            // answer.
            if (!"2976".equals(policyInfo.getBuildingFunctionsCode())) {
                llFloors.setVisibility(View.VISIBLE);
            } else {
                llFloors.setVisibility(View.GONE);
            }
            if (isChangeCompany) {
                propertyProDetailParam.setIsRenew(1);
            }
            // showAll is true when either the stock value or the machine value is positive (for
            // example stock 0 and machine 5). It becomes the fallback showAllValue of 1 when no
            // occupation match can be made.
            boolean showAll = false;
            if (policyInfo.getStockValue() > 0 || policyInfo.getMachineValue() > 0) {
                showAll = true;
            }
            // The lookup needs a code or a name. With both null, showAll is applied directly
            // without a request.
            if (policyInfo.getBuildingFunctionsCode() != null || policyInfo.getBuildingFunction() != null) {
                getPropertyOccupation(policyInfo.getBuildingFunctionsCode(), policyInfo.getBuildingFunction(), showAll);
            } else {
                if (showAll) {
                    propertyProParam.setShowAllValue(1);
                }

            }
            // These fixed values go to every switcher whatever the old policy holds.
            svFloor.setAnswerWithType(0);
            svBuilding.setAnswerWithType(2);
            svFlood.setAnswerWithType(1);
            svClaim.setAnswerWithType(1);
            svUsing.setAnswerWithType(0);
            // The construction type and flood zone codes come from the policy into both params.
            // saveData still sets the PropertyMakPolicyParam construction code to "1".
            propertyProParam.setTypeOfConstruction(policyInfo.getConstructionTypeCode());
            propertyProDetailParam.setTypeOfConstruction(policyInfo.getConstructionTypeCode());
            propertyProDetailParam.setFloodZone(policyInfo.getFloodZoneCode());
            propertyProParam.setFloodZone(policyInfo.getFloodZoneCode());
        }
    }

    /**
     * 获取职业信息
     *
     * @param occupationCode
     */
    private void getPropertyOccupation(String occupationCode, String occupationName, boolean showAllValue) {
        // Searches occupations by code, or by name when the code is null, and sets showAllValue
        // from the first matching entry. The fallback of 1 applies only when the list is empty,
        // the response is unsuccessful or the request fails, and only if the caller passed true. A
        // non-empty list with no match leaves showAllValue unchanged, and a null response changes
        // nothing.
        Map<String, String> params = new HashMap<>();
        params.put("fuzzyField", occupationCode == null ? occupationName : occupationCode);
        String url = "/insurance-finance-vs-api/api/fuse/property/v2/occupation";
        okHttpUtil.postTextJSONBody(ActivityPropertyFilter.this, url, JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String tag, String response) {

                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        List<PropertyOccupation> propertyOccupations = JSONObject.parseArray(JSON.toJSONString(baseResponse.getResultObj()), PropertyOccupation.class);
                        if (propertyOccupations != null && propertyOccupations.size() > 0) {
                            for (PropertyOccupation propertyOccupation : propertyOccupations) {
                                // With both code and name, the code must equal and the name must
                                // equal getEnName or getIdName. With only a name, either name
                                // field must match. With only a code, only the code is compared.
                                // For example, code "C1" with a null name picks the first entry
                                // whose code is "C1".
                                if (occupationCode != null && occupationName != null) {
                                    if (occupationCode.equals(propertyOccupation.getCode())) {
                                        if (occupationName.equals(propertyOccupation.getEnName()) || occupationName.equals(propertyOccupation.getIdName())) {
                                            propertyProParam.setShowAllValue(propertyOccupation.getShowAllValue());
                                            break;
                                        }
                                    }
                                } else if (occupationCode == null) {
                                    if (occupationName.equals(propertyOccupation.getEnName()) || occupationName.equals(propertyOccupation.getIdName())) {
                                        propertyProParam.setShowAllValue(propertyOccupation.getShowAllValue());
                                        break;
                                    }
                                } else {
                                    if (occupationCode.equals(propertyOccupation.getCode())) {
                                        propertyProParam.setShowAllValue(propertyOccupation.getShowAllValue());
                                        break;
                                    }
                                }
                            }
                        } else {
                            if (showAllValue) {
                                propertyProParam.setShowAllValue(1);
                            }
                        }

                    } else {
                        if (showAllValue) {
                            propertyProParam.setShowAllValue(1);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, String message) {
                if (showAllValue) {
                    propertyProParam.setShowAllValue(1);
                }
            }
        });
    }

    /**
     * Each row click either checks a prerequisite and fetches, reuses a cached list, or opens
     * another picker, and the result comes back through onActivityResult keyed by the request
     * code. Next validates first and only then saves and moves to ActivityPropertyTwo, so input
     * that fails checkDataOk never reaches the holder.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.btn_next:
                if (checkDataOk()) {
                    saveData();
                    HashMap<String, Object> params = new HashMap<>();
                    // An event named "Buying Step Start" with an empty map goes to Dart through
                    // FlutterBoostHelper before the next screen opens.
                    FlutterBoostHelper.INSTANCE.callDartMethod("MoengageEvent", "Buying Step Start", params);
                    startActivity(ActivityPropertyTwo.class, false);
                }
                break;
            case R.id.ll_country:
                // Town needs a province, district needs a town, and urban needs a district. Each
                // returns early with a hint naming the missing level, leaving mFileterType
                // unchanged.
                if (TextUtils.isEmpty(mProvince)) {
                    showMsg(getString(R.string.hint_common_select_hint, getString(R.string.life_ins_add_ins_province)));
                    return;
                }
                mFileterType = TOWN;
                getFilterContent(mFileterType);
                break;
            case R.id.llDistrict:
                if (TextUtils.isEmpty(mCity)) {
                    showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_county)));
                    return;
                }
                mFileterType = DISTRICT;
                getFilterContent(mFileterType);
                break;
            case R.id.llUrban:
                if (TextUtils.isEmpty(mDistrict)) {
                    showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_district)));
                    return;
                }
                mFileterType = URBAN;
                getFilterContent(mFileterType);
                break;
            // The building function uses a separate screen with style 98. Its result arrives under
            // request code 98 with a serialized PropertyOccupation.
            case R.id.ll_building:
                bundle.putInt("style", 98);
                startActivity(ActivityChooseDestination.class, false, bundle, 98);
                break;
            // When no construction list is cached, getFilterContent sends nothing because
            // CONSTRUCTION has no URL, so no picker opens.
            case R.id.ll_type:
                mFileterType = CONSTRUCTION;
                if (mConstructions != null && mConstructions.size() > 0) {
                    showChooseItem(getString(R.string.property_type), getShowData(mConstructions));
                } else {
                    getFilterContent(mFileterType);
                }
                break;
            case R.id.ll_province:
                mFileterType = PROVINCE;
                if (mProvinces != null && mProvinces.size() > 0) {
                    showChooseItem(getString(R.string.life_ins_add_ins_province), getShowData(mProvinces));
                } else {
                    getFilterContent(mFileterType);
                }
                break;
            // The flood question is a local two-item list under request code 84. onActivityResult
            // maps position 0, the first item added, to code "0" and any other position to "1".
            case R.id.ll_zone:
                ArrayList<String> zoneList = new ArrayList<>();
                zoneList.add(getString(R.string.pd_reviewby_ins_yes));
                zoneList.add(getString(R.string.pd_reviewby_ins_no));
                bundle.putString("viewTitle", getString(R.string.property_zone_question));
                bundle.putStringArrayList("data", zoneList);
                startActivity(ActivityChooseItem.class, false, bundle, 84);
                break;
        }
    }

    /**
     * 保存投保参数
     */
    private void saveData() {
        // The floor answer is sent only while the floor row is visible; otherwise "0" is sent. The
        // detail param copies gt9floor from propertyProParam so both hold the same value.
        if (llFloors.getVisibility() == View.VISIBLE) {
            propertyProParam.setGt9floor(svFloor.getAnswer());
        } else {
            propertyProParam.setGt9floor("0");
        }
        propertyProParam.setUseUpperRate(svUsing.getAnswer());
        propertyProDetailParam.setGt9floor(propertyProParam.getGt9floor());
        propertyProDetailParam.setUseUpperRate(svUsing.getAnswer());
        // Both params go into the shared holder here, replacing any earlier ones.
        FuseApplication.INS.getParamHolder().setPropertyProParam(propertyProParam);
        FuseApplication.INS.getParamHolder().setPropertyProDetailParam(propertyProDetailParam);

        // PropertyMakPolicyParam mixes display text read back from the views with codes. Its
        // building function code comes from the occupation value set by setCopyData or by request
        // code 98.
        PropertyMakPolicyParam propertyMakPolicyParam = new PropertyMakPolicyParam();
        propertyMakPolicyParam.setFloodZone(svFlood.getAnswerStr());
        propertyMakPolicyParam.setProvince(getTextStr(tv_province));
        propertyMakPolicyParam.setCountryTown(getTextStr(tv_country));
        propertyMakPolicyParam.setBuildingFunctions(getTextStr(tv_building));
        propertyMakPolicyParam.setBuildingFunctionsCode(propertyProDetailParam.getOccupation());
        // The construction type code is always "1" and its label is always the property_made_of
        // string, whatever the switcher or typeOfConstruction holds.
        propertyMakPolicyParam.setConstructionTypeCode("1");
        propertyMakPolicyParam.setFloodZoneCode(floodZoneCode);
        propertyMakPolicyParam.setDistrict(propertyProParam.getDistrict());
        propertyMakPolicyParam.setUrban(propertyProParam.getUrban());
        propertyMakPolicyParam.setGt9floor(propertyProParam.getGt9floor());
        propertyMakPolicyParam.setGt9floorStr(svFloor.getAnswerStr());
        propertyMakPolicyParam.setUseUpperRate(propertyProParam.getUseUpperRate());
        propertyMakPolicyParam.setConstructionType(getString(R.string.property_made_of));
        propertyMakPolicyParam.setPostalCode(getTextStr(tvPostcode));
        propertyMakPolicyParam.setRiskLocation(getTextStr(edRiskLocation));
        propertyMakPolicyParam.setClaimAnswer(svClaim.getAnswerStr());
        propertyMakPolicyParam.setUpRateAnswer(svUsing.getAnswerStr());
        if (isChangeCompany) {
            propertyMakPolicyParam.setOldPolicyNo(oldPolicyNo);
            propertyMakPolicyParam.setIsRenew(1);
        }
        FuseApplication.INS.getParamHolder().setPropertyMakPolicyParam(propertyMakPolicyParam);
    }

    /**
     * 网络请求，查询区域、老类型、标的、等
     *
     * @param filterType
     */
    private void getFilterContent(final int filterType) {
        // Maps each filter type to an endpoint and its parent parameter: town sends the province,
        // district sends the city, urban sends the district, and province sends an empty object.
        // Building functions, flood zone and construction have no URL, so the empty-url check
        // skips the request. On success the list is cached under filterType and the picker opens.
        // An unsuccessful or null response shows nothing, and a failure shows the message.
        String url = "";
        Map<String, String> params = new HashMap<>();
        switch (filterType) {
            case PROVINCE:
                url = "/insurance-finance-vs-api/api/fuse/property/v2/province";
                break;
            case TOWN:
                params.put("province", mProvince);
                url = "/insurance-finance-vs-api/api/fuse/property/v2/city";
                break;
            case DISTRICT:
                params.put("city", mCity);
                url = "/insurance-finance-vs-api/api/fuse/property/v2/district";
                break;
            case URBAN:
                params.put("district", mDistrict);
                url = "/insurance-finance-vs-api/api/fuse/property/v2/urban";
                break;
            case BUILDING_FUNCTIONS:
                break;
            case FLOOD_ZONE:
                break;
            case CONSTRUCTION:
                break;
        }
        if (!url.isEmpty()) {
            okHttpUtil.postTextJSONBody(ActivityPropertyFilter.this, url, JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String tag, String response) {

                    BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                    if (baseResponse != null) {
                        if (baseResponse.isSuccess()) {

                            List<PropertyFilter> propertyFilters = JSONObject.parseArray(JSON.toJSONString(baseResponse.getResultObj()), PropertyFilter.class);
                            String title = "";
                            // The field is reset to the filterType argument, so the list is stored
                            // and picked under the row that sent this request.
                            ActivityPropertyFilter.this.mFileterType = filterType;
                            switch (ActivityPropertyFilter.this.mFileterType) {
                                case PROVINCE:
                                    title = getString(R.string.life_ins_add_ins_province);
                                    mProvinces = propertyFilters;
                                    break;
                                case TOWN:
                                    title = getString(R.string.property_county);
                                    mTowns = propertyFilters;
                                    break;
                                case DISTRICT:
                                    title = getString(R.string.property_district);
                                    mDistricts = propertyFilters;
                                    break;
                                case URBAN:
                                    title = getString(R.string.property_urban);
                                    mUrbans = propertyFilters;
                                    break;
                                case BUILDING_FUNCTIONS:
                                    title = getString(R.string.property_building);
                                    mBfs = propertyFilters;
                                    break;
                                case FLOOD_ZONE:
                                    title = getString(R.string.property_zone);
                                    mFloodZones = propertyFilters;
                                    break;
                                case CONSTRUCTION:
                                    title = getString(R.string.property_type);
                                    mConstructions = propertyFilters;
                                    break;
                            }
                            // The picker opens even when the list is null or empty, because
                            // getShowData then returns an empty list.
                            showChooseItem(title, getShowData(propertyFilters));
                        }
                    }
                }

                @Override
                public void onFailure(String tag, String message) {
                    showMsg(message);
                }
            });
        }
    }

    /**
     * Uses mFileterType as the request code, so callers must set it first. The picker receives
     * item names under "data" and the title under "viewTitle".
     */
    private void showChooseItem(String title, ArrayList<String> data) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        bundle.putString("viewTitle", title);
        startActivity(ActivityChooseItem.class, false, bundle, mFileterType);
    }

    /**
     * Names keep list order, so a position returned by the picker indexes the same entry in the
     * cached list. Null or empty input gives an empty list.
     */
    private ArrayList<String> getShowData(List<PropertyFilter> pfs) {
        ArrayList<String> shows = new ArrayList<>();
        if (pfs != null && pfs.size() > 0) {
            for (PropertyFilter pf :
                    pfs) {
                shows.add(pf.getName());
            }
        }
        return shows;
    }

    /**
     * Empties each given view. It is used to clear lower location levels when a higher one
     * changes; passing no views does nothing.
     */
    private void clearText(TextView... tvs) {
        for (TextView tv : tvs.clone()) {
            tv.setText("");
        }
    }

    /**
     * Checks fields in screen order and stops at the first problem. Empty text or a null switcher
     * answer shows a hint through showMsg. Building "2", flood "1" and claim "1" open a dialog
     * instead and block the step. For example, with location and building filled, building "1" and
     * flood "1", the flood dialog shows and false is returned. The postal code is not checked.
     */
    private boolean checkDataOk() {

        if (TextUtils.isEmpty(getTextStr(tv_province))) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.life_ins_add_ins_province)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_country))) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_county)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tvDistrict))) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_district)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tvUrban))) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_urban)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(edRiskLocation))) {
            // The risk location is typed rather than picked, so it uses the hint_common_hint
            // format instead of the select hint.
            showMsg(getString(R.string.hint_common_hint, getString(R.string.property_risk_location)));
            return false;
        } else if (TextUtils.isEmpty(getTextStr(tv_building))) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_building)));
            return false;
        } else if (llFloors.getVisibility() == View.VISIBLE && svFloor.getAnswer() == null) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_floors)));
            return false;
        } else if (svBuilding.getAnswer() == null) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_made_of)));
            return false;
        } else if ("2".equals(svBuilding.getAnswer())) {
            showMsgDialog(getString(R.string.property_building_hint));
            return false;
        } else if (svFlood.getAnswer() == null) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_zone_question)));
            return false;
        } else if ("1".equals(svFlood.getAnswer())) {
            showMsgDialog(getString(R.string.property_flood_hint));
            return false;
        } else if (svClaim.getAnswer() == null) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_claim)));
            return false;
        } else if ("1".equals(svClaim.getAnswer())) {
            showMsgDialog(getString(R.string.property_claim_hint));
            return false;
        } else if (svUsing.getAnswer() == null) {
            showMsg(getString(R.string.hint_common_select_hint, getString(R.string.property_using_flexas)));
            return false;
        }
        return true;

    }

    /**
     * 显示提示对话框
     */
    private void showMsgDialog(String tip) {
        // Shows the tip in GeneralFrameDialog with an empty title and the close label on the right
        // button, under the tag "dialogMsg".
        GeneralFrameDialog generalFrameDialog = GeneralFrameDialog.getInstance();
        generalFrameDialog.setContens(tip);
        generalFrameDialog.rightContent(getString(R.string.car_endor_noneedpay_dialog_close));
        generalFrameDialog.setTitles("");
        generalFrameDialog.show(getSupportFragmentManager(), "dialogMsg");
    }

    /**
     * Ignores results that are not RESULT_OK or carry no extras. "content" is the chosen text, and
     * "position" is its index, 0 when missing. Before a cached list is indexed, the position goes
     * through TextUtil.fixRange with 0 and the list size minus 1. Province and town results also
     * clear the lower text views.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            String content = data.getExtras().getString("content", "");
            int position = data.getExtras().getInt("position");
            switch (requestCode) {
                case PROVINCE:
                    tv_province.setText(checkNull(content));
                    mProvince = content;
                    // Without a cached province list the params keep their old province, while
                    // mProvince and the text still update.
                    if (mProvinces != null && mProvinces.size() > 0) {
                        position = TextUtil.fixRange(position, 0, mProvinces.size() - 1);
                        propertyProDetailParam.setProvince(mProvinces.get(position).getName());
                        propertyProParam.setProvince(mProvinces.get(position).getName());
                        clearText(tv_country, tvDistrict, tvUrban, tvPostcode);
                    }
                    break;
                case TOWN:
                    tv_country.setText(checkNull(content));
                    mCity = content;
                    if (mTowns != null && mTowns.size() > 0) {
                        position = TextUtil.fixRange(position, 0, mTowns.size() - 1);
                        propertyProDetailParam.setCity(mTowns.get(position).getName());
                        propertyProParam.setCity(mTowns.get(position).getName());
                        clearText(tvDistrict, tvUrban, tvPostcode);
                    }
                    break;
                case BUILDING_FUNCTIONS:
                    // The building function result under request code 3 is stored only when mBfs
                    // has entries. mBfs is filled only by a response for BUILDING_FUNCTIONS.
                    if (mBfs != null && mBfs.size() > 0) {
                        position = TextUtil.fixRange(position, 0, mBfs.size() - 1);
                        propertyProParam.setBuildingFunctions(mBfs.get(position).getCode());
                        propertyProDetailParam.setBuildingFunctions(mBfs.get(position).getCode());
                        tv_building.setText(checkNull(content));
                    }
                    break;
                case CONSTRUCTION:
                    if (mConstructions != null && mConstructions.size() > 0) {
                        position = TextUtil.fixRange(position, 0, mConstructions.size() - 1);
                        propertyProParam.setTypeOfConstruction(mConstructions.get(position).getCode());
                        propertyProDetailParam.setTypeOfConstruction(mConstructions.get(position).getCode());
                    }
                    break;
                // For example, position 1 sets flood zone "1" in both params and in floodZoneCode.
                case 84:
                    if (data.getExtras() != null) {
                        floodZone = data.getExtras().getString("content", "");
                        if (position == 0) {
                            propertyProDetailParam.setFloodZone("0");
                            propertyProParam.setFloodZone("0");
                            floodZoneCode = "0";
                        } else {
                            propertyProDetailParam.setFloodZone("1");
                            propertyProParam.setFloodZone("1");
                            floodZoneCode = "1";
                        }
                    }
                    break;
                // The district is taken from the returned text, not from mDistricts, so no
                // position lookup happens.
                case DISTRICT:
                    tvDistrict.setText(checkNull(content));
                    mDistrict = content;
                    propertyProParam.setDistrict(mDistrict);
                    propertyProDetailParam.setDistrict(mDistrict);
                    clearText(tvUrban, tvPostcode);
                    break;
                case URBAN:
                    // The postal code comes from the urban entry at the returned position. With no
                    // cached urbans, it keeps its previous text.
                    tvUrban.setText(checkNull(content));
                    if (mUrbans != null && mUrbans.size() > 0) {
                        position = TextUtil.fixRange(position, 0, mUrbans.size() - 1);
                        tvPostcode.setText(checkNull(mUrbans.get(position).getPostalCode()));
                    }
                    propertyProParam.setUrban(content);
                    propertyProDetailParam.setUrban(content);
                    break;
                // The occupation code decides the floor row here as it does in setCopyData.
                // showAllValue comes from the chosen occupation instead of a lookup.
                case 98:
                    tv_building.setText(checkNull(content));
                    PropertyOccupation occupation = (PropertyOccupation) data.getExtras().getSerializable("data");
                    propertyProParam.setOccupation(occupation.getCode());
                    propertyProDetailParam.setOccupation(occupation.getCode());
                    propertyProParam.setShowAllValue(occupation.getShowAllValue());
                    if (!"2976".equals(occupation.getCode())) {
                        llFloors.setVisibility(View.VISIBLE);
                    } else {
                        llFloors.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * This activity-level listener stores the list under the current mFileterType and opens the
     * picker. It has no DISTRICT or URBAN cases, so for those the title stays empty and no list is
     * cached.
     */
    @Override
    public void onResponse(String tag, String response) {
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            if (baseResponse.isSuccess()) {
                List<PropertyFilter> propertyFilters = JSONObject.parseArray(JSON.toJSONString(baseResponse.getResultObj()), PropertyFilter.class);
                String title = "";
                switch (mFileterType) {
                    case PROVINCE:
                        title = getString(R.string.life_ins_add_ins_province);
                        mProvinces = propertyFilters;
                        break;
                    case TOWN:
                        title = getString(R.string.property_county);
                        mTowns = propertyFilters;
                        break;
                    case BUILDING_FUNCTIONS:
                        title = getString(R.string.property_building);
                        mBfs = propertyFilters;
                        break;
                    case FLOOD_ZONE:
                        title = getString(R.string.property_zone);
                        mFloodZones = propertyFilters;
                        break;
                    case CONSTRUCTION:
                        title = getString(R.string.property_type);
                        mConstructions = propertyFilters;
                        break;
                }
                showChooseItem(title, getShowData(propertyFilters));
            }
        }
    }

    /**
     * A failure shows the message as is.
     */
    @Override
    public void onFailure(String tag, String message) {
        showMsg(message);
    }

}
