/*
 * Shows one property insurance product's price breakdown and lets the agent pick riders, set
 * discounts, and then buy, get a quotation, or return to a renewal screen. Product data comes
 * either from the detail request, answered in onResponse, or, when the tag is
 * from_property_renwal, from the shared param holder and the rider list passed in the intent.
 * setData splits the product's additional risks into optional and packaged lists, and setPrice
 * then rebuilds every total from those lists and the two discount amounts. Prices are long
 * amounts, and eqvet riders are totalled apart from the main policy and its other riders. saveData
 * copies the current figures into the shared policy and price holders before any screen that reads
 * them is opened.
 */
package com.torbevan.fusepro.propertyIns.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.baselibrary.enyity.AgentInfo;
import com.example.baselibrary.enyity.Customer;
import com.example.baselibrary.enyity.property.PropertyAdditionRisk;
import com.example.baselibrary.enyity.property.PropertyInfoResult;
import com.example.baselibrary.enyity.property.PropertyProDetailParam;
import com.example.baselibrary.enyity.property.PropertyProductInfo;
import com.example.baselibrary.enyity.property.PropertyProductObj;
import com.example.baselibrary.utils.LocationUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.example.baselibrary.utils.SizeLimitTarget;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.example.buriedPoint.StartPageInfor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.app.FuseApplication;
import com.torbevan.fusepro.carstep.activity.ActivityQuote;
import com.torbevan.fusepro.carstep.entity.CalAdmFeeParam;
import com.torbevan.fusepro.carstep.entity.CalAdmFeeResult;
import com.torbevan.fusepro.common.activity.ActivityText;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.torbevan.fusepro.http.BaseResponse;
import com.torbevan.fusepro.http.OkHttpUtil;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakPolicyParam;
import com.torbevan.fusepro.propertyIns.entity.PropertyMakePolicyAdditionRisk;
import com.torbevan.fusepro.propertyIns.entity.PropertyPriceInfo;
import com.torbevan.fusepro.utils.RateInputFilter;
import com.torbevan.fusepro.widget.NumStar;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the OkHttpUtil completion listener for the product detail and preCalcConf requests. The
 * agent lookup and admin fee requests pass their own anonymous listeners instead.
 */
public class ActivityPropertyProDetail extends BaseActivity implements OkHttpUtil.OnDownDataCompletedListener {

    /**
     * Read from the shared param holder in initData. Values 1 and 2 switch both the page id and
     * the button tracking ids.
     */
    private int renewalType;

    @Override
    protected BpPageInfor setThisPage() {
        // Renewal types 1 and 2 report under their own page id, and every other value reports
        // under the purchase page id. The id strings are passed through as given.
        if(renewalType == 1 || renewalType == 2){
            return new BpPageInfor("12304", "Insurance Detail");
        }
        return new BpPageInfor("11904", "Insurance Detail");
    }

    Button btn_next, btn_back;
    SimpleDraweeView sdv_cmpicon;
    TextView tv_cmpname, tv_proname;
    TextView tv_canuse_coupon;
    TextView tv_badge;
    TextView tv_baseprice, tv_servicefee, tv_admfee, tv_baseTotal;
    TextView tv_riskfee, tv_subtotal;
    TextView tv_shoeservice, tv_showadm;
    TextView tv_discount, tv_discounted;
    TextView tv_totalPrice;
    ImageView img_showdiscount, img_editdiscount;
    ImageView img_express;
    MytitleBar mytitleBar;
    Button btn_quote;
    NumStar numStar;
    TextView eqvet_tv_riskfee;
    TextView eqvet_tv_showservice, eqvet_tv_showadm;
    TextView eqvet_tv_discountfee, eqvet_tv_discountedfee;
    TextView tv_riderNum;
    TextView tv_overriding;
    View ll_prodetail, ll_claimdetail;
    View ll_eqvet_show_discount;
    View ll_eqvet_discount;
    View ll_eqvet_price_info;
    View ll_chooserisk;
    View ll_bottom_price;
    View ll_show_discount;
    LinearLayout ll_overriding;
    View llEditPrice; //编辑折扣view
    View llAdmTips, llEQAdmTips; //agent 不显示amdfee的tips
    View ll_discount; //编辑折扣 ll
    /**
     * addtionRisks holds the optional riders (isPackage 1) and their chosen flags, and this list
     * goes to and from ActivityChoosePropertyRisk and the renewal screen. packageRisks holds the
     * mandatory riders (isPackage 2); setData rebuilds it on each call, and saveData always
     * includes it.
     */
    private List<PropertyAdditionRisk> addtionRisks, packageRisks; //获取得到的加油包 & 还有已选中的

    /**
     * baseTotalprice is allPrice plus the admin fee plus the service fee. choosedEqvetPrice sums
     * the chosen optional eqvet riders. discountedTotalPrice is the payable amount, which
     * backWithResult returns and saveData stores as the local pay amount.
     */
    private long baseTotalprice, choosedEqvetPrice, discountedTotalPrice;
    private long discountEqvetPrice;//当前版费险优惠金额
    private long discountedEqvetprice;//当前版费率优惠后金额
    private long packagedEqvetPrice;//把必选的eqvet price 拿出来


    /**
     * Fraction of the discount base that the last accepted discount represents, for example 96 out
     * of 1200 gives 0.08.
     */
    private double discountRate;
    /**
     * Sum of the chosen optional non-eqvet riders. setPrice resets it to zero before summing.
     */
    private long totalRiskfee = 0;

    private String currency = "";
    private String agenttypecode;
    private PropertyProductInfo propertyProductInfo;
    private int precision;

    /**
     * On the renewal path this is restored from the held policy param. onActivityResult resets it
     * to zero whenever the rider selection comes back.
     */
    private long discountPrice = 0;//根据费率算出来的 discount Price

    private float inputrate = 0;//代理人输入的费率
    private String tag;
    private static final int NEXT = 1, BACK = 2;
    /**
     * Starts as NEXT. It becomes BACK only for the renewal tag, and then the next button and the
     * title bar return a result instead of moving forward.
     */
    int nextOpyions = NEXT;
    /**
     * Main policy plus non-eqvet riders after discountPrice is taken off. The eqvet part is
     * excluded.
     */
    private long discountedprice;
    private long baseCalPointPrice;//算积分的基本价格：base price 加所有选中的可选险种的价格

