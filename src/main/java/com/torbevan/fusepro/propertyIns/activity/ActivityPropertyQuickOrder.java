/*
 * Shows a renewal order screen for a property insurance policy and turns it into a new order. The
 * old policy detail and its matching product come either from the shared param holder or, when a
 * policy code arrives in the extras, from two chained network calls. initPolicyDetail splits the
 * product's riders, may ask the server for admin fees, then setPrice computes the totals and
 * initPolicyParam stores a PropertyMakPolicyParam in the param holder. A separate fields request
 * drives setData, which fills the fragments and tables. The pay buttons run a duplicate-order
 * check, then checkAndGoon adds dates, mailing and payment type to the stored param and posts the
 * order.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.enyity.policy.CarFilds;
import com.example.baselibrary.enyity.policy.FieldsEntity;
import com.example.baselibrary.enyity.policy.PhotoInfo;
import com.example.baselibrary.enyity.policy.PropertyFields;
import com.example.baselibrary.enyity.policy.TabData;
import com.example.baselibrary.enyity.property.PropertyAdditionRisk;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.enyity.property.PropertyProDetailParam;
import com.example.baselibrary.enyity.property.PropertyProductInfo;
import com.example.baselibrary.utils.AppManager;
import com.example.baselibrary.utils.FormatUtils;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.TextUtil;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.example.ktbaselibrary.widget.dialog.GeneralFrameDialog;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.backdoorPolicy.fragment.FragmentTabData;
import com.torbevan.fusepro.carstep.entity.CalAdmFeeParam;
import com.torbevan.fusepro.carstep.entity.CalAdmFeeResult;
import com.torbevan.fusepro.carstep.entity.GetPolicyObj;
import com.torbevan.fusepro.common.activity.ActivityPayResultWeb;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.common.fragment.FragmentPhotoInfo;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.normalstep.entity.OderCheckResult;
import com.torbevan.fusepro.payment.activity.ActivityPaymentList;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakPolicyParam;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakePolicyAdditionRisk;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;
import com.torbevan.fusepro.widget.EditAddressDialog;
import com.torbevan.fusepro.widget.GeneralMsgDialog;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;

/**
 * 快速下单页面 发送请求 获取必须字段信息
 */
public class ActivityPropertyQuickOrder extends BaseActivity {
    //建筑信息
    private FragmentTabData buildingInfo;
    //要保人信息
    private FragmentTabData ownerInfo;
    //身份证拍照信息
    private FragmentPhotoInfo ktpinfo;
    //房屋拍照信息
    private FragmentPhotoInfo buildingPhoto;


    /**
     * Title views bound in initData; only the mailing title and the step subtitle are changed
     * later, by initProduct and initView.
     */
    TextView buysp_sub_title;
    TextView tv_building_title;
    TextView tv_ownertitle;
    TextView tv_ktp_title;
    TextView tv_mailing_title;

    //合并协议的checkBox
    CheckBox cb_cmpagreement;
    //合并协议的内容
    TextView tv_cmpagree;
    private String agenttypecode;
    private String tag;

    //险种
    TextView tv_cmpname;

    //保险产品名称
    TextView tv_proname;

    //价格明细
    TextView tv_see_detail;

    //开始日期
    TextView tv_start_date;
    //结束日期
    TextView tv_expired_date;
    //邮寄 配送
    ChooseHardCopyPolicyView hard_copyview;

    //现在支付
    Button btn_payNow;
    //稍后支付
    Button btn_payLater;

    //总金额
    TextView tv_total_price;


    //币种
    private String currency = "";


    //保险单详情
    private PropertyInfoResult propertyPolicyDetail;
    //探索币
    private double ereward;

    /**
     * Product matched to the policy being renewed. It is read from the param holder or fetched by
     * checkPropertyProduct, and stays null until one of those paths runs; the pricing and
     * order-building methods below read it without a null check.
     */
    private PropertyProductInfo propertyProductInfo;

    /**
     * Payment mode of the next order. onClick sets it to "first_policy" for the pay-later button
     * or "need_pay_now" for pay-now, checkAndGoon maps it to payment type 1 or 2, and it is passed
     * on to the payment page.
     */
    private String mTag = "first_policy";

    private float inputrate = 0;
    /**
     * Non-eqvet discount. setPrice subtracts it from the base total, and initPolicyParam adds it
     * back so the policy amount is the total before discount.
     */
    private long discountPrice = 0;
    private double discountRate;
    //附加险
    private List<PropertyAdditionRisk> addtionRisks;
    //附加险总费用
    private long totalRiskfee = 0;

    //打包的eqvet保险费
    private long packagedEqvetPrice;
    //选择的euvet总价
    private long choosedEqvetPrice;

    //eqvet的管理费
    private long totalEqAdminFee = 0;


    private int precision;
    //基本保费
    private long baseCalPointPrice;

    //基本总保费（保险费+管理费+服务费）
    private long baseTotalprice;
    /**
     * Premium plus admin and service fee plus chosen non-eqvet riders, less discountPrice.
     * setPrice computes it; initPolicyParam sends it as the discount amount and uses it to build
     * the policy amount.
     */
    private long discountedprice;

    //最终的总交易额
    private long discountedTotalPrice;
    /**
     * Discount on the eqvet part. setPrice subtracts it from the eqvet subtotal, and
     * initPolicyParam adds it back for the eqvet amount.
     */
    private long discountEqvetPrice;
    /**
     * Eqvet subtotal after discount. It is recomputed in setPrice only when some eqvet is packaged
     * or chosen, otherwise it keeps its previous value.
     */
    private long discountedEqvetprice;

    //附加险的包装列表
    private List<PropertyAdditionRisk> packageRisks;
    //不显示的字段
    private List<FieldsEntity> notshow;

    //是否有选择的eqvet
    private boolean hasChoosedEqvet;
    //是否有打包eqvet
    private boolean hasEqvetPackaged;
    /**
     * Set from the product in initPolicyDetail. It is sent with the fields and duplicate-order
     * requests and passed to the payment page.
     */
    private String productCode;

    @Override
    protected int contentView() {
        return R.layout.activity_property_quick_order;
    }

