/*
 * Collects the insured person's details, the vehicle's colour, condition, chassis and engine
 * numbers, and the hard-copy policy contact and address for one step of the car-insurance purchase
 * flow, then hands off to ActivityCarStepFive. initData binds the views, pre-fills them from
 * PropertyInsParamBean and asks the server which fields to hide (notShow) and which to mark
 * required (notEnter); initView wires the clicks, sets up the reward view and can overwrite the
 * pre-fill with a stored policy detail. Pressing Next runs a chain: local validation, then an
 * optional KTP blacklist check, then a renewal check for renewal types 1 and 2, then a
 * chassis/engine existence check when those rows are visible, and finally nextStep. All results
 * are read from and written back to the shared param holder on FuseApplication.INS, which the
 * steps before and after read as well.
 */
package com.torbevan.fusepro.carstep.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.HomeGridItemObj;
import com.example.baselibrary.enyity.carInsurance.AddtionRiskInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyDetailInfo;
import com.example.baselibrary.enyity.carInsurance.CarPolicyInfo;
import com.example.baselibrary.enyity.carInsurance.CarProInfo;
import com.example.baselibrary.enyity.carInsurance.CarProductObj;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.carInsurance.VipServiceInfo;
import com.example.baselibrary.enyity.policy.CarFieldsEnum;
import com.example.baselibrary.enyity.policy.CarFilds;
import com.example.baselibrary.enyity.policy.CarInfo;
import com.example.baselibrary.enyity.policy.CarInsInfo;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PersonInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.BuriedPointUtil;
import com.quataro.customerlibrary.activity.ActivityCamera;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.entity.CannextInfo;
import com.torbevan.fusepro.carstep.entity.CarArea;
import com.torbevan.fusepro.carstep.entity.CarPolicyParam;
import com.torbevan.fusepro.carstep.entity.CarProParam;
import com.torbevan.fusepro.carstep.entity.CheckRenewalCarInfoParam;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;
import com.torbevan.fusepro.carstep.entity.PropertyInsParamBean;
import com.torbevan.fusepro.carstep.model.CarStepFourMode;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.entity.AllSwitchs;
import com.torbevan.fusepro.common.entity.ExciteMsgResult;
import com.torbevan.fusepro.common.json.CarStepModeBean;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.renewal.activity.ActivityChooseRenewalPolicy;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;
import com.torbevan.fusepro.widget.InsuredAddressActivity;
import com.zzhoujay.richtext.RichText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ActivityCarStepFour extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {
    /**
     * Received as the "data" extra in initData and passed on unchanged under the same key when
     * nextStep starts the next step.
     */
    private List<VipServiceInfo> serviceInfos;
    TextView tv_subtitle, tv_areacode, tv_coAddress, tv_address, tv_ownerinfo, tv_vehicleinfo, tv_msg_excite, tv_pm_title;
    FrameLayout fl_excite_tip;
    View llInsAddress;
    Button btn_next;
    TextView tv_name_title, tv_mobile_title, tv_ktp_title, tv_email_title, tv_address_title,
            tv_post_title, tv_color_title,
            tv_condition_title, tv_co_name_title, tv_co_mobile_title, tv_co_address_title,
            tv_engine_title, tv_chassis_title, edInsAddress;
    View ll_name, ll_mobile, ll_paktp, ll_email, ll_adress, ll_pos, ll_plate, ll_color, ll_condition,
            ll_chassis, ll_engine, tv_scan;
    EditText ed_name, ed_mobile, ed_paktp, ed_email, ed_post, ed_plate, ed_color, ed_condition, ed_chassis, ed_engine;
    ChooseHardCopyPolicyView hard_copyview;
    MytitleBar mytitleBar;
    /**
     * Both lists come from the auto/fields reply. notshow hides rows in hideView; notEnter feeds
     * shouldEnter, which marks titles required and drives the empty-field checks. Until that reply
     * arrives both are null, so shouldEnter returns false and checkNullOk skips every "required"
     * check.
     */
    private List<FieldsEntity> notEnter, notshow;
    /**
     * Field code to row map used by hideView. Chassis and engine rows are added only when
     * isChangeCompany is false, so field config cannot hide them in that case.
     */
    private HashMap<String, View> viewHolder;
    /**
     * True when the renewal type is 1. Set in initData before setCopyData() reads it, and set
     * again in initView. It locks the vehicle identifiers and changes which checks and requests
     * run.
     */
    private boolean isChangeCompany;
    /**
     * Taken from the stored policy detail in initView. It is sent to the chassis check only when
     * isChangeCompany is true, and stays null when no detail is stored.
     */
    private String fusepolicyCode;
    /**
     * E-policy reward read from the product in configReward. It stays 0 if no product with list
     * info has been configured, and is copied into the policy param as track rewards in
     * savePersonInfo.
     */
    private double ereward;
    /**
     * Lifecycle observer created in initData. checkNullOk copies every form value into it and
     * calls save() before the hard-copy address check runs.
     */
    CarStepFourMode stepFourMode;

    /**
     * Listener given to hard_copyview. A confirmed address is not handled here, and a failure
     * shows its message.
     */
    private EditAddressDialog.OnAddressChoosedListener listener = new EditAddressDialog.OnAddressChoosedListener() {
        @Override
        public void onAddressConfirm(String postCode, String province, String city, String address) {
        }

        @Override
        public void onAddressFail(String msg) {
            showMsg(msg);
        }
    };

    /**
     * Chooses the analytics page for this screen from the renewal type and the app type. Renewal
     * types 1, 2 and 5 give "12506" (type 4, renewal 5), "12106" (type 4), "12406" (renewal 5) or
     * "12206". Any other renewal type gives "11106" for type 4, and otherwise "10012" titled with
     * the title bar text. For example, renewal type 2 with app type 3 gives "12206". onClick maps
     * these ids to click event ids.
     */
    @Override
    protected BpPageInfor setThisPage() {
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        if (renewalType == 1 || renewalType == 2 || renewalType == 5) {
            if (FuseApplication.INS.getType() == 4) {
                if (renewalType == 5) {
                    return new BpPageInfor("12506", "Motor Owner Information");
                }
                return new BpPageInfor("12106", "Motor Owner Information");
            } else if (renewalType == 5) {
                return new BpPageInfor("12406", "CAR");
            } else {
                return new BpPageInfor("12206", "CAR");
            }

        } else if (FuseApplication.INS.getType() == 4) {
            return new BpPageInfor("11106", "Motor Owner Information");
        } else {
            return new BpPageInfor("10012", mytitleBar.getTitile());
        }
    }

    /**
     * Binds every view by id before anything reads it. It then starts the field-config request and
     * pre-fills the form from PropertyInsParamBean.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_subtitle = (TextView) getView(R.id.buysp_sub_title);
        btn_next = (Button) getView(R.id.bs4_btn_next);
        ll_name = getView(R.id.car_sp4_ll_name);
        ll_mobile = getView(R.id.car_sp4_ll_mobile);
        llInsAddress = getView(R.id.carSp4llInsAddress);
        ll_paktp = getView(R.id.car_sp4_ll_paktp);
        ll_email = getView(R.id.car_sp4_ll_email);
        ll_adress = getView(R.id.car_sp4_ll_adress);
        ll_pos = getView(R.id.car_sp4_ll_pos);
        ll_plate = getView(R.id.car_sp4_ll_plate);
        ll_color = getView(R.id.car_sp4_ll_color);
        ll_condition = getView(R.id.car_sp4_ll_condition);
        ed_name = (EditText) getView(R.id.car_sp4_ed_name);
        ed_mobile = (EditText) getView(R.id.car_sp4_ed_mobile);
        edInsAddress = (TextView) getView(R.id.edInsAddress);
        ed_paktp = (EditText) getView(R.id.car_sp4_ed_paktp);
        ed_email = (EditText) getView(R.id.car_sp4_ed_email);
        tv_address = (TextView) getView(R.id.car_sp4_ed_address);
        ed_post = (EditText) getView(R.id.car_sp4_ed_post);
        ed_plate = (EditText) getView(R.id.car_sp4_ed_plate);
        tv_areacode = (TextView) getView(R.id.car_sp4_tv_areacode);
        ed_color = (EditText) getView(R.id.car_sp4_ed_color);
        ed_condition = (EditText) getView(R.id.car_sp4_ed_condition);
        tv_ownerinfo = (TextView) getView(R.id.car_sp4_tv_ownerinfo);
        tv_vehicleinfo = (TextView) getView(R.id.car_sp4_tv_vehicleinfo);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);

        tv_coAddress = (TextView) getView(R.id.car_sp4_ed_co_address);
        tv_name_title = (TextView) getView(R.id.tv_name_title);
        tv_mobile_title = (TextView) getView(R.id.tv_mobile_title);
        tv_ktp_title = (TextView) getView(R.id.tv_ktp_title);
        tv_email_title = (TextView) getView(R.id.tv_email_title);
        tv_address_title = (TextView) getView(R.id.tv_address_title);
        tv_post_title = (TextView) getView(R.id.tv_post_title);
        tv_color_title = (TextView) getView(R.id.tv_color_title);
        tv_condition_title = (TextView) getView(R.id.tv_condition_title);
        tv_co_name_title = (TextView) getView(R.id.tv_co_name_title);
        tv_co_mobile_title = (TextView) getView(R.id.tv_co_mobile_title);
        tv_co_address_title = (TextView) getView(R.id.tv_co_address_title);

        ed_chassis = (EditText) getView(R.id.car_sp4_ed_chassis);
        ed_engine = (EditText) getView(R.id.car_sp4_ed_engine);
        ll_chassis = getView(R.id.car_sp4_ll_chassis);
        ll_engine = getView(R.id.car_sp4_ll_engine);
        tv_chassis_title = (TextView) getView(R.id.tv_chassis_title);
        tv_engine_title = (TextView) getView(R.id.tv_engine_title);
        fl_excite_tip = (FrameLayout) getView(R.id.fl_excite_tip);
        tv_msg_excite = (TextView) getView(R.id.tv_msg_excite);

        hard_copyview = (ChooseHardCopyPolicyView) getView(R.id.hard_copyview);
        tv_pm_title = (TextView) getView(R.id.tv_pm_title);
        tv_scan = getView(R.id.tv_scan);
        // The extras carry "data" (the VipServiceInfo list) and "params" (the product code). The
        // field-config request is sent only when extras exist.
        if (intent != null && intent.getExtras() != null) {
            serviceInfos = (List<VipServiceInfo>) intent.getExtras().getSerializable("data");
            String params = intent.getExtras().getString("params");
            HashMap hashMap = new HashMap();
            hashMap.put("productCode", params.toString());
            // The server receives a boolean: true only when the current policy param's isNewCar
            // equals 1.
            hashMap.put("isNew", FuseApplication.INS.getParamHolder().getCarPolicyParam().getIsNewCar() == 1);
            // This activity is the listener, so the reply lands in the auto/fields branch of
            // onResponse, which hides rows and sets required titles.
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/fields", JSON.toJSONString(hashMap), this);
        }
        // Must be set before setCopyData(), because that method uses it to disable the plate,
        // engine, chassis and scan views.
        isChangeCompany = FuseApplication.INS.getParamHolder().getRenewalType() == 1;
        setCopyData();
        // The mode is created only after the form is pre-filled and is then registered so it
        // follows this activity's lifecycle.
        stepFourMode = new CarStepFourMode(this);
        getLifecycle().addObserver(stepFourMode);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_carsp4;
    }

    /**
     * Runs after initData, so the views are already bound. It wires interaction, builds the row
     * map and loads reward, pre-fill, notice and OCR state.
     */
    @Override
    protected void initView() {
        super.initView();
        // The step subtitle string is formatted with the arguments 4 and 6.
        tv_subtitle.setText(getString(R.string.carsetp_spnum, 4, 6));
        if (FuseApplication.INS.getType() == 4) {
            tv_ownerinfo.setText(getString(R.string.car_sp4_item_title_motor));
        }
        mytitleBar.setTitleText(getPageTitle());
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        isChangeCompany = renewalType == 1;
        // These five views are registered with this activity as the listener. onClick switches on
        // their ids.
        MyRxView.getInstance().setRxViews(tv_address, this);
        MyRxView.getInstance().setRxViews(btn_next, this);
        MyRxView.getInstance().setRxViews(tv_coAddress, this);
        MyRxView.getInstance().setRxViews(tv_scan, this);
        MyRxView.getInstance().setRxViews(edInsAddress, this);
        hard_copyview.setRequestHelper(this);
        hard_copyview.setOnAddressChoosedListener(listener);
        // hideView looks up rows in this map, so the map has to exist before the fields reply is
        // processed.
        viewHolder = new HashMap<>();
        viewHolder.put(CarFieldsEnum.NAME.getId(), ll_name);
        viewHolder.put(CarFieldsEnum.MOBILE.getId(), ll_mobile);
        viewHolder.put(CarFieldsEnum.PA_KTP.getId(), ll_paktp);
        viewHolder.put(CarFieldsEnum.EMAIL.getId(), ll_email);
        viewHolder.put(CarFieldsEnum.ADDRESS.getId(), ll_adress);
        viewHolder.put(CarFieldsEnum.POST.getId(), ll_pos);
        viewHolder.put(CarFieldsEnum.COLOR.getId(), ll_color);
        viewHolder.put(CarFieldsEnum.EXISTING_CONDITION.getId(), ll_condition);
        // Chassis and engine rows are only made hideable by config when the vehicle identifiers
        // are editable.
        if (!isChangeCompany) {
            viewHolder.put(CarFieldsEnum.CHASSIS_NO.getId(), ll_chassis);
            viewHolder.put(CarFieldsEnum.ENGINE_NO.getId(), ll_engine);
        }
        // The three correspondence titles are always marked required, whatever the field config
        // says.
        setMustInput(tv_co_name_title, true);
        setMustInput(tv_co_mobile_title, true);
        setMustInput(tv_co_address_title, true);
        CarArea currentArea = FuseApplication.INS.getParamHolder().getCarArea();
        if (currentArea != null) {
            tv_areacode.setText(checkNull(currentArea.getArea_name()));
        }

        // Renewal type 5 rebuilds the product from the server, and getProduct calls configReward
        // itself once it succeeds. Every other type configures the reward from the product already
        // held in the param holder.
        if (renewalType == 5) {
            AppManager.getAppManager().setTarget(this);
            getProduct();
        } else {
            configReward(FuseApplication.INS.getParamHolder().getCarProduct());
        }
        hard_copyview.setContactShow(true);
        // For renewal types 1, 3, 4 and 5, a stored policy detail overwrites the values
        // setCopyData() put in during initData, because this runs later.
        if (renewalType == 3 || renewalType == 1 || renewalType == 4 || renewalType == 5) {
            CarPolicyDetailInfo detaiInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
            if (detaiInfo != null) {
                fusepolicyCode = detaiInfo.getPolicyInfo().getFuseCode();
                setCopyData(detaiInfo);
            }
        }
        // The notice is only requested while the stored hasPolicy flag is false. The alertMsg
        // branch of onResponse updates that flag.
        if (!SharePrefsUtil.getInstance().hasPolicy()) {
            getExciteMsg();
        }
        // The engine number from the camera screen arrives on the "OCREngineResult" bus key, bound
        // to this activity's lifecycle. TextUtil.checkNull is applied to it before it is written.
        LiveEventBus
                .get()
                .with("OCREngineResult", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        ed_engine.setText(TextUtil.checkNull(s));
                    }
                });
        // The scan button's visibility depends on the server switch list and is set when that
        // reply arrives.
        checkOCR();
    }

    /**
     * Rebuilds a product query from the previous policy in the stored detail and posts it. On
     * success it rebuilds the add-on selection, the price summary (CarInsInfo) and a fresh
     * CarPolicyParam, and stores them with the product in the param holder. Nothing is sent when
     * there is no detail or no policy info.
     */
    private void getProduct() {
        CarPolicyDetailInfo detailInfo = FuseApplication.INS.getParamHolder().getDetaiInfo();
        if (detailInfo != null && detailInfo.getPolicyInfo() != null) {
            CarPolicyInfo carPolicyInfo = detailInfo.getPolicyInfo();
            CarProParam operate = new CarProParam();
            operate.setDuration(carPolicyInfo.getDuration());
            operate.setIsReview(1);
            operate.setFilter(CarProParam.Filter.RATE_DESC);
            operate.setApplicableType(carPolicyInfo.getCategoryNo());
            operate.setSeries(carPolicyInfo.getSeries());
            operate.setAutoPrice(carPolicyInfo.getPrice());
            operate.setCategoryCode(carPolicyInfo.getCategoryCode());
            // The category type sent is the previous car type plus 2. For example, car type 1 is
            // sent as 3.
            operate.setCategoryType(carPolicyInfo.getCarType() + 2);
            operate.setLanguage(FuseApplication.INS.getLanguageForRequest());
            operate.setLimit(10);
            operate.setPlateCode(carPolicyInfo.getAreaCode());
            operate.setQueryCotFlag(true);
            operate.setInsuranceCoverage(carPolicyInfo.getInsuranceCoverage());
            // A null usage is sent as 0. Otherwise the string is parsed with Integer.parseInt,
            // which throws NumberFormatException on non-numeric text.
            operate.setCarUsage(carPolicyInfo.getUsage() == null ? 0 : Integer.parseInt(carPolicyInfo.getUsage()));
            operate.setEffectiveTime(carPolicyInfo.getEffectiveTime());
            operate.setExpireTime(carPolicyInfo.getExpireTime());
            operate.setInstallationFee(carPolicyInfo.getModificationValue());
            // Year follows the same rule: null gives 0, and any other value is parsed as an int.
            operate.setYear(carPolicyInfo.getYear() != null ? Integer.parseInt(carPolicyInfo.getYear()) : 0);
            operate.setBrandName(carPolicyInfo.getBrand());
            operate.setBrandTypeName(carPolicyInfo.getType());
            operate.setProductCode(carPolicyInfo.getProductCode());
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/query/autoProductDetail", JSON.toJSONString(operate), new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String url, String response) {
                    BaseResponse<CarProductObj.CarProduct> baseResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<CarProductObj.CarProduct>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        CarProductObj.CarProduct carProduct = baseResponse.getResultObj();
                        CarInsInfo carInsInfo = new CarInsInfo();
                        Customer user = SharePrefsUtil.getInstance().getUser();
                        // With no saved user the currency is the empty string, and every formatted
                        // amount below uses it.
                        String currency = "";
                        if (user != null) {
                            currency = user.getCurrency();
                        }
                        carInsInfo.setInsuranceCompany(carProduct.getProductListInfo().getCompanyName());
                        carInsInfo.setProdcut(carProduct.getProductListInfo().getProdcutName());
                        // Coverage code 1 shows the loss-only label; any other value shows the
                        // all-risk label.
                        if (carPolicyInfo.getInsuranceCoverage() == 1) {
                            carInsInfo.setCoverage(getString(R.string.bs_lossonly));
                        } else {
                            carInsInfo.setCoverage(getString(R.string.bs_allrisk));
                        }
                        carInsInfo.setBaseInsFee(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getAllPrice())));
                        carInsInfo.setServiceFee(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getServiceFee())));
                        carInsInfo.setAdmFee(TextUtil.addCommaForAmount(currency, String.valueOf(carProduct.getAdminFee())));
                        CarPolicyParam carPolicyParam = new CarPolicyParam();
                        List<Risk> risks = new ArrayList<>();
                        // Only add-ons flagged isPackage == 1 are candidates for re-selection.
                        if (carProduct.getAdditionals() != null && carProduct.getAdditionals().size() > 0) {
                            for (Risk risk : carProduct.getAdditionals()) {
                                if (risk.getIsPackage() == 1) {
                                    risks.add(risk);
                                }
                            }
                        }
                        // An add-on is re-selected when the previous policy's add-on is also a
                        // package item and Risk.equals matches it. For additional type 6 the
                        // amount is multiplied by the seat count, so 50,000 with 4 seats becomes
                        // 200,000.
                        for (AddtionRiskInfo ai : detailInfo.getAdditionalInfo()) {
                            for (Risk risk : risks) {
                                if (ai.getIsPackage() == 1 && risk.equals(ai)) {
                                    risk.setChoosed(true);
                                    risk.setCurrentSeatNum(ai.getSeatsNum());
                                    risk.setCurrentAdditionalInsuredAmount(risk.getAdditionalInsuredAmount());
                                    if (risk.getAdditionalType() == 6) {
                                        risk.setAdditionalAmount(risk.getAdditionalAmount() * risk.getCurrentSeatNum());
                                    }
                                }
                            }
                        }
                        // Sums the chosen add-on amounts into a long. For example, chosen amounts
                        // of 200,000 and 75,000 give riskPrice 275,000, which is formatted as the
                        // add-on fee below.
                        List<Risk> riskfee = new ArrayList<>();
                        long riskPrice = 0;
                        for (Risk risk : risks) {
                            if (risk.isChoosed()) {
                                riskfee.add(risk);
                                riskPrice += risk.getAdditionalAmount();
                            }
                        }
                        // This new CarPolicyParam replaces the one in the param holder and carries
                        // only the add-ons, the new-car flag and the currency. savePersonInfo
                        // fills in the personal fields later.
                        carPolicyParam.setUnPackageAddtional(riskfee);
                        carPolicyParam.setIsNewCar(carPolicyInfo.getIsNewCar());
                        carPolicyParam.setCurrency(currency);
                        configReward(carProduct);
                        FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
                        FuseApplication.INS.getParamHolder().setCarProduct(carProduct);
                        carInsInfo.setAddtionRiskFee(TextUtil.addCommaForAmount(currency, riskPrice));
                        carInsInfo.setDisscountFee(TextUtil.addCommaForAmount(currency, carPolicyInfo.getDiscountamount()));
                        // The discounted fee, the actual amount and the raw discounted amount are
                        // all taken from the previous policy's getDiscountAmountShow.
                        carInsInfo.setDisscountedFee(TextUtil.addCommaForAmount(currency, carPolicyInfo.getDiscountAmountShow()));
                        carInsInfo.setActualAmount(TextUtil.addCommaForAmount(currency, carPolicyInfo.getDiscountAmountShow()));
                        carInsInfo.setDiscountedAmount(carPolicyInfo.getDiscountAmountShow());
                        carInsInfo.setProdcutAlias(carProduct.getProductListInfo().getProdcutAlias());
                        carInsInfo.setDiscount(carPolicyInfo.getDiscountamount());
                        carInsInfo.setIsCoAs(carProduct.getProductListInfo().getIsCoAs());
                        carInsInfo.setIsFuseInsurance(carProduct.getProductListInfo().getIsFuseInsurance());
                        carInsInfo.setFuseInsuranceInfo(carProduct.getProductListInfo().getFuseInsuranceInfo());
                        FuseApplication.INS.getParamHolder().setCarInsInfo(carInsInfo);
                    } else {
                        // On a business failure the response's error code is what the user sees.
                        ActivityCarStepFour.this.showMsg(baseResponse.getErrorCode());
                    }
                }

                @Override
                public void onFailure(String url, String message) {
                    ActivityCarStepFour.this.showMsg(message);
                }
            });
        }
    }

    /**
     * Sets up the hard-copy reward view from the product's e-policy config. Config 1 shows the
     * reward balance, config 2 shows the no-reward view, and any other value hides both the
     * section title and the view. ereward is stored whichever branch runs, but nothing happens at
     * all when the product or its list info is null.
     */
    private void configReward(CarProductObj.CarProduct carProduct) {
        if (carProduct != null && carProduct.getProductListInfo() != null) {
            CarProInfo carProInfo = carProduct.getProductListInfo();
            int epolicyConfig = carProInfo.getEpolicyConfig();
            ereward = carProInfo.getEpolicyRewards();
            if (epolicyConfig == 1) {
                hard_copyview.setBalanceText(ereward);
            } else if (epolicyConfig == 2) {
                hard_copyview.setNoRewardView();
            } else {
                tv_pm_title.setVisibility(View.GONE);
                hard_copyview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks the server whether the typed chassis or engine number already exists. If the reply
     * allows continuing and carries a message, that message is shown in a dialog; if it allows
     * continuing with no message, nextStep runs. If it forbids continuing, the renewal dialog
     * opens only when the reply asks for that hint.
     */
    private void checkChassis() {
        HashMap hashMap = new HashMap();
        hashMap.put("chassisNo", getTextStr(ed_chassis));
        hashMap.put("engineNo", getTextStr(ed_engine));
        CarPolicyParam policyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (policyParam != null) {
            // The start date is sent only when a policy param exists, as the string form of its
            // effective time.
            hashMap.put("startDate", String.valueOf(policyParam.getEffectiveTime()));
        }
        if (isChangeCompany) {
            hashMap.put("fusePolicyCode", fusepolicyCode);
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/existEngineOrChssis", JSON.toJSONString(hashMap), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    // fastjson leaves the untyped resultObj as a generic JSON object, so it is
                    // written back to JSON and parsed again into CannextInfo. The other handlers
                    // in this class use the same pattern.
                    CannextInfo cannextInfo = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CannextInfo.class);
                    if (cannextInfo != null) {
                        if (cannextInfo.canNext()) {
                            if (cannextInfo.hasMsg()) {
                                showCantNextHint(cannextInfo.getErrorMsg());
                            } else {
                                nextStep();
                            }
                        } else {
                            if (cannextInfo.isShowRenewalHint()) {

                                showRenewal(cannextInfo.getErrorMsg());
                            }
                        }
                    }
                } else if (baseResponse != null) {
                    ActivityCarStepFour.this.showMsg(baseResponse.getErrorCode());
                }
            }

            @Override
            public void onFailure(String url, String message) {
                ActivityCarStepFour.this.showMsg(message);
            }
        });
    }


    /**
     * Builds a non-cancelable dialog whose only button, labelled cancel, dismisses it. The user
     * stays on this step.
     */
    private void showCantNextHint(String msg) {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(msg);
        dialog.setCancelText(getString(R.string.tx_cancle));
        dialog.setCancelable(false);
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Builds a non-cancelable dialog. OK dismisses it and opens ActivityChooseRenewalPolicy with
     * the current home category's type under "data" and its code under "params"; the bundle is
     * empty when no category is stored. Cancel only dismisses.
     */
    private void showRenewal(String msg) {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager(), true);
        dialog.setMsg(msg);
        dialog.setCancelable(false);
        dialog.setOkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                dialog.dismiss();
                HomeGridItemObj.HomeGridItem currentCategory = FuseApplication.INS.getParamHolder().getHomeGridItem();
                if (currentCategory != null) {
                    bundle.putInt("data", currentCategory.getCategoryType());
                    bundle.putString("params", currentCategory.getCategoryCode());
                }
                startActivity(ActivityChooseRenewalPolicy.class, false, bundle);
            }
        });
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelText(getString(R.string.tx_cancle));
        dialog.setOkText(getString(R.string.tx_ok));
    }

    /**
     * Asks for the plugin switch list and shows the scan button only when the OCR plate switch is
     * open. On failure, or when the list cannot be parsed, the button keeps its current
     * visibility.
     */
    private void checkOCR() {
        HashMap hashMap = new HashMap();
        hashMap.put("allSwitch", "1");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/app/pluginList", JSON.toJSONString(hashMap), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String response) {
                BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    AllSwitchs allSwitchs = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), AllSwitchs.class);
                    if (allSwitchs != null) {
                        if (allSwitchs.isOCRPlateOpen()) {
                            tv_scan.setVisibility(View.VISIBLE);
                        } else {
                            tv_scan.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String url, String message) {

            }
        });
    }

    /**
     * The reply is handled in the alertMsg branch of onResponse.
     */
    private void getExciteMsg() {
        HashMap hashMap = new HashMap();
        hashMap.put("languageType", FuseApplication.INS.getLanguageForRequest(this));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/excite/alertMsg", JSON.toJSONString(hashMap), this);
    }

    /**
     * The KTP number is sent for a blacklist lookup. The validation branch of onResponse either
     * shows the blacklist hint or continues with finalCheck.
     */
    private void checkKtp() {
        HashMap hashMap = new HashMap();
        hashMap.put("ktpNo", getTextStr(ed_paktp));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/blackList/validation", JSON.toJSONString(hashMap), this);
    }


    /**
     * Builds a dialog with the blacklist title and message. The Next flow goes no further from
     * here.
     */
    private void showBlackHint() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setMsg(getString(R.string.black_list_hint));
        dialog.setTitie(getString(R.string.black_list_hint_title));
    }


    /**
     * The reply is routed to the getcity branch of onResponse.
     */
    private void getAddress(String code) {
        HashMap hashMap = new HashMap();
        hashMap.put("postCode", code);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/province/getcity", JSON.toJSONString(hashMap), this);
    }


    /**
     * Marks each field title as required when shouldEnter returns true for its code. Chassis and
     * engine titles are included only when isChangeCompany is false; otherwise they keep their
     * layout state.
     */
    private void setFieldsTitle() {
        HashMap hashMap = new HashMap();
        hashMap.put(CarFieldsEnum.NAME.getId(), tv_name_title);
        hashMap.put(CarFieldsEnum.MOBILE.getId(), tv_mobile_title);
        hashMap.put(CarFieldsEnum.PA_KTP.getId(), tv_ktp_title);
        hashMap.put(CarFieldsEnum.EMAIL.getId(), tv_email_title);
        hashMap.put(CarFieldsEnum.ADDRESS.getId(), tv_address_title);
        hashMap.put(CarFieldsEnum.POST.getId(), tv_post_title);
        hashMap.put(CarFieldsEnum.COLOR.getId(), tv_color_title);
        hashMap.put(CarFieldsEnum.EXISTING_CONDITION.getId(), tv_condition_title);
        // The insured-address title is looked up here by id because it has no field of its own.
        hashMap.put(CarFieldsEnum.INSURED_ADDRESS.getId(), (TextView) getView(R.id.tvInsAddressTitle));
        if (!isChangeCompany) {
            hashMap.put(CarFieldsEnum.ENGINE_NO.getId(), tv_engine_title);
            hashMap.put(CarFieldsEnum.CHASSIS_NO.getId(), tv_chassis_title);
        }
        Set<String> keySet = hashMap.keySet();
        for (String key : keySet) {
            setMustInput((TextView) hashMap.get(key), shouldEnter(key));
        }
    }

    /**
     * Copies the previous policy into the form. A tracking flag of 1 turns on the hard-copy option
     * with the track address. When isChangeCompany is true, plate, engine, chassis and scan are
     * disabled, and chassis and engine are rewritten through check() rather than checkNull().
     */
    private void setCopyData(CarPolicyDetailInfo detailInfo) {
        if (detailInfo != null && detailInfo.getPolicyInfo() != null) {
            ed_name.setText(checkNull(detailInfo.getPolicyInfo().getName()));
            ed_mobile.setText(checkNull(detailInfo.getPolicyInfo().getMobile()));
            ed_email.setText(checkNull(detailInfo.getPolicyInfo().getEmail()));
            ed_paktp.setText(checkNull(detailInfo.getPolicyInfo().getHartaKtpNo()));
            tv_address.setText(checkNull(detailInfo.getPolicyInfo().getMailingAddress()));
            ed_post.setText(checkNull(detailInfo.getPolicyInfo().getPost()));
            ed_plate.setText(checkNull(detailInfo.getPolicyInfo().getPlateNo()));
            ed_color.setText(checkNull(detailInfo.getPolicyInfo().getColor()));
            ed_condition.setText(checkNull(detailInfo.getPolicyInfo().getExistingCondition()));
            hard_copyview.setContactName(detailInfo.getPolicyInfo().getCorresName());
            hard_copyview.setContactMobile(detailInfo.getPolicyInfo().getCorresNumber());
            tv_coAddress.setText(checkNull(detailInfo.getPolicyInfo().getTrackAddress()));
            ed_chassis.setText(checkNull(detailInfo.getPolicyInfo().getChassis()));
            ed_engine.setText(checkNull(detailInfo.getPolicyInfo().getEngine()));
            edInsAddress.setText(checkNull(detailInfo.getPolicyInfo().getAddress()));
            if (detailInfo.getPolicyInfo().getIsTrack() == 1) {
                hard_copyview.setNeed(true);
                hard_copyview.setAddress(checkNull(detailInfo.getPolicyInfo().getTrackAddress()));
            }
            if (isChangeCompany) {
                ed_plate.setEnabled(false);
                ed_engine.setEnabled(false);
                tv_scan.setEnabled(false);
                ed_chassis.setEnabled(false);
                ed_chassis.setText(check(detailInfo.getPolicyInfo().getChassis()));
                ed_engine.setText(check(detailInfo.getPolicyInfo().getEngine()));
            }
        }
    }

    /**
     * Builds the renewal-check request from the policy dates, the plate and the typed chassis and
     * engine. The plate is the area code joined directly to the plate number, so "B" and "1234XY"
     * become "B1234XY". When no policy param exists, only chassis and engine are sent.
     */
    private void checkRenewalCarInfo() {
        CheckRenewalCarInfoParam checkRenewalCarInfoParam = new CheckRenewalCarInfoParam();
        CarPolicyParam param = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (param != null) {
            checkRenewalCarInfoParam.setEffectiveTime(param.getEffectiveTime());
            checkRenewalCarInfoParam.setExpireTime(param.getExpireTime());
            checkRenewalCarInfoParam.setPlateNo(param.getAreaCode() + param.getPlateNo());
        }
        checkRenewalCarInfoParam.setChassis(getTextStr(ed_chassis));
        checkRenewalCarInfoParam.setEngine(getTextStr(ed_engine));
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/renewCheck", JSON.toJSONString(checkRenewalCarInfoParam), this);

    }

    /**
     * The server-side chassis/engine check runs only when at least one of the two rows is visible;
     * otherwise the flow goes straight to the next step.
     */
    private void goNextAndCheckChassis() {
        if (ll_chassis.getVisibility() == View.VISIBLE || ll_engine.getVisibility() == View.VISIBLE) {
            checkChassis();
        } else {
            nextStep();
        }
    }

    /**
     * savePersonInfo must run first so the param holder holds this step's values before the next
     * screen reads them. The field lists are stored as well so later steps see the same config.
     */
    private void nextStep() {
        savePersonInfo();
        FuseApplication.INS.getParamHolder().setNotshow(notshow);
        FuseApplication.INS.getParamHolder().setNotenter(notEnter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) serviceInfos);
        startActivity(ActivityCarStepFive.class, false, bundle);
    }

    /**
     * Renewal types 1 and 2 go through the renewCheck request first, whose success continues into
     * goNextAndCheckChassis. Every other type goes there directly.
     */
    private void finalCheck() {
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        if (isChangeCompany || renewalType == 2) {
            checkRenewalCarInfo();
        } else {
            goNextAndCheckChassis();
        }
    }

    /**
     * One bundle is created per click and is used only by the insured-address and scan cases.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.bs4_btn_next:
                // Maps this page's id to the NEXT click event id. For example, "12406" sends
                // "22408"; an unmatched page id sends the empty string.
                String pageId = "";
                if ("11106".equals(thisPage.getPageId())) {
                    pageId = "21109";
                } else if ("10012".equals(thisPage.getPageId())) {
                    pageId = "20032";
                } else if ("12206".equals(thisPage.getPageId())) {
                    pageId = "22208";
                } else if ("12106".equals(thisPage.getPageId())) {
                    pageId = "22109";
                } else if ("12406".equals(thisPage.getPageId())) {
                    pageId = "22408";
                } else if ("12506".equals(thisPage.getPageId())) {
                    pageId = "22509";
                }
                BuriedPointUtil.getInstance().onClick(pageId, "NEXT");
                // Validation comes first. A non-empty KTP then triggers the blacklist request,
                // which calls finalCheck itself when the number is not listed; an empty KTP goes
                // to finalCheck straight away.
                if (checkNullOk()) {
                    if (!TextUtils.isEmpty(getTextStr(ed_paktp))) {
                        checkKtp();
                    } else {
                        finalCheck();
                    }
                }
                break;
            // Mailing-address picker pre-filled with the current text. On confirm it stores post
            // code, province, city and address in stepFourMode and shows them joined; the
            // post-code field is not changed.
            case R.id.car_sp4_ed_address:
                EditAddressDialog editAddressDialog = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String address) {
                        stepFourMode.setPost(postCode);
                        stepFourMode.setProvence(province);
                        stepFourMode.setCity(city);
                        stepFourMode.setAddress(address);
                        tv_address.setText(TextUtil.getAddress(province, city, address));
                    }

                    @Override
                    public void onAddressFail(String msg) {
                        showMsg(msg);
                    }
                });
                editAddressDialog.setDefault(getTextStr(tv_address));
                break;
            // Correspondence-address picker. On confirm only the displayed text changes;
            // stepFourMode is not updated.
            case R.id.car_sp4_ed_co_address:
                EditAddressDialog dialog = new EditAddressDialog(this, this, new EditAddressDialog.OnAddressChoosedListener() {
                    @Override
                    public void onAddressConfirm(String postCode, String province, String city, String address) {
                        tv_coAddress.setText(TextUtil.getAddress(province, city, address));
                    }

                    @Override
                    public void onAddressFail(String msg) {
                        showMsg(msg);
                    }
                });
                dialog.setDefault(getTextStr(tv_coAddress));
                break;
            // Opens the insured-address editor with the current text. Its result, request code 85,
            // is read in onActivityResult.
            case R.id.edInsAddress:
                bundle.putString("data", getTextStr(edInsAddress));
                startActivity(InsuredAddressActivity.class, false, bundle, 85);
                break;
            case R.id.tv_scan:
                // OCR event id for this page. "11106" and any unmatched page id both leave it
                // empty.
                String pageIdOCR = "";
                if ("11106".equals(thisPage.getPageId())) {
                } else if ("10012".equals(thisPage.getPageId())) {
                    pageIdOCR = "20031";
                } else if ("12206".equals(thisPage.getPageId())) {
                    pageIdOCR = "22207";
                } else if ("12406".equals(thisPage.getPageId())) {
                    pageIdOCR = "22407";
                }
                BuriedPointUtil.getInstance().onClick(pageIdOCR, "OCR");
                // Opens the camera with TYPE 4 and request code 38. The engine number comes back
                // through the "OCREngineResult" bus subscription in initView.
                bundle.putInt("TYPE", 4);
                startActivity(ActivityCamera.class, false, bundle, 38);
                break;

        }
    }

    /**
     * Only an OK result for request 85 that has extras is used. Its "data" string becomes the
     * insured address, with checkNull applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 85 && data != null && data.getExtras() != null) {
                String address = data.getExtras().getString("data");
                edInsAddress.setText(checkNull(address));
            }
        }
    }

    /**
     * Writes the form into the param holder. It always stores a new PersonInfo, updates the
     * existing CarInfo only if one exists, and updates the existing CarPolicyParam only if one
     * exists. The insured address goes to the policy param's address, while the mailing-address
     * text goes to mailingAddress.
     */
    private void savePersonInfo() {
        PersonInfo save = new PersonInfo();
        save.setInsurersName(getTextStr(ed_name));
        save.setMobile(getTextStr(ed_mobile));
        save.setEmail(getTextStr(ed_email));
        save.setAddress(getTextStr(tv_address));
        save.setPosCode(getTextStr(ed_post));
        save.setInsuredAddress(getTextStr(edInsAddress));
        FuseApplication.INS.getParamHolder().setCarPersoninfo(save);
        CarInfo info = FuseApplication.INS.getParamHolder().getCarInfo();
        if (info != null) {
            info.setColor(getTextStr(ed_color));
            info.setCarConditonDes(getTextStr(ed_condition));
            info.setChassisNumber(getTextStr(ed_chassis));
            info.setEngineNumber(getTextStr(ed_engine));
            FuseApplication.INS.getParamHolder().setCarInfo(info);
        }
        CarPolicyParam carPolicyParam = FuseApplication.INS.getParamHolder().getCarPolicyParam();
        if (carPolicyParam != null) {
            carPolicyParam.setAddress(getTextStr(edInsAddress));
            carPolicyParam.setInsuredName(getTextStr(ed_name));
            carPolicyParam.setInsuredMobile(getTextStr(ed_mobile));
            carPolicyParam.setInsuredEmail(getTextStr(ed_email));
            carPolicyParam.setMailingAddress(getTextStr(tv_address));
            carPolicyParam.setPaKtpNo(getTextStr(ed_paktp));
            carPolicyParam.setPost(getTextStr(ed_post));
            carPolicyParam.setColor(getTextStr(ed_color));
            carPolicyParam.setExistingCondition(getTextStr(ed_condition));
            // The correspondence name, mobile, tracking flag, track address and mailing info come
            // from the hard-copy view; the correspondence address comes from tv_coAddress.
            carPolicyParam.setCorresName(hard_copyview.getContactName());
            carPolicyParam.setCorresNumber(hard_copyview.getContactMobile());
            carPolicyParam.setCorresAddress(getTextStr(tv_coAddress));
            carPolicyParam.setChassis(getTextStr(ed_chassis));
            carPolicyParam.setEngine(getTextStr(ed_engine));
            carPolicyParam.setTracking(hard_copyview.getTracking());
            carPolicyParam.setTrackAddress(hard_copyview.getAddress());
            carPolicyParam.setTrackRewards(ereward);
            carPolicyParam.setMailingInfo(hard_copyview.getMailingInfo());
            FuseApplication.INS.getParamHolder().setCarPolicyParam(carPolicyParam);
        }
    }

    /**
     * Checks the fields in display order and stops at the first failure, showing its hint and
     * returning false. A field is checked only when its row is visible and shouldEnter marks it
     * required. Email is checked with complileEmail rather than for emptiness, so a non-empty but
     * malformed required email fails too.
     */
    private boolean checkNullOk() {
        if (ll_name.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.NAME.getId()) && TextUtils.isEmpty(getTextStr(ed_name))) {
            showMsg(getString(R.string.car_sp4_hint_name));
            return false;
        }
        if (ll_mobile.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.MOBILE.getId()) && TextUtils.isEmpty(getTextStr(ed_mobile))) {
            showMsg(getString(R.string.car_sp4_hint_mobile));
            return false;
        }
        if (llInsAddress.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.INSURED_ADDRESS.getId()) && TextUtils.isEmpty(getTextStr(edInsAddress))) {
            showMsg(getString(R.string.hint_common_hint, getString(R.string.Insured_Address)));
            return false;
        }
        if (ll_paktp.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.PA_KTP.getId()) && TextUtils.isEmpty(getTextStr(ed_paktp))) {
            showMsg(getString(R.string.identity_hint_ktp));
            return false;
        }
        if (ll_email.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.EMAIL.getId()) && !TextUtil.complileEmail(getTextStr(ed_email))) {
            showMsg(getString(R.string.car_sp4_hint_email));
            return false;
        }

        if (ll_adress.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.ADDRESS.getId()) && TextUtils.isEmpty(getTextStr(tv_address))) {
            showMsg(getString(R.string.car_sp4_hint_address));
            return false;
        }
        if (ll_pos.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.POST.getId()) && TextUtils.isEmpty(getTextStr(ed_post))) {
            showMsg(getString(R.string.car_sp4_hint_post));
            return false;
        }
        if (ll_color.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.COLOR.getId()) && TextUtils.isEmpty(getTextStr(ed_color))) {
            showMsg(getString(R.string.car_sp4_hint_color));
            return false;
        }
        if (ll_condition.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.EXISTING_CONDITION.getId()) && TextUtils.isEmpty(getTextStr(ed_condition))) {
            showMsg(getString(R.string.car_sp4_hint_vcd));
            return false;
        }
        // Format rules apply to any non-empty chassis in a visible row, required or not. The value
        // needs 5 or more characters, at least one letter and one digit, and nothing else. "AB12"
        // fails on length, "ABCDE" lacks a digit, "AB-123" has a symbol, and "MH1JC" passes.
        if (ll_chassis.getVisibility() == View.VISIBLE) {
            String chassis = getTextStr(ed_chassis);
            if (chassis.length() != 0) { // 不为空时检;
                if (chassis.length() < 5) { // 长度不足5;
                    showMsg(getString(R.string.car_sp4_item_chassis_format));
                    return false;
                }
                if (!checkAlphaNumeric(chassis)) { // 不是字母和数字的组合;
                    showMsg(getString(R.string.car_sp4_item_chassis_format));
                    return false;
                }
            }
        }
        if (ll_engine.getVisibility() == View.VISIBLE) {
            String engine = getTextStr(ed_engine);
            if (engine.length() != 0) { // 不为空时检;
                if (engine.length() < 5) { // 长度不足5;
                    showMsg(getString(R.string.car_sp4_item_engine_format));
                    return false;
                }
                if (!checkAlphaNumeric(engine)) { // 不是字母和数字的组合;
                    showMsg(getString(R.string.car_sp4_item_engine_format));
                    return false;
                }
            }
        }
        // Emptiness of chassis and engine is enforced only while the identifiers are editable.
        if (!isChangeCompany) {
            if (ll_chassis.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.CHASSIS_NO.getId()) && TextUtils.isEmpty(getTextStr(ed_chassis))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item_chassis)));
                return false;
            }
            if (ll_engine.getVisibility() == View.VISIBLE && shouldEnter(CarFieldsEnum.ENGINE_NO.getId()) && TextUtils.isEmpty(getTextStr(ed_engine))) {
                showMsg(getString(R.string.hint_common_hint, getString(R.string.car_sp4_item_engine)));

                return false;
            }
        }
        // Everything is saved to stepFourMode before the hard-copy address check, so the values
        // are kept even when that last check fails.
        stepFourMode.setName(getTextStr(ed_name));
        stepFourMode.setMobile(getTextStr(ed_mobile));
        stepFourMode.setPaktp(getTextStr(ed_paktp));
        stepFourMode.setEmail(getTextStr(ed_email));
        stepFourMode.setZipCode(getTextStr(ed_post));
        stepFourMode.setColor(getTextStr(ed_color));
        stepFourMode.setCondition(getTextStr(ed_condition));
        stepFourMode.setChassisNumber(getTextStr(ed_chassis));
        stepFourMode.setEngineNumber(getTextStr(ed_engine));
        stepFourMode.setNeed(hard_copyview.getNeed());
        stepFourMode.setContactName(hard_copyview.getContactName());
        stepFourMode.setPhoneNumber(hard_copyview.getContactMobile());
        stepFourMode.setCcpZipCode(hard_copyview.getPost());
        stepFourMode.setCcpProvence(hard_copyview.getProvence());
        stepFourMode.setCcpCity(hard_copyview.getCity());
        stepFourMode.setDetailedAddress(hard_copyview.getMailAddress());
        stepFourMode.save();
        // When tracking is needed, the hard-copy view's address check decides the result;
        // otherwise validation passes.
        if (hard_copyview.needTracking()) {
            return hard_copyview.checkAddressContent();
        } else {
            return true;
        }
    }

    /**
     * Returns true when the code appears in notEnter, which callers treat as "required". A null or
     * empty list gives false for every field.
     */
    private boolean shouldEnter(String field) {
        if (notEnter != null && notEnter.size() > 0) {
            for (FieldsEntity entity : notEnter) {
                if (entity.getFields_code().equals(field)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires at least one letter, at least one digit, and no character outside A–Z, a–z and 0–9.
     * "A1" passes, "12345" fails for lack of a letter, and "A1 B2" fails on the space.
     */
    private boolean checkAlphaNumeric(String s) {
        return s.matches(".*[A-Za-z].*") && s.matches(".*[0-9].*") && !s.matches("^.*[^a-zA-Z0-9].*$");
    }

    /**
     * Hides every configured row found in viewHolder; codes without a row are skipped. The
     * vehicle-info header is hidden only when plate, colour and condition rows are all gone. The
     * plate row is not in viewHolder, so config alone cannot hide it.
     */
    private void hideView(List<FieldsEntity> notshow) {
        if (notshow != null && notshow.size() > 0) {
            for (FieldsEntity entity : notshow) {
                if (viewHolder.containsKey(entity.getFields_code())) {
                    viewHolder.get(entity.getFields_code()).setVisibility(View.GONE);
                }
            }
        }
        if (ll_plate.getVisibility() == View.GONE && ll_color.getVisibility() == View.GONE && ll_condition.getVisibility() == View.GONE) {
            tv_vehicleinfo.setVisibility(View.GONE);
        }
    }


    /**
     * Shared reply handler for the fields, getcity, renewCheck, alertMsg and blacklist requests,
     * told apart by the URL substring. A reply that fastjson cannot turn into a BaseResponse
     * produces no reaction.
     */
    @Override
    public void onResponse(String url, String response) {
        BaseResponse baseResponse = JSON.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/auto/fields")) {
                if (baseResponse.isSuccess()) {
                    // Stores both lists before hideView and setFieldsTitle run, because
                    // setFieldsTitle reads notEnter through shouldEnter.
                    CarFilds carFilds = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CarFilds.class);
                    if (carFilds != null) {
                        List<FieldsEntity> notshow = carFilds.getNotShow();
                        this.notshow = notshow;
                        this.notEnter = carFilds.getNotEnter();
                        hideView(notshow);
                        setFieldsTitle();
                    }
                } else {
                    showMsg(baseResponse.getErrorCode());
                }
            } else {
                if (url.contains("/insurance-finance-vs-api/api/fuse/province/getcity")) {

                } else {
                    // Continues only when the result map has "success" set to true. A false value
                    // shows the existing-renewal hint, and a missing key or null map does nothing.
                    if (url.contains("/insurance-finance-vs-api/api/fuse/auto/renewCheck")) {
                        if (baseResponse.isSuccess()) {
                            HashMap hashMap = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), HashMap.class);
                            if (hashMap != null) {
                                if (hashMap.containsKey("success")) {
                                    if ((boolean) hashMap.get("success")) {
                                        goNextAndCheckChassis();
                                    } else {
                                        showMsg(getString(R.string.car_endor_renewal_exist_hint));
                                    }
                                }
                            }
                        } else {
                            showMsg(baseResponse.getErrorCode());
                        }
                    } else {
                        // When hasPolicy is the string "true", the stored flag is set to false and
                        // the tip is shown as rich text. Anything else stores true and hides the
                        // tip, and getExciteMsg is then skipped on later visits.
                        if (url.contains("/insurance-finance-vs-api/api/fuse/excite/alertMsg")) {
                            if (baseResponse.isSuccess()) {
                                ExciteMsgResult exciteMsgResult = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), ExciteMsgResult.class);
                                if (exciteMsgResult != null) {
                                    if ("true".equals(exciteMsgResult.getHasPolicy())) {
                                        SharePrefsUtil.getInstance().setHasPolicy(false);
                                        fl_excite_tip.setVisibility(View.VISIBLE);
                                        RichText.from(checkNull(exciteMsgResult.getAlertMsg())).into(tv_msg_excite);
                                    } else {
                                        SharePrefsUtil.getInstance().setHasPolicy(true);
                                        fl_excite_tip.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                showMsg(baseResponse.getErrorCode());
                            }
                        } else {
                            // Blocks only when "isExists" is true. A false value, a missing key or
                            // an unparsable result all continue to finalCheck.
                            if (url.contains("/insurance-finance-vs-api/api/fuse/blackList/validation")) {
                                if (baseResponse.isSuccess()) {
                                    HashMap hashMap = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), HashMap.class);
                                    if (hashMap != null) {
                                        if (hashMap.containsKey("isExists")) {
                                            if ((boolean) hashMap.get("isExists")) {
                                                showBlackHint();
                                            } else {
                                                finalCheck();
                                            }
                                        } else {
                                            finalCheck();
                                        }
                                    } else {
                                        finalCheck();
                                    }
                                } else {
                                    showMsg(baseResponse.getErrorCode());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Covers every request that uses this activity as its listener; the failure message is shown
     * as is.
     */
    @Override
    public void onFailure(String url, String message) {
        showMsg(message);
    }

    /**
     * Pre-fills the form from the shared PropertyInsParamBean, and returns without changes when it
     * holds no param. The tracking and isChangeCompany handling matches the detail-info version
     * above.
     */
    private void setCopyData() {
        if (PropertyInsParamBean.getInstance().getInsPara() == null) {
            return;
        }
        PropertyInsParam param = PropertyInsParamBean.getInstance().getInsPara();
        ed_name.setText(checkNull(param.getInsuredName()));
        ed_mobile.setText(checkNull(param.getInsuredMobile()));
        ed_email.setText(checkNull(param.getInsuredEmail()));
        tv_address.setText(checkNull(param.getMailingAddress()));
        ed_post.setText(checkNull(param.getPost()));
        ed_plate.setText(checkNull(param.getPlateNo()));
        ed_color.setText(checkNull(param.getColor()));
        ed_condition.setText(checkNull(param.getExistingCondition()));
        hard_copyview.setContactName(param.getCorresName());
        hard_copyview.setContactMobile(param.getCorresNumber());
        tv_coAddress.setText(checkNull(param.getTrackAddress()));
        ed_chassis.setText(checkNull(param.getChassis()));
        ed_engine.setText(checkNull(param.getEngine()));
        edInsAddress.setText(checkNull(param.getAddress()));
        if (param.getIsTrack() == 1) {
            hard_copyview.setNeed(true);
            hard_copyview.setAddress(checkNull(param.getTrackAddress()));
        }
        if (isChangeCompany) {
            ed_plate.setEnabled(false);
            ed_engine.setEnabled(false);
            tv_scan.setEnabled(false);
            ed_chassis.setEnabled(false);
            ed_chassis.setText(check(param.getChassis()));
            ed_engine.setText(check(param.getEngine()));
        }
    }


    /**
     * Fills the form from a saved CarStepModeBean unless the bean is null or the renewal type is 3
     * or 4. The mailing address is always overwritten with province, city and address joined.
     * Other text fields change only when the saved value is non-empty. The hard-copy need flag is
     * always applied, and its contact and address fields only when need is true.
     */
    public void displayValue(CarStepModeBean obj) {
        int renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        if (obj == null || renewalType == 3 || renewalType == 4) return;
        tv_address.setText(TextUtil.getAddress(obj.getProvence(), obj.getCity(), obj.getAddress()));
        if (!TextUtils.isEmpty(obj.getName())) ed_name.setText(obj.getName());
        if (!TextUtils.isEmpty(obj.getMobile())) ed_mobile.setText(obj.getMobile());
        if (!TextUtils.isEmpty(obj.getPaktp())) ed_paktp.setText(obj.getPaktp());
        if (!TextUtils.isEmpty(obj.getEmail())) ed_email.setText(obj.getEmail());
        if (!TextUtils.isEmpty(obj.getZipCode())) ed_post.setText(obj.getZipCode());
        if (!TextUtils.isEmpty(obj.getColor())) ed_color.setText(obj.getColor());
        if (!TextUtils.isEmpty(obj.getCondition())) ed_condition.setText(obj.getCondition());
        if (!TextUtils.isEmpty(obj.getChassisNumber())) ed_chassis.setText(obj.getChassisNumber());
        if (!TextUtils.isEmpty(obj.getEngineNumber())) ed_engine.setText(obj.getEngineNumber());
        hard_copyview.setNeed(obj.isNeed());
        if (obj.isNeed()) {
            hard_copyview.setContactName(obj.getContactName());
            hard_copyview.setContactMobile(obj.getPhoneNumber());
            hard_copyview.setPost(obj.getCcpZipCode());
            hard_copyview.setProvence(obj.getCcpProvence());
            hard_copyview.setCity(obj.getCcpCity());
            hard_copyview.setMailAddress(obj.getDetailedAddress());
        }
    }
}