    /**
     * setPrice sets hasChoosedEqvet only from a chosen eqvet price above zero, so a chosen eqvet
     * rider priced 0 does not count. setData sets hasEqvetPackaged when a packaged rider is eqvet.
     */
    private boolean hasChoosedEqvet, hasEqvetPackaged;//当前是否选中了beequip，如果有必选的版费险 也算选中
    /**
     * Sum of the admin fees of the packaged eqvet riders. Each setPrice call starts
     * totalEqAdminFee from this value.
     */
    private long packagedEqvetAdminFee;
    /**
     * Admin fees of the packaged and chosen eqvet riders combined. This value is added into the
     * eqvet total and shown in the eqvet admin field.
     */
    private long totalEqAdminFee = 0;

    /**
     * Binds the views and reads the tag and rider list from the extras. If the extras are absent,
     * tag stays null and initView takes the detail request path.
     */
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);

        renewalType = FuseApplication.INS.getParamHolder().getRenewalType();
        btn_next = (Button) getView(R.id.car_prodetail_btn_next);
        sdv_cmpicon = (SimpleDraweeView) getView(R.id.car_pro_detail_sdv_cmpicon);
        tv_cmpname = (TextView) getView(R.id.car_pro_detail_tv_cmpname);
        tv_proname = (TextView) getView(R.id.car_pro_detail_tv_proname);

        tv_baseprice = (TextView) getView(R.id.car_pro_detail_tv_price);
        tv_servicefee = (TextView) getView(R.id.car_pro_detail_tv_servicefee);
        tv_admfee = (TextView) getView(R.id.car_pro_detail_tv_admfee);
        tv_baseTotal = (TextView) getView(R.id.car_pro_detail_tv_basetotal);

        tv_riskfee = (TextView) getView(R.id.car_pro_detail_tv_riskfee);
        tv_subtotal = (TextView) getView(R.id.car_pro_detail_tv_subtotal);
        tv_shoeservice = (TextView) getView(R.id.car_pro_detail_tv_showservice);//价格控件 悬浮在下面的
        tv_showadm = (TextView) getView(R.id.car_pro_detail_tv_showadm);//价格控件 悬浮在下面的
        tv_discount = (TextView) getView(R.id.car_pro_detail_tv_discountfee);
        tv_discounted = (TextView) getView(R.id.car_pro_detail_tv_discountedfee);
        tv_totalPrice = (TextView) getView(R.id.car_pro_detail_tv_totalprice);
        img_showdiscount = (ImageView) getView(R.id.car_pro_detail_img_showdiscountprice);//显示具体折扣信息
        img_editdiscount = (ImageView) getView(R.id.car_pro_detail_img_edit_discount);//编辑折扣信息
        btn_quote = (Button) getView(R.id.car_pro_detail_btn_quote);
        numStar = (NumStar) getView(R.id.numstar);

        ll_prodetail = getView(R.id.car_pro_detail_ll_prodetail);
        ll_claimdetail = getView(R.id.car_pro_detail_ll_claimdetail);

        eqvet_tv_riskfee = (TextView) getView(R.id.eqvet_tv_riskfee);
        eqvet_tv_showservice = (TextView) getView(R.id.eqvet_tv_showservice);
        eqvet_tv_showadm = (TextView) getView(R.id.eqvet_tv_showadm);
        ll_eqvet_show_discount = getView(R.id.ll_eqvet_show_discount);
        ll_eqvet_discount = getView(R.id.ll_eqvet_discount);
        eqvet_tv_discountedfee = (TextView) getView(R.id.eqvet_tv_discountedfee);//优惠后
        eqvet_tv_discountfee = (TextView) getView(R.id.eqvet_tv_discountfee);//优惠多少钱
        ll_eqvet_price_info = getView(R.id.ll_eqvet_price_info);

        ll_bottom_price = getView(R.id.ll_bottom_price);
        btn_back = (Button) getView(R.id.car_pro_detail_btn_back);
        img_express = (ImageView) getView(R.id.img_express);
        ll_chooserisk = getView(R.id.ll_chooserisk);
        tv_riderNum = (TextView) getView(R.id.tv_rider_num);
        ll_show_discount = getView(R.id.ll_show_discount);
        ll_discount = getView(R.id.ll_discount);
        tv_badge = (TextView) getView(R.id.tv_badge);
        mytitleBar = (MytitleBar) getView(R.id.mytitle);
        llEditPrice = getView(R.id.llEditPrice);
        llAdmTips = getView(R.id.llAdmTips);
        llEQAdmTips = getView(R.id.llEQAdmTips);
        ll_overriding = (LinearLayout) getView(R.id.ll_overriding);
        tv_overriding = (TextView) getView(R.id.tv_overriding);
        tv_canuse_coupon = (TextView) getView(R.id.tv_canuse_coupon);

        if (intent != null && intent.getExtras() != null) {
            tag = intent.getExtras().getString("tag");
            // The renewal screen sends the rider list with its chosen flags under "data".
            // backWithResult and onActivityResult use the same key.
            addtionRisks = (List<PropertyAdditionRisk>) intent.getExtras().getSerializable("data");

        }

    }

    @Override
    protected int contentView() {
        return R.layout.activity_property_prodetail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The member badge appears only when the stored member level is above zero.
        if (SharePrefsUtil.getInstance().getMemberLv() > 0) {
            tv_badge.setVisibility(View.VISIBLE);
        }
        mytitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nextOpyions is BACK only on the renewal path, so this matches the back key
                // handling in onKeyDown.
                if (nextOpyions == BACK) {//renewal返回的
                    backWithResult();
                } else {
                    finish();
                }
            }
        });
        // On the renewal path no detail request is sent. The held product info is reused, and the
        // discounts held in the policy param are restored so the earlier discounts are shown
        // again.
        if (tag != null && tag.equals("from_property_renwal")) {
            nextOpyions = BACK;
            btn_next.setText(getString(R.string.renewal_back));
            btn_quote.setVisibility(View.GONE);
            propertyProductInfo = FuseApplication.INS.getParamHolder().getPropertyProductInfo();
            PropertyMakPolicyParam policyparam = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
            if (policyparam != null) {
                discountPrice = policyparam.getPolicyDiscountAmount();
                discountEqvetPrice = policyparam.getEqvetDiscountAmount();
            }

            if (addtionRisks != null && addtionRisks.size() > 0) {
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
            // setData must run before setPrice, because it fills packageRisks, the packaged eqvet
            // sums and the currency that setPrice reads.
            setData(propertyProductInfo);
            setPrice();
        } else {
            // On the normal path the detail request is sent here, and onResponse runs setData and
            // setPrice once the product arrives.
            getPropertyProDetail();
        }
        setRxListeners();
        checkAgent();

    }

    /**
     * Looks up the logged-in user's agent record by mobile number and hides the discount edit row
     * when the record says not to show editing. The row stays visible if there is no user, the
     * request fails or the response is unsuccessful.
     */
    private void checkAgent() {
        Customer user = SharePrefsUtil.getInstance().getUser();
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("mobile", user.getMobile());
            okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/agent/detail", JSON.toJSONString(param), new OkHttpUtil.OnDownDataCompletedListener() {
                @Override
                public void onResponse(String url, String body) {
                    BaseResponse responseObj = JSON.parseObject(body, BaseResponse.class);
                    if (responseObj != null && responseObj.isSuccess()) {
                        AgentInfo agentInfo = JSON.parseObject(JSON.toJSONString(responseObj.getResultObj()), AgentInfo.class);
                        if (agentInfo != null) {
                            if (agentInfo.isNotShowEdit()) {
                                llEditPrice.setVisibility(View.GONE);

                            }
                        }
                    }
                }

                @Override
                public void onFailure(String url, String body) {

                }
            }, "no_dialog");
        }
    }

    private void getPointInfo(String productCode) {
        HashMap<String, String> paramt = new HashMap<>();
        paramt.put("productCode", productCode);
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/members/preCalcConf", JSON.toJSONString(paramt), this);
    }

    /**
     * Saves the current figures to the shared holders first, then returns the payable total under
     * "amount" and the rider list under "data" to the renewal screen that started this one.
     */
    private void backWithResult() {
        saveData();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putLong("amount", discountedTotalPrice);
        bundle.putSerializable("data", (Serializable) addtionRisks);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves like the title bar's left button: the renewal tag returns a result
        // and every other case just finishes. The event is consumed either way.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (tag != null) {
                if (tag.equals("from_property_renwal")) {
                    backWithResult();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setRxListeners() {
        // Clicks on these views are routed to onClick. The two main buttons also carry a tracking
        // label and an id pair chosen by renewalType, in the same way as setThisPage.
        MyRxView.getInstance().setRxViews(btn_next, "BUY NOW", (renewalType == 1 || renewalType == 2) ? "22304" : "21904", this);
        MyRxView.getInstance().setRxViews(btn_quote, "GET QUOTATION", (renewalType == 1 || renewalType == 2) ? "22305" : "21905", this);
        MyRxView.getInstance().setRxViews(ll_prodetail, this);
        MyRxView.getInstance().setRxViews(ll_claimdetail, this);
        MyRxView.getInstance().setRxViews(ll_chooserisk, this);
        MyRxView.getInstance().setRxViews(ll_show_discount, this);
        MyRxView.getInstance().setRxViews(ll_discount, this);
        MyRxView.getInstance().setRxViews(ll_eqvet_show_discount, this);
        MyRxView.getInstance().setRxViews(ll_eqvet_discount, this);
        MyRxView.getInstance().setRxViews(tv_badge, this);
        MyRxView.getInstance().setRxViews(btn_back, this);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.car_prodetail_btn_next://下一步
                // Both branches need the product info, so taps before the detail response arrives
                // do nothing.
                if (nextOpyions == NEXT) {
                    if (propertyProductInfo != null) {
                        saveData();
                        bundle.putString("params", propertyProductInfo.getProductCode());
                        // The product code goes along as "params", and the policy data reaches the
                        // next screen through the shared param holder that saveData has just
                        // filled.
                        startActivity(ActivityPropertyFour.class, false, bundle);
                    }
                } else if (nextOpyions == BACK) {
                    if (propertyProductInfo != null) {
                        backWithResult();
                    }
                }

                break;
            case R.id.ll_chooserisk:
                StartPageInfor.getInstance().setType("");
                bundle.putSerializable("data", (Serializable) addtionRisks);
                // Request code 256 opens the rider picker with the current list. Its result is
                // handled in onActivityResult.
                startActivity(ActivityChoosePropertyRisk.class, false, bundle, 256);
                break;

            case R.id.car_pro_detail_btn_quote://获取报价
                if (propertyProductInfo != null) {
                    saveData();//先存一下数据
                    PropertyMakPolicyParam policyParam = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
                    bundle.putString("tag", "property_quote");
                    bundle.putSerializable("params", policyParam);
                    // A page type set earlier is kept, and "Property" is used only when the type
                    // is still empty.
                    if (StartPageInfor.getInstance().getType().length() <= 0) {
                        StartPageInfor.getInstance().setType("Property");
                    }
                    startActivity(ActivityQuote.class, false, bundle);
                }
                break;

            case R.id.ll_discount://编辑折扣
                showEditDialog(false);
                break;
            case R.id.ll_show_discount://显示折扣
                showDiscountDialog(false);
                break;

            // The product description and the claim description are both shown in ActivityText.
            // Only the claim detail sets a page type of its own.
            case R.id.car_pro_detail_ll_prodetail:
                if (propertyProductInfo != null) {
                    bundle.putString("tv_content", propertyProductInfo.getProductDescription());
                }
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_prodetail));
                StartPageInfor.getInstance().setType("");
                startActivity(ActivityText.class, false, bundle);
                break;
            case R.id.car_pro_detail_ll_claimdetail:
                StartPageInfor.getInstance().setType("page_claim_detail");
                if (propertyProductInfo != null) {
                    bundle.putString("tv_content", propertyProductInfo.getClaimDescription());
                }
                bundle.putString("viewTitle", getString(R.string.car_sp3_prodetail_claimdetail));
                startActivity(ActivityText.class, false, bundle);
                break;
            case R.id.ll_eqvet_discount:
                showEditDialog(true);
                break;
            case R.id.ll_eqvet_show_discount:
                showDiscountDialog(true);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the shared policy param from the current prices. The additional list holds every
     * packaged rider first, then each chosen optional rider, mapped field by field in the same
     * way.
     */
    private void saveData() {//保存之前选的商品 下一页要用
        PropertyMakPolicyParam param = FuseApplication.INS.getParamHolder().getPropertyMakPolicyParam();
        param.setAdminFee(propertyProductInfo.getAdminFee());
        param.setServiceFee(propertyProductInfo.getServiceFee());
        param.setDiscountAmount(discountedprice);
        param.setPolicyDiscountAmount(discountPrice);
        param.setInsuranceCompanyCode(propertyProductInfo.getInsuranceCompanyCode());
        List<PropertyMakePolicyAdditionRisk> riskList = new ArrayList<>();
        if (packageRisks != null && packageRisks.size() > 0) {
            for (PropertyAdditionRisk risk : packageRisks) {
                PropertyMakePolicyAdditionRisk mRisk = new PropertyMakePolicyAdditionRisk();
                mRisk.setAdditionalAmount(risk.getPrice());
                mRisk.setAdditionalCalculationMode(risk.getCalculationAmount());
                mRisk.setAdditionalName(risk.getAdditionalName());
                mRisk.setAdditionalType(risk.getAdditionalType());
                mRisk.setAdditionalRate(risk.getProportion());
                mRisk.setAdditionalCode(risk.getAdditionalCode());
                mRisk.setIsPackage(risk.getIsPackage());
                riskList.add(mRisk);
            }
        }
        if (addtionRisks != null && addtionRisks.size() > 0) {
            for (PropertyAdditionRisk risk : addtionRisks) {
                if (risk.isChoosed()) {
                    PropertyMakePolicyAdditionRisk mRisk = new PropertyMakePolicyAdditionRisk();
                    mRisk.setAdditionalAmount(risk.getPrice());
                    mRisk.setAdditionalCalculationMode(risk.getCalculationAmount());
                    mRisk.setAdditionalName(risk.getAdditionalName());
                    mRisk.setAdditionalType(risk.getAdditionalType());
                    mRisk.setAdditionalRate(risk.getProportion());
                    mRisk.setAdditionalCode(risk.getAdditionalCode());
                    mRisk.setIsPackage(risk.getIsPackage());
                    riskList.add(mRisk);
                }
            }
        }
        param.setAdditional(riskList);

        // The eqvet fields are filled only when an eqvet rider is packaged or chosen. Otherwise
        // all five are written as zero, so values from an earlier selection do not carry over.
        if (hasEqvetPackaged || hasChoosedEqvet) {
            param.setEqvetAdminFee(totalEqAdminFee);
            // Adding the discount back gives the amount before the discount, for example an eqvet
            // total of 350 after a 50 discount stores 400.
            param.setEqvetAmount(discountedEqvetprice + discountEqvetPrice);//折前的金额
            param.setEqvetDiscountAmount(discountEqvetPrice);//当前版费险的优惠金额
            param.setEqvetServiceFee(propertyProductInfo.getServiceFee());
            param.setEqvetTotalAmount(discountedEqvetprice);//当前版费险的折后金额
        } else {
            param.setEqvetAdminFee(0l);
            param.setEqvetAmount(0l);
            param.setEqvetDiscountAmount(0l);
            param.setEqvetServiceFee(0l);
            param.setEqvetTotalAmount(0l);
        }

        // This is the same undoing for the main part, for example 1170 after a 100 discount stores
        // 1270.
        param.setPolicyAmount(discountedprice + discountPrice);//没优惠前的总计
        param.setProductCategoryCode(propertyProductInfo.getCategoryCode());
        param.setProductCode(propertyProductInfo.getProductCode());
        param.setProductId(propertyProductInfo.getAutoProductId());
        param.setBuyPlatform("1");
        Customer user = SharePrefsUtil.getInstance().getUser();

        if (user != null) {
            param.setCurrency(user.getCurrency());
            param.setAgentTypeCode(user.getAgentTypeCode());
        }
        // The coordinates are optional and are left unset when no location is available.
        Location location = LocationUtil.getLocation(this);
        if(location != null){
            param.setLongitude(String.valueOf(location.getLongitude()));
            param.setLatitude(String.valueOf(location.getLatitude()));
        }

        FuseApplication.INS.getParamHolder().setPropertyMakPolicyParam(param);
        FuseApplication.INS.getParamHolder().setPropertyProductInfo(propertyProductInfo);//保存商品信息
        FuseApplication.INS.getParamHolder().setLocalPayAmount(discountedTotalPrice);//需要实际支付的
        PropertyPriceInfo priceInfo = FuseApplication.INS.getParamHolder().getPropertyPriceInfo();
        // The price info is updated only when the holder already has one, so nothing is created
        // here.
        if (priceInfo != null) {
            priceInfo.setCurrency(currency);
            priceInfo.setCompanyLogo(propertyProductInfo.getCompanyLogo());
            priceInfo.setCompanyName(propertyProductInfo.getInsuranceCompanyName());
            priceInfo.setProductName(propertyProductInfo.getProductName());
            priceInfo.setAdminFee(propertyProductInfo.getAdminFee());
            priceInfo.setServiceFee(propertyProductInfo.getServiceFee());
            priceInfo.setSellPrice(propertyProductInfo.getAllPrice());//基价
            priceInfo.setTotalRiskFee(totalRiskfee);//选中非必选的加油包的费用合计
            priceInfo.setDiscountedPrice(discountedprice);//优惠后的价格
            priceInfo.setDiscountPrice(discountPrice);
            priceInfo.setHasChoosedEqvet(hasEqvetPackaged || hasChoosedEqvet);//有没选版费险
            priceInfo.setChoosedEqvetPrice(packagedEqvetPrice + choosedEqvetPrice);//选中的版费险价格（包含必选）
            priceInfo.setDiscountEqvetPrice(discountEqvetPrice);//版费险优惠金额
            priceInfo.setDiscountedEqvetprice(discountedEqvetprice);//版费险折后价
            priceInfo.setDiscountedTotalPrice(discountedTotalPrice);//折后总价
            priceInfo.setEqAdminFee(totalEqAdminFee);//存放adminFee用于 合计里面显示
            FuseApplication.INS.getParamHolder().setPropertyPriceInfo(priceInfo);

        }
    }

    /**
     * Puts the chosen product's code into the held detail param and posts it. If either holder
     * value is null, the param is posted unchanged. The answer arrives in onResponse.
     */
    private void getPropertyProDetail() {
        PropertyProductObj.PropertyProduct propertyProduct = FuseApplication.INS.getParamHolder().getPropertyProduct();
        PropertyProDetailParam param = FuseApplication.INS.getParamHolder().getPropertyProDetailParam();
        if (param != null && propertyProduct != null) {
            param.setProductCode(propertyProduct.getProductCode());
        }
        okHttpUtil.postTextJSONBody(this, "/insurance-finance-vs-api/api/fuse/property/v2/product/detail", JSON.toJSONString(param), this);
    }

    private void setData(PropertyProductInfo productInfo) {
        PropertyProductObj.PropertyProduct propertyProduct = FuseApplication.INS.getParamHolder().getPropertyProduct();
        if (propertyProduct != null) {
            // The special label takes precedence over the coupon label when a product allows both.
            if (propertyProduct.canUseSpecial()) {
                tv_canuse_coupon.setVisibility(View.VISIBLE);
                tv_canuse_coupon.setText(getString(R.string.inbox_type_special));
            } else if (propertyProduct.canUseCoupon()) {
                tv_canuse_coupon.setVisibility(View.VISIBLE);
                tv_canuse_coupon.setText(getString(R.string.inbox_type_coupon));
            } else {
                tv_canuse_coupon.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(propertyProduct.getOverridingRatio())) {
                ll_overriding.setVisibility(View.GONE);
            } else {
                ll_overriding.setVisibility(View.VISIBLE);
                tv_overriding.setText(propertyProduct.getOverridingRatio());
            }
        }
        if (productInfo != null) {
            if (productInfo.isExpress()) {
                img_express.setVisibility(View.VISIBLE);
            } else {
                img_express.setVisibility(View.GONE);
            }
            numStar.setNum(productInfo.getStarRate());
            // The packaged lists and sums are reset here, so that calling setData again does not
            // add the packaged riders twice.
            packageRisks = new ArrayList<>();
            packagedEqvetPrice = 0l;
            packagedEqvetAdminFee = 0l;
            boolean addToAdditionList = true;
            // The renewal path keeps the list from the intent so its chosen flags survive. Any
            // other path starts a fresh optional list from the product.
            if (tag != null && tag.equals("from_property_renwal")) {
                addToAdditionList = false;
            } else {
                addtionRisks = new ArrayList<>();
            }
            if (productInfo.getAdditionalDtoList() != null && productInfo.getAdditionalDtoList().size() > 0) {
                for (PropertyAdditionRisk risk : productInfo.getAdditionalDtoList()) {
                    // isPackage 1 marks an optional rider and 2 marks a mandatory one. Riders with
                    // other values go into neither list.
                    if (risk.getIsPackage() == 1 && addToAdditionList) {
                        addtionRisks.add(risk);
                    } else if (risk.getIsPackage() == 2) {
                        packageRisks.add(risk);
                        if(risk.isEqvet()){
                            hasEqvetPackaged = true;
                            packagedEqvetPrice += risk.getPrice();
                            packagedEqvetAdminFee += risk.getAdditionalAdminFee();
                        }
                    }

                }
            }
            // Only renewal type 1 pre-checks the optional riders that match an isPackage 1 entry
            // of the previous policy, using PropertyAdditionRisk's equals.
            boolean isRenewal = FuseApplication.INS.getParamHolder().getRenewalType() == 1;
            if (isRenewal) {//renewal 选中选中的addtional risk
                PropertyInfoResult infoResult = FuseApplication.INS.getParamHolder().getPropertyPolicyDetail();
                if (infoResult != null) {
                    for (PropertyInfoResult.AdditionalInfo risk : infoResult.getAdditionalInfo()) {
                        for (PropertyAdditionRisk risk1 : addtionRisks) {
                            if (risk.getIsPackage() == 1 && risk1.equals(risk)) {
                                risk1.setChoosed(true);
                            }
                        }

                    }
                }
            }
            Customer user = SharePrefsUtil.getInstance().getUser();
            if (user != null) {
                currency = user.getCurrency();
                agenttypecode = user.getAgentTypeCode();
            }


            tv_cmpname.setText(checkNull(productInfo.getInsuranceCompanyName()));
            // The logo URI is loaded through Glide as a bitmap into a SizeLimitTarget that wraps
            // the drawee view.
            Glide.with(this).asBitmap().load(Uri.parse(checkNull(productInfo.getCompanyLogo()))).into(new SizeLimitTarget(sdv_cmpicon));
            tv_proname.setText(checkNull(productInfo.getProductName()));
            tv_baseprice.setText(TextUtil.addCommaForAmount(currency, String.valueOf((productInfo.getAllPrice()))));//基本价格
            tv_servicefee.setText(TextUtil.addCommaForAmount(currency, String.valueOf((productInfo.getServiceFee()))));
            // tv_baseTotal shows allPrice only, and setPrice never rewrites it.
            tv_baseTotal.setText(TextUtil.addCommaForAmount(currency, String.valueOf((productInfo.getAllPrice()))));//基础价格的总计，加油包没有的时候就是这个价格
            tv_shoeservice.setText(getTextStr(tv_servicefee));

            // Packaged eqvet riders make the eqvet price block visible at once. setPrice later
            // shows or hides it from the full selection.
            if (hasEqvetPackaged) {
                ll_eqvet_price_info.setVisibility(View.VISIBLE);
            }
            eqvet_tv_showservice.setText(TextUtil.addCommaForAmount(currency, String.valueOf((productInfo.getServiceFee()))));

        }
    }

    /**
     * Recomputes every total from the product info, the two rider lists and the two discounts. All
     * running sums are reset first, so repeated calls give the same result. The call is ignored
     * until the product info is loaded.
     */
    private void setPrice() {
        if (propertyProductInfo == null) {
            return;
        }
        tv_admfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf((propertyProductInfo.getAdminFee()))));//admFee
        tv_showadm.setText(getTextStr(tv_admfee));
        // For example, allPrice 1000, admin fee 50 and service fee 20 give a baseTotalprice of
        // 1070.
        baseTotalprice = propertyProductInfo.getAllPrice() + propertyProductInfo.getAdminFee() + propertyProductInfo.getServiceFee();//基础价格的总计，加油包没有的时候就是这个价格
        choosedEqvetPrice = 0;
        totalEqAdminFee = hasEqvetPackaged ? packagedEqvetAdminFee : 0;//这一步不能在循环里面做，不然会每次点开就加很多次
        totalRiskfee = 0;
        long chosenRiskFee = 0;
        int chosenRiskCount = 0;
        if (addtionRisks != null && addtionRisks.size() > 0) {
            for (PropertyAdditionRisk risk : addtionRisks) {
                if (risk.isChoosed()) {
                    chosenRiskCount++;
                    if (risk.isEqvet()) {
                        choosedEqvetPrice += risk.getPrice();
                        totalEqAdminFee += risk.getAdditionalAdminFee();
                    } else {
                        totalRiskfee += risk.getPrice();
                    }
                    // chosenRiskFee counts every chosen optional rider, including eqvet ones,
                    // while totalRiskfee and choosedEqvetPrice split the same riders by type.
                    chosenRiskFee += risk.getPrice();
                }
            }
        }

        hasChoosedEqvet = choosedEqvetPrice > 0;
        long packageFee = getTotalUnCommisionPackage();//不算佣金的总费用
        // With allPrice 1000 and chosen riders of 200 non-eqvet and 300 eqvet, the point base is
        // 1500 minus the package fee.
        baseCalPointPrice = propertyProductInfo.getAllPrice() + chosenRiskFee - packageFee;//算积分的基本价格：base price 加所有选中的可选险种的价格
        tv_riderNum.setText(getString(R.string.car_sp3_prodetail_rider_num, chosenRiskCount));
        // Continuing the example, 1070 + 200 - a discount of 100 gives 1170.
        discountedprice = baseTotalprice + totalRiskfee - discountPrice;//优惠后的价格
        tv_riskfee.setText(TextUtil.addCommaForAmount(currency, String.valueOf((totalRiskfee))));//加油包累加后的总价
        tv_subtotal.setText(TextUtil.addCommaForAmount(currency, String.valueOf((propertyProductInfo.getAllPrice() + totalRiskfee))));//主险和加油包 未减去平台折扣 不包括 admin和service
        tv_discount.setText(TextUtil.addCommaForAmount(currency, String.valueOf((discountPrice))));//显示代理人要减多少钱
        tv_discounted.setText(TextUtil.addCommaForAmount(currency, String.valueOf((discountedprice))));//优惠后的价格
        if (hasEqvetPackaged || hasChoosedEqvet) {
            ll_eqvet_price_info.setVisibility(View.VISIBLE);
            // The service fee is added again here, so with a chosen eqvet rider of 300, an eqvet
            // admin fee of 30, the service fee of 20 and no eqvet discount, this gives 350 and a
            // total of 1170 + 350 = 1520.
            discountedEqvetprice = choosedEqvetPrice + packagedEqvetPrice + totalEqAdminFee + propertyProductInfo.getServiceFee() - discountEqvetPrice;//已选的版费险费用
            discountedTotalPrice = discountedprice + discountedEqvetprice;
        } else {
            ll_eqvet_price_info.setVisibility(View.GONE);
            discountedTotalPrice = discountedprice;
        }


        eqvet_tv_riskfee.setText(TextUtil.addCommaForAmount(currency, (packagedEqvetPrice + choosedEqvetPrice)));//选中的版费险费用
        eqvet_tv_discountfee.setText(TextUtil.addCommaForAmount(currency, (discountEqvetPrice)));
        eqvet_tv_discountedfee.setText(TextUtil.addCommaForAmount(currency, (discountedEqvetprice)));
        eqvet_tv_showadm.setText(TextUtil.addCommaForAmount(currency, (totalEqAdminFee)));
        tv_totalPrice.setText(TextUtil.addCommaForAmount(currency, (discountedTotalPrice)));
    }

    /**
     * Asks the server for the main admin fee using the insurance price and the rider price, then
     * stores the result in the product info. It then either requests the eqvet admin fee when
     * totalEqFee is positive, or recomputes the prices. On failure it shows the body and
     * recomputes with the current fee.
     */
    @Deprecated
    private void reCalAdmFee(long riderPrice, final long totalEqFee) {
        CalAdmFeeParam calAdmFeeParam = new CalAdmFeeParam();
        calAdmFeeParam.setInsurancePrice(propertyProductInfo.getAllPrice());
        calAdmFeeParam.setProductCode(propertyProductInfo.getProductCode());//商品编号
        calAdmFeeParam.setRiderPrice(riderPrice);
        calAdmFeeParam.setSubTotal(riderPrice + propertyProductInfo.getAllPrice());//合计金额
        okHttpUtil.postTextJSONBody(ActivityPropertyProDetail.this, "/insurance-finance-vs-api/api/fuse/product/getAdminFee", JSON.toJSONString(calAdmFeeParam), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String body) {
                BaseResponse baseResponse = JSON.parseObject(body, BaseResponse.class);
                if (baseResponse != null) {
                    CalAdmFeeResult result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CalAdmFeeResult.class);
                    if (result != null) {
                        propertyProductInfo.setAdminFee(result.getAdminFee());
                    }
                }
                if (totalEqFee > 0) {
                    reCalEQAdmFee(totalEqFee);
                } else {
                    setPrice();
                }
            }

            @Override
            public void onFailure(String url, String body) {
                showMsg(body);
                setPrice();
            }
        });
    }

    /**
     * Requests an admin fee for the eqvet amount alone, with the insurance price set to 0, stores
     * the result in totalEqAdminFee and recomputes the prices. On failure it shows the body and
     * recomputes.
     */
    @Deprecated
    private void reCalEQAdmFee(long riderPrice) {
        CalAdmFeeParam calAdmFeeParam = new CalAdmFeeParam();
        calAdmFeeParam.setInsurancePrice(0l);
        calAdmFeeParam.setProductCode(propertyProductInfo.getProductCode());//商品编号
        calAdmFeeParam.setRiderPrice(riderPrice);
        calAdmFeeParam.setSubTotal(riderPrice);//合计金额
        okHttpUtil.postTextJSONBody(ActivityPropertyProDetail.this, "/insurance-finance-vs-api/api/fuse/product/getAdminFee", JSON.toJSONString(calAdmFeeParam), new OkHttpUtil.OnDownDataCompletedListener() {
            @Override
            public void onResponse(String url, String body) {
                BaseResponse baseResponse = JSON.parseObject(body, BaseResponse.class);
                if (baseResponse != null) {
                    CalAdmFeeResult result = JSON.parseObject(JSON.toJSONString(baseResponse.getResultObj()), CalAdmFeeResult.class);
                    if (result != null) {
                        totalEqAdminFee = result.getAdminFee();
                    }

                }
                setPrice();
            }

            @Override
            public void onFailure(String url, String body) {
                showMsg(body);
                setPrice();
            }
        });
    }

    /**
     * Lets the agent enter a discount for the main part or for the eqvet part, either as an amount
     * or as a percentage. Both modes are capped by the product's profit rate applied to the same
     * base, and an accepted value is applied through setPrice.
     */
    private void showEditDialog(final boolean isForEqvet) {//编辑折扣
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_edit_discount);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it has no text fields at creation. The
        // custom layout is added afterwards, so clearing the flag lets the soft keyboard open for
        // its EditTexts.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        int width = (int) (getResources().getDisplayMetrics().widthPixels*0.9);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        final CheckBox cb_normai = window.findViewById(R.id.cb_normal);
        final CheckBox cb_discount = window.findViewById(R.id.cb_discount);
        // This local view is the dialog's own mode row and shadows the activity's ll_discount
        // field.
        final View ll_discount = window.findViewById(R.id.ll_discount);
        final View ll_normal = window.findViewById(R.id.ll_normal);
        final TextView tv_currency = window.findViewById(R.id.tv_currency);
        final EditText ed_value = window.findViewById(R.id.ed_value);
        final EditText ed_ratevalue = window.findViewById(R.id.ed_ratevalue);
        ed_ratevalue.setFilters(new InputFilter[]{new RateInputFilter()});
        final TextView tv_errorlog = window.findViewById(R.id.tv_errorlog);
        Button btn_cancel = window.findViewById(R.id.dialog_ed_dis_cancel);
        Button btn_ok = window.findViewById(R.id.dialog_ed_dis_ok);
        tv_currency.setText(checkNull(currency));


        BigDecimal rate = propertyProductInfo.getAgentTypeProfitRate();
        MathContext mathContext = new MathContext(10, RoundingMode.HALF_UP);
        // Percentage cap for rate entry: the profit rate times 100. So 0.155 becomes 15.5 and
        // 0.0825 becomes 8.25, and a rate such as 8.2 is taken when the profit rate is 0.0825.
        float intRate = rate.multiply(new BigDecimal(100), mathContext).floatValue();
        // The eqvet base is all eqvet rider prices, packaged and chosen. The main base is allPrice
        // plus the chosen non-eqvet riders. In both modes the field is prefilled with the discount
        // already applied.
        long baseValue = 0;//显示原来已经改了的 金额
        if (isForEqvet) {
            baseValue = packagedEqvetPrice + choosedEqvetPrice;
            ed_value.setText(String.valueOf(discountEqvetPrice));
        } else {
            ed_value.setText(String.valueOf(discountPrice));
            if (addtionRisks != null && addtionRisks.size() > 0) {
                for (PropertyAdditionRisk risk : addtionRisks) {
                    if (risk.isChoosed()) {
                        if (!risk.isEqvet()) {
                            baseValue += risk.getPrice();
                        }
                    }
                }
            }
        }

        final long packageFee = getTotalUnCommisionPackage();//不算佣金的总费用
        long baseTotalPrice = baseValue;
        if (!isForEqvet) {
            baseTotalPrice += propertyProductInfo.getAllPrice();//总费用
        }
        // The amount mode divides by this base, and BigDecimal.divide throws ArithmeticException
        // when the base is zero.
        final BigDecimal baseTotalBD = new BigDecimal(baseTotalPrice - packageFee);//不能为零
        // The cap is rounded down, so a rate of 0.1 on a base of 1200 allows at most 120, and a
        // base of 1205 allows 120, not 120.5.
        final long maxDiscount = rate.multiply(baseTotalBD, new MathContext(20, RoundingMode.DOWN)).longValue();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.dialog_ed_dis_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.ll_normal:
                        // Switching mode clears the entry field and swaps the unit label between
                        // the currency and "%". Tapping the mode that is already active changes
                        // nothing.
                        if (!cb_normai.isChecked()) {
                            cb_discount.setChecked(false);
                            cb_normai.setChecked(true);
                            tv_currency.setText(checkNull(currency));
                            ed_value.setVisibility(View.VISIBLE);
                            ed_ratevalue.setVisibility(View.GONE);
                            ed_value.setText("");
                        }
                        break;
                    case R.id.ll_discount:
                        if (!cb_discount.isChecked()) {
                            cb_discount.setChecked(true);
                            cb_normai.setChecked(false);
                            tv_currency.setText("%");
                            ed_value.setVisibility(View.GONE);
                            ed_ratevalue.setVisibility(View.VISIBLE);
                            ed_ratevalue.setText("");
                        }
                        break;
                    case R.id.dialog_ed_dis_ok:
                        if (cb_normai.isChecked()) {
                            long discountAmount = 0;
                            try {
                                // An empty or non-numeric amount leaves discountAmount at 0, which is
                                // in range and is applied as a zero discount.
                                discountAmount = Long.parseLong(getTextStr(ed_value));
                            } catch (Exception e) {

                            }
                            // Values above the cap, and negative values, only show the error text
                            // and leave the dialog open.
                            if (discountAmount >= 0 && discountAmount <= maxDiscount) {
                                if (isForEqvet) {
                                    discountEqvetPrice = discountAmount;
                                } else {
                                    discountPrice = discountAmount;
                                }
                                setPrice();
                                // The recorded fraction is rounded to 7 significant digits, so 100
                                // out of 1200 gives 0.08333333.
                                BigDecimal rate = new BigDecimal(discountAmount).divide(baseTotalBD, new MathContext(7, RoundingMode.HALF_UP));
                                discountRate = rate.doubleValue();

                                dialog.dismiss();
                            } else {
                                tv_errorlog.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Input that fails to parse leaves inputrate at 0, so an empty field
                            // sets the discount to zero.
                            inputrate = 0;
                            try {
                                inputrate = Float.parseFloat(getTextStr(ed_ratevalue));
                            } catch (Exception e) {

                            }
                            // The percentage is compared with the cap in float. Within the cap,
                            // the value is turned into a fraction and an amount.
                            if (!(inputrate < 0) && !(inputrate > intRate)) {
                                BigDecimal rate = new BigDecimal(inputrate);
                                // new BigDecimal(float) keeps the float's binary error, for
                                // example 8.2 arrives as 8.19999980926...; dividing with 7
                                // significant digits and HALF_UP turns it into 0.08200000.
                                BigDecimal realRate = rate.divide(new BigDecimal(100), new MathContext(7, RoundingMode.HALF_UP));
                                // The amount is rounded down, so 8% of a 1200 base gives 96, and
                                // 8% of 1205 gives 96, not 96.4.
                                long discountValue = baseTotalBD.multiply(realRate, new MathContext(20, RoundingMode.DOWN)).longValue();
                                if (isForEqvet) {
                                    discountEqvetPrice = discountValue;
                                } else {
                                    discountPrice = discountValue;
                                }

                                discountRate = realRate.doubleValue();
                                setPrice();
                                dialog.dismiss();
                            } else {
                                tv_errorlog.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        btn_cancel.setOnClickListener(onClickListener);
        btn_ok.setOnClickListener(onClickListener);
        ll_discount.setOnClickListener(onClickListener);
        ll_normal.setOnClickListener(onClickListener);

    }

    /**
     * Shows the profit rate, the commission it gives on the applicable base, the discount already
     * taken, and the commission left after that discount, for either the main part or the eqvet
     * part.
     */
    private void showDiscountDialog(boolean isForEqvet) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.setContentView(R.layout.dialog_showdiscount);
        int width = (int) (getResources().getDisplayMetrics().widthPixels*0.9);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_rate = window.findViewById(R.id.show_dis_tv_rate);
        TextView tv_dis = window.findViewById(R.id.show_dis_tv_basedis);
        TextView tv_dis_total = window.findViewById(R.id.show_dis_tv_discount);
        TextView tv_adm = window.findViewById(R.id.show_dis_tv_acfee);
        Button btn_cancel = window.findViewById(R.id.show_dis_btn_cancel);

        BigDecimal rate = propertyProductInfo.getAgentTypeProfitRate();
        // Four significant digits rounded down, so a rate of 0.15567 is shown as 15.56%.
        MathContext mathContext = new MathContext(4, RoundingMode.DOWN);
        tv_rate.setText(getString(R.string.car_sp3_prodetail_total_kamisi, rate.multiply(new BigDecimal(100), mathContext).doubleValue() + "%"));
        long baseValue = 0;
        if (isForEqvet) {
            baseValue = packagedEqvetPrice + choosedEqvetPrice;
        } else {
            if (addtionRisks != null && addtionRisks.size() > 0) {
                for (PropertyAdditionRisk risk : addtionRisks) {
                    if (risk.isChoosed()) {
                        if (!risk.isEqvet())
                            baseValue += risk.getPrice();
                    }
                }
            }
        }
        long packageFee = getTotalUnCommisionPackage();//不算佣金的总费用
        long baseTotalPrice = baseValue;
        if (!isForEqvet) {
            baseTotalPrice += propertyProductInfo.getAllPrice();
        }
        BigDecimal mulPrice = new BigDecimal(baseTotalPrice - packageFee);
        // The commission uses the same base as the edit dialog's cap, so the amount left is never
        // negative while the discount stays within that cap. For example, 0.1 on 1200 gives 120,
        // and a discount of 100 leaves 20.
        long kamisi = rate.multiply(mulPrice, new MathContext(10, RoundingMode.HALF_UP)).longValue();
        tv_dis.setText(TextUtil.addCommaForAmount(currency, String.valueOf(kamisi)));
        if (isForEqvet) {
            // The discount line copies the text already formatted by setPrice instead of
            // formatting the number again.
            tv_dis_total.setText(getTextStr(eqvet_tv_discountfee));
            tv_adm.setText(TextUtil.addCommaForAmount(currency, String.valueOf(kamisi - discountEqvetPrice)));
        } else {
            tv_dis_total.setText(getTextStr(tv_discount));
            tv_adm.setText(TextUtil.addCommaForAmount(currency, String.valueOf(kamisi - discountPrice)));
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Any RESULT_OK that carries extras replaces the optional rider list, whatever the request
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                addtionRisks = (List<PropertyAdditionRisk>) data.getExtras().getSerializable("data");
                // Both discounts were checked against the caps for the earlier rider selection, so
                // they are cleared before the totals are rebuilt from the new selection.
                discountPrice = 0;//一定要归零
                discountEqvetPrice = 0;//一定要归零
                if (addtionRisks != null && addtionRisks.size() > 0) {
                    for (PropertyAdditionRisk risk : addtionRisks) {
                        if (risk.isChoosed()) {

                            if (risk.isEqvet()) {
                                risk.getPrice();
                            } else {
                                risk.getPrice();
                            }
                        }
                    }
                }
                setPrice();
            }

        }
    }

    /**
     * Requests are told apart by URL. A successful detail response becomes the product info and is
     * shown only when the held product is also present. A failed response shows its error code.
     */
    @Override
    public void onResponse(String url, String body) {
        BaseResponse responseBody = JSON.parseObject(body, BaseResponse.class);
        if (responseBody != null) {
            if (url.contains("/insurance-finance-vs-api/api/fuse/property/v2/product/detail")) {
                if (responseBody.isSuccess()) {
                    propertyProductInfo = JSON.parseObject(JSON.toJSONString(responseBody.getResultObj()), PropertyProductInfo.class);
                    PropertyProductObj.PropertyProduct propertyProduct = FuseApplication.INS.getParamHolder().getPropertyProduct();
                    if (propertyProductInfo != null && propertyProduct != null) {
                        setData(propertyProductInfo);
                        setPrice();
                    }
                } else {
                    showMsg(responseBody.getErrorCode());
                }
            } else if (url.contains("/insurance-finance-vs-api/api/fuse/members/preCalcConf")) {
                // A successful preCalcConf response changes nothing on screen. Only a failure is
                // reported.
                if (!responseBody.isSuccess()) {
                    showMsg(responseBody.getErrorCode());
                }
            }
        }

    }

    /**
     * Every request that uses this activity as its listener shows the raw failure body.
     */
    @Override
    public void onFailure(String url, String body) {
        showMsg(body);
    }

    /**
     * The result is subtracted from the point base in setPrice and from the base in both discount
     * dialogs, so the edit cap and the shown commission use the same base.
     */
    private long getTotalUnCommisionPackage() {//不算佣金的套餐费用
        long packageFee = 0;

        return packageFee;
    }

}