    /**
     * Supplies no page-tracking info for this screen.
     */
    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }


    /**
     * Binds the views, then picks where the data comes from. With a policyCode extra, the detail
     * and product are fetched over the network and the same init steps run later in the callback.
     * Otherwise both are read from the param holder and initialised at once. initProduct runs
     * before initPolicyDetail because it sets ereward, which initPolicyParam copies into the order
     * param.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        tv_ownertitle = (TextView) getView(R.id.tv_ownertitle);
        tv_ktp_title = (TextView) getView(R.id.sp6_tv_ktptitle);
        tv_building_title = (TextView) getView(R.id.tv_photoinfotitle);

        tv_cmpname = (TextView) getView(R.id.car_sp6_tv_cmpname);
        tv_proname = (TextView) getView(R.id.car_sp6_tv_proname);
        tv_see_detail = (TextView) getView(R.id.bs6_tv_price_detail);

        tv_start_date = (TextView) getView(R.id.quick_tv_startdate);
        tv_expired_date = (TextView) getView(R.id.quick_tv_enddate);

        hard_copyview = (ChooseHardCopyPolicyView) getView(R.id.hard_copyview);

        btn_payNow = (Button) getView(R.id.bs6_btn_pay_now);
        btn_payLater = (Button) getView(R.id.bs6_btn_next);

        tv_total_price = (TextView) getView(R.id.bs6_tv_total);
        tv_mailing_title = (TextView) getView(R.id.tv_mailing_title);
        buysp_sub_title = (TextView) getView(R.id.buysp_sub_title);
        tv_cmpagree = (TextView) getView(R.id.sp3_tv_cmpagreement);

        cb_cmpagreement = (CheckBox) getView(R.id.sp3_cb_cmpagreement);


        // The user's currency only formats the bottom total; without a stored user it stays "".
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (null != user) {
            currency = user.getCurrency();
        }

        // Missing extras and extras without a policyCode take the same local path.
        if (null != intent && null != intent.getExtras()) {
            String policyCode = intent.getExtras().getString("policyCode");
            if (null != policyCode) {
                //根据保单号请求保险单详情
                getPropertyPolicyDetail(policyCode);
            } else {
                propertyPolicyDetail = FuseApplication.INS.getParamHolder().getPropertyPolicyDetail();
                propertyProductInfo = FuseApplication.INS.getParamHolder().getPropertyProductInfo();
                initProduct();
                initPolicyDetail();
            }
        } else {
            propertyPolicyDetail = FuseApplication.INS.getParamHolder().getPropertyPolicyDetail();
            propertyProductInfo = FuseApplication.INS.getParamHolder().getPropertyProductInfo();
            initProduct();
            initPolicyDetail();
        }

    }

    /**
     * 请求保单详情
     *
     * @param policyCode
     */
    private void getPropertyPolicyDetail(String policyCode) {
        String languageForRequest = FuseApplication.INS.getLanguageForRequest(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("fusePolicyCode", policyCode);
        params.put("languageType", languageForRequest);
        params.put("isH5","1");
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/policyDetail",
                JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String json) {
                        BaseResponse obj = JSON.parseObject(json, BaseResponse.class);
                        if (null != obj) {
                            if (obj.isSuccess()) {
                                // resultObj is serialised back to JSON and parsed again to get a
                                // typed object; the same pattern is used by every request in this
                                // class.
                                PropertyInfoResult result = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), PropertyInfoResult.class);
                                if (null != result) {
                                    FuseApplication.INS.getParamHolder().setPropertyPolicyDetail(result);
                                    propertyPolicyDetail = result;
                                    //查询对应的产品
                                    checkPropertyProduct(result);
                                }
                            } else {
                                showMsg(obj.getErrorCode());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String errorMsg) {
                        showMsg(errorMsg);
                    }
                });

    }

    /**
     * 根据保险单详情去查询保险产品
     *
     * @param result
     */
    private void checkPropertyProduct(PropertyInfoResult result) {
        PropertyProDetailParam param = new PropertyProDetailParam();
        PropertyInfoResult.PolicyInfo policyInfo = result.getPolicyInfo();
        if (null != policyInfo) {
            param.setProductCode(policyInfo.getProductCode());
            param.setBuildingFunctions(policyInfo.getBuildingFunctionsCode());
            param.setTypeOfConstruction(policyInfo.getConstructionTypeCode());
            param.setTotalSumInsured(policyInfo.getTotalSumInsured());
            param.setProvince(policyInfo.getProvince());
            // The policy's town value is sent as the query's city.
            param.setCity(policyInfo.getCountryTown());
            param.setFloodZone(policyInfo.getFloodZoneCode());
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/queryPropertyProductDetail",
                JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String json) {
                        BaseResponse obj = JSON.parseObject(json, BaseResponse.class);
                        if (null != obj) {
                            if (obj.isSuccess()) {
                                PropertyProductInfo propertyProductInfo = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), PropertyProductInfo.class);
                                if (null != propertyProductInfo) {
                                    //保存默认的产品信息
                                    ActivityPropertyQuickOrder.this.propertyProductInfo = propertyProductInfo;
                                    //重新将产品保存
                                    FuseApplication.INS.getParamHolder().setPropertyProductInfo(propertyProductInfo);
                                    initProduct();
                                    initPolicyDetail();
                                }
                            } else {
                                showMsg(obj.getErrorCode());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String errorMsg) {

                    }
                });
    }

    /**
     * Copies the reward amount and sets up the mailing view and the pay buttons. An epolicyConfig
     * of 1 shows the reward balance and 2 shows the no-reward view. Any other value hides the
     * mailing view and its title, which later makes checkDataOk pass and checkAndGoon send
     * tracking 2. When both pay flags are set, pay-later wins and only its button stays; when
     * neither is set, both buttons stay.
     */
    private void initProduct() {
        if (null != propertyProductInfo) {
            ereward = propertyProductInfo.getEpolicyRewards();

            int epolicyConfig = propertyProductInfo.getEpolicyConfig();
            if (epolicyConfig == 1) {
                hard_copyview.setBalanceText(ereward);
            } else if (epolicyConfig == 2) {
                //公司不提供探索币
                hard_copyview.setNoRewardView();
            } else {
                hard_copyview.setVisibility(View.GONE);
                tv_mailing_title.setVisibility(View.GONE);
            }
            //获取产品的支付方式 如果是paylater 则只显示稍后支付
            if (propertyProductInfo.isPaylater()) {
                btn_payNow.setVisibility(View.GONE);
            } else if (propertyProductInfo.isPayNow()) {
                btn_payLater.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Prepares the prices and the order param. It resets allPrice to the selling price, splits the
     * product's riders, marks the optional riders already on the old policy as chosen, and sums
     * the chosen prices. Then it either requests admin fees, with pricing done in the callback, or
     * prices at once using the stored admin fee. getFields is sent either way and completes on its
     * own, so setData may run before or after pricing.
     */
    private void initPolicyDetail() {
        if (null != propertyProductInfo && null != propertyPolicyDetail) {
            // allPrice is the base that setPrice and reCalAdmFee read; resetting it here makes
            // each run start from the selling price.
            propertyProductInfo.setAllPrice(propertyProductInfo.getSellingPrice());
            FuseApplication.INS.getParamHolder().setPropertyProductInfo(propertyProductInfo);
            productCode = propertyProductInfo.getProductCode();

            List<PropertyAdditionRisk> additionalDtoList = propertyProductInfo.getAdditionalDtoList();
            // Fresh lists on each run. Riders with isPackage 1 are optional and riders with 2 are
            // packaged; riders with any other value are left out of both.
            addtionRisks = new ArrayList<>();
            packageRisks = new ArrayList<>();
            packagedEqvetPrice = 0L;
            if (null != propertyProductInfo.getAdditionalDtoList() && propertyProductInfo.getAdditionalDtoList().size() > 0) {
                for (PropertyAdditionRisk risk : propertyProductInfo.getAdditionalDtoList()) {
                    if (risk.getIsPackage() == 1) {
                        //非打包险种
                        addtionRisks.add(risk);
                    } else if (risk.getIsPackage() == 2) {
                        //打包险种
                        packageRisks.add(risk);
                        if (risk.isEqvet()) {
                            hasEqvetPackaged = true;
                            // Example: packaged eqvet riders priced 1000 and 500 give
                            // packagedEqvetPrice 1500 and set hasEqvetPackaged.
                            packagedEqvetPrice += risk.getPrice();
                        }
                    }
                }
            }
            //保单中已有的附加险
            List<PropertyInfoResult.AdditionalInfo> additionalInfo = propertyPolicyDetail.getAdditionalInfo();

            //标记已选的非打包附加险
            if (null != additionalInfo && additionalInfo.size() > 0) {
                for (PropertyInfoResult.AdditionalInfo info : additionalInfo) {
                    if (info.getIsPackage() == 1) {
                        long priceInLong = info.getPriceInLong();
                    }
                    for (PropertyAdditionRisk risk : addtionRisks) {
                        //只查询不是打包的选择
                        if (info.getIsPackage() == 1) {
                            if (risk.equals(info)) {
                                risk.setChoosed(true);
                            }
                        }
                    }

                }
            }
            //已选附加险的总价格
            if (null != addtionRisks && addtionRisks.size() > 0) {
                for (PropertyAdditionRisk risk : addtionRisks) {
                    if (risk.isChoosed()) {
                        if (risk.isEqvet()) {
                            choosedEqvetPrice += risk.getPrice();
                        } else {
                            totalRiskfee += risk.getPrice();
                        }
                    }
                }
            }

            // When the product needs recalculation, the non-eqvet rider total and the combined
            // eqvet total (chosen plus packaged) go to reCalAdmFee. Example: riders 3000, chosen
            // eqvet 0 and packaged eqvet 1500 send 3000 and 1500.
            if (propertyProductInfo.needReCalAdmFee()) {
                long totalRiderFee = totalRiskfee;
                long totalEqFee = choosedEqvetPrice + packagedEqvetPrice;
                reCalAdmFee(totalRiderFee, totalEqFee);
            } else {
                //管理费无需重算
                totalEqAdminFee = propertyProductInfo.getAdminFee();
                setPrice();
                initPolicyParam();
            }
            //获取fields
            getFields(productCode);
        }
    }

    /**
     * Builds the order request from the old policy's details, the product's current prices and the
     * totals just computed, and stores it in the param holder, where checkOrder and checkAndGoon
     * read it. It has to run after setPrice because it reads discountedprice, discountedEqvetprice
     * and totalEqAdminFee. Effective dates, mailing choice and payment type are left for
     * checkAndGoon.
     */
    private void initPolicyParam() {
        PropertyMakPolicyParam param = new PropertyMakPolicyParam();
        PropertyInfoResult.PolicyInfo policyInfo = propertyPolicyDetail.getPolicyInfo();
        if (null != policyInfo) {
            param.setFloodZone(policyInfo.getFloodZone());
            param.setProvince(policyInfo.getProvince());
            param.setConstructionType(policyInfo.getConstructionType());
            param.setCountryTown(policyInfo.getCountryTown());
            param.setBuildingFunctions(policyInfo.getBuildingFunction());

            param.setBuildingFunctionsCode(policyInfo.getBuildingFunctionsCode());
            param.setConstructionTypeCode(policyInfo.getConstructionTypeCode());
            param.setFloodZoneCode(policyInfo.getFloodZoneCode());
        }
        // The admin fee here is the product's, possibly just replaced by reCalAdmFee.
        param.setBaseAfterLoadingAmount(propertyProductInfo.getBasicPremium());
        param.setAdminFee(propertyProductInfo.getAdminFee());
        param.setServiceFee(propertyProductInfo.getServiceFee());
        param.setDiscountAmount(discountedprice);
        param.setInsuranceCompanyCode(propertyProductInfo.getInsuranceCompanyCode());

        // Packaged riders are always sent; optional riders only when chosen. Both are copied field
        // by field into the request type, packaged ones first.
        List<PropertyMakePolicyAdditionRisk> addtionRisks1 = new ArrayList<>();
        if (null != packageRisks && packageRisks.size() > 0) {
            for (PropertyAdditionRisk risk : packageRisks) {
                PropertyMakePolicyAdditionRisk risk1 = new PropertyMakePolicyAdditionRisk();
                risk1.setAdditionalAmount(risk.getPrice());
                risk1.setAdditionalCalculationMode(risk.getCalculationAmount());
                risk1.setAdditionalName(risk.getAdditionalName());
                risk1.setAdditionalType(risk.getAdditionalType());
                risk1.setAdditionalRate(risk.getProportion());
                risk1.setAdditionalCode(risk.getAdditionalCode());
                risk1.setIsPackage(risk.getIsPackage());
                addtionRisks1.add(risk1);
            }
        }
        if (null != addtionRisks && addtionRisks.size() > 0) {
            for (PropertyAdditionRisk risk : addtionRisks) {
                if (risk.isChoosed()) {
                    PropertyMakePolicyAdditionRisk risk1 = new PropertyMakePolicyAdditionRisk();
                    risk1.setAdditionalAmount(risk.getPrice());
                    risk1.setAdditionalCalculationMode(risk.getCalculationAmount());
                    risk1.setAdditionalName(risk.getAdditionalName());
                    risk1.setAdditionalType(risk.getAdditionalType());
                    risk1.setAdditionalRate(risk.getProportion());
                    risk1.setAdditionalCode(risk.getAdditionalCode());
                    risk1.setIsPackage(risk.getIsPackage());
                    addtionRisks1.add(risk1);
                }
            }
        }
        param.setAdditional(addtionRisks1);
        //eqvet的总金额和保险费
        //packaged和选择的都计算在内 没有的设置为0
        if (hasEqvetPackaged || hasChoosedEqvet) {
            param.setEqvetAdminFee(totalEqAdminFee);
            param.setEqvetAmount(discountedEqvetprice + discountEqvetPrice);
            param.setEqvetDiscountAmount(discountEqvetPrice);
            param.setEqvetServiceFee(propertyProductInfo.getServiceFee());
            param.setEqvetTotalAmount(discountedEqvetprice);
        } else {
            param.setEqvetAdminFee(0);
            param.setEqvetAmount(0);
            param.setEqvetDiscountAmount(0);
            param.setEqvetServiceFee(0);
            param.setEqvetTotalAmount(0);
        }
        //总保费
        param.setPolicyAmount(discountedprice + discountPrice);
        param.setProductCategoryCode(propertyProductInfo.getCategoryCode());
        param.setProductCode(propertyProductInfo.getProductCode());
        param.setProductId(propertyProductInfo.getAutoProductId());
        param.setBuyPlatform("1");


        // Currency and agent type are only set when a user is stored; the same goes for
        // coordinates when a location is available.
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (null != user) {
            param.setCurrency(user.getCurrency());
            param.setAgentTypeCode(user.getAgentTypeCode());
        }
        Location location = LocationUtil.getLocation(this);
        if (null != location) {
            param.setLongitude(String.valueOf(location.getLongitude()));
            param.setLatitude(String.valueOf(location.getLatitude()));
        }

        if (null != policyInfo) {
            param.setInsuredName(policyInfo.getName());
            param.setInsuredMobile(policyInfo.getMobile());
            param.setInsuredGender(policyInfo.getGender());
            param.setInsuredProvince(policyInfo.getInsuredProvince());
            param.setMailingAddress(policyInfo.getMailingAddress());
            // The birthday text is read as dd/MM/yyyy and sent as yyyy-MM-dd, with the original
            // text kept for display. A millisecond value of 0 or less clears both fields.
            long aLong = FormatUtils.date2Millis(checkNull(policyInfo.getBirthday()), "dd/MM/yyyy");
            if (aLong > 0) {
                param.setBirthday(FormatUtils.millis2Str(aLong, "yyyy-MM-dd"));
                param.setBirthdayShow(checkNull(policyInfo.getBirthday()));
            } else {
                param.setBirthday(null);
                param.setBirthdayShow(null);
            }
            param.setInsuredEmail(policyInfo.getEmail());
            param.setAddress(policyInfo.getAddress());
            param.setRiskLocation(policyInfo.getRiskLocation());
            param.setAreaSize(policyInfo.getAreaSize());
            param.setBuildingValue(policyInfo.getBuildingValue());
            param.setInteriorValue(policyInfo.getInteriorValue());
            param.setStockValue(policyInfo.getStockValue());
            param.setTotalSumInsured(policyInfo.getTotalSumInsured());
        }
        //ereward
        param.setTrackRewards(ereward);

        //设置图片url

        if (null != policyInfo) {
            // Picture URLs are carried over from the old policy unchanged.
            param.setKtpPicture(policyInfo.getiDCardPic());
            param.setFrontHousePicture(policyInfo.getFrontHousePicture());
            param.setLeftNeighbourPicture(policyInfo.getLeftNeighbourPicture());
            param.setRightNeighbourPicture(policyInfo.getRightNeighbourPicture());
            param.setBuildingPicture(policyInfo.getBuildingPicture());
            param.setInsidePicture1(policyInfo.getInsidePicture1());
            param.setInsidePicture2(policyInfo.getInsidePicture2());
            param.setInsidePicture3(policyInfo.getInsidePicture3());
        }
        FuseApplication.INS.getParamHolder().setPropertyMakPolicyParam(param);
    }


    /**
     * 计算并显示价格
     */
    private void setPrice() {
        // Sums restart at zero, so repeated calls do not add up riders twice.
        choosedEqvetPrice = 0;
        totalRiskfee = 0;
        long todalAddtionFee = 0;
        if (null != addtionRisks && addtionRisks.size() > 0) {
            for (PropertyAdditionRisk risk : addtionRisks) {
                if (risk.isChoosed()) {
                    if (risk.isEqvet()) {
                        choosedEqvetPrice += risk.getPrice();
                    } else {
                        totalRiskfee += risk.getPrice();
                    }
                    todalAddtionFee += risk.getPrice();
                }
            }
        }
        // Only a positive chosen eqvet sum counts; a chosen eqvet rider priced 0 leaves the flag
        // false.
        hasChoosedEqvet = choosedEqvetPrice > 0;

        // getTotalUnCommisionPackage returns 0, so baseCalPointPrice is allPrice plus every chosen
        // rider price.
        long unCommisionPackage = getTotalUnCommisionPackage();
        baseCalPointPrice = propertyProductInfo.getAllPrice() + todalAddtionFee - unCommisionPackage;
        baseTotalprice = propertyProductInfo.getAllPrice() + propertyProductInfo.getAdminFee() + propertyProductInfo.getServiceFee();

        discountedprice = baseTotalprice + totalRiskfee - discountPrice;
        if (hasEqvetPackaged || hasChoosedEqvet) {
            // The product's service fee is added here as well, so when eqvet is present it appears
            // in both the base subtotal and the eqvet subtotal. Example: eqvet 1500, eqvet admin
            // 200, service 100 and no eqvet discount give 1800, added on top of discountedprice.
            discountedEqvetprice = packagedEqvetPrice + choosedEqvetPrice + totalEqAdminFee + propertyProductInfo.getServiceFee() - discountEqvetPrice;
            discountedTotalPrice = discountedprice + discountedEqvetprice;
        } else {
            discountedTotalPrice = discountedprice;
        }
        tv_total_price.setText(TextUtil.addCommaForAmount(currency, discountedTotalPrice));
    }

    /**
     * Any OK result with extras is applied whatever the request code. The "amount" extra replaces
     * the shown total directly, without setPrice, and the "data" extra replaces the optional-rider
     * list; the order param in the holder is left as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data && null != data.getExtras()) {
            discountedTotalPrice = data.getExtras().getLong("amount");
            addtionRisks = (List<PropertyAdditionRisk>) data.getExtras().getSerializable("data");
            tv_total_price.setText(TextUtil.addCommaForAmount(currency, String.valueOf(discountedTotalPrice)));
        }
    }

    /**
     * Finds the four embedded fragments that setData fills later. It registers the two pay
     * buttons, the price-detail text and the agreement text with MyRxView, passing this activity
     * as the listener handled in onClick.
     */
    @Override
    protected void initView() {
        super.initView();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        buildingInfo = (FragmentTabData) supportFragmentManager.findFragmentById(R.id.frg_building);
        ownerInfo = (FragmentTabData) supportFragmentManager.findFragmentById(R.id.frg_ownerinfo);
        ktpinfo = (FragmentPhotoInfo) supportFragmentManager.findFragmentById(R.id.frg_ktpinfo);

        buildingPhoto = (FragmentPhotoInfo) supportFragmentManager.findFragmentById(R.id.frg_buildingphoto);

        MyRxView.getInstance().setRxViews(btn_payLater, this);
        MyRxView.getInstance().setRxViews(btn_payNow, this);
        MyRxView.getInstance().setRxViews(tv_see_detail, this);
        MyRxView.getInstance().setRxViews(tv_cmpagree, this);

        // The subtitle shows step 1 of 1: this screen is the whole flow.
        buysp_sub_title.setText(getString(R.string.carsetp_spnum, 1, 1));

        // Both pay buttons follow the agreement checkbox, so an order can only be started while it
        // is ticked.
        cb_cmpagreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btn_payLater.setEnabled(isChecked);
                btn_payNow.setEnabled(isChecked);
            }
        });
    }


    /**
     * Asks the server for the admin fee of the base price plus non-eqvet riders; for example,
     * allPrice 100000 and riders 3000 give a subtotal of 103000. A parsed result replaces the
     * product's admin fee in the field and in the holder. The callback then moves on to
     * reCalEQAdmFee when there is eqvet to price, or prices directly. On a network failure it
     * shows the message and prices with the existing fee.
     */
    private void reCalAdmFee(long totalRiderFee, long totalEqFee) {
        CalAdmFeeParam param = new CalAdmFeeParam();
        param.setInsurancePrice(propertyProductInfo.getAllPrice());
        param.setProductCode(propertyProductInfo.getProductCode());
        param.setRiderPrice(totalRiderFee);
        param.setSubTotal(totalRiderFee + propertyProductInfo.getAllPrice());
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/getAdminFee",
                JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String json) {
                        BaseResponse obj = JSON.parseObject(json, BaseResponse.class);
                        if (null != obj) {
                            CalAdmFeeResult result = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), CalAdmFeeResult.class);
                            if (null != result) {
                                propertyProductInfo.setAdminFee(result.getAdminFee());
                                FuseApplication.INS.getParamHolder().setPropertyProductInfo(propertyProductInfo);
                            }
                        }
                        if (totalEqFee > 0) {
                            reCalEQAdmFee(totalEqFee);
                        } else {
                            setPrice();
                            initPolicyParam();
                        }
                    }

                    @Override
                    public void onFailure(String url, String errorMsg) {
                        showMsg(errorMsg);
                        setPrice();
                        initPolicyParam();
                    }
                });
    }

    /**
     * 重新计算eqvet的管理费
     *
     * @param totalEqFee
     */
    private void reCalEQAdmFee(long totalEqFee) {
        CalAdmFeeParam param = new CalAdmFeeParam();
        param.setInsurancePrice(0);
        param.setProductCode(propertyProductInfo.getProductCode());
        param.setRiderPrice(totalEqFee);
        param.setSubTotal(totalEqFee);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/product/getAdminFee",
                JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String json) {
                        BaseResponse obj = JSON.parseObject(json, BaseResponse.class);
                        if (null != obj) {
                            CalAdmFeeResult result = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), CalAdmFeeResult.class);
                            if (null != result) {
                                totalEqAdminFee = result.getAdminFee();
                            }
                        }

                        setPrice();
                        initPolicyParam();
                    }

                    @Override
                    public void onFailure(String url, String errorMsg) {
                        showMsg(errorMsg);
                        setPrice();
                        initPolicyParam();
                    }
                });
    }

    /**
     * Returns 0, so setPrice subtracts nothing from baseCalPointPrice.
     */
    private long getTotalUnCommisionPackage() {
        return 0;
    }

    /**
     * 点击事件处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.bs6_tv_price_detail:
                StartPageInfor.getInstance().setType("DETAILS");
                bundle.putString("tag", "from_property_renwal");
                bundle.putSerializable("data", (Serializable) addtionRisks);
                startActivity(ActivityPropertyProDetail.class, false, bundle, 256);
                break;
            case R.id.bs6_btn_next:
                StartPageInfor.getInstance().setType("");
                mTag = "first_policy";
                checkOrder();
                break;

            case R.id.bs6_btn_pay_now:
                StartPageInfor.getInstance().setType("");
                mTag = "need_pay_now";
                checkOrder();
                break;

            case R.id.sp3_tv_cmpagreement:
                String insuraceCompanyName = propertyProductInfo.getInsuranceCompanyName();
                // A missing company name is sent as the literal text "null".
                if (null == insuraceCompanyName) {
                    insuraceCompanyName = "null";
                }
                bundle.putString("viewTitle", getString(R.string.bs_details));
                // UTF-8 is a charset every Java platform must support, so this catch is not
                // reached in practice.
                try {
                    bundle.putString("loadUrl", "https://company.example/html/companyprivacy/companyprivacy.html?" + URLEncoder.encode(insuraceCompanyName, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                bundle.putBoolean("notAddClintType", true);
                bundle.putString("tag", "finish");
                StartPageInfor.getInstance().setType("Terms");
                //保险机构合并法律细节
                startActivity(ActivityPayResultWeb.class, false, bundle);
                break;

        }
    }

    /**
     * 1 寄送方式是送货 检查完地址内容看是否加以改正
     * 2 寄送方式是自提 直接返回true
     *
     * @return 返回是否检查通过 通过则可以进行跳转支付页面
     */
    private boolean checkDataOk() {
        // The address is validated only when the mailing view is visible and needTracking()
        // reports a delivery; a hidden view always passes.
        if (hard_copyview.getVisibility() == View.VISIBLE && hard_copyview.needTracking()) {
            return hard_copyview.checkAddressContent();
        }
        return true;
    }

    /**
     * 根据选择的是否邮寄判断是否要补填地址
     */
    private void checkAndGoon() {
        if (!checkDataOk()) {
            return;
        }
        Date startDate = new Date();
        Date endDate = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            // The stored offset is in seconds and SimpleTimeZone takes milliseconds; for example,
            // 25200 becomes 25200000.
            SimpleTimeZone customerTimeZone = new SimpleTimeZone(user.getTimeZone() * 1000, user.getTimeZoneStr());
            dateFormat.setTimeZone(customerTimeZone);
        }

        try {
            //生效日期以中午12点
            startDate = dateFormat.parse(getTextStr(tv_start_date) + " " + "12:00" + ":00");
            endDate = dateFormat.parse(getTextStr(tv_expired_date) + " " + "12:00" + ":00");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        PropertyMakPolicyParam param1 = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        param1.setEffectiveTime(startDate.getTime());
        param1.setExpireTime(endDate.getTime());
        // Renewal links the new order to the old policy's fuse code and always sets isOutPolicy to
        // 1.
        param1.setOldPolicyNo(propertyPolicyDetail.getPolicyInfo().getFuseCode());
        param1.setIsOutPolicy(1);
        // With the mailing view hidden, tracking 2 is sent with no address.
        if (hard_copyview.getVisibility() == View.VISIBLE) {
            param1.setTracking(hard_copyview.getTracking());
            param1.setTrackAddress(hard_copyview.getAddress());
        } else {
            param1.setTracking(2);
            param1.setTrackAddress(null);
        }

        if (mTag.equals("first_policy")) {
            param1.setPaymentType(1);
        } else if (mTag.equals("need_pay_now")) {
            param1.setPaymentType(2);
        }

        //创建订单
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/propertyOrder",
                JSON.toJSONString(param1), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String json) {
                        BaseResponse obj = JSON.parseObject(json, BaseResponse.class);
                        if (null != obj) {
                            if (obj.isSuccess()) {
                                GetPolicyObj result = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), GetPolicyObj.class);
                                if (null != result) {
                                    if (result.isExpired()) {
                                        showExpiredDialog();
                                    } else {
                                        //跳转到支付页面
                                        String mainPolicyCode = result.getMainPolicyCode();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("params", mainPolicyCode);
                                        bundle.putString("child_fuse_code", result.getFuseCode());
                                        bundle.putLong("data", result.getPayAmount());
                                        bundle.putString("pro", productCode);
                                        bundle.putString("tag", mTag);
                                        StartPageInfor.getInstance().setType("");
                                        startActivity(ActivityPaymentList.class, true, bundle);
                                        AppManager.getAppManager().finishaftertarget();
                                    }
                                }
                            } else {
                                showMsg(obj.getErrorCode());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String errorMsg) {
                        showMsg(errorMsg);
                    }
                });
    }

    /**
     * Asks the server whether a renewal order already exists for this policy before creating one.
     * On failure its message is shown; on a response that is not a success nothing happens. Either
     * way no order is made.
     */
    private void checkOrder() {
        // Sends the insured name and risk location from the stored param when present, the product
        // code, and the product name and old fuse code from the detail; reneralType is always "1".
        HashMap<String, String> params1 = new HashMap<>();
        PropertyMakPolicyParam param = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        if (null != param) {
            params1.put("insuredName", param.getInsuredName());
            params1.put("riskLocation", param.getRiskLocation());
        }
        params1.put("productCode", productCode);
        if (null != propertyPolicyDetail && null != propertyPolicyDetail.getPolicyInfo()) {
            params1.put("productName", propertyPolicyDetail.getPolicyInfo().getProdcut());
            params1.put("fusePolicyCode", propertyPolicyDetail.getPolicyInfo().getFuseCode());
        }
        params1.put("reneralType", "1");

        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/checkDoubleReneralOrder",
                JSON.toJSONString(params1), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String json) {
                        BaseResponse obj = JSON.parseObject(json, BaseResponse.class);
                        if (null != obj && obj.isSuccess()) {
                            OderCheckResult result = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), OderCheckResult.class);
                            if (null != result) {
                                //检查是否需要弹窗
                                if (result.needPopup1()) {
                                    //模态弹窗
                                    showDoubleOrderPop(1);
                                } else if (result.needPopup2()) {
                                    //非模态弹窗
                                    showDoubleOrderPop(2);
                                } else {
                                    checkAndGoon();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String errorMsg) {
                        showMsg(errorMsg);
                    }
                });
    }

    //双重下单弹窗
    private void showDoubleOrderPop(int poptype) {
        final GeneralFrameDialog dialog = GeneralFrameDialog.getInstance();
        dialog.setTitles(getString(R.string.friendly_remind));
        if (poptype == 1) {
            //a 模态弹窗 中间单个按钮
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
            //b 非模态弹窗 两个按钮
            dialog.setContens(getString(R.string.pop2_str));
            dialog.leftContent(getString(R.string.coupon_tips_cancel));
            dialog.rightContent(getString(R.string.proceed_anyway));
            dialog.setOnGeneralDialog(new GeneralFrameDialog.OnGeneralDialog() {
                @Override
                public void gdSubmit() {
                    dialog.dismiss();
                    //检测基本信息 是否需要邮寄
                    checkAndGoon();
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
     * Prepares a message dialog with the renewal-expired hint and an OK button that dismisses it.
     */
    private void showExpiredDialog() {
        GeneralMsgDialog dialog = new GeneralMsgDialog(getSupportFragmentManager());
        dialog.setOkText(getString(R.string.tx_ok));
        dialog.setMsg(getString(R.string.renewal_expired_hint));
        dialog.setBottomClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Requests the product's field settings and keeps the not-show list that notHide reads, then
     * fills the screen with setData. setData is only called here, so if this request fails or
     * returns an error, the fragments and tables stay empty.
     */
    private void getFields(String productCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("productCode", productCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/auto/fields",
                JSON.toJSONString(params), new OkHttpUtil.OnDownDataCompletedListener() {
                    @Override
                    public void onResponse(String url, String json) {
                        BaseResponse obj = JSON.parseObject(json, BaseResponse.class);
                        if (null != obj) {
                            if (obj.isSuccess()) {
                                CarFilds result = JSON.parseObject(JSON.toJSONString(obj.getResultObj()), CarFilds.class);
                                if (null != result) {
                                    notshow = result.getNotShow();
                                    //设置数据
                                    setData(propertyPolicyDetail);
                                }
                            } else {
                                showMsg(obj.getErrorCode());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String url, String errorMsg) {

                    }
                });
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    /**
     * Given to the mailing view in setData; an address error from it is shown as a message.
     */
    private EditAddressDialog.OnAddressChoosedListener listener = new EditAddressDialog.OnAddressChoosedListener() {
        @Override
        public void onAddressFail(String text) {
            showMsg(text);
        }

        @Override
        public void onAddressConfirm(String province, String city, String country, String address) {

        }
    };

    /**
     * 通过保险单给列表赋值
     *
     * @param policyInfo1
     */
    private void setData(PropertyInfoResult policyInfo1) {
        if (null == policyInfo1 || null == policyInfo1.getPolicyInfo()) {
            return;
        }
        hard_copyview.setRequestHelper(this);
        hard_copyview.setOnAddressChoosedListener(listener);
        hard_copyview.setBalanceText(ereward);
        PropertyInfoResult.PolicyInfo policyInfo = policyInfo1.getPolicyInfo();
        String insuraceCompanyName = propertyProductInfo.getInsuranceCompanyName();

        String item11Str = getString(R.string.sp3_item11);
        String item111Name = getString(R.string.sp3_item111, insuraceCompanyName);
        // Spans are placed by the length of the lead text. With a 20-character lead, characters 0
        // to 19 are black and everything from 20 on is link blue, including the joining space and
        // the company name.
        SpannableStringBuilder builder = new SpannableStringBuilder(item11Str + " " + item111Name);
        ForegroundColorSpan gray_span = new ForegroundColorSpan(getResources().getColor(R.color.base_black));
        ForegroundColorSpan blue_span = new ForegroundColorSpan(getResources().getColor(R.color.link_blue));
        builder.setSpan(gray_span, 0, item11Str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blue_span, item11Str.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_cmpagree.setText(builder);

        tv_cmpname.setText(checkNull(policyInfo.getInsuranceCompany()));
        tv_proname.setText(checkNull(policyInfo.getProdcut()));


        //需要邮寄时回填地址
        if (policyInfo.getIsTrack() == 1) {
            hard_copyview.setNeed(true);
            hard_copyview.setAddress(policyInfo.getTrackAddress());
        }

        //底部起始日期+保险期限
        Customer user = SharePrefsUtil.getInstance().getUser();
        // The new term starts on the old policy's expiry day, formatted in the user's time zone
        // when a user is stored.
        String startTime = null;
        if (user != null) {
            startTime = FormatUtils.millis2Str(policyInfo.getExpireTime(),
                    "dd/MM/yyyy", user.getTimeZone(), user.getTimeZoneStr());
        } else {
            startTime = FormatUtils.millis2Str(policyInfo.getExpireTime(),
                    "dd/MM/yyyy");
        }

        tv_start_date.setText(startTime);
        // Field 2 adds years, so the end date shown is one year after the start.
        String endTime = enddate(startTime, 1, 2);
        tv_expired_date.setText(endTime);

        //附加险表格
        String currency = policyInfo.getCurrency();
        List<PropertyInfoResult.AdditionalInfo> additionalInfo = policyInfo1.getAdditionalInfo();
        long todalAddtionFee = 0;
        List<Risk> riskList = new ArrayList<>();
        if (null != additionalInfo && additionalInfo.size() > 0) {
            for (PropertyInfoResult.AdditionalInfo info : additionalInfo) {
                Risk base = new Risk();
                // Additional type 11 is left out of the rider list and the rider total.
                if (info.getAdditionalType() != 11) {
                    base.setAdditionalName(info.getName());
                    base.setAdditionalAmount(info.getPriceInLong());
                    riskList.add(base);

                    todalAddtionFee += info.getPriceInLong();
                }
            }
        }

        //保险信息
        List<TabData> tabDataList2 = new ArrayList<>();
        tabDataList2.add(new TabData(getString(R.string.car_sp6_item3), policyInfo.getInsuranceCompany()));
        tabDataList2.add(new TabData(getString(R.string.ins_info_item2), policyInfo.getProdcut()));
        tabDataList2.add(new TabData(getString(R.string.ins_type), policyInfo.getInsuranceType()));
        tabDataList2.add(new TabData(getString(R.string.ins_info_item31), TextUtil.addCommaForAmount(currency, policyInfo.getTotalSumInsured())));
        tabDataList2.add(new TabData(getString(R.string.ins_info_item4), TextUtil.addCommaForAmount(currency, policyInfo.getBasicAmount())));
        tabDataList2.add(new TabData(getString(R.string.ins_info_item5), TextUtil.addCommaForAmount(currency, policyInfo.getServiceFee())));
        tabDataList2.add(new TabData(getString(R.string.ins_info_item6), TextUtil.addCommaForAmount(currency, policyInfo.getAdminFee())));
        // A policy auto type of 4 drops the rider-total row.
        if (policyInfo.getPolicyAutoType() != 4) {
            tabDataList2.add(new TabData(getString(R.string.ins_info_item7), TextUtil.addCommaForAmount(policyInfo.getCurrency(), todalAddtionFee), todalAddtionFee > 0));
        }
        tabDataList2.add(new TabData(getString(R.string.ins_info_item8), TextUtil.addCommaForAmount(currency, policyInfo.getPolicyAmount())));
        tabDataList2.add(new TabData(getString(R.string.ins_info_item9), TextUtil.addCommaForAmount(currency, policyInfo.getDiscountamount())));
        tabDataList2.add(new TabData(getString(R.string.ins_info_item11), TextUtil.addCommaForAmount(currency, policyInfo.getDiscountAmountShow())));

        //建筑信息

        List<TabData> tabDataList3 = new ArrayList<>();
        tabDataList3.add(new TabData(getString(R.string.insur_provence), policyInfo.getProvince()));
        tabDataList3.add(new TabData(getString(R.string.insur_town), policyInfo.getCountryTown()));
        tabDataList3.add(new TabData(getString(R.string.insurer_building_func), policyInfo.getBuildingFunction()));
        tabDataList3.add(new TabData(getString(R.string.insurer_type_construction), policyInfo.getConstructionType()));
        tabDataList3.add(new TabData(getString(R.string.property_zone), policyInfo.getFloodZone()));
        if (notHide(PropertyFields.LOCATION.getId())) {
            tabDataList3.add(new TabData(getString(R.string.property_risk_location), policyInfo.getRiskLocation()));
        }
        if (notHide(PropertyFields.AREA.getId())) {
            tabDataList3.add(new TabData(getString(R.string.property_sp4_area), policyInfo.getAreaSize()));
        }
        tabDataList3.add(new TabData(getString(R.string.ins_info_item31), TextUtil.addCommaForAmount(currency, policyInfo.getTotalSumInsured())));
        tabDataList3.add(new TabData(getString(R.string.sre_building), TextUtil.addCommaForAmount(currency, policyInfo.getBuildingValue())));
        // The stock value row only appears for one fixed building-function code.
        if ("29371".equals(policyInfo.getBuildingFunctionsCode())) {
            tabDataList3.add(new TabData(getString(R.string.property_stock), TextUtil.addCommaForAmount(currency, policyInfo.getStockValue())));
        }
        tabDataList3.add(new TabData(getString(R.string.property_interior), TextUtil.addCommaForAmount(currency, policyInfo.getInteriorValue())));
        buildingInfo.setData(tabDataList3);


        //要保人
        List<TabData> tabDataList4 = new ArrayList<>();
        if (notHide(PropertyFields.NAME.getId())) {
            tabDataList4.add(new TabData(getString(R.string.car_sp4_item1), policyInfo.getName()));
        }
        if (notHide(PropertyFields.MOBILE.getId())) {
            tabDataList4.add(new TabData(getString(R.string.car_sp4_item2), policyInfo.getMobile()));
        }
        if (notHide(PropertyFields.GENDER.getId())) {
            // Gender 1 shows male, 2 shows female, and any other value shows "-".
            if (policyInfo.getGender() == 1) {
                tabDataList4.add(new TabData(getString(R.string.general_policy_detail_gender), getString(R.string.addins_male)));
            } else if (policyInfo.getGender() == 2) {
                tabDataList4.add(new TabData(getString(R.string.general_policy_detail_gender), getString(R.string.addins_female)));
            } else {
                tabDataList4.add(new TabData(getString(R.string.general_policy_detail_gender), "-"));
            }
        }
        if (notHide(PropertyFields.PROVINCE.getId())) {
            tabDataList4.add(new TabData(getString(R.string.insur_provence), policyInfo.getInsuredProvince()));
        }
        if (notHide(PropertyFields.BIRTHDAY.getId())) {
            tabDataList4.add(new TabData(getString(R.string.ins_info_item12), policyInfo.getBirthday()));
        }
        if (notHide(PropertyFields.EMAIL.getId())) {
            tabDataList4.add(new TabData(getString(R.string.car_sp4_item3), policyInfo.getEmail()));
        }
        if (notHide(PropertyFields.ADDRESS.getId())) {
            tabDataList4.add(new TabData(getString(R.string.car_sp4_item4), policyInfo.getMailingAddress()));
        }

        ownerInfo.setData(tabDataList4);

        //ktp
        List<PhotoInfo> photoInfos1 = new ArrayList<>();
        if (notHide(PropertyFields.KTP.getId())) {
            photoInfos1.add(new PhotoInfo(getString(R.string.identity_photoktp), policyInfo.getiDCardPic(), 2));
        }
        ktpinfo.setCarPhotoInfos(photoInfos1);

        //房产图片
        List<PhotoInfo> photoInfos2 = new ArrayList<>();

        if (notHide(PropertyFields.FRONT.getId())) {
            photoInfos2.add(new PhotoInfo(getString(R.string.ins_front_house), policyInfo.getFrontHousePicture(), 2));
        }

        if (notHide(PropertyFields.LEFT.getId())) {
            photoInfos2.add(new PhotoInfo(getString(R.string.property_building_left), policyInfo.getLeftNeighbourPicture(), 2));
        }

        if (notHide(PropertyFields.RIGHT.getId())) {
            photoInfos2.add(new PhotoInfo(getString(R.string.property_building_right), policyInfo.getRightNeighbourPicture(), 2));
        }

        if (notHide(PropertyFields.YOUR_BUILDING.getId())) {
            photoInfos2.add(new PhotoInfo(getString(R.string.property_building_your), policyInfo.getBuildingPicture(), 2));
        }
        if (notHide(PropertyFields.INSIDE1.getId())) {
            photoInfos2.add(new PhotoInfo(getString(R.string.property_building_inside, 1), policyInfo.getInsidePicture1(), 2));
        }
        if (notHide(PropertyFields.INSIDE2.getId())) {
            photoInfos2.add(new PhotoInfo(getString(R.string.property_building_inside, 2), policyInfo.getInsidePicture2(), 2));
        }
        if (notHide(PropertyFields.INSIDE3.getId())) {
            photoInfos2.add(new PhotoInfo(getString(R.string.property_building_inside, 3), policyInfo.getInsidePicture3(), 2));
        }

        buildingPhoto.setCarPhotoInfos(photoInfos2);
    }


    /**
     * Parses a dd/MM/yyyy string and adds amount to the day (field 0), month (1) or year (2), then
     * formats it back. Any other field value returns the date unchanged. An unparseable input
     * falls back to the current date. Calendar.add clamps the day, so adding one year to 29
     * February gives 28 February in a non-leap year.
     */
    private String enddate(String dateStr, int amount, int field) {
        SimpleDateFormat dd2 = new SimpleDateFormat("dd/MM/yyyy");

        Date date1 = new Date();
        try {
            date1 = dd2.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);

        switch (field) {
            case 0:
                //天
                calendar.add(Calendar.DATE, amount);
                break;
            case 1:
                //月
                calendar.add(Calendar.MONTH, amount);
                break;
            case 2:
                //年
                calendar.add(Calendar.YEAR, amount);
                break;
        }

        java.util.Date date = calendar.getTime();
        return dd2.format(date);
    }

    /**
     * is show the view
     *
     * @param fieldsCode
     * @return
     */
    private boolean notHide(String fieldsCode) {
        // Defaults to visible, so every field shows when the not-show list is null or empty;
        // otherwise the list is scanned for an equal fields_code.
        boolean result = true;
        if (null != notshow && notshow.size() > 0) {
            for (FieldsEntity fieldsEntity : notshow) {
                if (fieldsEntity.getFields_code().equals(fieldsCode)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

}
